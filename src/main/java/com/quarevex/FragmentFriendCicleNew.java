/*
 * Shows a paged, two-column staggered grid of circle posts for the id passed in the fragment
 * arguments, and lets the user add or cancel a praise on a post. requestData builds a GET url from
 * token, id and page; its OkHttp callback runs on a background thread, so results reach the UI
 * through the handler as message 1 (replace the list), 2 (append or redraw) or 3 (failure). page
 * and isLoadMore are set by refresh, load-more, onResume and setUserVisibleHint before each
 * request, and are read again when the response arrives. Praise requests edit the current list in
 * place, then send message 2 so the grid redraws.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.FriendCicleNewAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.entity.FriendCicleNewEntity;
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
import org.obvaren.stcy.databinding.FragmentFriendCicleNewBinding;

public class FragmentFriendCicleNew extends BaseFragment {
    private FragmentFriendCicleNewBinding binding = null;
    /**
     * Value of the "id" argument, sent as cid; it stays empty until onCreateView reads the
     * arguments, and "-1" makes visible-tab loading depend on login.
     */
    private String id = "";
    private Boolean isLoadMore = false;
    private List<FriendCicleNewEntity.ListBean> list = new ArrayList<FriendCicleNewEntity.ListBean>();
    private FriendCicleNewEntity entity = new FriendCicleNewEntity();
    private FriendCicleNewAdapter adapter = null;
    /**
     * 1-based page number sent with each request; load-more raises it before asking, and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    // 1: first page loaded (rows in obj), 2: list changed (rows to append in obj),
    // 3: request failed
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The response's list takes the field's place, and a new adapter is built around
                // it rather than reusing the old one.
                list = (List<FriendCicleNewEntity.ListBean>) msg.obj;
                adapter = new FriendCicleNewAdapter(context, list);
                adapter.setOnItemFocusClickLitener(new FriendCicleNewAdapter.OnItemFocusClickLitener() {
                    @Override
                    public void onItemFocusClick(int position, String id, String type) {
                        requestFocusData(position, id, type);
                    }
                });
                binding.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                binding.recyclerview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else if (msg.what == 2) {
                // obj is null when message 2 comes from a praise change; the list was already
                // edited, so only a redraw is needed.
                if (msg.obj != null) {
                    list.addAll((List<FriendCicleNewEntity.ListBean>) msg.obj);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else if (msg.what == 3 && isLoadMore) {
                // A failed load-more gives its page back.
                page -= 1;
            }

            // Every message, failures included, stops both the refresh and load-more indicators.
            binding.refresh.finishRefresh();
            binding.refresh.finishRefreshLoadMore();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_cicle_new, container, false);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        binding.refresh.setLoadMore(true);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more is turned back on because an empty page switches it off in
                // requestData.
                binding.refresh.setLoadMore(true);
                if (list != null) {
                    // The grid is emptied before asking; with isLoadMore false the reply comes
                    // back as message 1 and supplies the new list.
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
                // For example, after page 1 this asks for page 2; if that fails, message 3 with
                // isLoadMore true sets page back to 1.
                page += 1;
                requestData();
            }
        });
    }

    private void requestData() {
        String url = "apps/circle/index?";
        String token;
        // Without a token the url carries "token=" with nothing after it.
        if (UserUntil.getToken(context) != null && !UserUntil.getToken(context).equals("")) {
            token = UserUntil.getToken(context);
        } else {
            token = "";
        }
        url = url + "token=" + token + "&cid=" + id + "&page=" + page;
        // The logged url leaves out the token.
        Log("apps/circle/index?cid=" + id + "&page=" + page);
        Call call = getHttpCall(url);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络错误");
                stopLoad();
                // Message 3 lowers page only when this was a load-more.
                handler.sendEmptyMessage(3);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String result = response.body().string();
                Log(result);
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("code");
                    // 40000 marks a successful request
                    if (code == 40000) {
                        entity = JSON.parseObject(result, FriendCicleNewEntity.class);
                        if (entity.getList() == null) {
                            Toast("数据为空");
                            handler.sendEmptyMessage(3);
                            return;
                        }

                        // An empty page disables load-more without sending a message, so the list
                        // and page stay as they are until a refresh resets them.
                        if (entity.getList().size() == 0) {
                            binding.refresh.finishRefresh();
                            binding.refresh.finishRefreshLoadMore();
                            binding.refresh.setLoadMore(false);
                        } else {
                            // isLoadMore true means a load-more page that is appended; false means
                            // a first page that replaces the whole list.
                            if (isLoadMore) {
                                // isLoadMore is read when the reply arrives, so a refresh or
                                // resume started in the meantime changes which message is sent.
                                handler.obtainMessage(2, entity.getList()).sendToTarget();
                            } else {
                                handler.obtainMessage(1, entity.getList()).sendToTarget();
                            }
                        }

                    } else {
                        Toast(object.getString("hint"));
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
     * position indexes the current list, so it must match the row the adapter reported.
     */
    private void requestFocusData(final int position, String id, final String type) {
        startLoad(4);
        String url = "";
        // Only "add" and "cancle" choose an endpoint; the post id goes in as pid.
        if (type.equals("add")) {
            url = "apps/circle/praiseAdd";
        } else if (type.equals("cancle")) {
            url = "apps/circle/praiseDel";
        }
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("pid", id);
        builder.add("token", UserUntil.getToken(context));
        Call call = getHttpCall(url, builder);
        Log(builder.toString());
        call.enqueue(new Callback() {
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
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("code");
                    if (code == 40000) {
                        Toast(object.getString("hint"));
                        // praise code 40008 = praised, 40007 = not praised
                        if (type.equals("add")) {
                            // The count string is parsed, changed and stored back: a praise turns
                            // "5" into "6" and sets the code to 40008, while a cancel turns "5"
                            // into "4" with code 40007.
                            list.get(position).setPraise_code("40008");
                            int count = Integer.parseInt(list.get(position).getPraise_count()) + 1;
                            list.get(position).setPraise_count(count + "");
                        } else if (type.equals("cancle")) {
                            list.get(position).setPraise_code("40007");
                            int count = Integer.parseInt(list.get(position).getPraise_count()) - 1;
                            list.get(position).setPraise_count(count + "");
                        }
                        // Message 2 without rows only redraws the adapter with the edited item.
                        handler.sendEmptyMessage(2);
                        stopLoad();
                    } else {
                        Toast(object.getString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 from scratch, so the list is replaced with the first page
        // again.
        isLoadMore = false;
        page = 1;
        requestData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView the arguments are not read yet; onResume loads the first page then.
        if (isVisibleToUser && binding != null) {
            // An id of "-1" loads only for a logged-in user; any other id always loads page 1 when
            // the tab becomes visible.
            if (id.equals("-1")) {
                if (UserUntil.isLogin(context)) {
                    startLoad(4);
                    isLoadMore = false;
                    page = 1;
                    requestData();
                }
            } else {
                startLoad(4);
                isLoadMore = false;
                page = 1;
                requestData();
            }
        }
    }
}
