/*
 * Tests the feedback screen. Each test logs in the first seeded member, opens the screen, types
 * into the opinion box and taps send. Valid text must reach the server's opinions list under the
 * member's uid. Blank or short text must toast locally and send nothing. A stopped server must
 * produce a network error toast while the screen stays open.
 */
package com.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.TestBase;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.obvaren.stcy.R;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ActivityFeedBackTest extends TestBase {

    private ActivityFeedBack open() throws Exception {
        // Logs in before starting, so the screen can read the stored token.
        login("13800000001", "123456");
        return start(ActivityFeedBack.class, extras(ActivityFeedBack.class));
    }

    private static void send(ActivityFeedBack a, String text) {
        ((EditText) a.findViewById(R.id.edit_feedback)).setText(text);
        a.findViewById(R.id.btn_send_feedback).performClick();
    }

    /** The counter follows the text; a 10-character opinion is stored by the server and the screen closes. */
    @Test
    public void counterAndStoredOpinion() throws Exception {
        ActivityFeedBack a = open();
        send(a, "这个应用很好用谢谢你");
        // The counter is the text length over the 250 limit: ten characters read "10/250".
        assertEquals("10/250", ((TextView) a.findViewById(R.id.number)).getText().toString());
        waitFor(a::isFinishing);
        waitForToast("提交成功");
        JSONObject stored = server.db.getJSONArray("opinions").getJSONObject(0);
        // uid "1" belongs to the member logged in with phone 13800000001.
        assertEquals("1", stored.getString("uid"));
        assertEquals("这个应用很好用谢谢你", stored.getString("content"));
    }

    /** Empty, blank and 9-character opinions are refused locally and nothing is sent. */
    @Test
    public void emptyAndShortRefused() throws Exception {
        ActivityFeedBack a = open();
        send(a, "");
        assertEquals("请输入您的建议！", ShadowToast.getTextOfLatestToast());
        // Ten spaces count as empty rather than as ten characters.
        send(a, "          ");
        assertEquals("请输入您的建议！", ShadowToast.getTextOfLatestToast());
        // Nine characters fall one short of the ten-character minimum.
        send(a, "这个应用很好用谢谢");
        assertEquals("反馈建议应该不少于10字！", ShadowToast.getTextOfLatestToast());
        // Gives any request that might have been sent time to land before the store is checked.
        settle();
        assertFalse(a.isFinishing());
        assertTrue(server.db.getJSONArray("opinions").isEmpty());
    }

    /** Feedback that cannot reach the server says so and keeps the page. */
    @Test
    public void networkFailureToasts() throws Exception {
        ActivityFeedBack a = open();
        server.stop();
        send(a, "这个应用很好用谢谢你");
        waitForToast("网络错误");
        assertFalse(a.isFinishing());
    }
}
