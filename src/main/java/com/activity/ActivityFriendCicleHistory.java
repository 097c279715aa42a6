/*
 * Shows a paged list of circle history posts from the apps/circle/histroy endpoint, for the uid
 * passed in the "id" extra or, when that extra is empty, with no uid. Each onResume call and each
 * pull-to-refresh or load-more gesture calls requestData. Its OkHttp callback parses the JSON and
 * posts a numbered message to handler, which does the view work on the main thread. The fields
 * page, isLoadMore, isFirstLoad, list and bean are state shared by the gesture listeners, the
 * callback and the handler. The list's height is fixed to the sum of its rows, so every content
 * change is followed by setListViewHeightBasedOnChildren.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.adapter.FriendCicleHistoryAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.entity.FriendCicleHistoryEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import io.rong.imageloader.core.ImageLoader;
import io.rong.imageloader.core.listener.ImageLoadingProgressListener;
import io.rong.imageloader.core.listener.SimpleImageLoadingListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityFriendCicleHistoryBinding;

public class ActivityFriendCicleHistory extends BaseActivity {

    private ActivityFriendCicleHistoryBinding binding;

    /**
     * One-based page number sent in the query string.
     */
    private int page = 1;
    /**
     * Decides how the next successful response is used: true appends its posts to list, and false
     * replaces list with them.
     */
    private Boolean isLoadMore = false;
    private FriendCicleHistoryAdapter adapter;
    /**
     * Rows shown by the adapter. The replace path assigns the parsed response's own list object
     * here, and message 1 builds a new adapter around that instance.
     */
    private List<FriendCicleHistoryEntity.ListBean.CircleBean> list = new ArrayList<>();
    private String id = "";
    /**
     * Latest parsed response, read later by handler for member info.
     */
    private FriendCicleHistoryEntity bean;
    private View head_view;
    private View footerView;
    private RelativeLayout rel;
    private boolean isFirstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_cicle_history);
        // Uid sent with each request; an empty value leaves the uid parameter out of the URL.
        this.id = getIntent().getStringExtra("id");
        initToolBar();
        initView();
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
        // The footer is inflated once. rel inside it is the end-of-list marker, hidden on refresh
        // and shown when a load-more page comes back empty.
        footerView = View.inflate(context, R.layout.list_item_friendciclehistorybottom, null);
        rel = (RelativeLayout) footerView.findViewById(R.id.listview_bottom);
    }

    private void initView() {
        // Load-more stays off until a page arrives. The response code turns it on after a first
        // page or a non-empty load-more page, and off after an empty one.
        binding.refresh.setLoadMore(false);//关闭上拉加载更多
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh empties the visible rows and hides the end marker before asking for page
                // 1 again, so stale rows are not shown while the request runs.
                startLoad(4);
                rel.setVisibility(View.GONE);
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                isLoadMore = false;
                page = 1;
                isFirstLoad = false;
                requestData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                isLoadMore = true;
                // page is advanced before the request and goes back if it fails; refresh resets
                // it to 1.
                page++;
                isFirstLoad = false;
                requestData();
            }
        });
    }


    private void requestData() {
        String url = "";
        // Example: with an empty id and page 2 the URL ends in token=<token>&page=2. A non-empty
        // id adds &uid=<id> before the page parameter.
        if (id.equals("")) {
            url = "apps/circle/histroy?token=" + UserUntil.getToken(context) + "&page=" + page;
        } else {
            url = "apps/circle/histroy?token=" + UserUntil.getToken(context) + "&uid=" + this.id + "&page=" + page;
        }
        Call call = getHttpCall(url);
        // enqueue runs the call asynchronously, and OkHttp invokes these callbacks on a background
        // thread. For that reason list and adapter updates are routed through handler or
        // runOnUiThread.
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // This path posts no message to handler, so the indicators are finished here
                // directly.
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
                Toast("网络出错");
                stopLoad();
                if (isLoadMore) {
                    page--;
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String s = response.body().string();
                if (!isFirstLoad) {
                    stopLoad();
                }
                Log(s);
                try {
                    stopLoad();
                    JSONObject json = new JSONObject(s);
                    // Only a response with code 40000 is parsed. Any other code leaves the list
                    // and views unchanged, but stopLoad has already run and message 4 ends the
                    // refresh indicators.
                    if (json.optInt("code") == 40000) {
                        bean = JSON.parseObject(s, FriendCicleHistoryEntity.class);
                        // isLoadMore is true only for load-more, which appends. A refresh or first
                        // load replaces the list instead.
                        if (isLoadMore) {
                            if (bean.getList().getCircle().size() == 0) {
                                binding.refresh.setLoadMore(false);
                                handler.sendEmptyMessage(3);
                            } else {
                                binding.refresh.setLoadMore(true);
                                // The add is posted to the main looper before message 2 is sent,
                                // and the looper handles them in order. So the new rows are
                                // already in list when notifyDataSetChanged runs.
                                runOnUiThread(() -> list.addAll(bean.getList().getCircle()));
                                handler.sendEmptyMessage(2);
                            }
                        } else {
                            binding.refresh.setLoadMore(true);
                            list = bean.getList().getCircle();
                            handler.sendEmptyMessage(1);
                        }
                    } else {
                        // Message 4 matches no branch in handler and only reaches the two finish
                        // calls at its end.
                        handler.sendEmptyMessage(4);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(4);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen shows the loading indicator and requests again, using
        // whatever page and isLoadMore values the last gesture left.
        startLoad(4);
        requestData();

    }

    /**
     * Created during field initialization on the main thread, so messages are handled there.
     * Message 1 rebuilds the adapter, 2 refreshes it after an append, and 3 shows the end marker.
     * Every message, including 4, ends both refresh indicators.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                binding.scrollview.smoothScrollTo(0, 10);
                // isFirstLoad starts true and is set false by both refresh and load-more. So the
                // title, avatar and background are filled only by the load that starts in onResume
                // before either gesture.
                if (isFirstLoad) {
                    binding.title.setText(bean.getList().getMember_info().getName());
                    binding.tvUser.setText(bean.getList().getMember_info().getName());
                    LoadImage(binding.imgUser, bean.getList().getMember_info().getHead_pic());
                    ImageLoader.getInstance().displayImage(bean.getList().getMember_info().getBgimg(), binding.img, null, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            binding.img.setImageBitmap(loadedImage);
                        }
                    }, new ImageLoadingProgressListener() {
                        @Override
                        public void onProgressUpdate(String imageUri, View view, int current, int total) {

                        }
                    });
                }

                adapter = new FriendCicleHistoryAdapter(context, list);
                // Message 1 runs on every refresh. This check keeps repeated refreshes from
                // stacking extra copies of the footer, and the footer is added before setAdapter.
                if (binding.listview.getFooterViewsCount() == 0) {
                    binding.listview.addFooterView(footerView);
                }
                binding.listview.setAdapter(adapter);
                // Rows changed, so the fixed height must be recomputed or new rows would be
                // clipped.
                setListViewHeightBasedOnChildren(binding.listview);
            } else if (msg.what == 2) {
                adapter.notifyDataSetChanged();
                setListViewHeightBasedOnChildren(binding.listview);
            } else if (msg.what == 3) {
                rel.setVisibility(View.VISIBLE);
                setListViewHeightBasedOnChildren(binding.listview);
            }
            binding.refresh.finishRefresh();
            binding.refresh.finishRefreshLoadMore();
        }
    };

    /**
     * listview的高度
     *
     * @param listView
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        if (listView != null) {
            // Once a footer is added, getAdapter returns the wrapping adapter, so the count and
            // the loop below include the footer row.
            ListAdapter listAdapter = listView.getAdapter();
            if (listAdapter == null) {
                return;
            }

            int totalHeight = 0;
            for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
                // A null convertView makes the adapter build a fresh row view, used only for
                // measuring.
                View listItem = listAdapter.getView(i, null, listView);
                // A spec of 0 means unspecified width and height, so each row reports its natural
                // height.
                listItem.measure(0, 0); // 计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Count minus one is the number of gaps between rows. Example: three rows of 120px
            // with a 2px divider give 360 + 2 × 2 = 364.
            params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
            // The list is then laid out at this fixed height.
            listView.setLayoutParams(params);
        }
    }

}
