/*
 * Loads the shop categories once and builds one FragmentShopClassify page per category in a
 * ViewPager under a ViewPagerIndicator, with a search box whose text those pages read.
 * onActivityCreated stores this object in the static instance, through which the pages reach
 * binding.edittext and binding.pager, and then calls requestClassifyData. Its callback fills the
 * ids, names and logos lists on a worker thread and posts message 1, so initFragment runs on the
 * main thread. As the scroll view moves, onScrollChanged moves the indicator and the bottom view
 * between two header containers.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.base.BaseFragment;
import com.common.CommonUntil;
import com.custom.MyScrollView;
import com.custom.ViewPagerIndicator;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.FragmentShopListBinding;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentShopList extends BaseFragment implements MyScrollView.ScrollViewListener {
    /**
     * Public so FragmentShopClassify can read the edit box and resize the pager through instance.
     */
    public FragmentShopListBinding binding = null;
    private ViewPagerIndicator mTabStrip;
    /**
     * Assigned in onActivityCreated; the category pages read it to reach this fragment's views.
     */
    public static FragmentShopList instance;
    /**
     * Category names; ids and imgs are filled in the same loop, so all three share indexes.
     */
    private List<String> mDatas = new ArrayList<>();
    private List<String> imgs = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    private List<Fragment> fragmentlist = new ArrayList<>();
    private View bottom;
    private LinearLayout mGroupTop1, mGroupTop2;
    private float TabHitht;

    public FragmentShopList() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        instance = this;
        initView();//初始化view
        startLoad(4);//加载页面
        requestClassifyData();//获取分类数据
        initClick();//初始化点击事件
    }

    //初始化view
    private void initView() {
        mTabStrip = binding.indicator;
        bottom = binding.bottom;
        mGroupTop1 = binding.groupTop1;
        mGroupTop2 = binding.groupTop2;
        TabHitht = binding.indicator.getHeight();//测量高度
    }

    //加载ViewPager和FragMent
    private void initFragment() {
        // Loops over mDatas while reading ids.get(i); the callback grows both lists together, so
        // their sizes match.
        for (int i = 0; i < mDatas.size(); i++) {
            FragmentShopClassify fragmnet = new FragmentShopClassify();
            Bundle bundle = new Bundle();
            bundle.putString("id", ids.get(i));
            fragmnet.setArguments(bundle);
            fragmentlist.add(fragmnet);
        }

        binding.indicator.setTabItemTitles(mDatas, imgs);
        binding.pager.setAdapter(new myPagerAdapter(getChildFragmentManager(), fragmentlist));
        // Links the indicator to the pager and selects page 0.
        binding.indicator.setViewPager(binding.pager, 0);
        // Scroll tracking starts only once the pages exist.
        binding.mScrollView.setScrollViewListener(this);
    }

    //初始化点击事件
    private void initClick() {
        //搜索
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFouse();//清除焦点
                // Reuses the visibility hook on the current page to rerun the search with the text
                // now in the edit box; there are no pages until the categories have loaded.
                if (fragmentlist.size() > 0) {
                    fragmentlist.get(binding.pager.getCurrentItem()).setUserVisibleHint(true);
                }
            }
        });
        //焦点改变监听
        binding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // translationLeft receives the new focus state on every change.
                binding.edittext.translationLeft(hasFocus);
            }
        });
    }

    //滑动监听
    @Override
    public void onScrollChanged(MyScrollView scrollView,
                                int x, int y, int oldx, int oldy) {
        // For example, with groupTop2 200 px tall, y 101 moves the tabs up into groupTop1 and y
        // 100 moves them back.
        if (y > binding.groupTop2.getHeight() / 2) {//滚动高度大于groupTop2的一半高度，则要切换到mGroupTop1里面去
            // 判断tabs是否已经设置到了mGroupTop1
            if (mTabStrip.getParent() != mGroupTop1) {
                // 如果没有，切换到 mGroupTop1里面
                mGroupTop2.removeAllViews();
                // The other container was just emptied, so mTabStrip and bottom have no parent and
                // can be added here. The parent check makes this run once per crossing, not on
                // every scroll event.
                binding.indicator.setImgVisible(false, mDatas, imgs);
                mGroupTop1.addView(mTabStrip);
                mGroupTop1.addView(bottom);
            }
        } else {// 需要切换到groupTop2里面
            // 判断tabs是否已经设置到了groupTop2
            if (mTabStrip.getParent() != mGroupTop2) {
                // 切换到 groupTop2里面
                mGroupTop1.removeAllViews();
                binding.indicator.setImgVisible(true, mDatas, imgs);
                mGroupTop2.addView(mTabStrip);
                mGroupTop2.addView(bottom);
            }
        }
    }

    //获取分类数据
    private void requestClassifyData() {
        String url = "apps/company/category?";
        Call call = getHttpCall(url);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
                Toast("网络错误");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String result = response.body().string();
                Log(result);
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("code") == 40000) {//成功
                        // Categories sit under list.category, each with category_id, name and
                        // logo.
                        JSONArray jsonArray = object.getJSONObject("list").getJSONArray("category");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // One pass appends to ids, mDatas and imgs together, keeping them
                            // index-aligned.
                            ids.add(jsonObject.getString("category_id"));
                            mDatas.add(jsonObject.getString("name"));
                            imgs.add(jsonObject.getString("logo"));
                        }
                        // Handed to handler because this callback runs on an OkHttp worker thread.
                        handler.sendEmptyMessage(1);
                    } else {
                        Toast(object.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Skipped once the view is gone, as when the user left before the answer came.
            if (msg.what == 1 && getView() != null) {
                initFragment();
            }

            super.handleMessage(msg);
        }

        ;
    };

    //ViewPager的FragmentStatePagerAdapter
    class myPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragmentList;

        public myPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int index) {
            return fragmentList.get(index);
        }

        @Override
        public int getCount() {
            // Count comes from mDatas, which matches fragmentlist's size once initFragment has
            // run.
            return mDatas.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are only the position as text; tab names reach the indicator through
            // setTabItemTitles instead.
            return "" + position;
        }
    }

    //清除焦点
    private void clearFouse() {
        // Hides the keyboard, then moves focus to lineTop so the edit box loses it and its focus
        // listener fires with false.
        CommonUntil.hideKeyboard(context, binding.edittext);
        binding.lineTop.setFocusable(true);
        binding.lineTop.setFocusableInTouchMode(true);
        binding.lineTop.requestFocus();
    }
}
