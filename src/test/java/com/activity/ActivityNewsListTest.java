/*
 * Tests the news list of one category, which open starts with title "行业" and id "1". The tests
 * cover the first page and its carousel, the routing from each carousel picture, paging to an
 * empty page, and a retry after a failed load-more. Each test calls list from
 * ActivitySecondaryClassifyTest with the row count it expects on the first page.
 */
package com.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.TestBase;

import org.junit.Test;
import org.obvaren.stcy.R;

import static com.activity.ActivitySecondaryClassifyTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ActivityNewsListTest extends TestBase {

    private ActivityNewsList open() {
        return start(ActivityNewsList.class, extras(ActivityNewsList.class, "title", "行业", "id", "1"));
    }

    /** The category's first page shows under its title with the carousel; a row opens that news. */
    @Test
    public void listsNewsAndOpensRow() throws Exception {
        ActivityNewsList a = open();
        assertEquals("行业", ((TextView) a.findViewById(R.id.title)).getText().toString());
        RecyclerView rv = list(a, R.id.recyclerview, 10);
        assertTrue(shows(rv.getChildAt(0), "机床行业回暖"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iamge_cycle_view).getVisibility());
        // Row 1 is the second news item, and its id "2" is passed on.
        rv.getChildAt(1).performClick();
        Intent next = nextStarted();
        assertEquals(ActivityInformationDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
    }

    /** Each carousel picture routes by its URL: news, product, need, company, any other to the web page. */
    @Test
    public void carouselRoutesByUrl() throws Exception {
        ActivityNewsList a = open();
        list(a, R.id.recyclerview, 10);
        ViewPager pager = (ViewPager) ((ViewGroup) a.findViewById(R.id.iamge_cycle_view)).getChildAt(0);
        Class<?>[] to = {ActivityInformationDetails.class, ActivityProductDetail.class, ActivityAsToBuyDetail.class,
                ActivityCompany.class, ActivityWeb.class};
        // Only the first four targets take an "id" extra; the fifth, ActivityWeb, gets a "url"
        // instead.
        String[] id = {"2", "1", "1", "1"};
        assertEquals(5, pager.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            // With no smooth scroll, after settling the pager's scroll offset sits at the selected
            // page's left edge.
            pager.setCurrentItem(i, false);
            settle();
            for (int c = 0; c < pager.getChildCount(); c++) {
                // The pager keeps neighbouring pages as children too, so only the child whose left
                // edge matches the scroll offset, the page in view, is clicked.
                if (pager.getChildAt(c).getLeft() == pager.getScrollX()) {
                    pager.getChildAt(c).performClick();
                }
            }
            Intent next = nextStarted();
            assertEquals(to[i].getName(), next.getComponent().getClassName());
            assertEquals(i < 4 ? id[i] : "https://www.example.com/", next.getStringExtra(i < 4 ? "id" : "url"));
        }
    }

    /** Load-more appends the next page; the empty page after it toasts and keeps the carousel. */
    @Test
    public void pagesToTheEmptyPage() throws Exception {
        ActivityNewsList a = open();
        RecyclerView rv = list(a, R.id.recyclerview, 10);
        pull(a.findViewById(R.id.refresh), true);
        // Page 2 has one item, so 10 + 1 = 11.
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
        pull(a.findViewById(R.id.refresh), true);
        waitForToast("没数据了！");
        // The empty page adds nothing and leaves the carousel showing.
        assertEquals(11, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iamge_cycle_view).getVisibility());
    }

    /** A failed load-more ends its spinner, and the next pull asks for the same page again. */
    @Test
    public void failedLoadMoreRetriesPage() throws Exception {
        ActivityNewsList a = open();
        RecyclerView rv = list(a, R.id.recyclerview, 10);
        server.stop();
        pull(a.findViewById(R.id.refresh), true);
        // Settling lets the failed request end before the server comes back.
        settle();
        startServer();
        pull(a.findViewById(R.id.refresh), true);
        // Reaching 11 shows the retry asked for page 2 again; had the failure moved the page on,
        // the pull would have asked for the empty page after it and left 10 rows.
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
    }
}
