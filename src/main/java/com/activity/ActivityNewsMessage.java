/*
 * Lists the member's news messages and lets them be deleted in bulk. requestData fetches page 1
 * and, on code 40000, stores the parsed list in loaded and posts message 1. The main-thread
 * handler then swaps that list into the adapter's list, resets every selection and ends the
 * pull-to-refresh. The edit toggle shows the check boxes and the bottom bar, select-all sets every
 * row's check, and delete posts the checked ids. After a 40000 answer, message 2 runs requestData
 * again, so the list is rebuilt from the server rather than edited locally.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.adapter.NewsMessageAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.entity.NewsMessageEntity;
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
import org.obvaren.stcy.databinding.ActivityNewsMessageBinding;

/**
 * News messages (replies to the member). The edit toggle shows the row check boxes and the bottom
 * bar with select-all and delete; the checked reply ids are kept in NewsMessageAdapter.mDataId.
 */
public class ActivityNewsMessage extends BaseActivity {
    private ActivityNewsMessageBinding binding;
    /**
     * The adapter is built on this very list instance, so it is cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old rows.
     */
    private List<NewsMessageEntity.ListBean.NewsMessageBean> list = new ArrayList<>();
    /**
     * Written on the OkHttp background thread and read only by the handler, after message 1, which
     * is sent after the assignment.
     */
    private List<NewsMessageEntity.ListBean.NewsMessageBean> loaded;
    private NewsMessageAdapter adapter;
    /**
     * Message 1 shows a loaded list; the check states are keyed by position, so they and the
     * checked ids are cleared. Message 2 reloads after a delete.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                // The reload goes through the handler, so requestData runs on the main thread
                // rather than on the OkHttp callback thread.
                requestData();
                return;
            }
            list.clear();
            list.addAll(loaded);
            // Check states belong to positions, so after a reload an old check on row 2 would mark
            // a different message; all rows are unchecked, and the ids and the select-all box are
            // cleared with them.
            adapter.configCheckMap(false);
            NewsMessageAdapter.mDataId.clear();
            binding.cbxCollectAll.setChecked(false);
            adapter.notifyDataSetChanged();
            binding.rlNodata.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            // Called on every load, whether it came from a pull, from onCreate or from the reload
            // after a delete.
            binding.refresh.finishRefresh();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_message);
        initToolBar(binding.toolbar);
        adapter = new NewsMessageAdapter(context, list, R.layout.recyclerview_news_message_item, binding.cbxCollectAll);
        binding.rvMsg.setLayoutManager(new LinearLayoutManager(context));
        binding.rvMsg.setAdapter(adapter);
        // The bottom bar with select-all and delete starts hidden and then follows the edit
        // toggle.
        binding.llLayout.setVisibility(View.GONE);
        // Only page 1 is ever requested, so load-more is switched off and its callback is left
        // empty.
        binding.refresh.setLoadMore(false);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                requestData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            }
        });
        binding.btnEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adapter.setEditing(isChecked);
                adapter.notifyDataSetChanged();
                binding.llLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        binding.cbxCollectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the box's new state to every row, checking or unchecking them all at
                // once.
                adapter.configCheckMap(binding.cbxCollectAll.isChecked());
                adapter.notifyDataSetChanged();
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDataId is the static list of checked reply ids kept by NewsMessageAdapter; an
                // empty list stops the request with a toast.
                if (NewsMessageAdapter.mDataId.size() == 0) {
                    Toast("请选择要删除的消息");
                } else {
                    deleteData();
                }
            }
        });
        requestData();
    }

    private void requestData() {
        startLoad(4);
        getHttpCall("apps/member/message?token=" + UserUntil.getToken(context) + "&page=1").enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络错误");
                stopLoad();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String result = response.body().string();
                Log(result);
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("code") == 40000) {
                        loaded = JSON.parseObject(result, NewsMessageEntity.class).getList().getMessage_list();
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

    private void deleteData() {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("token", UserUntil.getToken(context));
        // The checked ids go as one comma-joined field, e.g. ids 12 and 15 give "12,15".
        builder.add("reply_id", TextUtils.join(",", NewsMessageAdapter.mDataId));
        getHttpCall("apps/member/messageDel", builder).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络错误");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String result = response.body().string();
                Log(result);
                try {
                    JSONObject object = new JSONObject(result);
                    Toast(object.optString("hint"));
                    if (object.optInt("code") == 40000) {
                        // Message 2 reloads from the server, and that load then clears the
                        // selection through message 1.
                        handler.sendEmptyMessage(2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
