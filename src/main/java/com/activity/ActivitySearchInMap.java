/*
 * Searches nearby companies by keyword around the location saved in preferences and shows them in
 * a pull-to-refresh list. initData builds the apps/index/near query from the stored coordinates,
 * the page number and the search box text, then enqueues it on OkHttp. The callback parses the
 * reply and posts a message to handler, which updates the list on the main thread. page and
 * isLoadMore are shared by the refresh listener, the search button and the callback, and they
 * decide whether a reply replaces mDatas or extends it. initView has to run before initData,
 * because the request and the adapter both read lats and lngs.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.adapter.NearCompanyAdapter;
import com.alibaba.fastjson.JSON;
import com.amap.api.maps2d.model.LatLng;
import com.base.BaseActivity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.LSharePreference;
import com.common.StatusBarCompat2;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.entity.NearEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivitySearchInMapBinding;

public class ActivitySearchInMap extends BaseActivity {

    private ActivitySearchInMapBinding mBinding;

    /**
     * Latitude and longitude as strings, read from preferences in initView; when no latitude is
     * stored, both become "0". companyloadData parses them with Double.valueOf.
     */
    private String lats, lngs;
    private String title = "";
    /**
     * 1-based page number sent with each request; search and pull-to-refresh reset it to 1, and
     * load-more increments it before requesting.
     */
    private int page = 1;
    private String id = "";
    /**
     * True while the pending request is a load-more, so a non-empty reply is appended to mDatas
     * instead of replacing it.
     */
    private boolean isLoadMore = false;
    private NearEntity nearEntity = new NearEntity();
    /**
     * Rows backing the adapter; a first-page reply replaces this reference, so companyloadData
     * builds a new adapter around it.
     */
    private List<NearEntity.ListBean> mDatas = new ArrayList<>();

    private NearCompanyAdapter nearCompanyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_search_in_map);
        // The loading indicator starts before the first request, and stopLoad in the callback ends
        // it.
        startLoad(4);
        initView();
        initData();
        initClick();
        initFocusChangeView();
    }

    private void initFocusChangeView() {
        mBinding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.edittext.translationLeft(true);
                } else {
                    mBinding.edittext.translationLeft(false);
                }
            }
        });
    }

    private void initClick() {
        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new search brings back the list view that an empty or failed first page had
                // swapped for the no-data view.
                mBinding.refresh.setVisibility(View.VISIBLE);
                mBinding.rlNodata.setVisibility(View.GONE);
                Log("xx 搜索按钮 ");
                Log("xx id "+id);
                Log("xx title "+title);
                // page and isLoadMore are reset before initData so the reply replaces mDatas
                // (message 1) rather than appending to it.
                startLoad(4);
                page = 1;
                isLoadMore = false;
                initData();

            }
        });
    }

    private void initData() {
        // The keyword is read again on every call, so pull-to-refresh and load-more use whatever
        // is in the box at that moment, not the text of the last search.
        title = mBinding.edittext.getText().toString().trim();
        // Example: with no saved location, page 1 and keyword "a b", the path is
        // apps/index/near?longitude=0&latitude=0&page=1&title=a%20b.
        String url = "apps/index/near?longitude=" + lngs + "&latitude="
                + lats + "&page=" + page + "&title="+Uri.encode(title);
        Log("xx商家搜索title="+title);
        Call call = getHttpCall(url);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
                handler.sendEmptyMessage(4);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String json = response.body().string();
                Log("xx商家搜索json" + json);
                try {
                    JSONObject obj = new JSONObject(json);
                    // Only code "40000" counts as success; any other code shows the server's hint
                    // text as a toast.
                    if (obj.getString("code").equals("40000")) {
                        nearEntity = JSON.parseObject(json, NearEntity.class);
                        // An empty page turns load-more off, and message 3 shows the no-data view
                        // only when it was page 1.
                        if (nearEntity.getList().size() == 0) {
                            mBinding.refresh.setLoadMore(false);
                            handler.sendEmptyMessage(3);
                        } else {
                            mBinding.refresh.setLoadMore(true);
                            if (isLoadMore) {
                                // The append is posted to the main looper before message 2 is
                                // sent, so notifyDataSetChanged runs after the rows are added.
                                runOnUiThread(() -> mDatas.addAll(nearEntity.getList()));
                                handler.sendEmptyMessage(2);
                            } else {
                                // A first page replaces the list reference, so the old adapter no
                                // longer points at it; message 1 builds a new one.
                                mDatas = nearEntity.getList();
                                handler.sendEmptyMessage(1);
                            }
                        }
                    } else {
                        Toast(obj.getString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Moves list updates from the OkHttp callback thread to the main thread. 1 = first page (new
     * adapter), 2 = page appended, 3 = empty page, 4 = failed request.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                companyloadData();
                // In every branch, both finish calls end whichever of pull-to-refresh or load-more
                // started the request.
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();

            } else if (msg.what == 2) {
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                nearCompanyAdapter.notifyDataSetChanged();
            } else if (msg.what == 3) {
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // On later pages an empty reply keeps the rows already shown.
                if (page == 1) {
                    mBinding.rlNodata.setVisibility(View.VISIBLE);
                    mBinding.refresh.setVisibility(View.GONE);
                }
            } else if (msg.what == 4) {
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // A failed load-more steps its page back and keeps the rows already loaded.
                if (isLoadMore) {
                    page--;
                } else {
                    mBinding.rlNodata.setVisibility(View.VISIBLE);
                    mBinding.refresh.setVisibility(View.GONE);
                }
            }
        }
    };

    private void companyloadData() {
        Log("xx企业列表");
        // The adapter gets the search origin as a LatLng parsed from the stored strings; with no
        // saved location it is (0, 0).
        LatLng latLng = new LatLng(Double.valueOf(lats), Double.valueOf(lngs));
        nearCompanyAdapter = new NearCompanyAdapter(context, latLng, R.layout.recyclerview_overlay_map_item, mDatas);

        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvSearch.setAdapter(nearCompanyAdapter);

        nearCompanyAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The click reads mDatas at click time and passes that row's company id to
                // ActivityCompany under the key "id".
                bundle.putString("id", mDatas.get(position).getCompany_id());
                StartActivity(ActivityCompany.class, bundle);
            }
        });


    }

    private void initView() {
        lats = LSharePreference.getInstance(context).getString("locLat");
        lngs = LSharePreference.getInstance(context).getString("loclng");
        // Only lats is checked; when it is empty, both coordinates are set to "0".
        if(TextUtils.isEmpty(lats)){
            lats="0";
            lngs="0";
        }
        StatusBarCompat2.setStatusBarColor(context);
        mBinding.toolbar.setTitleTextColor(Color.WHITE);
        mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        mBinding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //不开启加载
        mBinding.refresh.setLoadMore(false);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

                // Clearing and notifying empties the visible list while page 1 is requested again.
                // The adapter is null until the first page has loaded.
                if (mDatas.size() != 0) {
                    mDatas.clear();
                    if (nearCompanyAdapter != null) {
                        nearCompanyAdapter.notifyDataSetChanged();
                    }
                }
                page = 1;
                isLoadMore = false;
                initData();

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // The flag and page are set before initData reads them; a reply then appends, and
                // a failure steps page back.
                isLoadMore = true;
                page++;
                initData();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopLoad pairs with the startLoad calls made in onCreate and on search.
        stopLoad();
    }
}
