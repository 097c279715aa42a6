package com.quarevex;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.TestBase;
import com.activity.ActivityCompany;
import com.activity.ActivityMainHome;
import com.alibaba.fastjson.JSONObject;
import com.entity.ShopClassifyEntity;

import org.junit.Test;
import org.obvaren.stcy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class FragmentShopListTest extends TestBase {
    private FragmentShopList shops;

    /** Categories fill the indicator, each page lists its companies, search filters, a row opens the company. */
    @Test
    public void categoriesListsSearchAndRowOpensCompany() throws Exception {
        ListView first = page(0, 3);
        ViewGroup indicator = shops.binding.indicator;
        assertEquals(3, indicator.getChildCount());
        assertEquals("恒力机械,东方机电,Star Tools", names(first));
        assertTrue(shows(indicator.getChildAt(2), "化工"));
        ListView second = page(1, 1);
        assertEquals("锦华纺织", names(second));
        second.performItemClick(second.getChildAt(0), 0, 0);
        Intent intent = nextStarted();
        assertEquals(ActivityCompany.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));
        shops.binding.edittext.setText("机");
        shops.binding.search.performClick();
        waitForToast("暂无搜索结果！");
        waitFor(() -> second.getAdapter().getCount() == 0);
        assertEquals("恒力机械,东方机电", names(page(0, 2)));
    }

    /** Load-more appends up to an empty page; scrolling moves the indicator into the sticky header and back. */
    @Test
    public void pagingAndStickyIndicator() throws Exception {
        ListView list = openWithTwelveMoreCompanies();
        pull((View) list.getParent(), -200);
        waitFor(() -> list.getAdapter().getCount() == 15);
        assertEquals("c17", ((ShopClassifyEntity.ListBean.CompanyListBean) list.getAdapter().getItem(14)).getName());
        settle();
        assertEquals(list.getLayoutParams().height, shops.binding.pager.getLayoutParams().height);
        View indicator = shops.binding.indicator;
        shops.binding.mScrollView.scrollTo(0, shops.binding.groupTop2.getHeight());
        assertSame(shops.binding.groupTop1, indicator.getParent());
        assertEquals(View.GONE, ((ViewGroup) shops.binding.indicator.getChildAt(0)).getChildAt(0).getVisibility());
        shops.binding.mScrollView.scrollTo(0, 0);
        assertSame(shops.binding.groupTop2, indicator.getParent());
        assertEquals(View.VISIBLE, ((ViewGroup) shops.binding.indicator.getChildAt(0)).getChildAt(0).getVisibility());
    }

    /** Searching before the categories have arrived does nothing; leaving before they arrive is safe. */
    @Test
    public void searchOrLeaveBeforeCategories() throws Exception {
        Object categories = server.db.remove("company_category");
        ActivityMainHome a = start(ActivityMainHome.class, extras(ActivityMainHome.class));
        a.findViewById(R.id.mRelTwo).performClick();
        waitForToast("参数错误");
        ((FragmentShopList) a.getSupportFragmentManager().findFragmentByTag("1")).binding.search.performClick();
        server.db.put("company_category", categories);
        FragmentManager fm = start(ActivityMainHome.class, extras(ActivityMainHome.class)).getSupportFragmentManager();
        synchronized (server.db) {
            ((ActivityMainHome) fm.findFragmentByTag("0").getActivity()).findViewById(R.id.mRelTwo).performClick();
            fm.executePendingTransactions();
            fm.beginTransaction().remove(fm.findFragmentByTag("1")).commitNow();
        }
        settle();
    }

    /** Failed loads end the spinners and keep the page; an empty further page of a search keeps its rows. */
    @Test
    public void failedLoadsAndSearchPaging() throws Exception {
        ListView list = openWithTwelveMoreCompanies();
        View refresh = (View) list.getParent();
        Object rows = server.db.remove("companies");
        pull(refresh, -200);
        waitForToast("参数错误");
        server.db.put("companies", rows);
        pull(refresh, -200);
        waitFor(() -> list.getAdapter().getCount() == 15);
        server.db.remove("companies");
        pull(refresh, 200);
        settle();
        server.db.put("companies", rows);
        pull(refresh, 200);
        waitFor(() -> list.getAdapter().getCount() == 10);
        shops.binding.edittext.setText("c");
        shops.binding.search.performClick();
        waitFor(() -> names(list).startsWith("c6,"));
        pull(refresh, -200);
        waitFor(() -> list.getAdapter().getCount() == 12);
        pull(refresh, -200);
        settle();
        assertEquals(12, list.getAdapter().getCount());
    }

    /** Adds companies c6 to c17 of the first category and opens its page of ten. */
    private ListView openWithTwelveMoreCompanies() throws Exception {
        for (int i = 6; i <= 17; i++) {
            JSONObject c = server.db.getJSONArray("companies").getJSONObject(0).clone();
            server.db.getJSONArray("companies").add(c.fluentPut("company_id", "" + i).fluentPut("name", "c" + i));
        }
        return page(0, 10);
    }

    private ListView page(int i, int rows) throws Exception {
        if (shops == null) {
            ActivityMainHome a = start(ActivityMainHome.class, extras(ActivityMainHome.class));
            a.findViewById(R.id.mRelTwo).performClick();
            waitFor(() -> (shops = (FragmentShopList) a.getSupportFragmentManager().findFragmentByTag("1")) != null
                    && shops.binding.indicator.getChildCount() > 0);
        }
        shops.binding.indicator.getChildAt(i).performClick();
        ListView list = (ListView) ((FragmentStatePagerAdapter) shops.binding.pager.getAdapter()).getItem(i).getView()
                .findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        settle();
        return list;
    }

    private static String names(ListView list) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            b.append(i == 0 ? "" : ",").append(((ShopClassifyEntity.ListBean.CompanyListBean) list.getAdapter().getItem(i)).getName());
        }
        return b.toString();
    }
}
