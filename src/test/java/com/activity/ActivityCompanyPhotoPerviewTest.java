/*
 * Drives the company photo preview screen through Robolectric against the test AppServer. Each
 * test builds an intent with three image URLs under the base URL, the company id "1", its name and
 * a start position. It then acts through the long-press menu on the photo. Cover choices are
 * checked against the server's companies store, sharing against the next started intent and the
 * stored post, and saving against the app's pictures folder. The failure test stops the server
 * before choosing a cover.
 */
package com.activity;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.TestBase;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.obvaren.stcy.R;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ActivityCompanyPhotoPerviewTest extends TestBase {
    /**
     * Filled by open, and its indexes 0 to 2 match the pager positions. Each open call appends
     * three entries, so each test calls open only once.
     */
    private final ArrayList<String> urls = new ArrayList<>();

    private ActivityCompanyPhotoPerview open(int position) {
        for (String n : new String[]{"co1a", "co1b", "co1c"}) {
            urls.add(RuntimeEnvironment.getApplication().getString(R.string.base_url) + "img/" + n + ".png");
        }
        Intent intent = extras(ActivityCompanyPhotoPerview.class, "id", "1", "name", "恒力机械");
        intent.putStringArrayListExtra("list", urls);
        // The int extra picks the page shown first and the counter's starting value.
        intent.putExtra("position", position);
        return start(ActivityCompanyPhotoPerview.class, intent);
    }

    private static String counter(ActivityCompanyPhotoPerview a) {
        return ((TextView) a.findViewById(R.id.tv_img_postion)).getText().toString();
    }

    /**
     * A long press opens an AlertDialog whose five items are checked in order before one is picked
     * by index: 0 sets the main cover, 1 the intro cover, 2 shares, 3 saves and 4 cancels.
     */
    private static void menu(ActivityCompanyPhotoPerview a, int item) {
        a.findViewById(R.id.img_photo_view).performLongClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("设为公司主页封面 设为公司简介封面 分享相册到行业圈 保存图片 取消", TextUtils.join(" ", dialog.getItems()));
        dialog.clickOnItem(item);
    }

    private JSONObject company() {
        return server.db.getJSONArray("companies").getJSONObject(0);
    }

    /** The counter starts at the passed position and follows page changes; a photo tap closes. */
    @Test
    public void pagerCounterAndTapCloses() {
        ActivityCompanyPhotoPerview a = open(1);
        ViewPager pager = (ViewPager) a.findViewById(R.id.image_preview);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());
        // The counter is one-based over the page count, so position 1 of 3 reads "2/3".
        assertEquals("2/3", counter(a));
        pager.setCurrentItem(2);
        assertEquals("3/3", counter(a));
        pager.setCurrentItem(0);
        assertEquals("1/3", counter(a));
        View photo = a.findViewById(R.id.img_photo_view);
        long t = SystemClock.uptimeMillis();
        // A down and an up 20 ms apart at the same point make a tap. The 500 ms idle lets delayed
        // tap handling run before finishing is checked.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 20, 20, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(a.isFinishing());
    }

    /** Both cover choices post the picture shown (after a page change) and the server's company holds it. */
    @Test
    public void setCoversStoresShownPicture() throws Exception {
        // Logs in the seeded member with this phone, so the cover request carries a token.
        login("13800000001", "123456");
        ActivityCompanyPhotoPerview a = open(0);
        menu(a, 0);
        waitForToast("设置成功");
        assertEquals(urls.get(0), company().getString("bgimg"));
        ((ViewPager) a.findViewById(R.id.image_preview)).setCurrentItem(2);
        menu(a, 1);
        // Polls the store rather than the toast, because the latest toast already reads 设置成功 from
        // the first cover and would match at once.
        waitFor(() -> urls.get(2).equals(company().getString("introduction_bgimg")));
        // The main cover set earlier must be untouched by the intro-cover change.
        assertEquals(urls.get(0), company().getString("bgimg"));
    }

    /** Sharing opens publish with the shown picture; publishing stores the post on the server. */
    @Test
    public void shareShownPictureToCircle() throws Exception {
        login("13800000001", "123456");
        ActivityCompanyPhotoPerview a = open(2);
        menu(a, 2);
        // nextStarted takes the intent off the queue, so each intent can be read only once.
        Intent next = nextStarted();
        assertEquals(ActivityFriendCiclePublish.class.getName(), next.getComponent().getClassName());
        assertEquals("company_album", next.getStringExtra("share_model"));
        assertEquals("1", next.getStringExtra("data_id"));
        assertEquals("恒力机械", next.getStringExtra("content"));
        assertEquals(Arrays.asList(urls.get(2)), next.getStringArrayListExtra("list"));
        // Starts publish from the captured intent, so it receives the same extras the preview
        // sent.
        ActivityFriendCiclePublish p = start(ActivityFriendCiclePublish.class, next);
        p.findViewById(R.id.btn_publish).performClick();
        waitFor(p::isFinishing);
        JSONObject post = server.db.getJSONArray("posts").getJSONObject(0);
        assertEquals("恒力机械", post.getString("content"));
        assertEquals("company_album", post.getString("share_model"));
        assertEquals("1", post.getString("data_id"));
        assertEquals(urls.get(2), post.getJSONArray("image").getString(0));
    }

    /** Logged out, sharing opens the login screen instead of publish. */
    @Test
    public void shareLoggedOutOpensLogin() {
        // No login call here, so the share item sends the user to login instead.
        menu(open(0), 2);
        assertEquals(ActivityLogin.class.getName(), nextStarted().getComponent().getClassName());
        // The queue is empty after the login intent, so publish was not started as well.
        assertNull(nextStarted());
    }

    /** Saving stores the shown picture's file and toasts. */
    @Test
    public void savePicture() throws Exception {
        ActivityCompanyPhotoPerview a = open(1);
        menu(a, 3);
        waitForToast("保存成功");
        // The file is named after the URL's last segment, so position 1 saves co1b.png.
        assertTrue(new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "co1b.png").length() > 0);
    }

    /** A cover the server cannot be reached for toasts and closes the loading dialog. */
    @Test
    public void failedCoverToastsAndStopsLoading() throws Exception {
        ActivityCompanyPhotoPerview a = open(0);
        // Stopping the server before the menu pick makes the cover request fail.
        server.stop();
        menu(a, 0);
        waitForToast("网络错误");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Starts a new server so that stopServer after the test has a running one to stop.
        startServer();
    }
}
