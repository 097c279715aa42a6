/*
 * Fetches one circle post by the "id" extra, together with the member token, and shows its author,
 * text and first picture. The background callback stores the "list" object in detail and posts
 * message 1, and the main-thread handler fills the views from it. A code other than 40000 only
 * shows the server's hint.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.base.BaseActivity;
import com.common.UserUntil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityFriendCicleDetailBinding;

/**
 * One circle post for the "id" extra: author, content and first picture.
 */
public class ActivityFriendCicleDetail extends BaseActivity {
    private ActivityFriendCicleDetailBinding binding;
    private JSONObject detail;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            binding.tvName.setText(detail.optString("username"));
            binding.tvContent.setText(detail.optString("content"));
            // Only index 0 of "image" is loaded; with no pictures the image view is left as laid
            // out.
            if (detail.optJSONArray("image").length() > 0) {
                LoadImage(binding.img, detail.optJSONArray("image").optString(0));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_cicle_detail);
        initToolBar(binding.toolbar);
        startLoad(4);
        // The token from UserUntil goes as a query parameter beside the post id, so the request
        // carries the member as well as the post.
        String url = "apps/circle/detail?id=" + getIntent().getStringExtra("id") + "&token=" + UserUntil.getToken(context);
        getHttpCall(url).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络错误");
                stopLoad();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // stopLoad comes first, so the indicator closes on every answer, including one
                // that fails to parse.
                stopLoad();
                String result = response.body().string();
                Log(result);
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("code") == 40000) {
                        detail = object.getJSONObject("list");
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
