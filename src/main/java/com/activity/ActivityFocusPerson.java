/*
 * Shows a paged list of followed people fetched from "apps/circle/focusList" with the token and
 * page number in the query string. Pull-to-refresh clears the list and reloads page 1. Load-more
 * requests the next page and appends it. Replies are parsed with fastjson into FocusPersonEntity,
 * and results are passed to a main-thread handler: message 1 builds a new adapter, message 2
 * refreshes the current one, and every message ends both refresh animations. The adapter's follow
 * button calls requestFocusData, which posts to the add or delete endpoint and flips the item's
 * flag on success.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.FocusPersonAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.entity.FocusPersonEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityFocusPersonBinding;

public class ActivityFocusPerson extends BaseActivity {
    private ActivityFocusPersonBinding binding = null;
    /**
     * 适配器
     */
    private FocusPersonAdapter adapter = null;
    /**
     * 实体类
     */
    private FocusPersonEntity entity = new FocusPersonEntity();
    /**
     * 存储数据
     */
    private List<FocusPersonEntity.ListBean.FocusListBean> list = new ArrayList<>();
    /**
     * 分页
     */
    private int page = 1;
    /**
     * 标记
     */
    private Boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_focus_person);
        initView();
        initToolBar();
        requestData();
    }

    private void initToolBar() {
        StatusBarCompat2.setStatusBarColor(context);
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Load-more stays off until a page with at least one entry arrives.
        binding.refresh.setLoadMore(false);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                if (list != null) {
                    // Clearing and notifying before the request empties the view at once, so old
                    // rows never sit above the new first page.
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                isLoadMore = false;
                page = 1;
                requestData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                isLoadMore = true;
                // The page number rises before the request and goes back if the request fails.
                page++;
                requestData();
            }
        });
    }

    /**
     * 请求网络数据
     */
    private void requestData() {
        String url = "apps/circle/focusList?";
        FormEncodingBuilder mBuilder = new FormEncodingBuilder();
        url += "token=" + UserUntil.getToken(context)
                + "&page=" + page;
        Call mCall = getHttpCall(url);
        Log(mBuilder.toString());
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络错误");
                stopLoad();
                // Only a load-more moves the page back; after a failed refresh the page stays at
                // 1.
                if (isLoadMore) {
                    page--;
                }
                handler.sendEmptyMessage(4);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String result = response.body().string();
                Log(result);
                try {
                    JSONObject obj = new JSONObject(result);
                    // optInt gives 0 when the code is missing, so such replies take the else
                    // branch.
                    if (obj.optInt("code") == 40000) {
                        entity = JSON.parseObject(result, FocusPersonEntity.class);
                        // An empty page turns load-more off and stops both animations directly.
                        // For example, if page 3 returns nothing, the list keeps its rows and the
                        // page stays at 3.
                        if (entity.getList().getFocus_list().size() == 0) {
                            binding.refresh.setLoadMore(false);
                            binding.refresh.finishRefresh();
                            binding.refresh.finishRefreshLoadMore();
                        } else {
                            binding.refresh.setLoadMore(true);
                            for (int i = 0; i < entity.getList().getFocus_list().size(); i++) {
                                // Every returned entry is given the same flag value that a
                                // successful "add" sets in requestFocusData.
                                entity.getList().getFocus_list().get(i).setType(true);
                            }
                            if (isLoadMore) {
                                // The append is posted to the main thread before message 2 is
                                // queued to the same main looper. The list therefore grows before
                                // notifyDataSetChanged runs.
                                runOnUiThread(() -> list.addAll(entity.getList().getFocus_list()));
                                handler.sendEmptyMessage(2);
                            } else {
                                // This replaces the list object, so message 1 must build a new
                                // adapter around it rather than only notifying the old one.
                                list = entity.getList().getFocus_list();
                                handler.sendEmptyMessage(1);
                            }
                        }

                    } else {
                        Toast(obj.getString("hint"));
                        handler.sendEmptyMessage(4);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(4);
                }
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The adapter keeps this list object. Later appends and flag changes mutate the
                // same list and show up through message 2.
                adapter = new FocusPersonAdapter(context, list);
                adapter.setOnItemFocusClickLitener(new FocusPersonAdapter.OnItemFocusClickLitener() {
                    @Override
                    public void onItemFocusClick(View view, int position, String id, String type) {
                        requestFocusData(position, id, type);
                    }
                });
                binding.recyclerview.setAdapter(adapter);
                binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
                adapter.notifyDataSetChanged();
                handler.sendEmptyMessage(4);
            } else if (msg.what == 2) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            // Reached for every message, including 4, which only stops the refresh and load-more
            // animations.
            binding.refresh.finishRefresh();
            binding.refresh.finishRefreshLoadMore();
        }
    };

    /**
     * 关注人操作请求
     */
    private void requestFocusData(final int position, String id, final String type) {
        // type "add" or "cancle" chooses the endpoint, and position indexes the shared list. On
        // code 40000 the hint is shown and that entry's flag is set; other codes show nothing.
        startLoad(4);
        String url = "";
        if (type.equals("add")) {
            url = "apps/circle/focusAdd";
        } else if (type.equals("cancle")) {
            url = "apps/circle/focusDel";
        }
        FormEncodingBuilder mBuilder = new FormEncodingBuilder();
        mBuilder.add("uid", id);
        mBuilder.add("token", UserUntil.getToken(context));
        Call mCall = getHttpCall(url, mBuilder);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络错误");
                stopLoad();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String result = response.body().string();
                try {
                    JSONObject obj = new JSONObject(result);
                    if (obj.optInt("code") == 40000) {
                        Toast(obj.getString("hint"));
                        if (type.equals("add")) {
                            list.get(position).setType(true);
                        } else if (type.equals("cancle")) {
                            list.get(position).setType(false);
                        }
                        // Message 2 redraws the changed row through the existing adapter.
                        handler.sendEmptyMessage(2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
