/*
 * Tests the followed-people list of seeded member 2. open logs in, starts the screen and waits for
 * the expected row count with at least one row laid out. Rows are read through view holders by
 * adapter position. The follow toggle is checked against the server's follows list. Paging is
 * driven by scrolling to the matching end, then pulling the parent refresh layout up for more rows
 * or down to refresh.
 */
package com.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.TestBase;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.obvaren.stcy.R;

import java.time.Duration;

import stub.AppServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ActivityFocusPersonTest extends TestBase {

    private static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    private static RecyclerView open(int rows) throws Exception {
        login("13800000002", "123456");
        ActivityFocusPerson a = start(ActivityFocusPerson.class, extras(ActivityFocusPerson.class));
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recyclerview);
        // Waiting for a laid-out child ensures findViewHolderForAdapterPosition returns holders
        // for the first rows.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows && rv.getChildCount() > 0);
        return rv;
    }

    /** Scrolls to the end the pull goes from, then pulls the refresh layout by dy. */
    private static void pull(RecyclerView rv, int dy) {
        // A negative dy pulls up, so the list goes to its last row for load-more; otherwise it
        // goes to the top for refresh.
        rv.scrollToPosition(dy < 0 ? rv.getAdapter().getItemCount() - 1 : 0);
        // The 100 ms idle lets the scroll's layout pass finish before touches are sent.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // The refresh layout is the list's parent; this calls TestBase's pull(View, int) with the
        // same dy.
        pull((View) rv.getParent(), dy);
    }

    private JSONArray follows() {
        // Returns the server's live array, so adding to it changes what the server answers.
        return server.db.getJSONObject("follows").getJSONArray("2");
    }

    /** The followed people are listed; the row control unfollows and follows again on the server. */
    @Test
    public void listAndToggleFollow() throws Exception {
        RecyclerView rv = open(2);
        assertEquals("张伟", text(rv, 0, R.id.tvName));
        assertEquals("恒力机械", text(rv, 0, R.id.tvCompany));
        assertEquals("王强", text(rv, 1, R.id.tvName));
        assertEquals("已关注", text(rv, 1, R.id.tvFocus));
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvFocus).performClick();
        waitFor(() -> "关注".equals(text(rv, 1, R.id.tvFocus)));
        assertFalse(follows().contains("3"));
        assertEquals("已关注", text(rv, 0, R.id.tvFocus));
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvFocus).performClick();
        waitFor(() -> "已关注".equals(text(rv, 1, R.id.tvFocus)));
        assertTrue(follows().contains("3"));
    }

    private RecyclerView openWithTwelveFollows() throws Exception {
        for (int i = 5; i <= 14; i++) {
            // Clones the third seeded member under uids 5 to 14. That adds ten follows to the
            // seeded 1 and 3, making twelve, and the first page still shows 10.
            JSONObject m = server.db.getJSONArray("members").getJSONObject(2).clone();
            m.put("uid", "" + i);
            server.db.getJSONArray("members").add(m);
            follows().add("" + i);
        }
        return open(10);
    }

    /** Twelve follows: page 1 shows 10, load-more appends 2, refresh goes back to 10. */
    @Test
    public void refreshAndLoadMore() throws Exception {
        RecyclerView rv = openWithTwelveFollows();
        // Pulling up fetches page 2, which adds the remaining 2 rows for 12.
        pull(rv, -150);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        // Pulling down reloads page 1 and replaces the rows, going back to 10.
        pull(rv, 150);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals("张伟", text(rv, 0, R.id.tvName));
    }

    /** A failed load-more toasts, ends its spinner and keeps its page; a pull-down empties the rows at once. */
    @Test
    public void failedLoadMoreThenRefresh() throws Exception {
        RecyclerView rv = openWithTwelveFollows();
        // Keeps the stopped server's store, so the added members and follows can be copied into
        // the new server.
        AppServer old = server;
        old.stop();
        pull(rv, -150);
        waitForToast("网络错误");
        startServer();
        // Without this copy the new server holds only seeded data, and page 2 would not have the
        // two extra rows.
        server.db.putAll(old.db);
        pull(rv, -150);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        pull(rv, 150);
        rv.scrollBy(0, 5000);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
    }
}
