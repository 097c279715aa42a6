/*
 * Tests the news screen, a ViewPager with one tab and one page per news category. page waits until
 * a given page's RecyclerView holds a given row count. The tests check preselection by the "id"
 * extra, tab taps, row and search taps, paging within a category, and the case with no categories.
 */
package com.activity;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.TestBase;

import org.junit.Test;
import org.obvaren.stcy.R;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ActivityNewsTest extends TestBase {

    private static RecyclerView page(ViewPager pager, int i, int rows) throws Exception {
        // Reads fragment i's view through getItem, so the helper relies on that call returning the
        // fragment the pager shows; the wait covers both the adapter and that view being created.
        waitFor(() -> pager.getAdapter() != null && ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView() != null);
        RecyclerView rv = (RecyclerView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recyclerview);
        waitFor(() -> rv.getAdapter().getItemCount() == rows);
        // Settling after the count lays the rows out so callers can read and click the children.
        settle();
        return rv;
    }

    /** One tab per category, the "id" one preselected with its news; a tab tap shows its page; rows and search open. */
    @Test
    public void categoryTabsWithTheirNews() throws Exception {
        ActivityNews a = start(ActivityNews.class, extras(ActivityNews.class, "id", "2"));
        ViewPager pager = (ViewPager) a.findViewById(R.id.viewpager);
        // The "id" extra "2" selects page 1, which holds one news row.
        RecyclerView rv = page(pager, 1, 1);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shows(rv, "减税政策"));
        // The tab views are the children of the strip's first child; three tabs match the three
        // categories.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tabstrip)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        TextView tab = (TextView) tabs.getChildAt(2);
        assertEquals("展会", tab.getText().toString());
        tab.performClick();
        RecyclerView rv2 = page(pager, 2, 1);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(shows(rv2, "广交会开幕"));
        rv2.getChildAt(0).performClick();
        Intent next = nextStarted();
        assertEquals(ActivityInformationDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("13", next.getStringExtra("id"));
        a.findViewById(R.id.search).performClick();
        next = nextStarted();
        assertEquals(ActivitySearch.class.getName(), next.getComponent().getClassName());
        assertEquals("资讯搜索", next.getStringExtra("id"));
    }

    /** Without "id" the first category shows; a full page of 10 pages on, a short page ends paging. */
    @Test
    public void firstCategoryPagesOn() throws Exception {
        ActivityNews a = start(ActivityNews.class, extras(ActivityNews.class));
        ViewPager pager = (ViewPager) a.findViewById(R.id.viewpager);
        RecyclerView rv = page(pager, 0, 10);
        assertEquals(0, pager.getCurrentItem());
        // The RecyclerView's parent is the refresh layout that the pull drives.
        View refresh = (View) rv.getParent();
        pull(refresh, true);
        // The first page was full at 10 rows, so load-more runs and adds the one remaining row,
        // giving 11.
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
        pull(refresh, true);
        settle();
        // The one-row page was short of 10 and ended paging, so the second pull shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** With no categories the page opens without tabs and without a crash. */
    @Test
    public void noCategories() throws Exception {
        server.db.getJSONArray("news_category").clear();
        ActivityNews a = start(ActivityNews.class, extras(ActivityNews.class));
        settle();
        // With news_category emptied, the adapter has zero pages.
        assertEquals(0, ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter().getCount());
    }
}
