/*
 * Tests the nearby-company search. open stores a latitude and longitude in LSharePreference before
 * starting the screen, search types a keyword and taps the button, and distance reads a laid-out
 * row's distance label. The tests cover ordering by distance, keyword narrowing, no stored
 * location, the no-data view, and failures during refresh and load-more.
 */
package com.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.TestBase;
import com.alibaba.fastjson.JSONObject;
import com.common.LSharePreference;

import org.junit.Test;
import org.obvaren.stcy.R;
import org.robolectric.RuntimeEnvironment;

import static com.activity.ActivitySecondaryClassifyTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ActivitySearchInMapTest extends TestBase {

    private ActivitySearchInMap open(String lat, String lng) {
        LSharePreference prefs = LSharePreference.getInstance(RuntimeEnvironment.getApplication());
        // A null lat writes nothing, so the screen starts with whatever location is already
        // stored.
        if (lat != null) {
            prefs.setString("locLat", lat);
            prefs.setString("loclng", lng);
        }
        return start(ActivitySearchInMap.class, extras(ActivitySearchInMap.class));
    }

    private static void search(ActivitySearchInMap a, String title) {
        ((EditText) a.findViewById(R.id.edittext)).setText(title);
        a.findViewById(R.id.btn_search).performClick();
    }

    private static String distance(RecyclerView rv, int row) {
        return ((TextView) rv.getChildAt(row).findViewById(R.id.tv_distance)).getText().toString();
    }

    /** Around the stored place the nearest come first with their distance; a keyword narrows; a row opens the company. */
    @Test
    public void keywordSearchNearbyOpensCompany() throws Exception {
        ActivitySearchInMap a = open("31.23", "121.47");
        RecyclerView rv = list(a, R.id.rv_search, 5);
        assertTrue(shows(rv.getChildAt(0), "绿源化工"));
        // The first row shows 0m, so it lies at the stored point; near rows are shown in metres
        // and far ones in km with one decimal.
        assertEquals("距您 0m", distance(rv, 0));
        search(a, "机");
        // The keyword narrows five rows to two, both with 机 in the name.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        settle();
        assertTrue(shows(rv.getChildAt(0), "东方机电"));
        assertTrue(shows(rv.getChildAt(1), "恒力机械"));
        // The regex accepts 150.0 to 159.9 km.
        assertTrue(distance(rv, 0).matches("距您 15\\d\\.\\dkm"));
        rv.getChildAt(1).performClick();
        Intent next = nextStarted();
        assertEquals(ActivityCompany.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }

    /** Without a stored place the search runs around 0,0 and still shows distances. */
    @Test
    public void missingLocationSearchesAroundZero() throws Exception {
        RecyclerView rv = list(open(null, null), R.id.rv_search, 5);
        assertTrue(shows(rv.getChildAt(0), "恒力机械"));
        // Five digits before the decimal means 10000.0 to 19999.9 km from 0,0.
        assertTrue(distance(rv, 0).matches("距您 1\\d{4}\\.\\dkm"));
    }

    /** An empty later page keeps the rows; a keyword with no match shows the no-data view, a new search hides it. */
    @Test
    public void noDataViewOnlyForEmptyFirstPage() throws Exception {
        ActivitySearchInMap a = open("31.23", "121.47");
        RecyclerView rv = list(a, R.id.rv_search, 5);
        // A load-more after the five rows gets an empty page, yet the no-data view stays hidden
        // and the rows stay.
        pull(a.findViewById(R.id.refresh), true);
        settle();
        assertEquals(View.GONE, a.findViewById(R.id.rl_nodata).getVisibility());
        assertEquals(5, rv.getAdapter().getItemCount());
        search(a, "不存在");
        waitFor(() -> a.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.refresh).getVisibility());
        search(a, "");
        // Checked without waiting: an empty search swaps the views back at once.
        assertEquals(View.VISIBLE, a.findViewById(R.id.refresh).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_nodata).getVisibility());
        settle();
    }

    /** A refresh the server cannot answer shows the no-data view. */
    @Test
    public void failedRefreshShowsNoData() throws Exception {
        ActivitySearchInMap a = open("31.23", "121.47");
        list(a, R.id.rv_search, 5);
        server.stop();
        // The finally block restarts the server even when the wait fails.
        try {
            pull(a.findViewById(R.id.refresh), false);
            waitFor(() -> a.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE
                    && a.findViewById(R.id.refresh).getVisibility() == View.GONE);
        } finally {
            startServer();
        }
    }

    /** A failed load-more keeps the rows; a pull-down empties them at once. */
    @Test
    public void failedLoadMoreKeepsRows() throws Exception {
        // Five clones with company_id 6 to 10 bring the companies to 10, a full first page.
        for (int i = 6; i <= 10; i++) {
            JSONObject c = server.db.getJSONArray("companies").getJSONObject(0).clone();
            server.db.getJSONArray("companies").add(c.fluentPut("company_id", "" + i));
        }
        ActivitySearchInMap a = open("31.23", "121.47");
        RecyclerView rv = list(a, R.id.rv_search, 10);
        server.stop();
        pull(a.findViewById(R.id.refresh), true);
        settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.refresh).getVisibility());
        // The failed load-more leaves the list showing with all 10 rows.
        assertEquals(10, rv.getAdapter().getItemCount());
        startServer();
        // The refresh pull starts from the top of the list.
        rv.scrollToPosition(0);
        settle();
        pull(a.findViewById(R.id.refresh), false);
        rv.scrollBy(0, 5000);
        waitFor(() -> rv.getAdapter().getItemCount() == 5);
    }
}
