/*
 * Checks the screen that lists the signed-in user's enrolled courses and removes one when its
 * close control is tapped. startWithCourses answers the course request, builds the activity and
 * waits for two rows; tests then answer the removal path and click close on rows that row builds
 * from the list adapter. Bodies the server recorded are decoded with form and compared field by
 * field. The activity's destruction is driven through the returned controller to check the
 * broadcast it sends.
 */
package com.valmerix;

import static com.valmerix.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.activity.LeaveCourseActivity;
import com.valmerix.neet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LeaveCourseActivityTest {

    /**
     * Course 12 has progress 45 and course 15 has progress 0; the list shows them in reverse,
     * course 15 first.
     */
    private static final String TWO_COURSES = "{\"PurchasedCourses\":["
            + "{\"CourseId\":\"12\",\"Title\":\"Physics\",\"Image\":\"http://127.0.0.1:1/12.png\",\"Progress\":45},"
            + "{\"CourseId\":\"15\",\"Title\":\"Chemistry\",\"Image\":\"http://127.0.0.1:1/15.png\",\"Progress\":0}]}";

    private TestSupport.TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestSupport.TestServer();
        TestSupport.signIn(101, false);
    }

    @After
    public void tearDown() throws Exception {
        server.server.shutdown();
    }

    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.lvLeaveCourses);
    }

    private static View row(Activity activity, int i) {
        ListView listView = list(activity);
        // Builds a new row view from the adapter instead of reading an on-screen child, so no
        // layout is needed; clicks on it run whatever listeners getView attached.
        return listView.getAdapter().getView(i, null, listView);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<String> titles(Activity activity) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list(activity).getAdapter().getCount(); i++) {
            titles.add(text(row(activity, i), R.id.tvTitle));
        }
        return titles;
    }

    private static Map<String, String> form(String body) throws Exception {
        Map<String, String> fields = new HashMap<>();
        // Each pair is split at its first '=' only, so values may contain '='; a pair with no '='
        // leaves kv with one element and throws, and an empty body is such a pair.
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return fields;
    }

    private ActivityController<LeaveCourseActivity> startWithCourses() throws Exception {
        // The reply is set before setup, since the list request starts while the activity is being
        // set up.
        server.reply("Course_Enrolled", 200, TWO_COURSES);
        ActivityController<LeaveCourseActivity> controller = Robolectric.buildActivity(LeaveCourseActivity.class).setup();
        Activity activity = controller.get();
        await(() -> list(activity).getAdapter().getCount() == 2);
        // The controller is returned, not the activity, so a test can later pause, stop and
        // destroy it.
        return controller;
    }

    @Test
    public void listsTheEnrolledCoursesLastReturnedFirst() throws Exception {
        Activity activity = startWithCourses().get();

        assertEquals(Arrays.asList("Chemistry", "Physics"), titles(activity));
        // A progress of 0 shows an empty label, while 45 shows "45% done".
        assertEquals("", text(row(activity, 0), R.id.tvProgress));
        assertEquals("45% done", text(row(activity, 1), R.id.tvProgress));
        assertEquals(View.GONE, activity.findViewById(R.id.rlPlaceholder).getVisibility());
        // Once loaded, the list has a positive fixed height in its layout parameters.
        assertTrue(list(activity).getLayoutParams().height > 0);

        Map<String, String> sent = form(server.bodies.get("/Course_Enrolled"));
        assertEquals("YOUR_API_KEY", sent.get("apiKey"));
        assertEquals("101", sent.get("UserId"));
        // The request asks for progress by sending ShowCourseProgress as 1.
        assertEquals("1", sent.get("ShowCourseProgress"));
        assertEquals("token-101", sent.get("token"));
    }

    @Test
    public void closingARowRemovesThatCourseAndLeavingTellsListeners() throws Exception {
        ActivityController<LeaveCourseActivity> controller = startWithCourses();
        Activity activity = controller.get();
        server.reply("RemovePurchaseCourse", 200, "{\"Status\":1,\"Message\":\"Course removed\"}");

        // Row 1 is Physics, course 12, because of the reversed order, which is why CourseId 12 is
        // expected below.
        row(activity, 1).findViewById(R.id.tvClose).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A progress dialog shows while the removal request is pending and must be dismissed once
        // the row is gone.
        assertTrue(dialog instanceof ProgressDialog);
        assertTrue(dialog.isShowing());

        await(() -> list(activity).getAdapter().getCount() == 1);
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("Chemistry"), titles(activity));
        Map<String, String> sent = form(server.bodies.get("/RemovePurchaseCourse"));
        assertEquals("12", sent.get("CourseId"));
        assertEquals("token-101", sent.get("token"));

        List<String> received = new ArrayList<>();
        // Registered only after the removal, so it sees just what is sent from here on.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        }, new IntentFilter("enrolled_courses"));
        controller.pause().stop().destroy();
        // LocalBroadcastManager delivers on the main looper, so it must be idled before the
        // receiver has run; exactly one enrolled_courses broadcast is expected.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("enrolled_courses"), received);
    }

    @Test
    public void closingTwoRowsBeforeTheFirstReplyRemovesBoth() throws Exception {
        Activity activity = startWithCourses().get();
        server.reply("RemovePurchaseCourse", 200, "{\"Status\":1,\"Message\":\"Course removed\"}");

        // Both clicks happen before any reply is processed; the one stored reply answers both
        // requests, since replies stay set per path.
        row(activity, 0).findViewById(R.id.tvClose).performClick();
        row(activity, 1).findViewById(R.id.tvClose).performClick();

        await(() -> list(activity).getAdapter().getCount() == 0);
    }

    @Test
    public void refusedRemovalKeepsTheRowsAndShowsTheServersMessage() throws Exception {
        Activity activity = startWithCourses().get();
        // A 404 carrying Status 0 and a Message is a refusal whose message goes to a toast while
        // both rows stay.
        server.reply("RemovePurchaseCourse", 404, "{\"Status\":0,\"Message\":\"Not enrolled in this course\"}");

        row(activity, 0).findViewById(R.id.tvClose).performClick();

        // Waits for any toast and then checks its text, so a toast with other text fails the
        // assertion instead of timing out.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Not enrolled in this course", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Chemistry", "Physics"), titles(activity));
    }

    @Test
    public void noCoursesAndServerErrorsShowInThePlaceholder() throws Exception {
        // An empty PurchasedCourses array yields the "No courses found" placeholder.
        server.reply("Course_Enrolled", 200, "{\"PurchasedCourses\":[]}");
        Activity empty = Robolectric.buildActivity(LeaveCourseActivity.class).setup().get();
        TextView emptyText = empty.findViewById(R.id.tvPlaceholder);
        await(() -> "No courses found".contentEquals(emptyText.getText()));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rlPlaceholder).getVisibility());

        // A 500 shows the server's Message in the placeholder rather than the no-connection view,
        // and the list stays empty.
        server.reply("Course_Enrolled", 500, "{\"Status\":0,\"Message\":\"Server is busy\"}");
        Activity failed = Robolectric.buildActivity(LeaveCourseActivity.class).setup().get();
        TextView failedText = failed.findViewById(R.id.tvPlaceholder);
        await(() -> "Server is busy".contentEquals(failedText.getText()));
        assertEquals(View.GONE, failed.findViewById(R.id.llNoInternet).getVisibility());
        assertEquals(0, list(failed).getAdapter().getCount());
    }

    @Test
    public void noConnectionOffersTryAgainWhichLoadsTheCourses() throws Exception {
        // Moves the base address away from the test server so the first load cannot connect.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        Activity activity = Robolectric.buildActivity(LeaveCourseActivity.class).setup().get();
        View noInternet = activity.findViewById(R.id.llNoInternet);
        await(() -> noInternet.getVisibility() == View.VISIBLE);

        // Points back at the server and sets the reply before tapping try again.
        System.setProperty("api.base.url", server.server.url("/").toString());
        server.reply("Course_Enrolled", 200, TWO_COURSES);
        activity.findViewById(R.id.tvTryAgain).performClick();
        // Checked right after the click without waiting, so the no-connection view must hide as
        // soon as the retry starts.
        assertEquals(View.GONE, noInternet.getVisibility());

        await(() -> list(activity).getAdapter().getCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.rlPlaceholder).getVisibility());
        assertEquals(Arrays.asList("Chemistry", "Physics"), titles(activity));
    }
}
