/*
 * Shows a swipeable full-screen preview of the image URLs passed in the Intent. It opens on the
 * requested page, and a counter shows the page as "n/total". A single tap closes the screen. A
 * long press opens a four-item menu whose chosen index comes back through onItemClick. The options
 * post the current image URL to one of two company cover endpoints, open the publish screen with
 * that URL, or save the picture. currentPosition follows page changes and is what setBgImg posts,
 * while share and save read the pager's current item directly.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.base.BaseActivity;
import com.common.CommonUntil;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.custom.photoView.PhotoView;
import com.custom.photoView.PhotoViewAttacher;
import com.huisou.alertview.AlertView;
import com.huisou.alertview.OnItemClickListener;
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
import org.obvaren.stcy.databinding.ActivityCompanyPhotoPerviewBinding;

public class ActivityCompanyPhotoPerview extends BaseActivity implements OnItemClickListener {
    private ActivityCompanyPhotoPerviewBinding binding;
    private MyVpAdapter adapter;
    /**
     * Image URLs taken from the "list" extra; each pager page is an index into it. The caller must
     * supply this extra, since initBar dereferences it at once.
     */
    private ArrayList<String> list;
    private int position;
    private String company_id;
    private String name;
    private List<Bitmap> bimaplist = new ArrayList<>();
    private String mCode = "";
    /**
     * Starts at the "position" extra and is then updated by onPageSelected, so setBgImg always
     * posts the URL of the page on screen.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_photo_perview);
        bimaplist.clear();
        // initBar jumps to the start page before initClick registers the page listener, so that
        // first jump never reaches onPageSelected; initBar therefore sets currentPosition and the
        // counter itself.
        initBar();
        initClick();
    }

    private void initBar() {
        StatusBarCompat2.setStatusBarColor(context);
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompanyPhotoPerview.this.finish();
            }
        });
        final Intent intent = getIntent();
        company_id = intent.getStringExtra("id");
        name = intent.getStringExtra("name");//公司名称
        list = intent.getStringArrayListExtra("list");
        position = intent.getIntExtra("position", 0);
        Log("图片url" + list.toString());
        position = intent.getIntExtra("position", 0);
        currentPosition = position;
        mCode = intent.getStringExtra("code");

        binding.tvImgPostion.setText("1" + "/" + list.size());
        // Adds a 30-pixel gap between neighbouring pages while swiping.
        binding.imagePreview.setPageMargin(30);

        adapter = new MyVpAdapter();
        binding.imagePreview.setAdapter(adapter);
        binding.imagePreview.setCurrentItem(position);
        // The counter is 1-based: opening at position 2 of 5 images shows "3/5".
        binding.tvImgPostion.setText((position + 1) + "/" + list.size());
    }

    private void initClick() {
        binding.imagePreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Converts the zero-based page index for display, so page 0 of 4 shows "1/4".
                binding.tvImgPostion.setText((position + 1) + "/" + list.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each page is a freshly inflated view, and that view is also the key object returned to
     * ViewPager, which is why isViewFromObject compares by identity.
     */
    private class MyVpAdapter extends PagerAdapter {
        private int mChildCount = 0;

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public void notifyDataSetChanged() {
            // Records how many pages exist, so that the next that many getItemPosition calls
            // report POSITION_NONE.
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            int i;
            // Counts down once per call: with 3 images, the three calls after notifyDataSetChanged
            // return POSITION_NONE and force each page to be rebuilt, and the fourth falls back to
            // the default answer.
            if (mChildCount > 0) {
                mChildCount--;
                i = POSITION_NONE;
            } else {
                i = super.getItemPosition(object);
            }
            return i;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View view = getLayoutInflater().inflate(R.layout.imagevew_listview_item, null);
            PhotoView imageView = (PhotoView) view.findViewById(R.id.img_photo_view);
            final ProgressBar pbItem = (ProgressBar) view.findViewById(R.id.pb);
            // Hands this page's URL to the inherited LoadImage helper for the zoomable PhotoView.
            LoadImage(imageView, list.get(position));
            imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    finish();
                }
            });
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showImageMenu();
                    // Returning false leaves the long press unconsumed after the menu is shown.
                    return false;
                }
            });
            // The inflated view is attached here and returned as the page key, so destroyItem can
            // remove exactly this view.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    public void onItemClick(Object o, int position) {
        // The index follows the item order in showImageMenu: 0 and 1 set a cover, 2 shares, and 3
        // saves.
        if (position == 0) {
            setBgImg("apps/company/setBgImg");
        } else if (position == 1) {
            setBgImg("apps/company/setIntroductionBgImg");
        } else if (position == 2) {
            // Sharing needs a logged-in user; otherwise isLogin opens ActivityLogin.
            if (UserUntil.isLogin(context)) {
                Bundle bundle = new Bundle();
                bundle.putString("share_model", "company_album");
                bundle.putString("data_id", company_id);
                bundle.putString("content", name);
                ArrayList<String> templist = new ArrayList<>();
                // Wraps only the URL of the page now shown in a one-element list. The publish
                // screen also receives the company id as data_id and the company name as content.
                templist.add(list.get(binding.imagePreview.getCurrentItem()));
                bundle.putStringArrayList("list", templist);
                StartActivity(ActivityFriendCiclePublish.class, bundle);
            }
        } else if (position == 3) {
            CommonUntil.savePicture(context, list.get(binding.imagePreview.getCurrentItem()));
        }
    }


    /**
     * 设置背景图片
     *
     * @param url 接口地址
     */
    private void setBgImg(String url) {
        // Posts the URL at currentPosition and the user token to the endpoint the caller names.
        // Both callbacks hide the loader first. The server's hint is shown whatever code comes
        // back, and a body that is not JSON only prints a stack trace.
        startLoad(4);
        FormEncodingBuilder mBuilder = new FormEncodingBuilder();
        mBuilder.add("img", list.get(currentPosition).toString());
        mBuilder.add("token", UserUntil.getToken(context));
        Call mCall = getHttpCall(url, mBuilder);
        Log(list.get(currentPosition).toString() + "--" + url);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
                Toast("网络错误");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                // The response body can be read only once, so it is kept in result for logging and
                // parsing.
                String result = response.body().string();
                Log(result);
                try {
                    JSONObject obj = new JSONObject(result);
                    if (obj.optString("code").equals("40000")) {
                        Toast(obj.optString("hint").toString());
                    } else {
                        Toast(obj.optString("hint").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showImageMenu() {
        // The order of these four labels is what the index checks in onItemClick rely on, and this
        // activity is passed as the click listener.
        AlertView alertView = new AlertView(null, null, null
                , new String[]{"设为公司主页封面", "设为公司简介封面", "分享相册到行业圈", "保存图片"}, null, new String[]{"取消"},
                ActivityCompanyPhotoPerview.this, AlertView.Style.Alert, this);
        alertView.show();
    }
}
