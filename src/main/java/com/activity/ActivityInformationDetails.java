/*
 * Loads one news item by the "id" extra plus the member token. The answer is read twice: org.json
 * takes the "list" object for the title, time and content, and fastjson maps the whole body to
 * InformationReplyEntity. From that entity the replies under every comment are flattened into
 * replies. Message 1 then lets the main-thread handler set the texts and attach an
 * InformationCommentAdapter over that flat list.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.adapter.InformationCommentAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.InformationReplyEntity;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityInformationDetailsBinding;

/**
 * News detail for the "id" extra: title, time, content and the replies of every comment, in
 * order, in one list.
 */
public class ActivityInformationDetails extends BaseActivity {
    private ActivityInformationDetailsBinding binding;
    private JSONObject detail;
    /**
     * Holds the replies of all comments joined end to end; comments with 2 and 3 replies give 5
     * rows, with the first comment's replies first.
     */
    private List<InformationReplyEntity.ListBean.CommentBean.ReplyBean> replies = new ArrayList<>();
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            binding.tvTitle.setText(detail.optString("title"));
            binding.tvTime.setText(detail.optString("addtime"));
            binding.tvContent.setText(detail.optString("content"));
            // The adapter is built here, after the background callback has filled replies and sent
            // the message.
            binding.listview.setAdapter(new InformationCommentAdapter(context, replies));
            // The list sits in a scroll view, so its height follows its rows.
            CommonUntil.setListViewHeightBasedOnChildren(binding.listview);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information_details);
        initToolBar(binding.toolbar);
        startLoad(4);
        String url = "apps/news/detail?id=" + getIntent().getStringExtra("id") + "&token=" + UserUntil.getToken(context);
        getHttpCall(url).enqueue(new Callback() {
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
                        detail = object.getJSONObject("list");
                        // fastjson parses the same body as the JSONObject above; the comments are
                        // expected under list.comment, each with its own reply array.
                        for (InformationReplyEntity.ListBean.CommentBean comment
                                : JSON.parseObject(result, InformationReplyEntity.class).getList().getComment()) {
                            replies.addAll(comment.getReply());
                        }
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
