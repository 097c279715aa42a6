package com;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.UserUntil;
import com.squareup.okhttp.FormEncodingBuilder;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.obvaren.stcy.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stub.AppServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh stand-in server on the base_url port, with the app's own screens
 * built by Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestBase {
    protected AppServer server;

    @Before
    public void startServer() {
        // The port is taken from base_url, so the app's own requests reach this server.
        server = AppServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers arrive on OkHttp threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Waits up to 8 s. Each round runs main-thread callbacks first, so a condition that is
        // already true passes on the first round.
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        // On timeout the test fails here rather than returning.
        fail("condition not met in time");
    }

    protected static void waitForToast(final String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lets pending answers arrive where nothing visible is awaited. */
    protected static void settle() throws Exception {
        // Runs 40 rounds of 10 ms, about 400 ms in all, with no condition to end early.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Scrolls the content to its end for a pull up, then pulls 400 px up or down. */
    protected static void pull(View refresh, boolean up) throws Exception {
        if (up) {
            ((ViewGroup) refresh).getChildAt(0).scrollBy(0, 1 << 20);
            settle();
        }
        // 400 px either way.
        pull(refresh, up ? -400 : 400);
    }

    /** Pulls the refresh layout by dy from its middle in 2 px moves, as a finger does. */
    protected static void pull(View refresh, int dy) {
        long t = SystemClock.uptimeMillis();
        float y = refresh.getHeight() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Moves come in 2 px steps up to |dy|. For dy = -150 that is 75 moves, ending at y - 150.
        // With dy = 0 only DOWN and UP are sent.
        for (int d = 2; d <= Math.abs(dy); d += 2) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y + Integer.signum(dy) * d, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y + dy, 0));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static Intent extras(Class<?> cls, String... pairs) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Pairs are read as key then value. An odd count throws on the last key.
        for (int i = 0; i < pairs.length; i += 2) {
            intent.putExtra(pairs[i], pairs[i + 1]);
        }
        return intent;
    }

    /** Logs a seeded member in through the server, as ActivityLogin stores it. */
    protected static String login(String phone, String password) throws Exception {
        FormEncodingBuilder params = new FormEncodingBuilder().add("mphone", phone).add("password", password);
        // Runs synchronously on the test thread and takes the token from the "list" object of the
        // reply.
        JSONObject list = new JSONObject(MyApplication.httpCall("apps/login/login", params).execute().body().string())
                .getJSONObject("list");
        UserUntil.Login(RuntimeEnvironment.getApplication());
        UserUntil.setToken(RuntimeEnvironment.getApplication(), list.getString("token"));
        return list.getString("token");
    }

    protected static Intent nextStarted() {
        // Each call takes one started intent off the queue and gives null once none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Whether a shown view of the tree carries this text. */
    protected static boolean shows(View view, String text) {
        // A hidden subtree never matches, even if its children are marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // The whole text must match, not part of it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
