/*
 * Loads one product by the "id" extra and shows its title, price, content and picture, plus a
 * 2-column grid of recommended products. The answer is read as a JSONObject, whose "list" object
 * fills detail, and through fastjson as ProductDetailEntity for the recommend list. Message 1 lets
 * the main-thread handler fill the views and attach a ProductDeatilAdapter. Tapping a
 * recommendation opens another ActivityProductDetail for that product id, so each tap adds one
 * product page to the back stack.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.adapter.ProductDeatilAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.entity.ProductDetailEntity;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityProductDetailBinding;

/**
 * Product detail for the "id" extra, with the recommended products in a 2-column grid.
 */
public class ActivityProductDetail extends BaseActivity {
    private ActivityProductDetailBinding binding;
    private JSONObject detail;
    private List<ProductDetailEntity.ListBean.RecommendBean> recommend;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            binding.tvTitle.setText(detail.optString("title"));
            // A range "9.9,19" shows as "¥9.9-19".
            binding.tvPrice.setText("¥" + detail.optString("price").replace(",", "-"));
            binding.tvContent.setText(detail.optString("content"));
            LoadImage(binding.img, detail.optString("img"));
            // The adapter can only be built once the data has arrived, which is why the grid's
            // layout manager is set in onCreate but the adapter here.
            ProductDeatilAdapter adapter = new ProductDeatilAdapter(context, recommend);
            adapter.setOnItemClickLitener(new ProductDeatilAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    // recommend is the same list the adapter was given, so the clicked position
                    // indexes it directly to get the product id.
                    bundle.putString("id", recommend.get(position).getProduct_id());
                    StartActivity(ActivityProductDetail.class, bundle);
                }
            });
            binding.rvRecommend.setAdapter(adapter);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        initToolBar(binding.toolbar);
        // The grid's column count is fixed at 2 before any data arrives.
        binding.rvRecommend.setLayoutManager(new GridLayoutManager(context, 2));
        startLoad(4);
        getHttpCall("apps/product/detail?id=" + getIntent().getStringExtra("id")).enqueue(new Callback() {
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
                        // fastjson parses the same body a second time; the recommendations are
                        // expected at list.recommend.
                        recommend = JSON.parseObject(result, ProductDetailEntity.class).getList().getRecommend();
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
