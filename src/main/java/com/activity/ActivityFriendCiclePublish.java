/*
 * Lets the member write and send a circle post. onCreate prefills the text, takes picture URLs
 * from the "list" extra when present and shows each as a square in llPictures. The publish button
 * refuses empty trimmed text and otherwise calls publish, which posts a form with the token, the
 * content, the share fields and the joined picture URLs. The server's hint is shown on every
 * parsed answer, and a 40000 code closes the screen.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.base.BaseActivity;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityFriendCiclePublishBinding;

/**
 * Publishes a circle post. Optional extras: "content" (prefilled text), "list" (picture URLs),
 * "share_model" and "data_id" (what the post shares).
 */
public class ActivityFriendCiclePublish extends BaseActivity {
    private ActivityFriendCiclePublishBinding binding;
    /**
     * Starts empty so the display loop and the join still work when no "list" extra was passed; it
     * is replaced by the extra's list otherwise.
     */
    private ArrayList<String> pictures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_cicle_publish);
        initToolBar(binding.toolbar);
        binding.etContent.setText(getIntent().getStringExtra("content"));
        if (getIntent().getStringArrayListExtra("list") != null) {
            pictures = getIntent().getStringArrayListExtra("list");
        }
        int size = CommonUntil.dip2px(context, 80);
        for (String url : pictures) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            binding.llPictures.addView(imageView, new LinearLayout.LayoutParams(size, size));
            LoadImage(imageView, url);
        }
        binding.btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes text of only spaces count as empty, so it is refused with a
                // toast.
                String content = binding.etContent.getText().toString().trim();
                if (CommonUntil.isEmpty(content)) {
                    Toast("内容不能为空");
                } else {
                    publish(content);
                }
            }
        });
    }

    /**
     * Turns a missing extra into an empty string, so share_model and data_id are sent as form
     * fields on every post, empty for a plain post.
     */
    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    private void publish(String content) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("content", content);
        builder.add("share_model", extra("share_model"));
        builder.add("data_id", extra("data_id"));
        // The picture URLs travel as one comma-separated field, e.g. ["a.jpg","b.jpg"] becomes
        // "a.jpg,b.jpg"; with no pictures the field is an empty string.
        builder.add("pictures", TextUtils.join(",", pictures));
        startLoad(4);
        getHttpCall("apps/circle/publish", builder).enqueue(new Callback() {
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
                    // The hint is shown whatever the code, so a failure explains itself and a
                    // success is confirmed before finish closes the screen.
                    Toast(object.optString("hint"));
                    if (object.optInt("code") == 40000) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
