/*
 * Shows one tab and ViewPager page per category loaded from the server, each a
 * FragmentFriendCicleNew. It also wires a search entry, two publish buttons and a drop-down grid
 * for jumping to a category. onActivityCreated wires the buttons and starts requestData. Its
 * OkHttp callback fills the shared title list and ids array on a worker thread and then posts
 * message 1, so the handler builds the pages on the main thread through initFragment. The field
 * index holds the selected page: swipes and grid picks both write it, and initFragment and the
 * grid adapter read it.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.activity.ActivityFriendCiclePublish;
import com.activity.ActivitySearch;
import com.adapter.PopupWindowAdapter;
import com.base.BaseFragment;
import com.common.UserUntil;
import com.custom.FullyGridLayoutManager;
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
import org.obvaren.stcy.databinding.FragmentNewBinding;

/**
 * A simple {@link Fragment} subclass.
 * 行业圈新版
 */
public class FragmentNew extends BaseFragment {
    /**
     * Null until onCreateView runs; every view access in this class goes through it.
     */
    private FragmentNewBinding binding = null;
    /**
     * Tab titles in server order. TabAdapter keeps this same list reference, so clearing or
     * refilling it in requestData changes the adapter's count.
     */
    private List<String> title = new ArrayList<>();
    /**
     * Rebuilt from scratch by initFragment, one page per entry of ids.
     */
    public List<Fragment> fragmentlist = new ArrayList<>();//行业圈列表
    /**
     * Category ids, index-aligned with title; null until the first successful response, and
     * initFragment reads its length.
     */
    private String[] ids;
    private PopupWindow mPopupWindow;
    private View popupView;
    private RecyclerView popupList;
    /**
     * Selected page position, 0 at start; kept in step by swipes and grid picks.
     */
    private int index=0;

    public FragmentNew() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Inflated once with no parent. Each popup open reuses this view and its RecyclerView and
        // only swaps in a new adapter.
        popupView = LayoutInflater.from(context).inflate(R.layout.popupwindow_friendcicle, null);
        popupList = (RecyclerView) popupView.findViewById(R.id.recyclerview);
        initBar("");
        // Asynchronous, so the pager stays empty until the response reaches handler.
        requestData();
        //搜索
        binding.linSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", "行业圈搜索");
                StartActivity(ActivitySearch.class, bundle);
            }
        });
        //发表
        binding.btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The publish screen opens only when UserUntil.isLogin returns true; otherwise
                // this listener does nothing more.
                if (UserUntil.isLogin(context)) {
                    StartActivity(ActivityFriendCiclePublish.class);
                }
            }
        });
        //发表
        binding.publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check and target as the other publish button.
                if (UserUntil.isLogin(context)) {
                    StartActivity(ActivityFriendCiclePublish.class);
                }
            }
        });
        //弹出框
        binding.linRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty title list means the categories have not arrived or the server sent
                // none, so a toast is shown instead of an empty grid.
                if (title.size() > 0) {
                    // A fresh adapter is built on every open and given the current index.
                    PopupWindowAdapter adapter = new PopupWindowAdapter(title, context,index);
                    popupList.setAdapter(adapter);

                    adapter.setOnItemClickLitener(new PopupWindowAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The pager moves to the chosen category and index is updated before
                            // the popup closes.
                            index = position;
                            binding.viewpager.setCurrentItem(index);
                            binding.viewpager.setOffscreenPageLimit(index);
                            mPopupWindow.dismiss();
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    });

                    popupList.setLayoutManager(new FullyGridLayoutManager(context, 4));
                    // The popup is recreated on each open. Passing true as focusable lets it take
                    // key events, so the back key dismisses it.
                    mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    mPopupWindow.setBackgroundDrawable(new ColorDrawable(0xB0000000));
                    // While the popup is open, the tab strip is swapped for the all header and the
                    // arrow icon changes. onDismiss undoes all three changes.
                    binding.tabs.setVisibility(View.GONE);
                    binding.all.setVisibility(View.VISIBLE);
                    binding.imgRight.setImageResource(R.mipmap.up_black);
                    mPopupWindow.setOutsideTouchable(false);
                    mPopupWindow.showAsDropDown(binding.linRight);
                    mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.tabs.setVisibility(View.VISIBLE);
                            binding.all.setVisibility(View.GONE);
                            binding.imgRight.setImageResource(R.mipmap.down_black);
                        }
                    });
                } else {
                    Toast("分类为空");
                }
            }
        });
    }

    /**
     * Created with the fragment on the main thread, so messages posted from the OkHttp callback
     * run here where views may be touched.
     */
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

    //加载ViewPager和FragMent
    private void initFragment() {
        // Cleared so a repeated call replaces the pages instead of appending a second set.
        fragmentlist.clear();
        // ids and title are filled together in requestData, so ids.length equals title.size() and
        // each page gets the id matching its tab title.
        for (int i = 0; i < ids.length; i++) {
            FragmentFriendCicleNew fragmnet = new FragmentFriendCicleNew();
            Bundle bundle = new Bundle();
            bundle.putString("id", ids[i]);
            fragmnet.setArguments(bundle);
            fragmentlist.add(fragmnet);
        }
        // A new TabAdapter on each call, holding the live title list, so its count is
        // title.size().
        binding.viewpager.setAdapter(new TabAdapter(getChildFragmentManager(), fragmentlist, title));
        binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tabs.setupWithViewPager(binding.viewpager);
        // Restores the last selected page; for example, index 2 keeps the third category shown
        // after a rebuild.
        binding.viewpager.setCurrentItem(index);
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps index in step with swipes so the popup grid opens on the current page.
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //获取数据
    private void requestData() {
        // Shows the loading state; both callbacks call stopLoad before anything else.
        startLoad(4);
        String url = "apps/circle/category";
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
                // body().string() consumes the whole body, so it is read once into result.
                String result = response.body().string();
                Log(result);
                try {
                    JSONObject object = new JSONObject(result);
                    // Only code 40000 counts as success; any other code shows the server's hint
                    // text.
                    if (object.optInt("code") == 40000) {
                        JSONArray array = object.getJSONArray("list");
                        // Sized to the server list so ids[i] lines up with title entry i.
                        ids = new String[array.length()];
                        title.clear();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject category = (JSONObject) array.get(i);
                            title.add(category.getString("title"));
                            ids[i] = category.getString("id");
                        }
                        // View work is handed to handler because this callback runs on an OkHttp
                        // worker thread.
                        handler.sendEmptyMessage(1);
                    } else {
                        Toast(object.optString("hint"));
                    }
                } catch (JSONException e) {
                    // A malformed body is only printed; no toast appears and the pages keep their
                    // earlier state.
                    e.printStackTrace();
                }
            }
        });
    }

    //Adapter
    class TabAdapter extends FragmentStatePagerAdapter {
        /**
         * Page fragments by position. getCount uses the title list, so both lists must be the same
         * length, which initFragment keeps.
         */
        private List<Fragment> fragmentList;
        private List<String> mList;

        public TabAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> mList) {
            super(fm);
            this.fragmentList = fragmentList;
            this.mList = mList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mList.get(position);
        }
    }
}
