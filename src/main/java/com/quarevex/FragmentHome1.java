/*
 * Loads page one of the news list and of the product list from the server into two recycler views,
 * and opens detail, list, search, map and message screens from taps. Both requests run on OkHttp
 * threads and end in HomeCallback, which posts each parsed list to the handler. The handler runs
 * on the looper of the thread that created the fragment, refills the lists shared with the
 * adapters and stops the pull-to-refresh indicator. onActivityCreated builds the views before the
 * first requests, so the adapters exist when answers arrive.
 */
package com.quarevex;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activity.ActivityInformationDetails;
import com.activity.ActivityMyMessage;
import com.activity.ActivityNews;
import com.activity.ActivityNewsList;
import com.activity.ActivityProductDetail;
import com.activity.ActivitySearch;
import com.activity.ActivitySearchInMap;
import com.activity.ActivitySecondaryClassify;
import com.adapter.InformationAdapter;
import com.adapter.SecondaryClassifyGridAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.FullyGridLayoutManager;
import com.custom.FullyLinearLayoutManager;
import com.entity.InformationEntity;
import com.entity.ProductEntity;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.FragmentHome1Binding;

/**
 * 首页: latest news and products; pull down reloads both.
 */
public class FragmentHome1 extends BaseFragment {
    /**
     * Set in onCreateView and read by every later step, including the handler, so it must exist
     * before onActivityCreated runs.
     */
    private FragmentHome1Binding binding;
    /**
     * Both lists go to their adapters by reference; the handler only clears and refills them, so
     * each adapter keeps showing the same list object.
     */
    private List<InformationEntity.ListBean.NewslistBean> newsList = new ArrayList<>();
    private List<ProductEntity.ListBean.ProductListBean> productList = new ArrayList<>();
    private InformationAdapter informationAdapter;
    private SecondaryClassifyGridAdapter productAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home1, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView has to come first: the handler notifies informationAdapter and productAdapter
        // and ends binding.refresh, all of which initView wires up.
        initView();
        initClick();
        requestNews();
        requestProduct();
    }

    private void initView() {
        informationAdapter = new InformationAdapter(context, newsList);
        informationAdapter.setOnItemClickLitener(new InformationAdapter.OnItemClickLitener() {
            @Override
            public void OnItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes newsList directly, which lines up with the adapter because both
                // hold the same list.
                bundle.putString("id", newsList.get(position).getId());
                StartActivity(ActivityInformationDetails.class, bundle);
            }

            @Override
            public void OnItemLongClick(View view, int position) {
            }
        });
        binding.rvInformation.setLayoutManager(new FullyLinearLayoutManager(context));
        binding.rvInformation.setAdapter(informationAdapter);

        productAdapter = new SecondaryClassifyGridAdapter(context, productList);
        productAdapter.setOnItemClickLitener(new SecondaryClassifyGridAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", productList.get(position).getProduct_id());
                StartActivity(ActivityProductDetail.class, bundle);
            }
        });
        // 2 is the number of product grid columns.
        binding.rvProduct.setLayoutManager(new FullyGridLayoutManager(context, 2));
        binding.rvProduct.setAdapter(productAdapter);

        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull reloads both lists from page one; each answer, good or bad, calls
                // finishRefresh, so the indicator stops at the first answer to arrive.
                requestNews();
                requestProduct();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            }
        });
    }

    private void initClick() {
        // One listener serves all six views and tells them apart by identity against the bound
        // views; the bundle is filled only by the branches that pass extras.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                if (v == binding.llnews) {
                    StartActivity(ActivityNews.class);
                } else if (v == binding.llProduct) {
                    // The cid key is sent even though empty, so the receiving screen finds it set.
                    bundle.putString("cid", "");
                    StartActivity(ActivitySecondaryClassify.class, bundle);
                } else if (v == binding.tvSou) {
                    bundle.putString("id", "产品搜索");
                    StartActivity(ActivitySearch.class, bundle);
                } else if (v == binding.llTop) {
                    bundle.putString("title", "头条");
                    bundle.putString("id", "");
                    StartActivity(ActivityNewsList.class, bundle);
                } else if (v == binding.llLoc) {
                    // storeLocation may return early after asking for permission, yet the map
                    // screen still opens right after.
                    storeLocation();
                    StartActivity(ActivitySearchInMap.class);
                } else if (v == binding.Ivmessage) {
                    StartActivity(ActivityMyMessage.class);
                }
            }
        };
        binding.llnews.setOnClickListener(listener);
        binding.llProduct.setOnClickListener(listener);
        binding.tvSou.setOnClickListener(listener);
        binding.llTop.setOnClickListener(listener);
        binding.llLoc.setOnClickListener(listener);
        binding.Ivmessage.setOnClickListener(listener);
    }

    /**
     * Stores the device's last known location for the nearby search; without the permission it
     * asks for it, and the search runs from the stored value.
     */
    private void storeLocation() {
        // Only the fine permission is checked, but both fine and coarse are requested, under
        // request code 1; nothing is stored on this call while it is missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Network provider first, GPS only when the network one has no last fix; neither call
        // waits for a new fix.
        Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        // When both are null, the coordinates stored earlier stay as they are.
        if (location != null) {
            // Coordinates are stored as decimal strings under locLat and loclng, e.g. 31.2304
            // becomes "31.2304".
            LSharePreference.getInstance(context).setString("locLat", String.valueOf(location.getLatitude()));
            LSharePreference.getInstance(context).setString("loclng", String.valueOf(location.getLongitude()));
        }
    }

    private void requestNews() {
        // Page 1, an empty categoryid and the user token; the answer reaches the handler as
        // message 1 carrying the news rows.
        getHttpCall("apps/news/index?&page=1&categoryid=&token=" + UserUntil.getToken(context)).enqueue(new HomeCallback() {
            @Override
            void onSuccess(String result) {
                handler.obtainMessage(1, JSON.parseObject(result, InformationEntity.class).getList().getNewslist()).sendToTarget();
            }
        });
    }

    private void requestProduct() {
        // Page 1 with empty title and cid; the rows reach the handler as message 2.
        getHttpCall("apps/product/index?&title=&cid=&page=1").enqueue(new HomeCallback() {
            @Override
            void onSuccess(String result) {
                handler.obtainMessage(2, JSON.parseObject(result, ProductEntity.class).getList().getProduct_list()).sendToTarget();
            }
        });
    }

    /**
     * Runs on an OkHttp worker thread; a 40000 answer goes to onSuccess, anything else shows its hint.
     */
    private abstract class HomeCallback implements Callback {
        abstract void onSuccess(String result);

        @Override
        public void onFailure(Request request, IOException e) {
            Toast("网络错误");
            // Message 0 carries no rows; the handler only ends the refresh for it.
            handler.sendEmptyMessage(0);
        }

        @Override
        public void onResponse(Response response) throws IOException {
            // The body can be read only once, so it is kept as a string, parsed here as a
            // JSONObject and also handed whole to onSuccess for fastjson.
            String result = response.body().string();
            try {
                JSONObject object = new JSONObject(result);
                // optInt yields 0 for a missing or non-numeric code, so such answers count as
                // failures and show the hint.
                if (object.optInt("code") == 40000) {
                    onSuccess(result);
                    return;
                }
                Toast(object.optString("hint"));
            } catch (JSONException e) {
                // A body that is not JSON falls through to message 0 so the indicator still stops.
                e.printStackTrace();
            }
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * 1 = news rows, 2 = product rows (msg.obj holds the new list); every message ends the refresh.
     */
    @SuppressWarnings("unchecked")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Clearing in place rather than assigning a new list keeps the adapter pointing at
                // the shown data; what 0 skips both branches.
                newsList.clear();
                newsList.addAll((List<InformationEntity.ListBean.NewslistBean>) msg.obj);
                informationAdapter.notifyDataSetChanged();
            } else if (msg.what == 2) {
                productList.clear();
                productList.addAll((List<ProductEntity.ListBean.ProductListBean>) msg.obj);
                productAdapter.notifyDataSetChanged();
            }
            binding.refresh.finishRefresh();
        }
    };
}
