/*
 * Shows one category's news in a recycler view with pull-to-refresh and load-more paging. Each
 * request reads the category id from the arguments and the current page, runs on an OkHttp thread,
 * and posts its rows with their page number to the handler, which replaces the list for page 1 and
 * appends otherwise. page is shared between the refresh gestures and requestData, and getData or
 * onCreateView triggers the first load.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activity.ActivityInformationDetails;
import com.adapter.InformationAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.entity.InformationEntity;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.FragmentFragmentInformationBinding;

/**
 * One news category page of ActivityNews (arguments "id", "type", "flags", "name"), paged 10 at a time.
 */
public class FragmentInformation extends BaseFragment {
    private FragmentFragmentInformationBinding binding;
    private InformationAdapter adapter;
    private List<InformationEntity.ListBean.NewslistBean> list = new ArrayList<>();
    /**
     * Next page to ask for: reset to 1 by a refresh and by getData, raised by load-more.
     */
    private int page = 1;
    /**
     * Set by getData; ActivityNews may call it before the page has a view, which then loads in onCreateView.
     */
    private boolean load = false;

    /**
     * requestData reads its category id from these arguments.
     */
    public static FragmentInformation newInstance(Bundle args) {
        FragmentInformation fragment = new FragmentInformation();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_information, container, false);
        adapter = new InformationAdapter(context, list);
        adapter.setOnItemClickLitener(new InformationAdapter.OnItemClickLitener() {
            @Override
            public void OnItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes list directly, the same object the adapter shows.
                bundle.putString("id", list.get(position).getId());
                StartActivity(ActivityInformationDetails.class, bundle);
            }

            @Override
            public void OnItemLongClick(View view, int position) {
            }
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(adapter);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                requestData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Example: after page 1 has loaded, a pull up asks for page 2.
                page++;
                requestData();
            }
        });
        // Also reruns whenever the view is rebuilt after load was set, restarting from page 1.
        if (load) {
            page = 1;
            requestData();
        }
        return binding.getRoot();
    }

    public void getData() {
        load = true;
        // Without a view the handler would touch an unbound layout, so the request waits for
        // onCreateView.
        if (getView() != null) {
            page = 1;
            requestData();
        }
    }

    private void requestData() {
        // The page is captured now so the answer carries the page it was asked for even if page
        // changes meanwhile; e.g. a page-2 answer arriving after a refresh set page to 1 still has
        // arg1 2 and is appended.
        final int requestPage = page;
        String url = "apps/news/index?&page=" + page + "&categoryid=" + getArguments().getString("id")
                + "&token=" + UserUntil.getToken(context);
        getHttpCall(url).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络错误");
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String result = response.body().string();
                try {
                    JSONObject object = new JSONObject(result);
                    // getInt and getString throw JSONException when the key is missing, so such
                    // answers land in the catch and end as message 0.
                    if (object.getInt("code") == 40000) {
                        handler.obtainMessage(1, requestPage, 0,
                                JSON.parseObject(result, InformationEntity.class).getList().getNewslist()).sendToTarget();
                        return;
                    }
                    Toast(object.getString("hint"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached on a code other than 40000 or an unparsable body; message 0 just stops
                // both indicators.
                handler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 1 = a page of rows (arg1 = its page number; page 1 replaces the list); every message ends the refresh.
     */
    @SuppressWarnings("unchecked")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                List<InformationEntity.ListBean.NewslistBean> rows = (List<InformationEntity.ListBean.NewslistBean>) msg.obj;
                if (msg.arg1 == 1) {
                    list.clear();
                }
                list.addAll(rows);
                // An empty page still runs setLoadMore below, which turns load-more off.
                if (rows.isEmpty()) {
                    Toast("没数据了！");
                }
                // Ten rows count as a full page: 10 rows keep load-more on, while 7 or 0 turn it
                // off.
                binding.refresh.setLoadMore(rows.size() >= 10);
                adapter.notifyDataSetChanged();
            }
            // Both finish calls run because either gesture may have started this request.
            binding.refresh.finishRefresh();
            binding.refresh.finishRefreshLoadMore();
        }
    };
}
