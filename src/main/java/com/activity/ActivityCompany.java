/*
 * Loads one company by the "id" extra and builds its page. The background callback copies the
 * name, the "list" object and every "album" URL into fields, then posts message 1. The main-thread
 * handler sets the texts and logo, then adds one square ImageView per album entry to llAlbum, each
 * with a right margin. Tapping a picture passes the id, the name, the whole album list and the
 * tapped index to ActivityCompanyPhotoPerview.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.base.BaseActivity;
import com.common.CommonUntil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityCompanyBinding;

/**
 * Company home for the "id" extra: name, logo, introduction and the album in a row; a picture
 * opens the photo preview at that position.
 */
public class ActivityCompany extends BaseActivity {
    private ActivityCompanyBinding binding;
    private String id;
    private String name;
    private JSONObject detail;
    /**
     * Filled in server order on the background thread before message 1 is sent, and read by the
     * handler only afterwards; the same list goes to the preview, so its positions match the row.
     */
    private ArrayList<String> album = new ArrayList<>();
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            binding.tvName.setText(name);
            binding.tvIntroduction.setText(detail.optString("introduction"));
            LoadImage(binding.imgLogo, detail.optString("logo"));
            // One computed side serves as both width and height, so every album picture is the
            // same square.
            int size = CommonUntil.dip2px(context, 80);
            for (int i = 0; i < album.size(); i++) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.rightMargin = CommonUntil.dip2px(context, 5);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.llAlbum.addView(imageView, params);
                LoadImage(imageView, album.get(i));
                // The loop index is copied into a final local so each anonymous listener keeps its
                // own value; with three pictures, tapping the second sends position 1.
                final int position = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        bundle.putString("name", name);
                        bundle.putStringArrayList("list", album);
                        bundle.putInt("position", position);
                        StartActivity(ActivityCompanyPhotoPerview.class, bundle);
                    }
                });
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_company);
        initToolBar(binding.toolbar);
        id = getIntent().getStringExtra("id");
        startLoad(4);
        getHttpCall("apps/company/detail?id=" + id).enqueue(new Callback() {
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
                        name = detail.optString("name");
                        // getJSONArray throws when "album" is absent; control then goes to the
                        // catch below, no message is sent and the page stays unfilled.
                        JSONArray array = detail.getJSONArray("album");
                        for (int i = 0; i < array.length(); i++) {
                            album.add(array.getString(i));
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
