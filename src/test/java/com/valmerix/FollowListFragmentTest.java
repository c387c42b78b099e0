/*
 * Drives the people list fragment inside a host activity against a local test server, for
 * followers or followings as the api_type argument chooses. Each test stores a canned reply per
 * request path, opens a fragment with open, and then uses TestSupport.await to run main-thread
 * tasks until the rows, placeholder or no-connection view reflect that reply. Replies can be
 * swapped between a load and a tap on try again, so one fragment is checked across two requests.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.CourseActivity;
import com.valmerix.fragment.FollowListFragment;
import com.valmerix.neet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FollowListFragmentTest {

    /**
     * Two people as the list request returns them; the image addresses are outside the test
     * server, whose replies cover only the list paths.
     */
    private static final String TWO = "[{\"UserId\":\"102\",\"Name\":\"Ben Okafor\",\"Image\":\"http://127.0.0.1:1/u102.png\"},"
            + "{\"UserId\":\"103\",\"Name\":\"Chen Li\",\"Image\":\"http://127.0.0.1:1/u103.png\"}]";

    /**
     * Replaced in each setUp, and its constructor points the api.base.url property back at it,
     * which undoes a test that moved the property elsewhere.
     */
    private TestSupport.TestServer server;
    /**
     * Only a container: every fragment that open creates is added into this one activity.
     */
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        server = new TestSupport.TestServer();
        // Stores the session for user 101, so request bodies are expected to carry token-101.
        TestSupport.signIn(101, false);
        host = Robolectric.buildActivity(CourseActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.server.shutdown();
    }

    private View open(int apiType) {
        Bundle args = new Bundle();
        // 1 asks for followers and 2 for followings, as the paths the tests answer show.
        args.putInt("api_type", apiType);
        args.putString("userid", "101");
        FollowListFragment fragment = FollowListFragment.newInstance(args);
        // commitNow attaches the fragment before returning, so getView is not null; later calls
        // stack another fragment in the same container, so lookups go through the returned view
        // rather than the activity.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static String text(View view, int id) {
        // Throws ClassCastException if the id does not belong to a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Waits for the two people of TWO and returns the names their rows show. */
    private static List<String> awaitTwoNames(View view) throws Exception {
        RecyclerView rv = view.findViewById(R.id.rvPeople);
        // A count of 2 means the reply was parsed, but RecyclerView creates view holders only on
        // layout, so without the layout call findViewHolderForAdapterPosition returns null.
        TestSupport.await(() -> rv.getAdapter().getItemCount() == 2);
        TestSupport.layout(view);
        return Arrays.asList(text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tvName),
                text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.tvName));
    }

    @Test
    public void followersAreListed() throws Exception {
        server.reply("GetFollowers", 200, TWO);
        View view = open(1);

        assertEquals(Arrays.asList("Ben Okafor", "Chen Li"), awaitTwoNames(view));
        assertEquals(View.GONE, view.findViewById(R.id.rlPlaceholder).getVisibility());
        String body = server.bodies.get("/GetFollowers");
        // The body is form-encoded; passing it as the message prints it when a field is missing.
        assertTrue(body, body.contains("apiKey=YOUR_API_KEY") && body.contains("UserId=101")
                && body.contains("token=token-101"));
    }

    @Test
    public void noFollowersInvitesFriends() throws Exception {
        // An empty array is a successful reply with no people, not an error.
        server.reply("GetFollowers", 200, "[]");
        View view = open(1);
        View retryCard = view.findViewById(R.id.cvRetry);
        TestSupport.await(() -> retryCard.getVisibility() == View.VISIBLE);

        assertEquals("No followers yet", text(view, R.id.tvPlaceholder));
        assertEquals(host.getString(R.string.invite_friend_to_follow), text(view, R.id.tvRetry));
        // Both the retry card and the invite card must open a share chooser;
        // getNextStartedActivity removes the intent it returns, so each pass reads only the one
        // its own click started.
        for (View card : Arrays.asList(retryCard, view.findViewById(R.id.cvInvite))) {
            card.performClick();
            Intent chooser = shadowOf(host).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(host.getString(R.string.invite_text), send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void followingsAreListedAndNoneSaysSo() throws Exception {
        server.reply("GetFollowings", 200, TWO);
        assertEquals(Arrays.asList("Ben Okafor", "Chen Li"), awaitTwoNames(open(2)));

        // Set before the second open so the new fragment's request gets the empty list; followings
        // show the generic no-people text where followers have their own wording.
        server.reply("GetFollowings", 200, "[]");
        View empty = open(2);
        String none = host.getString(R.string.no_people_found);
        TestSupport.await(() -> none.equals(text(empty, R.id.tvPlaceholder)));
    }

    @Test
    public void tryingAgainAfterAnEmptyReplyShowsThePeople() throws Exception {
        for (int type = 1; type <= 2; type++) {
            String path = type == 1 ? "GetFollowers" : "GetFollowings";
            server.reply(path, 200, "[]");
            View view = open(type);
            View wheel = view.findViewById(R.id.progress_wheel);
            // The wheel going away marks the empty reply as handled before the second request is
            // made.
            TestSupport.await(() -> wheel.getVisibility() == View.GONE);
            TestSupport.layout(view);

            // The reply is swapped before the click, so the try-again request gets the two people.
            server.reply(path, 200, TWO);
            view.findViewById(R.id.tvTryAgain).performClick();
            // The path is the assertion message, telling which list type failed.
            assertEquals(path, Arrays.asList("Ben Okafor", "Chen Li"), awaitTwoNames(view));
            assertEquals(path, View.GONE, view.findViewById(R.id.rlPlaceholder).getVisibility());
        }
    }

    @Test
    public void aRefreshThatEmptiesTheListTellsTheList() throws Exception {
        for (int type = 1; type <= 2; type++) {
            String path = type == 1 ? "GetFollowers" : "GetFollowings";
            server.reply(path, 200, TWO);
            View view = open(type);
            awaitTwoNames(view);
            // A one-element array lets the anonymous observer set a flag the test reads
            // afterwards, since captured locals must be effectively final.
            boolean[] told = {false};
            ((RecyclerView) view.findViewById(R.id.rvPeople)).getAdapter().registerAdapterDataObserver(
                    new RecyclerView.AdapterDataObserver() {
                        @Override
                        public void onChanged() {
                            told[0] = true;
                        }
                    });

            server.reply(path, 200, "[]");
            view.findViewById(R.id.tvTryAgain).performClick();
            View placeholder = view.findViewById(R.id.rlPlaceholder);
            TestSupport.await(() -> placeholder.getVisibility() == View.VISIBLE);
            assertTrue(path, told[0]);
        }
    }

    @Test
    public void errorsAreShown() throws Exception {
        for (int type = 1; type <= 2; type++) {
            // A 500 whose body has Status 0 and a Message must show that message, not the
            // no-connection view.
            server.reply(type == 1 ? "GetFollowers" : "GetFollowings", 500, "{\"Status\":0,\"Message\":\"Server busy\"}");
            View failed = open(type);
            TestSupport.await(() -> "Server busy".equals(text(failed, R.id.tvPlaceholder)));
            assertEquals(View.GONE, failed.findViewById(R.id.llNoInternet).getVisibility());
        }
        // Requests now go where the test server is not listening, so they cannot connect; the next
        // test's setUp restores the property through a new TestServer.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        for (int type = 1; type <= 2; type++) {
            View offline = open(type);
            View noInternet = offline.findViewById(R.id.llNoInternet);
            TestSupport.await(() -> noInternet.getVisibility() == View.VISIBLE);
        }
    }
}
