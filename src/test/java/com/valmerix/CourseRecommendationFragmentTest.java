/*
 * Robolectric tests of CourseRecommendationFragment against TestSupport's local server. The server
 * answers Recommendations_logout and CategoriesCoursesList with a canned status and JSON. Each
 * test queues both replies, adds the fragment to a new CourseActivity and waits until the views
 * reach an expected state. It then checks the blocks shown, the posted form fields, the course
 * teaser and View more, and which screen a tap opens.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.CourseActivity;
import com.valmerix.activity.LoginActivity;
import com.valmerix.fragment.CourseRecommendationFragment;
import com.valmerix.neet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CourseRecommendationFragmentTest {

    private TestSupport.TestServer server;
    private FragmentActivity host;

    /**
     * A new server for each test keeps queued replies and recorded request bodies from carrying
     * over; tearDown shuts it down.
     */
    @Before
    public void setUp() throws Exception {
        server = new TestSupport.TestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.server.shutdown();
    }

    /**
     * Builds a JSON array of count courses with ids from 11 upward: count 2 gives ids 11 and 12,
     * titled Course 11 and Course 12. The image addresses are local rather than real hosts.
     */
    private static String courses(int count) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 11; i < 11 + count; i++) {
            json.append(i > 11 ? "," : "").append("{\"CourseId\":\"").append(i).append("\",\"Title\":\"Course ")
                    .append(i).append("\",\"Image\":\"http://127.0.0.1:1/").append(i).append(".png\",\"Progress\":0}");
        }
        return json.append("]").toString();
    }

    private View open() {
        host = Robolectric.buildActivity(CourseActivity.class).setup().get();
        CourseRecommendationFragment fragment = new CourseRecommendationFragment();
        // commitNow attaches the fragment at once, so getView is already set when open returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void recommendationsAndTopCoursesAreShownAndOpened() throws Exception {
        server.reply("Recommendations_logout", 200,
                "{\"Content\":[{\"Title\":\"Algebra notes\"},{\"Title\":\"Geometry video\"}],\"Test\":[{\"Title\":\"Mock 1\"}]}");
        server.reply("CategoriesCoursesList", 200, courses(8));
        View view = open();
        RecyclerView rvContent = view.findViewById(R.id.rvContent);
        RecyclerView rvCourses = view.findViewById(R.id.rvCourses);
        View viewMore = view.findViewById(R.id.viewMore);
        // Waits for both replies: rvContent gets its adapter from the recommendations reply, and
        // viewMore appears with the course list.
        TestSupport.await(() -> rvContent.getAdapter() != null && viewMore.getVisibility() == View.VISIBLE);
        TestSupport.layout(view);

        assertTrue(TestSupport.shownTexts(view).containsAll(Arrays.asList("Algebra notes", "Geometry video", "Mock 1")));
        // The two calls post the same category under different field names: catId for
        // recommendations and CategoryIds for courses.
        assertTrue(server.bodies.get("/Recommendations_logout").contains("catId=69"));
        assertTrue(server.bodies.get("/CategoriesCoursesList").contains("CategoryIds=69"));
        assertEquals("Top Courses for CAT", ((TextView) view.findViewById(R.id.coursesLayout).findViewById(R.id.tvTitle)).getText().toString());
        // Eight courses show as six rows: five, plus a faded, disabled sixth as a teaser. "View 3
        // more" counts the 8 − 5 = 3 courses beyond the first five.
        assertEquals(6, rvCourses.getAdapter().getItemCount());
        View teaser = row(rvCourses, 5);
        assertTrue(teaser.getAlpha() < 1f);
        assertFalse(teaser.isEnabled());
        assertEquals("View 3 more", ((TextView) view.findViewById(R.id.tvViewMore)).getText().toString());

        // View more shows all eight, enables the former teaser row and hides itself.
        viewMore.performClick();
        TestSupport.layout(view);
        assertEquals(8, rvCourses.getAdapter().getItemCount());
        assertTrue(row(rvCourses, 5).isEnabled());
        assertEquals(View.GONE, viewMore.getVisibility());

        // Row 2 holds the third course, id 13, because ids start at 11.
        row(rvCourses, 2).performClick();
        Intent course = shadowOf(host).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("13", course.getStringExtra("courseId"));

        // With no user signed in, tapping a content row shows the login prompt, and its positive
        // button must start LoginActivity.
        row(rvContent, 0).performClick();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.await(() -> true);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fiveCoursesAreAllShownWithoutViewMore() throws Exception {
        // Five courses fit without a teaser, so View more stays hidden.
        server.reply("Recommendations_logout", 200, "{\"Content\":[{\"Title\":\"A\"}],\"Test\":[{\"Title\":\"B\"}]}");
        server.reply("CategoriesCoursesList", 200, courses(5));
        View view = open();
        View coursesLayout = view.findViewById(R.id.coursesLayout);
        TestSupport.await(() -> coursesLayout.getVisibility() == View.VISIBLE);

        assertEquals(5, ((RecyclerView) view.findViewById(R.id.rvCourses)).getAdapter().getItemCount());
        assertEquals(View.GONE, view.findViewById(R.id.viewMore).getVisibility());
    }

    @Test
    public void emptyRepliesHideTheirBlocks() throws Exception {
        // An empty content list hides its header and block while the test list still shows; an
        // empty course list hides the courses block.
        server.reply("Recommendations_logout", 200, "{\"Content\":[],\"Test\":[{\"Title\":\"Mock 1\"}]}");
        server.reply("CategoriesCoursesList", 200, "[]");
        View view = open();
        View placeholder = view.findViewById(R.id.rlPlaceholder);
        View contentHeader = view.findViewById(R.id.contentHeader);
        TestSupport.await(() -> placeholder.getVisibility() == View.GONE && contentHeader.getVisibility() == View.GONE);

        assertEquals(View.GONE, view.findViewById(R.id.coursesLayout).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.contentLayout).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.testLayout).getVisibility());
    }

    @Test
    public void failuresAreShown() throws Exception {
        // Both calls fail with 500. The placeholder shows the courses call's Message, read by
        // ResponseResolver, and the content, test and separator blocks are hidden.
        server.reply("Recommendations_logout", 500, "{\"Status\":0,\"Message\":\"Recommendations down\"}");
        server.reply("CategoriesCoursesList", 500, "{\"Status\":0,\"Message\":\"Courses unavailable\"}");
        View view = open();
        TextView placeholderText = view.findViewById(R.id.tvPlaceholder);
        View separator = view.findViewById(R.id.separatorLayout);
        TestSupport.await(() -> "Courses unavailable".contentEquals(placeholderText.getText())
                && separator.getVisibility() == View.GONE);

        assertEquals(View.VISIBLE, view.findViewById(R.id.rlPlaceholder).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.contentLayout).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.testLayout).getVisibility());
    }
}
