/*
 * Exercises the login screen. submit fills the phone and password fields and clicks the button.
 * The tests check the stored login state, the local field checks, the server's refusals, a network
 * failure and the two links.
 */
package com.activity;

import com.TestBase;
import com.common.UserUntil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import org.obvaren.stcy.R;
import org.robolectric.shadows.ShadowToast;

public class ActivityLoginTest extends TestBase {

    @Test
    public void loginStoresTokensAndCloses() throws Exception {
        ActivityLogin activity = start(ActivityLogin.class, extras(ActivityLogin.class));
        ((android.widget.EditText) activity.findViewById(org.obvaren.stcy.R.id.login_phone)).setText("13800000001");
        ((android.widget.EditText) activity.findViewById(org.obvaren.stcy.R.id.login_pwd)).setText("123456");
        activity.findViewById(org.obvaren.stcy.R.id.login_btn).performClick();
        // The screen finishes once the server accepts the login, so waiting on isFinishing makes
        // the stored-token checks run after the request.
        waitFor(activity::isFinishing);
        assertTrue(UserUntil.isLogin(RuntimeEnvironment.getApplication()));
        assertEquals("m_1", UserUntil.getRid(RuntimeEnvironment.getApplication()));
    }

    private static void submit(ActivityLogin a, String phone, String pwd) {
        ((EditText) a.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.login_pwd)).setText(pwd);
        a.findViewById(R.id.login_btn).performClick();
    }

    /** Local checks, then the server's 40001/40002/40003 answers each toast their message and keep the screen. */
    @Test
    public void checksAndRefusals() throws Exception {
        ActivityLogin a = start(ActivityLogin.class, extras(ActivityLogin.class));
        // A ten-digit phone and then an empty password are refused before any request is made, so
        // their toasts are read at once without waiting.
        submit(a, "1380000000", "123456");
        assertEquals("请输入正确的手机格式", ShadowToast.getTextOfLatestToast());
        submit(a, "13800000001", "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        String[][] cases = {{"13900000000", "123456", "账号不存在"}, {"13800000001", "000000", "密码不正确"},
                {"13800000004", "123456", "账号异常"}};
        for (String[] c : cases) {
            submit(a, c[0], c[1]);
            // Server answers arrive later, so each case waits for its own toast before the next
            // submit.
            waitForToast(c[2]);
        }
        assertFalse(a.isFinishing());
        // An empty token shows that none of the refused logins stored anything.
        assertEquals("", UserUntil.getToken(a));
    }

    /** A login that cannot reach the server says so and keeps the screen. */
    @Test
    public void networkFailureToasts() throws Exception {
        ActivityLogin a = start(ActivityLogin.class, extras(ActivityLogin.class));
        // Stopping the server before the submit makes the request fail rather than be refused.
        server.stop();
        submit(a, "13800000001", "123456");
        waitForToast("网络错误");
        assertFalse(a.isFinishing());
    }

    /** The forgot-password and register links open their screens with type "1". */
    @Test
    public void linksPassTypeOne() {
        ActivityLogin a = start(ActivityLogin.class, extras(ActivityLogin.class));
        int[] links = {R.id.login_forgetpwd, R.id.register_activity};
        Class<?>[] screens = {ActivityForgetPassword.class, ActivityRegister.class};
        // links and screens are parallel arrays, so index i pairs each link with the screen it
        // must open.
        for (int i = 0; i < 2; i++) {
            a.findViewById(links[i]).performClick();
            Intent next = nextStarted();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals("1", next.getStringExtra("type"));
        }
    }
}
