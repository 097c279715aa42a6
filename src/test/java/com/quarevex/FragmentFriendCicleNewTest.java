/*
 * Drives the circle fragment reached from the home screen's third tab, whose four tab pages are
 * feeds loaded from the test server. page() opens the home activity once per test and keeps the
 * FragmentNew in the circle field. It then selects a tab and returns that page's RecyclerView, so
 * later calls only switch tabs. The tests praise and unpraise a post, check row layouts and where
 * clicks lead, and require login for the followed feed. They also page through posts by scrolling
 * the list and pulling its parent. addPosts and post edit the server's "posts" array directly to
 * shape each scenario.
 */
package com.quarevex;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.TestBase;
import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityCompany;
import com.activity.ActivityFocusPersonDetail;
import com.activity.ActivityFriendCicleDetail;
import com.activity.ActivityLogin;
import com.activity.ActivityMainHome;
import com.activity.ActivityProductDetail;
import com.alibaba.fastjson.JSONObject;
import com.common.CommonUntil;

import org.junit.Test;
import org.obvaren.stcy.R;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h2000dp")
public class FragmentFriendCicleNewTest extends TestBase {
    /**
     * Set on the first page() call and reused, so every tab in one test belongs to the same
     * fragment.
     */
    private FragmentNew circle;

    /** Praise and unpraise change the row and the server; rows and avatars open their screens. */
    @Test
    public void feedPraisesAndRoutesRows() throws Exception {
        login("13800000001", "123456");
        RecyclerView rv = page(1);
        // Row 0 is post 5, showing its text, its author and a praise count of 2.
        assertTrue(shows(row(rv, 0), "新到一批棉布。") && shows(row(rv, 0), "李娜") && shows(row(rv, 0), "2"));
        // The avatar must be laid out 24dp wide, converted to pixels for the current density by
        // CommonUntil.dip2px.
        assertEquals(CommonUntil.dip2px(rv.getContext(), 24), row(rv, 0).findViewById(R.id.img_user).getWidth());
        assertIcon(rv, R.mipmap.focus_true);
        // The first click drops the count from 2 to 1, switches the icon and removes user id "1"
        // from the post's praises on the server. The second click restores all three.
        row(rv, 0).findViewById(R.id.img_focus).performClick();
        waitFor(() -> shows(row(rv, 0), "1"));
        assertIcon(rv, R.mipmap.focus_false);
        assertFalse(post("5").getJSONArray("praises").contains("1"));
        row(rv, 0).findViewById(R.id.img_focus).performClick();
        waitFor(() -> shows(row(rv, 0), "2"));
        assertIcon(rv, R.mipmap.focus_true);
        assertTrue(post("5").getJSONArray("praises").contains("1"));
        // Rows 0 and 2 open product details and row 1 opens a company, each with its own id. The
        // avatar opens the poster's detail with id "2".
        assertOpens(row(rv, 0), ActivityProductDetail.class, "13");
        assertOpens(row(rv, 1), ActivityCompany.class, "1");
        assertOpens(row(rv, 2), ActivityProductDetail.class, "1");
        assertOpens(row(rv, 0).findViewById(R.id.img_user), ActivityFocusPersonDetail.class, "2");
    }

    /** Rows without any picture use the no-picture layout; need and plain posts open their details. */
    @Test
    public void rowLayoutsAndOtherShareModels() throws Exception {
        RecyclerView need = page(2);
        // The no-picture layout is told apart by having no ivImage at all, so findViewById returns
        // null there.
        assertTrue(row(need, 0).findViewById(R.id.ivImage) != null);
        assertOpens(row(need, 0), ActivityAsToBuyDetail.class, "1");
        RecyclerView talk = page(3);
        assertNull(row(talk, 0).findViewById(R.id.ivImage));
        assertEquals(View.INVISIBLE, row(talk, 0).findViewById(R.id.tv_focus).getVisibility());
        assertTrue(row(talk, 1).findViewById(R.id.ivImage) != null);
        assertOpens(row(talk, 0), ActivityFriendCicleDetail.class, "6");
    }

