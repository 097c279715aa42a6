package com.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.MyApplication;
import com.common.StatusBarCompat2;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;

/**
 * Base of the fragments. A pager may make a fragment visible before it is attached, so context is
 * the application until onAttach, requests need no context, and startLoad does nothing until attached.
 * The loading dialog is the hosting BaseActivity's.
 */
public class BaseFragment extends Fragment {

    /**
     * The application context until onAttach replaces it with the host.
     */
    protected Context context = MyApplication.getInstance();
    /**
     * Bound to the main looper so Toast can post from any thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseActivity mLoadHost = null;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = ctx;
    }

    /** Safe from any thread. */
    public void Toast(final String msg) {
        // Captures the context current at call time for the posted toast.
        final Context ctx = context;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                android.widget.Toast.makeText(ctx, msg, android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void Log(String msg) {
        android.util.Log.d(getClass().getSimpleName(), String.valueOf(msg));
    }

    public void StartActivity(Class<?> cls) {
        StartActivity(cls, null);
    }

    public void StartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public Call getHttpCall(String url) {
        return MyApplication.httpCall(url, null);
    }

    public Call getHttpCall(String url, FormEncodingBuilder params) {
        return MyApplication.httpCall(url, params);
    }

    public void startLoad(int type) {
        // Without an attached BaseActivity host, no dialog is shown. The host is remembered so
        // stopLoad closes the same dialog.
        if (getActivity() instanceof BaseActivity) {
            mLoadHost = (BaseActivity) getActivity();
            mLoadHost.startLoad(type);
        }
    }

    /** Safe from any thread. */
    public void stopLoad() {
        // Does nothing if startLoad never reached a host.
        if (mLoadHost != null) {
            mLoadHost.stopLoad();
        }
    }

    /** Status bar colour and the screen title. */
    public void initBar(String title) {
        StatusBarCompat2.setStatusBarColor(getActivity());
        // Needs an attached fragment, since getActivity is null otherwise.
        getActivity().setTitle(title);
    }
}
