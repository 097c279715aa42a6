/*
 * Fetches the news category list once when the activity is created, then builds one
 * FragmentInformation page per category in a ViewPager with a tab strip. The request runs on an
 * OkHttp worker thread. A response with code 40000 is parsed into mEntity, and message 1 is posted
 * to mHandler so that setData builds the pages on the main thread. An optional "id" extra picks
 * the category whose page opens first, and a page's data is loaded when that page is selected, not
 * when it is created.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.adapter.Informationclass2Adapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.common.StatusBarCompat2;
import com.entity.InformationclassEntity;
import com.quarevex.FragmentInformation;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityNewsBinding;

/**
 * 资讯分类页，每个分类一个fragment
 */
public class ActivityNews extends BaseActivity {
    /**
     * Set in onCreate from the activity_news layout; every view access below goes through it, so
     * it must be set before initToolBar, the click setup or the handler run.
     */
    private ActivityNewsBinding binding = null;
    /**
     * Holds the parsed category response; onResponse replaces it before posting message 1, and
     * setData reads its list.
     */
    private InformationclassEntity mEntity = new InformationclassEntity();
    /**
     * 初始选中的分类id
     */
    private String id = "";
    /**
     * 初始选中的页
     */
    private int position = 0;
    /**
     * One page per category, in server order; its indices match the tab titles given to the
     * adapter and the positions reported by onPageSelected.
     */
    private List<FragmentInformation> fragments = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        StatusBarCompat2.setStatusBarColor(context);
        initToolBar();
        // Without the extra, id stays empty and setData opens the first category.
        if (getIntent().hasExtra("id")) {
            id = getIntent().getStringExtra("id");
        }
        // initData only queues the request, so the click handlers are attached before any category
        // has loaded.
        initData();
        initClick();
    }
    private void initToolBar() {
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
    }
    /**
     * click
     */
    private void initClick() {
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The search screen is started with a fixed string under the "id" key rather than
                // a category id.
                bundle.putString("id", "资讯搜索");
                StartActivity(ActivitySearch.class, bundle);
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * 加载资讯分类
     */
    private void initData() {
        // The loading indicator is stopped in both callbacks, including when the body carries a
        // code other than 40000.
        startLoad(1);
        Call call = getHttpCall("apps/news/category");
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                // The body can be read only once, so it is kept as a string for both the code
                // check and the fastjson parse.
                String strResult = response.body().string();
                Log(strResult + "Fragment2");
                try {
                    JSONObject jsonobject = new JSONObject(strResult);
                    int code = jsonobject.getInt("code");
                    // Only code 40000 builds the pages; any other code, or a JSONException, leaves
                    // the screen without tabs.
                    if (code == 40000) {
                        mEntity = JSON.parseObject(strResult, InformationclassEntity.class);
                        // Posting to mHandler moves setData onto the thread that created the
                        // activity, because views can't be touched from this callback thread.
                        mHandler.sendEmptyMessage(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * mHandler
     */
    private Handler mHandler = new Handler() {
        // The handler was created without a Looper, so it is bound to the main thread that built
        // the activity; only message 1 is acted on.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                setData();
            }
        }
    };

    /**
     * Data
     */
    private void setData() {
        List<String> dataName = new ArrayList<String>();
        List<String> dataCName = new ArrayList<String>();
        List<String> dataId = new ArrayList<String>();
        List<String> dataType = new ArrayList<String>();
        List<String> dataFlags = new ArrayList<String>();
        List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
        // Walks the categories once, noting the index whose cid matches the requested id and
        // collecting each category's fields. Example: with id "7" and cids ["3","7","9"], position
        // becomes 1; with no match it stays 0, and with duplicate matches the last one wins.
        for (int i = 0; i < mEntity.getList().size(); i++) {
            if (!id.equals("")&&id.equals(mEntity.getList().get(i).getCid())) {
                position = i;
            }
            dataId.add(mEntity.getList().get(i).getCid());
            dataFlags.add(mEntity.getList().get(i).getFlags());
            dataType.add(mEntity.getList().get(i).getType());
            dataCName.add(mEntity.getList().get(i).getCname());
            Map<String, Object> map = new HashMap<String, Object>();
            dataName.add(mEntity.getList().get(i).getCname());
            map.put("name", mEntity.getList().get(i).getCname());
            map.put("id", mEntity.getList().get(i).getCid());
            map.put("flags", mEntity.getList().get(i).getFlags());
            map.put("type", mEntity.getList().get(i).getType());
            mapList.add(map);
        }
        // Each bundle carries the id, type, flags and name that FragmentInformation.newInstance
        // receives, one fragment per collected id.
        for (int j = 0; j < dataId.size(); j++) {
            Bundle bundle = new Bundle();
            bundle.putString("id",dataId.get(j));
            bundle.putString("type",dataType.get(j));
            bundle.putString("flags",dataFlags.get(j));
            bundle.putString("name",dataCName.get(j));
            fragments.add(FragmentInformation.newInstance(bundle));
        }

        // dataName and fragments are filled in the same order, so tab j shows the name of category
        // j.
        binding.viewpager.setAdapter(new Informationclass2Adapter(getSupportFragmentManager(), dataName, fragments));
        binding.tabstrip.setViewPager(binding.viewpager);
        binding.tabstrip.setSelectedTextColor(ContextCompat.getColor(context, R.color.app_backgroud_white));
        binding.tabstrip.setDividerColor(ContextCompat.getColor(context, R.color.app_bar));
        binding.tabstrip.setIndicatorColor(ContextCompat.getColor(context, R.color.app_backgroud_white));
        binding.tabstrip.setIndicatorHeight(2);
        binding.tabstrip.setFadeEnabled(false);
        binding.tabstrip.setTextColor(ContextCompat.getColor(context, R.color.app_text_white));
        // setCurrentItem runs before the page-change listener is attached, so it triggers no
        // onPageSelected; that is why the first page's data is loaded explicitly below.
        binding.viewpager.setCurrentItem(position);
        // The off-screen limit follows the selected index, so opening the category at index 3
        // keeps three pages on each side alive.
        binding.viewpager.setOffscreenPageLimit(position);
        // With no categories the fragment list is empty and there is no page to load.
        if (!fragments.isEmpty()) {
            fragments.get(position).getData();
        }
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every selection reloads the chosen fragment's data, including a return to a page
                // already shown.
                fragments.get(position).getData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
