package com;

import android.app.Activity;
import android.app.Application;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.stcy.R;

/**
 * The application: keeps its instance, the open activities (so all can be closed at once) and the
 * one OkHttp client every request goes through.
 */
public class MyApplication extends Application {

    /**
     * Set only in onCreate. A relative url passed to httpCall before then has no instance to read
     * base_url from.
     */
    private static MyApplication instance = null;
    /**
     * One client for the whole app, so every request shares its connection pool and dispatcher.
     */
    private static final OkHttpClient sClient = new OkHttpClient();
    private final List<Activity> mActivities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * A call on the shared client. A relative url goes after the base_url setting; params make it a
     * form POST, null a GET.
     */
    public static Call httpCall(String url, FormEncodingBuilder params) {
        // Any url starting with "http", including "https", is used unchanged. Anything else is
        // appended to base_url.
        if (!url.startsWith("http")) {
            url = instance.getString(R.string.base_url) + url;
        }
        Request.Builder builder = new Request.Builder().url(url);
        if (params != null) {
            builder.post(params.build());
        }
        return sClient.newCall(builder.build());
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public void finishAllActivity() {
        // Loops over a copy, so removeActivity calls made while activities finish don't disturb
        // the iteration.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }
}
