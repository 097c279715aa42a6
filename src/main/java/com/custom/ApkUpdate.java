/*
 * Asks the server for its version and, when that differs from the installed one, shows a
 * CustomDialog whose positive button opens the download URL. doNewVersionUpdate runs the request
 * and parses the JSON on OkHttp's thread, and saves the server's version name under
 * "android_code". It then posts showUpdateDialog to the main looper, because a dialog must be
 * created on the UI thread. A network failure or a malformed reply ends without any message to the
 * user.
 */
package com.custom;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.utils.AppUtils;
import com.common.LSharePreference;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;

import java.io.IOException;

/**
 * Asks apps/index/version for the latest version, stores its name under "android_code" and offers
 * the download when it differs from the installed version.
 */
public class ApkUpdate {
    /**
     * The dialog is built on this context, so it needs to be an Activity that is still showing
     * when the reply arrives.
     */
    private final Context context;

    public ApkUpdate(Context context) {
        this.context = context;
    }

    public void doNewVersionUpdate() {
        Request request = new Request.Builder().url(context.getString(R.string.base_url) + "apps/index/version").build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    // Any code other than 40000 means no update. The reply is read as {code, list:
                    // {version, url}}, and a missing field throws JSONException, which is caught
                    // below.
                    if (json.getInt("code") != 40000) {
                        return;
                    }
                    final String version = json.getJSONObject("list").getString("version");
                    final String url = json.getJSONObject("list").getString("url");
                    // The server's version is stored before the comparison, so it is saved even
                    // when no update is offered.
                    LSharePreference.getInstance(context).setString("android_code", version);
                    // This is string inequality, not ordering, so any difference triggers the
                    // dialog: "1.0" on the server against "1.1" installed is also offered.
                    if (!version.equals(AppUtils.getAppVersionName(context))) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                showUpdateDialog(version, url);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showUpdateDialog(String version, final String url) {
        new CustomDialog.Builder(context).setMessage("发现新版本 " + version + "，是否更新？").setPositiveButton("更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_VIEW on the URL lets the system choose which app handles the download
                // link.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }
}
