/*
 * Shows a paged list of news items for one category, with an optional image carousel above it,
 * pull-to-refresh and load-more. onCreate and onResume request page 1; onRefresh resets to page 1,
 * onRefreshLoadMore advances page, and isLoadMore records which kind of request is in flight. The
 * OkHttp callback parses the response into mEntity and posts a message to mHandler: 1 rebuilds the
 * carousel and the list adapter, 2 appends to list, 3 handles an empty page, and 4 ends the
 * indicators after a failure, stepping page back for a failed load-more. Tapping a list item or a
 * carousel image opens a detail screen with an id taken from the data.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.adapter.InformationAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.custom.FullyLinearLayoutManager;
import com.custom.ImageCycleView;
import com.entity.InformationEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityActivityNewsListBinding;

/**
 * 资讯分类列表
 */
public class ActivityNewsList extends BaseActivity {
    /**
     * id
     */
    private String id = "";
    /**
     * title
     */
    private String title = "";
    /**
     * page
     */
    private int page = 1;
    /**
     * mEntity
     */
    private InformationEntity mEntity = new InformationEntity();
    /**
     * mAdapter
     */
    private InformationAdapter mAdapter = null;
    /**
     * mBinding
     */
    private ActivityActivityNewsListBinding mBinding = null;
    /**
     * true 表示加载更多，false 表示刷新
     */
    private Boolean isLoadMore =false;
    /**
     * The item-click listener reads ids from this list. After a refresh it refers to the same
     * newslist object that message 1 passes to the adapter's constructor, and message 2 appends
     * later pages to it.
     */
    private List<InformationEntity.ListBean.NewslistBean> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(context, R.layout.activity_activity_news_list);
        initToolBar(mBinding.toolbar);
        mBinding.title.setText(getIntent().getStringExtra("title"));
        id = getIntent().getStringExtra("id");
        // onResume follows onCreate and also requests page 1, so the first page is requested twice
        // on launch.
        initData();
        initRefresh();
    }


    /**
     * initRefresh
     */
    private void initRefresh() {
        // Load-more starts off and is switched on only after a page with items arrives.
        mBinding.refresh.setLoadMore(false);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // isLoadMore tells onResponse whether to replace the list (refresh) or append to
                // it (load more). It has to be set before initData runs.
                isLoadMore = false;
                page =1 ;
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                isLoadMore = true;
                // The page number goes up before the request is sent; message 4 steps it back if
                // the request fails.
                page++;
                initData();
            }
        });
    }
    /**
     * initClick
     */
    private void initClick() {
        mAdapter.setOnItemClickLitener(new InformationAdapter.OnItemClickLitener() {
            @Override
            public void OnItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getId());
                StartActivity(ActivityInformationDetails.class, bundle);
            }
            @Override
            public void OnItemLongClick(View view, int position) {
            }
        });
    }
    /**
     * data
     */
    private void initData() {
        // A null token from UserUntil is sent as an empty token parameter.
        String token = "";
        if (UserUntil.getToken(context) == null) {
            token = "";
        } else {
            token = UserUntil.getToken(context);
        }
        // Example: page 2 of category "5" with no token gives
        // apps/news/index?&page=2&categoryid=5&token=.
        String url = "apps/news/index?&page=" + page + "&categoryid=" + id + "&token=" + token;
        Log(url);
        Call call = getHttpCall(url);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A network failure goes straight to message 4, so the indicators stop and a
                // load-more page is stepped back.
                mHandler.sendEmptyMessage(4);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // This callback runs on the OkHttp worker thread, but it calls setLoadMore and
                // Toast directly. Rendering and appending are left to mHandler.
                String strResult = response.body().string();
                Log(strResult + "Fragment2" + id);
                try {
                    JSONObject jsonobject = new JSONObject(strResult);
                    int code = jsonobject.getInt("code");
                    if (code == 40000) {
                        mEntity = JSON.parseObject(strResult, InformationEntity.class);
                        // An empty page disables load-more; message 3 hides the carousel unless it
                        // is an appended page.
                        if(mEntity.getList().getNewslist().size()==0){
                            mBinding.refresh.setLoadMore(false);
                            Toast("没数据了！");
                            mHandler.sendEmptyMessage(3);
                        }else{
                            // Any non-empty page turns load-more back on.
                            mBinding.refresh.setLoadMore(true);
                            if (isLoadMore){
                                // Load more appends to the list the adapter already holds, so
                                // message 2 appends on the main thread and notifies.
                                mHandler.sendEmptyMessage(2);
                            }else{
                                // A refresh replaces list with the new page, and message 1 shows
                                // its items through a new adapter.
                                list = mEntity.getList().getNewslist();
                                mHandler.sendEmptyMessage(1);
                            }
                        }
                    } else {
                        // When the code is not 40000 the server's hint is shown, and message 4
                        // ends the refresh indicators.
                        Toast(jsonobject.getString("hint"));
                        mHandler.sendEmptyMessage(4);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(4);
                }
            }
        });

    }

    /**
     * 组装轮播图数据
     */
    private void initCycles() {
        ArrayList<String> imageDescList = new ArrayList<>();
        ArrayList<String> urlList = new ArrayList<>();
        // Each pass re-sets the carousel with the items gathered so far, so after the last pass it
        // holds every carousel entry, with thumbnails as image urls and names as captions.
        for (int i = 0; i < mEntity.getList().getCarousel().size(); i++) {
            urlList.add(mEntity.getList().getCarousel().get(i).getThumbnail());
            imageDescList.add(mEntity.getList().getCarousel().get(i).getName());
            initCarsuelView(imageDescList, urlList);
        }
    }

    /**
     * 顶部图片轮播
     *
     * @param imageDescList
     * @param urlList
     */
    public void initCarsuelView(ArrayList<String> imageDescList, ArrayList<String> urlList) {
        ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void onImageClick(int postion, View imageView) {
                Bundle bundle = new Bundle();
                // The target screen is chosen by the first of these markers found in the carousel
                // url, and the id is the second piece of the url split on "id=". Example: a url
                // containing news_detail and ending in id=42 opens the news details screen with id
                // "42". Any other non-empty url opens in the web screen, and an empty url does
                // nothing.
                if (mEntity.getList().getCarousel().get(postion).getUrl().contains("news_detail")) {
                    String id = mEntity.getList().getCarousel().get(postion).getUrl().toString().split("id=")[1];
                    bundle.putString("id", id);
                    StartActivity(ActivityInformationDetails.class, bundle);
                } else if (mEntity.getList().getCarousel().get(postion).getUrl().contains("need_detail")) {
                    String id = mEntity.getList().getCarousel().get(postion).getUrl().toString().split("id=")[1];
                    bundle.putString("id", id);
                    StartActivity(ActivityAsToBuyDetail.class, bundle);
                } else if (mEntity.getList().getCarousel().get(postion).getUrl().contains("company_home")) {
                    String id = mEntity.getList().getCarousel().get(postion).getUrl().toString().split("id=")[1];
                    bundle.putString("id", id);
                    StartActivity(ActivityCompany.class, bundle);
                } else if (mEntity.getList().getCarousel().get(postion).getUrl().contains("product_detail")) {
                    String id = mEntity.getList().getCarousel().get(postion).getUrl().toString().split("id=")[1];
                    bundle.putString("id", id);
                    StartActivity(ActivityProductDetail.class, bundle);
                } else if (!mEntity.getList().getCarousel().get(postion).getUrl().equals("")) {
                    String url = mEntity.getList().getCarousel().get(postion).getUrl().toString();
                    bundle.putString("url", url);
                    StartActivity(ActivityWeb.class, bundle);
                }
            }

            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                // Image loading for each slot is handed to LoadImage with that slot's thumbnail
                // url.
                LoadImage(imageView, imageURL);
            }
        };
        mBinding.iamgeCycleView.setImageResources(imageDescList, urlList, mAdCycleViewListener);
        mBinding.iamgeCycleView.startImageCycle();
    }

    /**
     * Handler
     */
    private Handler mHandler = new Handler() {
        // Runs on the main thread the handler was created on, so every view and adapter update for
        // the four message codes happens here.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Message 1 follows a refresh: the carousel is shown only when the response has
                // carousel entries, and the list gets a new adapter.
                if (mEntity.getList().getCarousel().size() != 0) {
                    initCycles();
                } else {
                    mBinding.iamgeCycleView.setVisibility(View.GONE);
                }
                initRecyclerView();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            } else if(msg.what == 2) {
                // mEntity now holds the newest page; list was set from the same newslist object
                // the adapter was built with, and the adapter is notified after the append.
                list.addAll(mEntity.getList().getNewslist());
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                mAdapter.notifyDataSetChanged();
            }else if(msg.what == 3){
                // An empty first page hides the carousel; an empty load-more page keeps what is
                // already shown.
                if (!isLoadMore) {
                    mBinding.iamgeCycleView.setVisibility(View.GONE);
                }
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }else if(msg.what == 4){
                // A failed request: a load-more steps its page back so the next pull asks again.
                if (isLoadMore) {
                    page--;
                }
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }
        }
    };

    /**
     * initRecyclerView
     */
    private void initRecyclerView() {
        // A new adapter is built on each refresh, so the item-click listener is attached again
        // through initClick; mAdapter stays null until the first page arrives.
        mAdapter = new InformationAdapter(context, mEntity.getList().getNewslist());
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.recyclerview.setLayoutManager(new FullyLinearLayoutManager(context));
        initClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen starts a first-page refresh, so the list and carousel are
        // rebuilt from page 1.
        page=1;
        isLoadMore = false;
        initData();
    }
}
