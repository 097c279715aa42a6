/*
 * Fetches one purchase request when the screen opens and fills the layout from it. onCreate
 * enqueues a GET for the id. The OkHttp callback runs on a background thread: it parses the
 * answer, keeps the "list" object in detail and posts message 1. The handler is bound to the main
 * thread and then writes the views from detail. Any code other than 40000 only shows the server's
 * hint.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.base.BaseActivity;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityActivityAsToBuyDetailBinding;

/**
 * One purchase request for the "id" extra: title, content and first picture.
 */
public class ActivityAsToBuyDetail extends BaseActivity {
    private ActivityActivityAsToBuyDetailBinding binding;
    private JSONObject detail;
    /**
     * Created along with the activity on the main thread, so handleMessage runs there and may
     * touch the views; it relies on detail being assigned before the message is sent.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            binding.tvTitle.setText(detail.optString("title"));
            binding.tvContent.setText(detail.optString("content"));
            // Only the first entry of the "image" array is loaded; with an empty array the image
            // view keeps what the layout gives it.
            if (detail.optJSONArray("image").length() > 0) {
                LoadImage(binding.img, detail.optJSONArray("image").optString(0));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activity_as_to_buy_detail);
        initToolBar(binding.toolbar);
        startLoad(4);
        String url = "apps/need/detail?id=" + getIntent().getStringExtra("id");
        getHttpCall(url).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络错误");
                stopLoad();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The loading indicator is stopped before parsing, so it closes on every server
                // answer, even a body that is not valid JSON.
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
