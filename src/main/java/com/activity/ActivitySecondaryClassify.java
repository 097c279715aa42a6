/*
 * Lists products from apps/product/index, either for a category id or for a title keyword, one
 * page at a time with pull-to-refresh and load-more. The "cid" extra picks the starting mode:
 * digits only mean a category shown in a two-column grid, and anything else becomes the search
 * title shown as a list. The search button always switches to title mode. requestData enqueues the
 * request on OkHttp; the callback updates list and posts a message, and handler rebuilds or
 * refreshes the adapter on the main thread. page, isLoadMore, title, id and istitleSearch are
 * state that every request reads.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.adapter.SecondaryClassifyGridAdapter;
import com.adapter.SecondaryClassifyListAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.StatusBarCompat2;
import com.custom.FullyGridLayoutManager;
import com.custom.FullyLinearLayoutManager;
import com.entity.ProductEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivitySecondaryClassifyBinding;

/**
 * 二级分类
 */
public class ActivitySecondaryClassify extends BaseActivity {

    private ActivitySecondaryClassifyBinding binding;
    //list-item
    private SecondaryClassifyListAdapter adapter;
    //grid-item
    private SecondaryClassifyGridAdapter gridAdapter;
    /**
     * Rows shared by both adapters and read by the item click listeners; a first page replaces
     * this reference, and load-more appends to it.
     */
    private List<ProductEntity.ListBean.ProductListBean> list = new ArrayList<>();
    private FullyGridLayoutManager fullyGridLayoutManager;
    private FullyLinearLayoutManager fullyLinearLayoutManager;
    /**
     * True while the pending request is a load-more. It decides between append and replace, and
     * whether a failure steps page back.
     */
    private boolean isLoadMore = false;
    private int page = 1;
    /**
     * Category id sent as cid; it is "" whenever the screen is in title search.
     */
    private String id;
    private String title = "";

