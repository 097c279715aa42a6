/*
 * Tests the secondary classify screen, whose "cid" extra decides what it lists. "1" lists a
 * category's products in a 2-column grid, while other text fills the search box and lists keyword
 * matches in a plain list. The tests cover the search box and the empty-result toast. They also
 * cover paging by pull-up load-more: a full page of 10 asks for the next one, and a short first
 * page stops it. Finally they check that failed or empty loads keep the rows already shown. list()
 * waits for an exact row count and then settles.
 */
package com.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.TestBase;

import org.junit.Test;
import org.obvaren.stcy.R;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ActivitySecondaryClassifyTest extends TestBase {

    /**
     * The helper is static and package-visible, so other tests in this package can use it. Because
     * it waits for an exact count, a screen that loads more rows than expected never satisfies the
     * wait.
     */
    static RecyclerView list(android.app.Activity a, int id, int rows) throws Exception {
        RecyclerView rv = (RecyclerView) a.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        settle();
        return rv;
    }

    private ActivitySecondaryClassify open(String cid) {
        return start(ActivitySecondaryClassify.class, extras(ActivitySecondaryClassify.class, "cid", cid));
    }

    /** A category id lists its products in a 2-column grid; a row opens the product. */
    @Test
    public void categoryGridOpensProduct() throws Exception {
        ActivitySecondaryClassify a = open("1");
        RecyclerView rv = list(a, R.id.rv_product, 10);
        // A numeric category id gets a GridLayoutManager with span 2, which tells it apart from
        // the keyword list below.
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertTrue(shows(rv.getChildAt(0), "车床 C1"));
        rv.getChildAt(1).performClick();
        // Child 1 is the second product, whose id is "2".
        assertEquals("2", nextStarted().getStringExtra("id"));
    }

    /** Other text is a keyword: list rows, the box shows it; the box searches again; no match toasts and clears. */
    @Test
    public void keywordListAndSearchBox() throws Exception {
        ActivitySecondaryClassify a = open("车床");
        EditText box = (EditText) a.findViewById(R.id.edittext);
        // The cid text is copied into the search box when the screen opens.
        assertEquals("车床", box.getText().toString());
        RecyclerView rv = list(a, R.id.rv_product, 2);
        assertFalse(rv.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(shows(rv.getChildAt(1), "车床 C2"));
        box.setText("铣床");
        a.findViewById(R.id.btn_search).performClick();
        // The wait is on row content rather than on the count, because the count alone need not
        // change when the list is replaced.
        waitFor(() -> shows(rv.getChildAt(0), "铣床 X1"));
        box.setText("不存在");
        a.findViewById(R.id.btn_search).performClick();
        waitForToast("暂无搜索结果！");
        settle();
        // Both the adapter count and the laid-out children must be 0, so the old rows are cleared
        // and not just left on screen.
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(0, rv.getChildCount());
    }

    /** A full page of 10 pages on to the end; a short first page turns load-more off. */
    @Test
    public void pageSizeRule() throws Exception {
        ActivitySecondaryClassify a = open("1");
        View refresh = a.findViewById(R.id.refresh);
        RecyclerView rv = list(a, R.id.rv_product, 10);
        // 10 rows is a full page, so pulling up asks for page 2, which holds the remaining 2
        // products. A further pull leaves the count at 12.
        pull(refresh, true);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        pull(refresh, true);
        settle();
        assertEquals(12, rv.getAdapter().getItemCount());
        // With only 2 rows the first page is short, so pulling up must neither toast nor change
        // the count.
        ActivitySecondaryClassify b = open("Lathe");
        RecyclerView rv2 = list(b, R.id.rv_product, 2);
        pull(b.findViewById(R.id.refresh), true);
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(2, rv2.getAdapter().getItemCount());
    }

    /** A failed load-more toasts, ends its spinner and keeps its page; an empty next keyword page keeps the rows. */
    @Test
    public void failedAndEmptyLoadMore() throws Exception {
        ActivitySecondaryClassify a = open("1");
        RecyclerView rv = list(a, R.id.rv_product, 10);
        // Stopping the server makes the load-more request fail. After the restart the next pull
        // still brings page 2 to a total of 12, so the failed attempt did not advance the page.
        server.stop();
        pull(a.findViewById(R.id.refresh), true);
        waitForToast("网络错误");
        startServer();
        pull(a.findViewById(R.id.refresh), true);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        // The keyword "床" fills a full first page of 10, so a pull asks for page 2. The count must
        // still be 10 afterwards.
        ActivitySecondaryClassify b = open("床");
        RecyclerView rv2 = list(b, R.id.rv_product, 10);
        pull(b.findViewById(R.id.refresh), true);
        settle();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        assertEquals(10, rv2.getAdapter().getItemCount());
    }
}