    /** The followed feed loads only for a logged-in user; a logged-out visit opens the login. */
    @Test
    public void followedFeedOnlyWhenLoggedIn() throws Exception {
        // Page 1 is selected first so that selecting page 0 changes the selected tab. While logged
        // out, page 0 must start the login screen and leave its feed empty.
        page(1);
        RecyclerView followed = page(0);
        assertEquals(ActivityLogin.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(followed.getAdapter() == null || followed.getAdapter().getItemCount() == 0);
        // After login, the same switch away and back loads the followed feed's two posts.
        login("13800000001", "123456");
        page(1);
        page(0);
        waitFor(() -> followed.getAdapter() != null && followed.getAdapter().getItemCount() == 2);
        assertTrue(shows(row(followed, 0), "新到一批棉布。") && shows(row(followed, 1), "Hello circle"));
    }

    /** Load-more appends the next page until an empty one stops it; pulling down restarts at page 1. */
    @Test
    public void pagingAndRefresh() throws Exception {
        // Posts 7 to 15 are added as copies of post 2 with contents "p7" to "p15". This gives the
        // supply feed a full first page of 10 and a second page of 2 that ends with "p15".
        addPosts(7, 15);
        RecyclerView rv = page(1);
        assertEquals(10, rv.getAdapter().getItemCount());
        pull(rv, -200);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        assertTrue(shows(row(rv, 11), "p15"));
        // The pull after the short page 2 returns nothing, which stops load-more: even with posts
        // 16 to 35 added, another pull leaves 12 rows.
        pull(rv, -200);
        settle();
        addPosts(16, 35);
        pull(rv, -200);
        settle();
        assertEquals(12, rv.getAdapter().getItemCount());
        // Pulling down reloads page 1 and re-enables load-more, so the next pull up appends a full
        // page 2 and reaches 20 rows.
        pull(rv, 200);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        pull(rv, -200);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
    }

    /** A failed load-more or refresh ends its spinner and keeps the page; scrolling while a refresh loads is safe. */
    @Test
    @Config(qualifiers = "h600dp")
    public void failedLoadsEndSpinners() throws Exception {
        addPosts(7, 15);
        RecyclerView rv = page(1);
        // Removing "posts" from the server data makes the request fail with the "参数错误" toast.
        // Restoring the same object lets the retry load page 2, so the failure did not skip a
        // page.
        Object posts = server.db.remove("posts");
        pull(rv, -200);
        waitForToast("参数错误");
        server.db.put("posts", posts);
        pull(rv, -200);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        // The refresh fails the same way, and scrolling 3000px while it runs must not crash. With
        // the data restored, a later refresh brings the list back to 10 rows.
        server.db.remove("posts");
        pull(rv, 200);
        rv.scrollBy(0, 3000);
        settle();
        server.db.put("posts", posts);
        pull(rv, 200);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
    }

    private RecyclerView page(int i) throws Exception {
        if (circle == null) {
            ActivityMainHome a = start(ActivityMainHome.class, extras(ActivityMainHome.class));
            a.findViewById(R.id.mRelThree).performClick();
            // The circle fragment is found by tag "2" and is ready once its fragmentlist holds
            // four pages. The assignment inside the wait stores it in circle.
            waitFor(() -> (circle = (FragmentNew) a.getSupportFragmentManager().findFragmentByTag("2")) != null
                    && circle.fragmentlist.size() == 4);
            settle();
            // Drains every activity started while the home screen opened, so later nextStarted()
            // calls see only the test's own starts.
            while (nextStarted() != null) {
                continue;
            }
        }
        ((TabLayout) circle.getView().findViewById(R.id.tabs)).getTabAt(i).select();
        waitFor(() -> circle.fragmentlist.get(i).getView() != null);
        RecyclerView rv = (RecyclerView) circle.fragmentlist.get(i).getView().findViewById(R.id.recyclerview);
        // Page 0, the followed feed, can stay empty, so only the other pages wait for a first row.
        if (i > 0) {
            waitFor(() -> rv.getAdapter() != null && row(rv, 0) != null);
        }
        settle();
        return rv;
    }

    private static View row(RecyclerView rv, int i) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        // Returns null for a row that is not laid out, so callers can wait for a row or assert
        // that it is missing.
        return h == null ? null : h.itemView;
    }

    private static void assertIcon(RecyclerView rv, int res) {
        ImageView icon = (ImageView) row(rv, 0).findViewById(R.id.img_focus);
        assertEquals(res, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    private static void assertOpens(View v, Class<?> cls, String id) {
        v.performClick();
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
    }

    /**
     * Finds a post by id in the server data. get() throws NoSuchElementException if no post has
     * that id.
     */
    private JSONObject post(String id) {
        return server.db.getJSONArray("posts").stream().map(o -> (JSONObject) o)
                .filter(o -> o.getString("id").equals(id)).findFirst().get();
    }

    private void addPosts(int from, int to) {
        for (int i = from; i <= to; i++) {
            // Each new post is a clone of post 2 with a new id and content "p"+i, so only those
            // two fields are set anew.
            server.db.getJSONArray("posts").add(post("2").clone().fluentPut("id", "" + i).fluentPut("content", "p" + i));
        }
    }

    private static void pull(RecyclerView rv, int dy) {
        // Scrolls fully away from the pull first. A pull down (positive dy) scrolls to the top and
        // a pull up (negative dy) scrolls to the bottom; then the parent refresh layout is pulled.
        rv.scrollBy(0, -dy * 1000);
        pull((View) rv.getParent(), dy);
    }
}
