/*
 * Tests the member detail screen. open starts it with a member id and type "false", then waits
 * until the name view is filled from the server. The tests log in as one seeded member and view
 * another member or themselves. They check the labels and visibility of the send/follow button and
 * the unfollow view, the follow lists in the server's follows map, and the intents started for
 * history and chat.
 */
package com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.TestBase;
import com.common.UserUntil;

import org.junit.Test;
import org.obvaren.stcy.R;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ActivityFocusPersonDetailTest extends TestBase {

    private static ActivityFocusPersonDetail open(String uid) throws Exception {
        ActivityFocusPersonDetail a = start(ActivityFocusPersonDetail.class,
                extras(ActivityFocusPersonDetail.class, "id", uid, "type", "false"));
        // The profile arrives asynchronously; an empty name means the screen has not loaded yet.
        waitFor(() -> !text(a, R.id.tv_user).isEmpty());
        return a;
    }

    private static String text(ActivityFocusPersonDetail a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private boolean follows(String uid, String other) {
        // The follows map is keyed by uid, and each array lists the uids that member follows.
        return server.db.getJSONObject("follows").getJSONArray(uid).contains(other);
    }

    /** A followed member's profile shows name, account, company, chat and unfollow; the history link passes the id. */
    @Test
    public void loadsProfileAndOpensHistory() throws Exception {
        login("13800000002", "123456");
        // In the seeded data member 2 follows member 1, so the button reads 发消息 and the unfollow
        // view shows.
        ActivityFocusPersonDetail a = open("1");
        assertEquals("张伟", text(a, R.id.tv_user));
        assertEquals("13800000001", text(a, R.id.tv_account));
        assertEquals("恒力机械", text(a, R.id.tv_company));
        assertEquals("发消息", text(a, R.id.send));
        assertEquals(View.VISIBLE, a.findViewById(R.id.focaus_no).getVisibility());
        a.findViewById(R.id.lin_photo).performClick();
        Intent next = nextStarted();
        assertEquals(ActivityFriendCicleHistory.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }

    /** The own profile hides both buttons. */
    @Test
    public void ownProfileHidesButtons() throws Exception {
        login("13800000002", "123456");
        // The viewed id is the logged-in member's own uid.
        ActivityFocusPersonDetail a = open("2");
        assertEquals(View.GONE, a.findViewById(R.id.send).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.focaus_no).getVisibility());
    }

    /** Follow turns the button into chat; unfollow through the dialog stores it and turns it back. */
    @Test
    public void followThenUnfollowThroughDialog() throws Exception {
        login("13800000001", "123456");
        // Member 1 does not follow member 3 at the start, so the button offers 关注 and the unfollow
        // view is hidden.
        ActivityFocusPersonDetail a = open("3");
        assertEquals("关注", text(a, R.id.send));
        assertEquals(View.GONE, a.findViewById(R.id.focaus_no).getVisibility());
        a.findViewById(R.id.send).performClick();
        waitFor(() -> "发消息".equals(text(a, R.id.send)));
        assertTrue(follows("1", "3"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.focaus_no).getVisibility());
        a.findViewById(R.id.focaus_no).performClick();
        // The unfollow only goes through after the dialog's positive button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_positive).performClick();
        waitFor(() -> "关注".equals(text(a, R.id.send)));
        assertFalse(follows("1", "3"));
        assertEquals(View.GONE, a.findViewById(R.id.focaus_no).getVisibility());
    }

    /** Chat targets "m_" for a member without company, "c_" for a company; the own chat id opens the list. */
    @Test
    public void chatThroughRongIM() throws Exception {
        login("13800000002", "123456");
        // Sets the logged-in member's own chat id, which the screen compares with the target.
        UserUntil.setRid(RuntimeEnvironment.getApplication(), "m_2");
        ActivityFocusPersonDetail a = open("3");
        a.findViewById(R.id.send).performClick();
        // Member 3 has no company, so the target is "m_" plus the uid.
        assertEquals("m_3", nextStarted().getData().getQueryParameter("targetId"));
        a = open("1");
        a.findViewById(R.id.send).performClick();
        // Member 1 belongs to a company, so the target carries the "c_" prefix.
        assertEquals("c_1", nextStarted().getData().getQueryParameter("targetId"));
        // The own chat id now equals the target "c_1", so send opens the conversation list instead
        // of a chat.
        UserUntil.setRid(RuntimeEnvironment.getApplication(), "c_1");
        a.findViewById(R.id.send).performClick();
        assertEquals("conversationlist", nextStarted().getData().getLastPathSegment());
    }
}
