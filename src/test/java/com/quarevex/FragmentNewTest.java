/*
 * Tests the circle fragment hosted by the home screen under tag "2". Its server categories become
 * four tabs, a popup grid picks a tab, and the search and publish buttons open their screens,
 * publish only after login. Other tests remove the category data to check failure handling. They
 * also detach, re-attach and remove the fragment to check that its tab pages live and go with it.
 * open() shows the fragment from the third home tab and drains started activities, and popup()
 * opens the grid and returns it once cell 2 exists.
 */
package com.quarevex;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.TestBase;
import com.activity.ActivityFriendCiclePublish;
import com.activity.ActivityLogin;
import com.activity.ActivityMainHome;
import com.activity.ActivitySearch;

import org.junit.Test;
import org.obvaren.stcy.R;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class FragmentNewTest extends TestBase {

    /** Categories become tabs; the popup grid switches the tab; search and publish open their screens. */
    @Test
    public void tabsPopupSearchAndPublish() throws Exception {
        View v = open();
        TabLayout tabs = (TabLayout) v.findViewById(R.id.tabs);
        // The tabs are awaited before their names are read in order.
        waitFor(() -> tabs.getTabCount() == 4);
        String[] names = {"关注", "供应", "求购", "交流"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
        }
        RecyclerView grid = popup(v);
        // While the popup is open, the tab strip is hidden and the "all" view takes its place.
        // Choosing a cell reverses both.
        assertEquals(View.GONE, tabs.getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.all).getVisibility());
        // Cell 2 moves the ViewPager to page 2 and closes the popup.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, ((ViewPager) v.findViewById(R.id.viewpager)).getCurrentItem());
        assertFalse(latest().isShowing());
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.all).getVisibility());
        // Reopening the popup shows the chosen cell in the app_theme colour, so the choice carries
        // over to the next opening.
        TextView chosen = (TextView) popup(v).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv);
        assertEquals(ContextCompat.getColor(v.getContext(), R.color.app_theme), chosen.getCurrentTextColor());
        latest().dismiss();

        v.findViewById(R.id.lin_search).performClick();
        Intent search = nextStarted();
        assertEquals(ActivitySearch.class.getName(), search.getComponent().getClassName());
        // Search opens the shared search screen with kind "行业圈搜索".
        assertEquals("行业圈搜索", search.getStringExtra("id"));
        // Publish while logged out opens login and nothing else, as the null next start shows.
        // After login, the publish view starts the publish screen.
        v.findViewById(R.id.btn_publish).performClick();
        assertEquals(ActivityLogin.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
        login("13800000001", "123456");
        v.findViewById(R.id.publish).performClick();
        assertEquals(ActivityFriendCiclePublish.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A failed category request shows the hint, and the popup then reports no categories. */
    @Test
    public void categoryFailureLeavesPopupEmpty() throws Exception {
        // Without "circle_category" the category request fails. "参数错误" is toasted, the popup
        // reports "分类为空", and no tabs are made.
        server.db.remove("circle_category");
        View v = open();
        waitForToast("参数错误");
        v.findViewById(R.id.lin_right).performClick();
        waitForToast("分类为空");
        assertEquals(0, ((TabLayout) v.findViewById(R.id.tabs)).getTabCount());
    }

    /** A re-created view keeps four tabs; leaving before the answer does not crash; the pages go with the fragment. */
    @Test
    public void pagesLiveInTheCircleFragment() throws Exception {
        FragmentManager fm = ((FragmentActivity) open().getContext()).getSupportFragmentManager();
        FragmentNew circle = (FragmentNew) fm.findFragmentByTag("2");
        // The first page must be added before the detach, so the final check shows that removing
        // the fragment also removed it.
        waitFor(() -> circle.fragmentlist.size() > 0 && circle.fragmentlist.get(0).isAdded());
        Fragment page = circle.fragmentlist.get(0);
        // Detaching and attaching re-creates the fragment's view, which must rebuild exactly four
        // tabs.
        fm.beginTransaction().detach(circle).commitNow();
        fm.beginTransaction().attach(circle).commitNow();
        waitFor(() -> ((TabLayout) circle.getView().findViewById(R.id.tabs)).getTabCount() > 0);
        settle();
        assertEquals(4, ((TabLayout) circle.getView().findViewById(R.id.tabs)).getTabCount());
        // All three transactions run while the test holds server.db's monitor. settle() runs only
        // after release, when the fragment is already removed and its page must no longer be
        // added.
        synchronized (server.db) {
            fm.beginTransaction().detach(circle).commitNow();
            fm.beginTransaction().attach(circle).commitNow();
            fm.beginTransaction().remove(circle).commitNow();
        }
        settle();
        assertFalse(page.isAdded());
    }

    private View open() throws Exception {
        ActivityMainHome a = start(ActivityMainHome.class, extras(ActivityMainHome.class));
        a.findViewById(R.id.mRelThree).performClick();
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("2") != null);
        settle();
        // Drains every activity started while the home screen opened, so each test's nextStarted()
        // sees only its own starts.
        while (nextStarted() != null) {
            continue;
        }
        return a.getSupportFragmentManager().findFragmentByTag("2").getView();
    }

    private static RecyclerView popup(View v) throws Exception {
        v.findViewById(R.id.lin_right).performClick();
        // The popup's content view is the category grid itself.
        RecyclerView grid = (RecyclerView) latest().getContentView();
        waitFor(() -> grid.findViewHolderForAdapterPosition(2) != null);
        return grid;
    }

    private static PopupWindow latest() {
        // Robolectric's shadow application tracks the most recently shown PopupWindow, which is
        // how the popup is reached without a view reference.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
