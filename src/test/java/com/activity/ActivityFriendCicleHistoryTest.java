/*
 * Drives the friend-circle history screen through Robolectric against the test server's data. open
 * starts the screen with an "id" extra and waits for the list adapter. row renders one adapter row
 * on its own, and pull scrolls the outer scroll view before dragging the refresh layout. The tests
 * read the header, the rows and the list footer, then check load-more and pull-down refresh.
 */
package com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.TestBase;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.obvaren.stcy.R;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ActivityFriendCicleHistoryTest extends TestBase {

    /**
     * The adapter is only set once the history request answers, so callers get a screen whose rows
     * can be read; an empty id opens the logged-in user's own history.
     */
    private static ActivityFriendCicleHistory open(String id) throws Exception {
        ActivityFriendCicleHistory a = start(ActivityFriendCicleHistory.class, extras(ActivityFriendCicleHistory.class, "id", id));
        waitFor(() -> list(a).getAdapter() != null);
        return a;
    }

    private static ListView list(ActivityFriendCicleHistory a) {
        return (ListView) a.findViewById(R.id.listview);
    }

    private static String row(ActivityFriendCicleHistory a, int i, int id) {
        // Builds the row view fresh with a null convertView, so the text can be read even for rows
        // the list has not laid out.
        return ((TextView) list(a).getAdapter().getView(i, null, list(a)).findViewById(id)).getText().toString();
    }

    /** Scrolls to the end the pull goes from, then pulls the refresh layout by dy. */
    private static void pull(ActivityFriendCicleHistory a, int dy) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // A negative dy is a pull up for load-more, so the view scrolls to a large offset to reach
        // the bottom; a positive dy pulls down from the top.
        a.findViewById(R.id.scrollview).scrollTo(0, dy < 0 ? 100000 : 0);
        pull(a.findViewById(R.id.refresh), dy);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Own history: header name, avatar and background, the rows, a hidden footer and a list sized to its rows. */
    @Test
    public void ownHistoryHeaderRowsAndFooter() throws Exception {
        login("13800000002", "123456");
        ActivityFriendCicleHistory a = open("");
        ImageView avatar = (ImageView) a.findViewById(R.id.img_user);
        assertEquals("李娜", ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals("李娜", ((TextView) a.findViewById(R.id.tv_user)).getText().toString());
        // The adapter count includes the footer: two posts plus one footer give 3.
        assertEquals(3, list(a).getAdapter().getCount());
        assertEquals(1, list(a).getFooterViewsCount());
        assertEquals("新到一批棉布。", row(a, 0, R.id.tvContent));
        assertEquals("2017-06-07 12:00", row(a, 1, R.id.tvTime));
        assertEquals(View.GONE, a.findViewById(R.id.listview_bottom).getVisibility());
        assertTrue(list(a).getLayoutParams().height > 0);
        // Images load after the text, so this waits until the avatar is no longer the default
        // resource and the background has a drawable.
        waitFor(() -> shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.mipmap.ic_acquiescent && ((ImageView) a.findViewById(R.id.img)).getDrawable() != null);
    }

    /** Another member's history (uid passed) shows that member's name and posts. */
    @Test
    public void memberHistoryByUid() throws Exception {
        ActivityFriendCicleHistory a = open("1");
        assertEquals("张伟", ((TextView) a.findViewById(R.id.tv_user)).getText().toString());
        assertEquals("恒力机械相册", row(a, 0, R.id.tvContent));
        assertEquals("车床特价", row(a, 1, R.id.tvContent));
        assertEquals(View.GONE, list(a).getAdapter().getView(1, null, list(a)).findViewById(R.id.ivImage).getVisibility());
    }

    /** 13 posts: page 1 shows 10, load-more appends 3, an empty page shows the "没有更多了" footer. */
    @Test
    public void loadMoreToFooter() throws Exception {
        // Eleven clones with ids 7 to 17 are each put at the front, so they end up ordered p17
        // down to p7, ahead of the existing posts.
        for (int i = 7; i <= 17; i++) {
            JSONObject p = server.db.getJSONArray("posts").getJSONObject(0).clone();
            p.put("id", "" + i);
            p.put("content", "p" + i);
            server.db.getJSONArray("posts").add(0, p);
        }
        ActivityFriendCicleHistory a = open("3");
        // Page 1 takes ten of the 13 posts, p17 to p8, and the footer makes 11.
        assertEquals(11, list(a).getAdapter().getCount());
        pull(a, -150);
        waitFor(() -> list(a).getAdapter().getCount() == 14);
        // Load-more appends p7 and the two older posts, so 13 rows plus the footer make 14, and
        // row 10 is p7.
        assertEquals("p7", row(a, 10, R.id.tvContent));
        pull(a, -150);
        waitFor(() -> a.findViewById(R.id.listview_bottom).getVisibility() == View.VISIBLE);
        assertTrue(shows(a.findViewById(R.id.listview_bottom), "没有更多了"));
    }

    /** A pull-down refresh reloads the first page with the one footer. */
    @Test
    public void refreshReloadsWithOneFooter() throws Exception {
        ActivityFriendCicleHistory a = open("1");
        Object before = list(a).getAdapter();
        pull(a, 150);
        // The refresh sets a new adapter, so the wait compares against the instance held before
        // the pull.
        waitFor(() -> list(a).getAdapter() != before);
        assertEquals("恒力机械相册", row(a, 0, R.id.tvContent));
        assertEquals(1, list(a).getFooterViewsCount());
        assertEquals(3, list(a).getAdapter().getCount());
    }
}
