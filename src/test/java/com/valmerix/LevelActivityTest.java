/*
 * Opens the level screen for a user id, lets it load the level details from the local server, and
 * checks the texts, totals and sections it shows. The json helper builds the canned replies,
 * openLoaded waits until the placeholder is hidden, and text and shown read views by id. The
 * wording differs between one's own level and another user's, and the subscription line depends on
 * the is_subscribed flag that signIn stores. Failures fill the placeholder, and try again reloads
 * within the same activity.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.valmerix.activity.LevelActivity;
import com.valmerix.activity.SubscriptionPaymentActivity;
import com.valmerix.neet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

    /**
     * Built with the single-quote helper so it reads without escapes, with every counted field set
     * so all sections have data.
     */
    private static final String OWN = json("'Level':12,'ConRead':1234,'ConReadPoints':999,'TestAttempted':7,"
            + "'TestAttemptedPoints':40,'TotalCorrectQuestions':55,'TotalCorrectQuestionsPoints':30,"
            + "'TotalPerfectScore':2,'TotalPerfectScorePoints':20,'UsersStreaksCount':5,'UsersStreakPoints':10,"
            + "'ViewsOnMyContent':1500000,'ViewsOnMyContentPoints':300,'RatingsOnMyContent':4.7,"
            + "'RatingsOnMyContentPoints':2.5,'ProfileCompleted':true,'TotalUploads':3,'TotalUploadsPoints':15,"
            + "'ContentRated':4,'ContentRatedPoints':8,'ForumAnswersUpvotes':2,'ForumAnswersUpvotesPoints':6");

    private TestSupport.TestServer server;

    @Before
    public void setUp() throws Exception {
        // Nobody is signed in here: each test calls signIn itself, and one test signs in again as
        // subscribed partway through.
        server = new TestSupport.TestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.server.close();
    }

    private static String json(String fields) {
        // Every single quote becomes a double quote, so names and values in the argument cannot
        // contain one.
        return ("{" + fields + "}").replace('\'', '"');
    }

    private static LevelActivity open(String userId) {
        // The userId extra chooses whose level is requested; the tests expect "you" wording when
        // it matches the signed-in id and "they" wording otherwise.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LevelActivity.class).putExtra("userId", userId);
        return Robolectric.buildActivity(LevelActivity.class, intent).setup().get();
    }

    private static LevelActivity openLoaded(String userId) throws InterruptedException {
        LevelActivity activity = open(userId);
        // A hidden placeholder marks a loaded screen, so after a failed load this waits until
        // await gives up after five seconds.
        TestSupport.await(() -> activity.findViewById(R.id.rlPlaceholder).getVisibility() == View.GONE);
        return activity;
    }

    private static String text(LevelActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int shown(LevelActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void ownLevelSaysYouAndSumsThePoints() throws Exception {
        TestSupport.signIn(101, false);
        server.reply("UserLevelDetails", 200, OWN);
        LevelActivity a = openLoaded("101");

        // The body must have exactly this field order, with the signed-in user's token.
        assertEquals("apiKey=YOUR_API_KEY&token=token-101&UserId=101", server.bodies.get("/UserLevelDetails"));
        assertEquals("Level\n12", text(a, R.id.tvLevel));
        assertEquals("+999", text(a, R.id.tvContentReadPoints));
        // 1234 is shortened to one decimal as 1.2K, and 1500000 becomes 1.5M.
        assertEquals("for 1.2K Docs and Videos that you viewed", text(a, R.id.tvContentRead));
        assertEquals(" for 5 days you have\ncompleted your streaks", text(a, R.id.tvStreak));
        assertEquals("for 1.5M views on your content", text(a, R.id.tvViews));
        // The rating 4.7 is shown as 4, cut rather than rounded.
        assertEquals("for 4 rating on your uploads", text(a, R.id.tvRatings));
        // 999 + 20 + 30 + 40 + 10; 300 + 2.5 + 5 (profile); 15 + 8 + 6
        assertEquals("Study Level - 1.1K", text(a, R.id.tvStudyLevel));
        // 1099 shortens to 1.1K above, while 307.5 here drops its fraction to 307.
        assertEquals("Popularity Level - 307", text(a, R.id.tvPopularityLevel));
        assertEquals("Helpfulness Level - 29", text(a, R.id.tvHelpfulnessLevel));
        assertEquals(View.GONE, shown(a, R.id.llFollowers));
        assertEquals(View.GONE, shown(a, R.id.llForumAnswers));
        assertEquals(View.VISIBLE, shown(a, R.id.llRatings));

        SharedPreferences level = a.getSharedPreferences("user_level", Context.MODE_PRIVATE);
        // The raw counts, not the points, are saved in the user_level preferences.
        assertEquals(1234, level.getInt("content", -1));
        assertEquals(7, level.getInt("test", -1));
        assertEquals(55, level.getInt("correct_answers", -1));
    }

    @Test
    public void countsShortenAndEmptySectionsHide() throws Exception {
        TestSupport.signIn(101, false);
        // Only a few fields are given; the missing streak fields show as +0 with the generic
        // sentence checked below.
        server.reply("UserLevelDetails", 200, json("'Level':1000,'ConRead':1300,'ViewsOnMyContent':1290000,"
                + "'ViewsOnMyContentPoints':0,'Followers':999,'FollowersPoints':0"));
        LevelActivity a = openLoaded("101");

        // 1000 shortens to 1K with no decimal, 1300 to 1.3K and 1290000 to 1.29M, so up to two
        // decimals are kept and trailing zeros dropped.
        assertEquals("Level\n1K", text(a, R.id.tvLevel));
        assertEquals("for 1.3K Docs and Videos that you viewed", text(a, R.id.tvContentRead));
        assertEquals("for 1.29M views on your content", text(a, R.id.tvViews));
        // A follower count under a thousand is not shortened.
        assertEquals("for your 999 followers", text(a, R.id.tvFollowers));
        assertEquals(" +0", text(a, R.id.tvStreakPoints));
        assertEquals("for every day you have\ncompleted your streaks", text(a, R.id.tvStreak));
        // Sections whose fields are missing, or whose points are zero, are hidden.
        assertEquals(View.GONE, shown(a, R.id.llRatings));
        assertEquals(View.GONE, shown(a, R.id.llProfile));
        assertEquals(View.GONE, shown(a, R.id.llPopularity));
        assertEquals(View.GONE, shown(a, R.id.llHelpfulness));
    }

    @Test
    public void anotherUsersLevelSaysTheyAndTheir() throws Exception {
        TestSupport.signIn(101, false);
        server.reply("UserLevelDetails", 200, json("'ConRead':3,'UsersStreaksCount':1,'UsersStreakPoints':2"));
        // 202 differs from the signed-in 101, so the request carries UserId 202 with 101's token.
        LevelActivity a = openLoaded("202");

        assertEquals("apiKey=YOUR_API_KEY&token=token-101&UserId=202", server.bodies.get("/UserLevelDetails"));
        assertEquals("for 3 Docs and Videos that they viewed", text(a, R.id.tvContentRead));
        // A count of 1 gives the singular "day".
        assertEquals(" for 1 day they have\ncompleted their streaks", text(a, R.id.tvStreak));
        // For another user the line drops the leading "Get".
        assertEquals("+50 for joining Acme Infinity", text(a, R.id.tvInfinity));
    }

    @Test
    public void infoShowsHowToIncreaseTheLevel() throws Exception {
        TestSupport.signIn(101, false);
        server.reply("UserLevelDetails", 200, OWN);
        LevelActivity a = openLoaded("101");

        a.findViewById(R.id.ivInfo).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertEquals("How to increase your level?", shadow.getTitle().toString());
        // The string resource marks line breaks with <br/>, and the dialog shows them as newlines.
        assertEquals(a.getString(R.string.level_how_to).replace("<br/>", "\n"), shadow.getMessage().toString());
        assertEquals(a.getString(R.string.okay_got_it), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void infinityLinkOpensSubscriptionOnlyForUnsubscribed() throws Exception {
        // catId and catName from the default preferences are passed on to the payment screen.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("catId", "69").putString("catName", "CAT").commit();
        TestSupport.signIn(101, false);
        server.reply("UserLevelDetails", 200, OWN);
        LevelActivity a = openLoaded("101");

        assertEquals("Get +50 for joining Acme Infinity", text(a, R.id.tvInfinity));
        a.findViewById(R.id.tvInfinity).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(SubscriptionPaymentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("69", started.getStringExtra("catId"));
        assertEquals("CAT", started.getStringExtra("catName"));
        // courseId is 0 from this link, and ad_text repeats the line's text.
        assertEquals("0", started.getStringExtra("courseId"));
        assertEquals("Level Screen Link", started.getStringExtra("source"));
        assertEquals("Get +50 for joining Acme Infinity", started.getStringExtra("ad_text"));

        // Signing in again as subscribed; the stored reply is reused for the new activity.
        TestSupport.signIn(101, true);
        LevelActivity subscribed = openLoaded("101");
        assertEquals("+50 for Acme Infinity", text(subscribed, R.id.tvInfinity));
        // A subscribed user's line has no click listener.
        assertFalse(subscribed.findViewById(R.id.tvInfinity).hasOnClickListeners());
    }

    @Test
    public void failuresShowInThePlaceholderAndTryAgainReloads() throws Exception {
        TestSupport.signIn(101, false);
        // Saved so the test server's address can be restored after the unreachable one.
        String base = System.getProperty("api.base.url");
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        LevelActivity a = open("101");
        TestSupport.await(() -> shown(a, R.id.llNoInternet) == View.VISIBLE);

        System.setProperty("api.base.url", base);
        // A 401 with a Message shows that message in the placeholder and hides the no-connection
        // view.
        server.reply("UserLevelDetails", 401, json("'Status':0,'Message':'Unknown token'"));
        a.findViewById(R.id.tvTryAgain).performClick();
        TestSupport.await(() -> text(a, R.id.tvPlaceholder).equals("Unknown token"));
        assertEquals(View.VISIBLE, shown(a, R.id.rlPlaceholder));
        assertEquals(View.GONE, shown(a, R.id.llNoInternet));

        server.reply("UserLevelDetails", 200, OWN);
        // The same activity reloads on try again, and the placeholder hides once the 200 reply
        // arrives.
        a.findViewById(R.id.tvTryAgain).performClick();
        TestSupport.await(() -> shown(a, R.id.rlPlaceholder) == View.GONE);
        assertEquals("Level\n12", text(a, R.id.tvLevel));
    }
}