    /**
     * Picks the grid layout (category) or the list layout (title search) each time handler runs.
     */
    private boolean istitleSearch = false;
    /**
     * Last parsed reply; handler reads it for message 2.
     */
    private ProductEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_secondary_classify);
        initBar();
        // initView must run before requestData because it sets id, title and istitleSearch from
        // the intent.
        initView();
        initFocusChangeView();
        requestData();
    }

    private void initBar() {
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        StatusBarCompat2.setStatusBarColor(context);
    }

    private void initFocusChangeView() {
        binding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.edittext.translationLeft(true);
                } else {
                    binding.edittext.translationLeft(false);
                }
            }
        });
    }

    private void initView() {
        // A layout manager is set before any adapter, so rows can be laid out as soon as they
        // arrive.
        initStyleGirdNum2();
        // Requires an extras bundle with a non-null "cid"; without one, this line or the matches
        // call below throws.
        id = getIntent().getExtras().getString("cid");
        // Example: "15" stays a category id, while "shoes" becomes title "shoes" with id "" and is
        // put in the box. An empty string also fails the pattern, giving a title search with an
        // empty title.
        if (!id.matches("[0-9]+")) {
            istitleSearch = true;
            title = id;
            id = "";
            binding.edittext.setText(title);
        }

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //不打开加载更多
        binding.refresh.setLoadMore(false);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Clearing and notifying empties the shown rows while page 1 is requested again
                // with the current mode, title and id.
                if (list != null) {
                    list.clear();
                    if (binding.rvProduct.getAdapter() != null) {
                        binding.rvProduct.getAdapter().notifyDataSetChanged();
                    }
                }
                isLoadMore = false;
                page = 1;
                requestData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // The flag and page are set before requestData reads them, so a reply appends and
                // a failure steps page back.
                isLoadMore = true;
                page++;
                requestData();
            }
        });

        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search switches to list mode and clears id, so only title is sent with a value.
                istitleSearch = true;
                title = binding.edittext.getText().toString().trim();
                page = 1;
                id = "";
                isLoadMore = false;
                requestData();

            }
        });
    }

    /**
     * Both click listeners read list at click time and open ActivityProductDetail with that row's
     * product id under "id".
     */
    private void initGridItemClick() {
        gridAdapter.setOnItemClickLitener(new SecondaryClassifyGridAdapter
                .OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getProduct_id());
                StartActivity(ActivityProductDetail.class, bundle);

            }

        });
    }

    private void initListItemClick() {
        adapter.setOnItemClickLitener(new SecondaryClassifyListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getProduct_id());
                StartActivity(ActivityProductDetail.class, bundle);

            }

        });
    }

    private void requestData() {
        String url = "apps/product/index?";
        new FormEncodingBuilder();
        // Example: title "" with id "15" on page 1 gives apps/product/index?&title=&cid=15&page=1,
        // and a keyword search sends cid= with nothing after it.
        url = url + "&title=" + Uri.encode(title) + "&cid=" + id + "&page=" + page;
        Call call = getHttpCall(url);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络错误");
                // A failed load-more steps page back so the next load-more asks for the same page;
                // message 3 only ends the spinners and leaves the rows in place.
                if (isLoadMore) {
                    page--;
                }
                handler.sendEmptyMessage(3);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String result = response.body().string();
                Log(result);
                try {
                    JSONObject object = new JSONObject(result);
                    // optInt accepts the code as a number or a numeric string and yields 0 when it
                    // is missing, so a reply without a code takes the error branch.
                    if (object.optInt("code") == 40000) {
                        entity = JSON.parseObject(result, ProductEntity.class);

                        if (entity.getList().getProduct_list().size() == 0) {
                            binding.refresh.setLoadMore(false);
                            // An empty first page with a keyword clears the rows and shows a toast;
                            // any other empty page only ends the refresh (message 3).
                            if (!title.equals("") && !isLoadMore) {
                                Toast("暂无搜索结果！");
                                runOnUiThread(() -> list.clear());
                                handler.sendEmptyMessage(1);
                            } else {
                                handler.sendEmptyMessage(3);
                            }
                        } else {
                            // A non-empty page turns load-more back on.
                            binding.refresh.setLoadMore(true);
                            if (isLoadMore) {
                                // The append is posted to the main looper before message 2, so the
                                // adapter is notified after the rows are added.
                                runOnUiThread(() -> list.addAll(entity.getList().getProduct_list()));
                                handler.sendEmptyMessage(2);

                            } else {
                                // A first page replaces the list. Fewer than 10 rows turn
                                // load-more off; for example, 7 rows on page 1 leave no load-more.
                                list = entity.getList().getProduct_list();
                                if (list.size() < 10) {
                                    binding.refresh.setLoadMore(false);
                                }
                                handler.sendEmptyMessage(1);
                            }
                        }
                    } else {
                        Toast(object.optString("hint"));
                        // Server errors and parse failures both send message 3, which only
                        // finishes the refresh animations.
                        handler.sendEmptyMessage(3);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(3);
                }
            }
        });
    }

    /**
     * Runs on the main thread. The layout manager is reset for the current mode on every message.
     * Message 1 builds a new adapter around the replaced (or cleared) list; message 2 refreshes
     * the existing one.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!istitleSearch) {//根据分类id
                initStyleGirdNum2();
                if (msg.what == 1) {
                    // A new adapter is needed because message 1 follows a replaced or cleared list
                    // reference, and the click listener is attached to each new adapter.
                    gridAdapter = new SecondaryClassifyGridAdapter(context, list);
                    binding.rvProduct.setAdapter(gridAdapter);
                    gridAdapter.notifyDataSetChanged();
                    initGridItemClick();

                } else if (msg.what == 2) {
                    gridAdapter.notifyDataSetChanged();
                    // Load-more keeps the current adapter, which already holds list, and attaches
                    // the click listener again.
                    initGridItemClick();
                }
            } else {//搜索框搜索
                initStyleList();
                if (msg.what == 1) {
                    adapter = new SecondaryClassifyListAdapter(context, list);
                    binding.rvProduct.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    initListItemClick();
                } else if (msg.what == 2) {
                    if (entity.getList().getProduct_list().size() > 0) {
                        adapter.notifyDataSetChanged();
                        initListItemClick();
                    }
                }
            }
            // Every message, including 3 from failures and empty pages, ends both the refresh and
            // the load-more animation here.
            binding.refresh.finishRefresh();
            binding.refresh.finishRefreshLoadMore();

        }
    };



    /**
     * 将商品类型指定为GRID，每行显示2个
     */
    private void initStyleGirdNum2() {
        fullyGridLayoutManager = new FullyGridLayoutManager(context, 2);
        binding.rvProduct.setLayoutManager(fullyGridLayoutManager);
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 将商品类型指定为LIST
     */
    private void initStyleList() {
        fullyLinearLayoutManager = new FullyLinearLayoutManager(context);
        binding.rvProduct.setLayoutManager(fullyLinearLayoutManager);
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
    }
}
