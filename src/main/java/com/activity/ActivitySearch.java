/*
 * Runs a keyword search against one of three endpoints, chosen by the kind extra, and shows the
 * results in one RecyclerView. requestData builds the URL from the edit text and enqueues the
 * request. The OkHttp callback runs on a background thread: it checks the answer's code, stores
 * the raw JSON in result and posts message 1 to handler. handler parses that JSON on the main
 * thread and installs a matching adapter. A search runs once on create and again on each tap of
 * the search button.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.adapter.FriendCicleNewAdapter;
import com.adapter.NewsSearchAdapter;
import com.adapter.ProductSearchAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.common.UserUntil;
import com.entity.FriendCicleNewEntity;
import com.entity.NewsListEntity;
import com.entity.ProductListEntity;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivitySearchBinding;

/**
 * Keyword search. The "id" extra names the kind: "资讯搜索" news, "行业圈搜索" circle posts, anything
 * else products.
 */
public class ActivitySearch extends BaseActivity {
    private static final String NEWS = "资讯搜索";
    private static final String POSTS = "行业圈搜索";
    private ActivitySearchBinding binding;
    /**
     * Read once in onCreate, before initClick and the first request, because initClick returns
     * early for posts. requestData, handler and initClick all branch on it with the same three
     * cases.
     */
    private String kind;
    /**
     * Raw JSON of the latest successful answer. It is written on the callback thread and read by
     * handler on the main thread.
     */
    private String result;
    /**
     * newsList and productList are replaced on each result and read by the row click listener. A
     * click therefore indexes the list that is currently shown, by adapter position.
     */
    private List<NewsListEntity.ListBean.NewslistBean> newsList;
    private List<ProductListEntity.ListBean.ProductListBean> productList;
    /**
     * Message 1 shows the parsed answer through a new adapter and layout manager, so no row keeps
     * the views its adapter hid for an earlier result.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The Handler is built without a looper argument, so it binds to the main thread that
            // constructs the activity. That is what lets it touch the RecyclerView.
            if (NEWS.equals(kind)) {
                newsList = JSON.parseObject(result, NewsListEntity.class).getList().getNewslist();
                binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
                binding.recyclerview.setAdapter(new NewsSearchAdapter(context, newsList, R.layout.recyclerview_news_search_item));
            } else if (POSTS.equals(kind)) {
                List<FriendCicleNewEntity.ListBean> posts = JSON.parseObject(result, FriendCicleNewEntity.class).getList();
                // Posts are laid out in two vertical staggered columns, while news and products
                // use a single linear column.
                binding.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                // A missing post list becomes an empty one, so the adapter is always given a list.
                binding.recyclerview.setAdapter(new FriendCicleNewAdapter(context,
                        posts == null ? new ArrayList<FriendCicleNewEntity.ListBean>() : posts));
            } else {
                productList = JSON.parseObject(result, ProductListEntity.class).getList().getProduct_list();
                binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
                binding.recyclerview.setAdapter(new ProductSearchAdapter(context, productList, R.layout.recyclerview_product_search_item));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        initToolBar(binding.toolbar);
        kind = getIntent().getStringExtra("id");
        initClick();
        // The first search runs with the empty edit text, so the title parameter is sent blank.
        requestData();
    }

    /**
     * The search adapters have no click API, so each attached row gets a listener that opens the
     * detail of the row at its adapter position.
     */
    private void initClick() {
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        // Post rows open their detail through FriendCicleNewAdapter itself.
        if (POSTS.equals(kind)) {
            return;
        }
        binding.recyclerview.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = binding.recyclerview.getChildAdapterPosition(view);
                        Bundle bundle = new Bundle();
                        if (NEWS.equals(kind)) {
                            bundle.putString("id", newsList.get(position).getId());
                            StartActivity(ActivityInformationDetails.class, bundle);
                        } else {
                            bundle.putString("id", productList.get(position).getProduct_id());
                            StartActivity(ActivityProductDetail.class, bundle);
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    private void requestData() {
        String title = binding.edittext.getText().toString().trim();
        String url;
        if (NEWS.equals(kind)) {
            url = "apps/news/index?&page=1&categoryid=&token=" + UserUntil.getToken(context) + "&title=" + title;
        } else if (POSTS.equals(kind)) {
            url = "apps/circle/index?token=" + UserUntil.getToken(context) + "&cid=&page=1&title=" + title;
        } else {
            url = "apps/product/index?&title=" + title + "&cid=&page=1";
        }
        startLoad(4);
        getHttpCall(url).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络错误");
                stopLoad();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The dialog is closed before the body is read, so a failed read or parse does not
                // leave it open.
                stopLoad();
                String answer = response.body().string();
                Log(answer);
                try {
                    JSONObject object = new JSONObject(answer);
                    // Only code 40000 counts as success. Any other code shows the server's hint.
                    // JSON that fails to parse is only printed, and the previous results stay on
                    // screen.
                    if (object.optInt("code") == 40000) {
                        result = answer;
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
}
