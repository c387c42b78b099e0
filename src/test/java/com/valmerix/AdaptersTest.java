/*
 * Robolectric tests that drive two adapters inside a real activity. Score rows are parsed from
 * JSON with the same naming policy as RestClient's Gson and built by calling getView directly.
 * They are checked for text, leader styling, toggle drawable and the quiz intent a tap starts.
 * Topic rows are laid out in a RecyclerView so view holders exist, then checked for time
 * formatting, highlighting and dark-mode colours.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.valmerix.activity.CourseActivity;
import com.valmerix.activity.QuizActivity;
import com.valmerix.adapters.CommonTestAdapter;
import com.valmerix.adapters.VideoTopicsAdapter;
import com.valmerix.datamodels.CommonTest;
import com.valmerix.datamodels.ContentPageResponse;
import com.valmerix.neet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Score comparison rows (CommonTestAdapter in a ListView) and video topics (VideoTopicsAdapter in a
 * RecyclerView).
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * Upper-camel-case naming reads keys such as MyScore as RestClient's Gson does. Gson's string
     * parsing is lenient, so unquoted keys and single-quoted values are accepted.
     */
    private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();

    /**
     * A set-up CourseActivity gives a themed context and records the activities started from it,
     * for shadowOf to read.
     */
    private final Activity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();

    private View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Returns the resource id the toggle's background was inflated from, so it can be compared
     * with R.drawable ids.
     */
    private int toggleOf(View row) {
        return shadowOf(row.findViewById(R.id.ivToggle).getBackground()).getCreatedFromResId();
    }

    /**
     * A score counts as leading only when it is both green and bold.
     */
    private boolean leads(View row, int id) {
        TextView score = row.findViewById(id);
        return score.getCurrentTextColor() == ContextCompat.getColor(activity, R.color.green)
                && score.getTypeface() != null && score.getTypeface().getStyle() == Typeface.BOLD;
    }

    @Test
    public void comparesScoresAndOpensTheQuiz() {
        // Five cases: the user ahead, the other ahead with a three-decimal score, equal values
        // written differently (8.50 and 8.5), no user score with Attempted 0, and no TotalScore.
        ArrayList<CommonTest> tests = GSON.fromJson("["
                + "{TestName:'Won',MyScore:'45.5',OtherScore:'30',TotalScore:'60',Attempted:'1',QuizId:'q1',CourseId:'c1'},"
                + "{TestName:'Lost',MyScore:'10',OtherScore:'20.456',TotalScore:'60',Attempted:'1',QuizId:'q2',CourseId:'c1'},"
                + "{TestName:'Tied',MyScore:'8.50',OtherScore:'8.5',TotalScore:'10',Attempted:'1',QuizId:'q3',CourseId:'c1'},"
                + "{TestName:'New',OtherScore:'7',TotalScore:'10',Attempted:'0',QuizId:'q4',CourseId:'c2'},"
                + "{TestName:'NoTotal',MyScore:'1',OtherScore:'2',Attempted:'1',QuizId:'q5',CourseId:'c2'}]",
                new TypeToken<ArrayList<CommonTest>>() { }.getType());
        ListView list = new ListView(activity);
        list.setAdapter(new CommonTestAdapter(activity, tests));

        View won = row(list, 0);
        // Score and total are joined as the score, a slash, a newline and the total, and 45.5 is
        // kept as written.
        assertEquals("45.5/\n60", ((TextView) won.findViewById(R.id.tvUserScore)).getText().toString());
        assertEquals(true, leads(won, R.id.tvUserScore));
        assertEquals(false, leads(won, R.id.tvOtherUserScore));
        assertEquals(R.drawable.ic_toggle_left, toggleOf(won));

        View lost = row(list, 1);
        // 20.456 appears as 20.46, rounded to two decimals.
        assertEquals("20.46/\n60", ((TextView) lost.findViewById(R.id.tvOtherUserScore)).getText().toString());
        assertEquals(true, leads(lost, R.id.tvOtherUserScore));
        assertEquals(false, leads(lost, R.id.tvUserScore));
        assertEquals(R.drawable.ic_toggle_right, toggleOf(lost));

        View tied = row(list, 2);
        // 8.50 and 8.5 count as equal, so neither side is styled as leading and the toggle is
        // INVISIBLE rather than GONE.
        assertEquals(false, leads(tied, R.id.tvUserScore) || leads(tied, R.id.tvOtherUserScore));
        assertEquals(View.INVISIBLE, tied.findViewById(R.id.ivToggle).getVisibility());

        View unattempted = row(list, 3);
        TextView attempt = unattempted.findViewById(R.id.tvUserScore);
        // An unattempted test shows the Attempt label on a gray border instead of a score, and the
        // other user is treated as leading.
        assertEquals(activity.getString(R.string.attempt), attempt.getText().toString());
        assertEquals(R.drawable.border_quora_gray, shadowOf(attempt.getBackground()).getCreatedFromResId());
        assertEquals(true, leads(unattempted, R.id.tvOtherUserScore));
        assertEquals(R.drawable.ic_toggle_right, toggleOf(unattempted));
        // Tapping Attempt must open QuizActivity with that row's own quiz and course ids, q4 and
        // c2.
        attempt.performClick();
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("q4", quiz.getStringExtra("quizId"));
        assertEquals("c2", quiz.getStringExtra("courseId"));

        // The test name is also tappable and opens the row's quiz.
        won.findViewById(R.id.tvTestName).performClick();
        assertEquals("q1", shadowOf(activity).getNextStartedActivity().getStringExtra("quizId"));

        // A test without TotalScore hides its whole row.
        assertEquals(View.GONE, row(list, 4).getVisibility());
    }

    @Test
    public void recycledRowsShowTheirOwnTest() {
        ArrayList<CommonTest> tests = GSON.fromJson("["
                + "{TestName:'Tied',MyScore:'8',OtherScore:'8',TotalScore:'10',Attempted:'1',QuizId:'q1',CourseId:'c1'},"
                + "{TestName:'New',OtherScore:'7',TotalScore:'10',Attempted:'0',QuizId:'q2',CourseId:'c1'},"
                + "{TestName:'Won',MyScore:'9',OtherScore:'3',TotalScore:'10',Attempted:'1',QuizId:'q3',CourseId:'c1'}]",
                new TypeToken<ArrayList<CommonTest>>() { }.getType());
        ListView list = new ListView(activity);
        list.setAdapter(new CommonTestAdapter(activity, tests));

        // Passing an earlier row as convertView mimics recycling; the won row must show its toggle
        // even though the reused tied row had it hidden.
        View won = list.getAdapter().getView(2, row(list, 0), list);
        assertEquals(View.VISIBLE, won.findViewById(R.id.ivToggle).getVisibility());
        // Reuses the unattempted row, whose score opened a quiz; once it is rebound to a played
        // test, tapping the score must start nothing.
        won = list.getAdapter().getView(2, row(list, 1), list);
        won.findViewById(R.id.tvUserScore).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private RecyclerView topics(boolean darkMode, int[] picked) {
        // Start times are in seconds: 5 gives 00:05, 125 gives 02:05 and 3725 gives 62:05, so
        // minutes are never rolled into hours.
        ArrayList<ContentPageResponse.VideopartsTopicsList> topics = GSON.fromJson(
                "[{Topic:'Intro',StartTime:5},{Topic:'Cells',StartTime:125},{Topic:'Genes',StartTime:3725}]",
                new TypeToken<ArrayList<ContentPageResponse.VideopartsTopicsList>>() { }.getType());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The listener stores the tapped position in picked[0] so the test can read it back.
        list.setAdapter(new VideoTopicsAdapter(activity, topics, (view, position) -> picked[0] = position, darkMode));
        activity.setContentView(list);
        // Attaching and laying out the list creates the view holders that
        // findViewHolderForAdapterPosition looks up.
        TestSupport.layout(list);
        return list;
    }

    @Test
    public void highlightsThePickedTopic() {
        int[] picked = {-1};
        RecyclerView list = topics(false, picked);

        assertEquals("00:05", time(list, 0).getText().toString());
        assertEquals("02:05", time(list, 1).getText().toString());
        assertEquals("62:05", time(list, 2).getText().toString());
        // Before any tap the first topic is highlighted and the others have no background.
        assertNotNull(time(list, 0).getBackground());
        assertNull(time(list, 2).getBackground());

        // A click moves the highlight to the tapped topic; laying out again lets the rows rebind
        // before they are checked.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        TestSupport.layout(list);
        assertEquals(2, picked[0]);
        assertNull(time(list, 0).getBackground());
        assertNull(time(list, 1).getBackground());
        assertEquals(R.drawable.button_rounded_light_blue, shadowOf(time(list, 2).getBackground()).getCreatedFromResId());
    }

    @Test
    public void darkModeUsesDarkColours() {
        // Dark mode shows the time in blue_dark_mode and the topic in white.
        View row = topics(true, new int[1]).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(ContextCompat.getColor(activity, R.color.blue_dark_mode), ((TextView) row.findViewById(R.id.tvStartTime)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.text_color_white), ((TextView) row.findViewById(R.id.tvTopic)).getCurrentTextColor());
    }

    private TextView time(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvStartTime);
    }
}
