/*
 * Static helpers that share no state; each reads what it needs from the Context passed in.
 * savePicture is the only asynchronous one: it hands the download to MyApplication.httpCall and
 * reports the outcome through toast, which posts to the main looper because OkHttp callbacks
 * arrive on a background thread. setListViewHeightBasedOnChildren needs the list to already have
 * its adapter and layout params, and it measures the rows itself instead of waiting for a layout
 * pass.
 */
package com.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.MyApplication;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Small static helpers: input checks, screen sizes, clipboard, keyboard, list heights and saving a
 * picture.
 */
public class CommonUntil {

    /** 11 digits starting with 1. */
    public static boolean isPhone(String phone) {
        // String.matches must match the whole string, so a number with a prefix such as +86, or
        // with 12 digits, fails; e.g. 13800000000 passes and 23800000000 fails.
        return phone != null && phone.matches("1\\d{10}");
    }

    /** null or "" (not trimmed). */
    public static boolean isEmpty(String s) {
        return s == null || s.equals("");
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: 3 dp
        // at density 1.5 is 4.5 + 0.5 = 5.0, giving 5 rather than 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void copy(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * Downloads url on an OkHttp thread into the app's external pictures folder, then toasts
     * "保存成功" or "保存失败" on the main thread.
     */
    public static void savePicture(final Context context, final String url) {
        MyApplication.httpCall(url, null).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                toast(context, "保存失败");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (!response.isSuccessful()) {
                    toast(context, "保存失败");
                    return;
                }
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                // The file name is everything after the last '/' in the URL, so .../a/b.jpg is
                // saved as b.jpg, and an existing file with that name is overwritten.
                File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // The whole body is read into memory before it is written, and
                    // try-with-resources closes the stream whether or not the write fails.
                    out.write(response.body().bytes());
                    toast(context, "保存成功");
                } catch (IOException e) {
                    toast(context, "保存失败");
                }
            }
        });
    }

    private static void toast(final Context context, final String msg) {
        // A Toast must be shown from a thread with a Looper, so the message is posted to the main
        // looper, because callers may be running on OkHttp's thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Hides the soft keyboard; returns whether it was shown. */
    public static boolean hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window is found through the EditText's window token, and flags 0 hide the keyboard
        // even if it was opened explicitly.
        return imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** Sets the list's height to its rows plus dividers and returns that height. */
    public static int setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        int count = adapter.getCount();
        // Dividers sit only between rows, so there are count - 1 of them, and Math.max keeps an
        // empty adapter at 0. For example, 3 rows of 48px with a 2px divider give 2*2 + 3*48 =
        // 148.
        int height = listView.getDividerHeight() * Math.max(0, count - 1);
        for (int i = 0; i < count; i++) {
            // A null convertView makes the adapter build a fresh row each time, and measure(0, 0)
            // is UNSPECIFIED in both directions, so each row reports its natural height.
            View row = adapter.getView(i, null, listView);
            row.measure(0, 0);
            height += row.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Applying the fixed height through the params requests a new layout, so the list shows
        // every row without scrolling itself.
        params.height = height;
        listView.setLayoutParams(params);
        return height;
    }
}
