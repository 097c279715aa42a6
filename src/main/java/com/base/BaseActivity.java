package com.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.MyApplication;
import com.base.swipeback.SwipeBackLayout;
import com.common.ImageLoad;
import com.common.StatusBarCompat2;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;

import org.obvaren.stcy.R;

/**
 * Base of every screen: registers with MyApplication, offers toasts, logging, requests against the
 * base URL, a loading dialog, image loading, the standard toolbar and swipe-back to close. Subclasses
 * call DataBindingUtil.setContentView after super.onCreate; the swipe layout is put around the
 * content in onPostCreate.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and null before it.
     */
    protected Activity context;
    private ProgressDialog mLoad = null;
    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Created here but attached only in onPostCreate, after the subclass has set its content
        // view, which the layout then wraps.
        mSwipeBackLayout = new SwipeBackLayout(this);
        MyApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mSwipeBackLayout.attachToActivity();
    }

    @Override
    protected void onDestroy() {
        // On the main thread runOnUiThread runs at once, so the dialog is dismissed before the
        // window goes away.
        stopLoad();
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    /** Safe from any thread. */
    public void Toast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void Log(String msg) {
        // String.valueOf lets a null message log as "null".
        android.util.Log.d(getClass().getSimpleName(), String.valueOf(msg));
    }

    public void StartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** GET base_url + url (url may carry a query string). */
    public Call getHttpCall(String url) {
        return MyApplication.httpCall(url, null);
    }

    /** POST the form to base_url + url. */
    public Call getHttpCall(String url, FormEncodingBuilder params) {
        return MyApplication.httpCall(url, params);
    }

    /**
     * One dialog per screen, created on first use and reused. Must be called on the main thread; a
     * dialog already showing is not shown twice.
     */
    public void startLoad(int type) {
        if (mLoad == null) {
            mLoad = new ProgressDialog(this);
            mLoad.setMessage("加载中...");
            // A touch outside does not close the dialog; the back key still can.
            mLoad.setCanceledOnTouchOutside(false);
        }
        if (!mLoad.isShowing()) {
            mLoad.show();
        }
    }

    /** Safe from any thread, repeatable, and a no-op after onDestroy. */
    public void stopLoad() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLoad != null && mLoad.isShowing()) {
                    mLoad.dismiss();
                }
            }
        });
    }

    public void LoadImage(ImageView imageView, String url) {
        new ImageLoad(context).displayImage(imageView, url);
    }

    /** Status bar colour, app_bar background, back icon that finishes the screen. */
    protected void initToolBar(Toolbar toolbar) {
        StatusBarCompat2.setStatusBarColor(context);
        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
