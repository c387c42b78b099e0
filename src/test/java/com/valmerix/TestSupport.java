package com.valmerix;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.common.GoogleApiAvailability;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Shared by the tests: a local server that the app's base address points at, a signed-in user,
 * waiting for replies on the main thread, and the texts a screen shows.
 */
public final class TestSupport {

    /** Answers each path with the reply set for it, and keeps the requests' form bodies. */
    public static final class TestServer extends Dispatcher {
        public final MockWebServer server = new MockWebServer();
        public final Map<String, String> bodies = new ConcurrentHashMap<>();
        private final Map<String, MockResponse> replies = new ConcurrentHashMap<>();

        public TestServer() throws IOException {
            server.setDispatcher(this);
            server.start();
            System.setProperty("api.base.url", server.url("/").toString());
            Robolectric.setupContentProvider(PicassoProvider.class);
        }

        public void reply(String path, int code, String json) {
            replies.put("/" + path, new MockResponse().setResponseCode(code).setBody(json));
        }

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            bodies.put(request.getPath(), request.getBody().readUtf8());
            MockResponse reply = replies.get(request.getPath());
            return reply != null ? reply : new MockResponse().setResponseCode(404);
        }
    }

    /** Play services as a device that has them would answer. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return 0;
        }
    }

    public static void signIn(int userId, boolean subscribed) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user_session", Context.MODE_PRIVATE).edit()
                .putString("token", "token-" + userId).putInt("user_id", userId)
                .putBoolean("is_subscribed", subscribed).commit();
    }

    /** Runs the main thread's tasks until the condition holds, for at most five seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(10);
        }
    }

    /** Lays the view out as a phone screen would. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** The texts of the shown TextViews under the view, in order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
