/*
 * Tests the register screen opened with type "1". submit fills the phone, code and password and
 * clicks the button. The tests check the local field checks and a full registration that ends in a
 * working login.
 */
package com.activity;

import android.widget.EditText;

import com.TestBase;

import org.junit.Test;
import org.obvaren.stcy.R;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ActivityRegisterTest extends TestBase {

    private static ActivityRegister submit(ActivityRegister a, String phone, String code, String pwd) {
        ((EditText) a.findViewById(R.id.register_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.register_code)).setText(code);
        ((EditText) a.findViewById(R.id.register_pwd)).setText(pwd);
        a.findViewById(R.id.btn).performClick();
        return a;
    }

    /** A bad phone, an empty code, an empty and a short password each toast their check and send nothing. */
    @Test
    public void checks() throws Exception {
        ActivityRegister a = start(ActivityRegister.class, extras(ActivityRegister.class, "type", "1"));
        // cases and toasts are parallel: a ten-digit phone, an empty code, an empty password, and
        // then "abc", three characters against the minimum of six.
        String[][] cases = {{"1380000000", "1234", "abc"}, {"13900000009", "", "abc"}, {"13900000009", "1234", ""}, {"13900000009", "1234", "abc"}};
        String[] toasts = {"请输入正确的手机格式", "验证码不能为空", "密码不能为空", "密码长度不能少于6位"};
        for (int i = 0; i < 4; i++) {
            submit(a, cases[i][0], cases[i][1], cases[i][2]);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        settle();
        assertFalse(a.isFinishing());
        // The members table still holds its 4 starting rows, so none of the checks let a request
        // through.
        assertEquals(4, server.db.getJSONArray("members").size());
    }

    /** The server's SMS code registers the phone, closes the screen, and the new member can log in. */
    @Test
    public void registersAndLogsIn() throws Exception {
        String phone = "13900000009";
        ActivityRegister a = start(ActivityRegister.class, extras(ActivityRegister.class, "type", "1"));
        ((EditText) a.findViewById(R.id.register_phone)).setText(phone);
        a.findViewById(R.id.register_sendcode).performClick();
        waitForToast("验证码已发送");
        // The code is read back from the test server for this phone, after the send toast confirms
        // it went out.
        submit(a, phone, server.smsCode(phone), "abc123");
        waitFor(a::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The new member is appended after the 4 existing ones, at index 4.
        assertEquals(phone, server.db.getJSONArray("members").getJSONObject(4).getString("mphone"));
        assertFalse(login(phone, "abc123").isEmpty());
    }
}
