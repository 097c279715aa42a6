/*
 * Tests the main tab screen. shown lists the tags of the visible tab fragments, click taps a view
 * and lets pending work settle, and back sends a full back-key press. The tests cover tab
 * switching, the login gate on "my", the home list and its entries, tab-jump flags stored in
 * LSharePreference, recreation, double-back exit, the RongIM connection and the version check.
 * Several tests drain the queue of started intents with nextStarted before the step whose intent
 * they read.
 */
package com.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import com.TestBase;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.quarevex.FragmentMy;

import org.junit.Test;
import org.obvaren.stcy.R;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ActivityMainHomeTest extends TestBase {
    /**
     * The application context, used for the shared preferences and for the system services the
     * tests set up.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** The tags of the added, shown tab fragments. */
    private static String shown(ActivityMainHome a) {
        // Tags are appended in fragment-manager order with no separator, so "0" means tab 0 alone,
        // and two visible tabs would read as, for example, "01".
        StringBuilder tags = new StringBuilder();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f != null && f.getTag() != null && !f.isHidden()) {
                tags.append(f.getTag());
            }
        }
        return tags.toString();
    }

    private static void click(ActivityMainHome a, int id) throws Exception {
        a.findViewById(id).performClick();
        // Tab changes go through fragment transactions, so settling after the click lets them
        // apply before shown reads the state.
        settle();
    }

    /** Tabs add their fragment once and then show/hide it; "my" opens only after login, else ActivityLogin. */
    @Test
    public void tabsSwitchAndMyNeedsLogin() throws Exception {
        ActivityMainHome a = start(ActivityMainHome.class, extras(ActivityMainHome.class));
        settle();
        assertEquals("0", shown(a));
        Fragment home = a.getSupportFragmentManager().findFragmentByTag("0");
        click(a, R.id.mRelTwo);
        assertEquals("1", shown(a));
        assertEquals(ContextCompat.getColor(a, R.color.app_theme), ((TextView) a.findViewById(R.id.tvTwo)).getCurrentTextColor());
        click(a, R.id.mRelOne);
        assertEquals("0", shown(a));
        // The same instance, with two fragments in total, shows that going back to tab 0 re-shows
        // the fragment rather than adding another.
        assertSame(home, a.getSupportFragmentManager().findFragmentByTag("0"));
        assertEquals(2, a.getSupportFragmentManager().getFragments().size());
        // Empties the started-intent queue so that the next nextStarted returns the intent from
        // the "my" tap.
        while (nextStarted() != null) {
        }
        click(a, R.id.mRelMy);
        assertEquals(ActivityLogin.class.getName(), nextStarted().getComponent().getClassName());
        // Without a login, the "my" tap opens ActivityLogin and leaves tab 0 on screen.
        assertEquals("0", shown(a));
        login("13800000001", "123456");
        click(a, R.id.mRelMy);
        assertEquals("4", shown(a));
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("4") instanceof FragmentMy);
    }

    /** Home lays out every news row in its scroll view; 头条 opens all news; 定位 asks for the permission, then stores the location. */
    @Test
    public void homeListsAndEntries() throws Exception {
        ActivityMainHome a = start(ActivityMainHome.class, extras(ActivityMainHome.class));
        RecyclerView news = (RecyclerView) a.findViewById(R.id.rvInformation);
        waitFor(() -> news.getAdapter().getItemCount() == 10);
        settle();
        // Ten children for ten items shows that every row is laid out at once, not only those in
        // view.
        assertEquals(10, news.getChildCount());
        while (nextStarted() != null) {
        }
        click(a, R.id.llTop);
        Intent next = nextStarted();
        // The values are joined into one string; the expected value ends in "头条 ", so the title is
        // 头条 and the id extra is an empty string.
        assertEquals(ActivityNewsList.class.getName() + " 头条 ", next.getComponent().getClassName() + " "
                + next.getStringExtra("title") + " " + next.getStringExtra("id"));
        click(a, R.id.ll_loc);
        // Without the permission, the tap asks for fine location and also opens
        // ActivitySearchInMap.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(ActivitySearchInMap.class.getName(), nextStarted().getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location place = new Location(LocationManager.NETWORK_PROVIDER);
        place.setLatitude(29.87);
        place.setLongitude(121.55);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, place);
        // With the permission granted and a network location set, the second tap stores the
        // latitude and longitude as strings under locLat and loclng.
        click(a, R.id.ll_loc);
        assertEquals("29.87 121.55", LSharePreference.getInstance(app).getString("locLat") + " " + LSharePreference.getInstance(app).getString("loclng"));
    }

    /** isOne/isThree/isFour/isMy jump to tabs 0/1/2/4 on resume and are cleared. */
    @Test
    public void tabJumpFlagsOnResume() throws Exception {
        ActivityController<ActivityMainHome> c = Robolectric.buildActivity(ActivityMainHome.class).setup();
        // flags and tabs are parallel: isFour goes to tab 2, isMy to 4, isThree to 1 and isOne to
        // 0.
        String[] flags = {"isFour", "isMy", "isThree", "isOne"};
        String[] tabs = {"2", "4", "1", "0"};
        for (int i = 0; i < flags.length; i++) {
            LSharePreference.getInstance(app).setBoolean(flags[i], true);
            c.pause().resume();
            settle();
            // The flag name is the failure message, so a wrong tab names the flag that caused it.
            assertEquals(flags[i], tabs[i], shown(c.get()));
            assertFalse(LSharePreference.getInstance(app).getBoolean(flags[i]));
        }
        assertTrue(c.get().getSupportFragmentManager().findFragmentByTag("4") instanceof FragmentMy);
    }

    /** Recreated while on another tab, the screen shows tab 0 alone. */
    @Test
    public void recreatedShowsOneTab() throws Exception {
        ActivityController<ActivityMainHome> c = Robolectric.buildActivity(ActivityMainHome.class).setup();
        click(c.get(), R.id.mRelTwo);
        c.recreate();
        settle();
        // Tab 1 was showing before recreate; a lone "0" shows that no restored fragment is visible
        // beside tab 0.
        assertEquals("0", shown(c.get()));
    }

    /** Back twice within 2 s clears the clipboard and closes all screens; a press after 2 s only toasts again. */
    @Test
    public void backTwiceExits() throws Exception {
        // A second screen is started first so the exit can be seen to finish screens other than
        // this one.
        ActivitySearchMap other = start(ActivitySearchMap.class, extras(ActivitySearchMap.class));
        ActivityMainHome a = start(ActivityMainHome.class, extras(ActivityMainHome.class));
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText(null, "abc"));
        back(a);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Moves the clock past the 2 s window; the toast reset makes the next assertion see a new
        // toast rather than the first one.
        ShadowLooper.idleMainLooper(2001, TimeUnit.MILLISECONDS);
        ShadowToast.reset();
        back(a);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // This press comes within 2 s of the one before, so it exits: both screens finish and the
        // clipboard text is emptied.
        back(a);
        assertTrue(a.isFinishing());
        assertTrue(other.isFinishing());
        assertEquals("", clip.getPrimaryClip().getItemAt(0).getText().toString());
        ShadowLooper.idleMainLooper(2001, TimeUnit.MILLISECONDS);
    }

    private static void back(ActivityMainHome a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** A stored rtoken connects RongYun; the server's newer version is stored and offered in a CustomDialog. */
    @Test
    public void connectsRongYunAndOffersUpdate() throws Exception {
        // RongIM.token is static, so it is reset to null to keep earlier starts from leaking into
        // the first assertion.
        RongIM.token = null;
        start(ActivityMainHome.class, extras(ActivityMainHome.class));
        assertNull(RongIM.token);
        UserUntil.setRToken(app, "rtoken_1");
        start(ActivityMainHome.class, extras(ActivityMainHome.class));
        assertEquals("rtoken_1", RongIM.token);
        // The version answer arrives after the start, so the dialog is awaited before its message
        // is read.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.1，是否更新？", ((TextView) d.findViewById(R.id.custom_dialog_message)).getText().toString());
        assertEquals("1.1", LSharePreference.getInstance(app).getString("android_code"));
        while (nextStarted() != null) {
        }
        d.findViewById(R.id.custom_dialog_positive).performClick();
        Intent next = nextStarted();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The positive button opens a view intent on the apk URL built from version 1.1.
        assertTrue(next.getDataString().endsWith("/apk/stcy-1.1.apk"));
    }

    /** When the server's version is the app's own, it is stored, nothing is offered, and later starts skip the check. */
    @Test
    public void sameVersionOffersNothing() throws Exception {
        server.db.getJSONObject("version").put("version", "1.0");
        start(ActivityMainHome.class, extras(ActivityMainHome.class));
        // The first start stores the server's version 1.0 once the check answers.
        waitFor(() -> "1.0".equals(LSharePreference.getInstance(app).getString("android_code")));
        server.db.getJSONObject("version").put("version", "1.1");
        start(ActivityMainHome.class, extras(ActivityMainHome.class));
        settle();
        // The server now offers 1.1, but the stored 1.0 is kept and no dialog appears, so this
        // start made no check.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("1.0", LSharePreference.getInstance(app).getString("android_code"));
    }
}
