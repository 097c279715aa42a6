/*
 * Tests the forgot-password screen in the two modes chosen by the type extra. "1" shows the code
 * form, and "2" hides it and shows the service contact loaded from the server. The tests fill
 * phone, code and password through type. They then check the toasts, the send-code button's
 * countdown text and clickability, and the password stored for the third seeded member. They also
 * check the eye toggle's input type and the dial intent after the call dialog.
 */
package com.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.TestBase;

import org.junit.Test;
import org.obvaren.stcy.R;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ActivityForgetPasswordTest extends TestBase {
    /**
     * Phone of the third seeded member, members index 2, whose stored password is "654321" until
     * reset.
     */
    private static final String PHONE = "13800000003";

    private static void type(ActivityForgetPassword a, String phone, String code, String pwd) {
        ((EditText) a.findViewById(R.id.forgetpwd_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.forgetpwd_code)).setText(code);
        ((EditText) a.findViewById(R.id.forgetpwd_pwd)).setText(pwd);
    }

    private static String text(ActivityForgetPassword a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The server sends a code, the button counts down from 60 s and comes back; the reset lets the member log in with the new password. */
    @Test
    public void codeCountdownAndReset() throws Exception {
        ActivityForgetPassword a = start(ActivityForgetPassword.class, extras(ActivityForgetPassword.class, "type", "1"));
        // Type "1" hides the no-code contact view.
        assertEquals(View.GONE, a.findViewById(R.id.forgetpwd_nocodeview).getVisibility());
        View send = a.findViewById(R.id.forgetpwd_sendcode);
        type(a, PHONE, "", "");
        send.performClick();
        waitForToast("验证码已发送,请注意查收!");
        // Right after a send the button shows "60 s" and stops taking clicks.
        assertEquals("60 s", text(a, R.id.forgetpwd_sendcode));
        assertFalse(send.isClickable());
        waitFor(() -> text(a, R.id.forgetpwd_sendcode).equals("59 s"));
        // Sets the private countdown field to 1 through reflection, so the next tick ends the
        // countdown instead of running a full minute.
        Field time = ActivityForgetPassword.class.getDeclaredField("time");
        time.setAccessible(true);
        time.setInt(a, 1);
        waitFor(() -> text(a, R.id.forgetpwd_sendcode).equals("获取验证码") && send.isClickable());
        // server.smsCode returns the code the server issued for this phone, so the reset passes
        // the server's check.
        type(a, PHONE, server.smsCode(PHONE), "abcdef");
        a.findViewById(R.id.btn).performClick();
        waitFor(a::isFinishing);
        waitForToast("密码修改成功");
        assertEquals("abcdef", server.db.getJSONArray("members").getJSONObject(2).getString("password"));
        // Logging in with the new password must return a non-empty token.
        assertFalse(login(PHONE, "abcdef").isEmpty());
    }

    /** Phone, code and password checks toast in order; a wrong code is refused by the server. */
    @Test
    public void formChecks() throws Exception {
        ActivityForgetPassword a = start(ActivityForgetPassword.class, extras(ActivityForgetPassword.class, "type", "1"));
        View send = a.findViewById(R.id.forgetpwd_sendcode);
        send.performClick();
        // With no phone typed, the emptiness check fires before the format check.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Ten digits starting with 2 fail the format check.
        type(a, "2380000000", "", "");
        send.performClick();
        assertEquals("请输入正确的手机格式", ShadowToast.getTextOfLatestToast());
        // Each case leaves one field wrong, in check order: a ten-digit phone, an empty code, an
        // empty password, and a five-character password below the six minimum.
        String[][] cases = {{"1380000000", "1234", "abcdef", "请输入正确的手机格式"}, {PHONE, "", "abcdef", "验证码不能为空"},
                {PHONE, "1234", "", "密码不能为空"}, {PHONE, "1234", "abcde", "密码长度不能少于6位"}};
        for (String[] c : cases) {
            type(a, c[0], c[1], c[2]);
            a.findViewById(R.id.btn).performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // The fields pass the local checks, so the request goes out and the server rejects the
        // code; the stored password stays "654321".
        type(a, PHONE, "12345", "abcdef");
        a.findViewById(R.id.btn).performClick();
        waitForToast("验证码错误");
        assertFalse(a.isFinishing());
        assertEquals("654321", server.db.getJSONArray("members").getJSONObject(2).getString("password"));
    }

    /** The eye shows the password as plain text input (text class, visible-password variation) and hides it again. */
    @Test
    public void eyeTogglesPassword() {
        ActivityForgetPassword a = start(ActivityForgetPassword.class, extras(ActivityForgetPassword.class, "type", "1"));
        EditText pwd = (EditText) a.findViewById(R.id.forgetpwd_pwd);
        a.findViewById(R.id.see).performClick();
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Shown, the field uses the text class with the visible-password variation.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, pwd.getInputType());
        a.findViewById(R.id.see).performClick();
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Hidden again, the field returns to the text class with the password variation.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, pwd.getInputType());
    }

    /** Another type shows the server's contact mail and phone; confirming the call dialog dials it. */
    @Test
    public void contactViewCalls() throws Exception {
        ActivityForgetPassword a = start(ActivityForgetPassword.class, extras(ActivityForgetPassword.class, "type", "2"));
        assertEquals(View.GONE, a.findViewById(R.id.forgetpwd_havecodeview).getVisibility());
        // Waits for the server's contact answer to fill the phone view.
        waitFor(() -> text(a, R.id.phone).equals("057188886666"));
        assertEquals("service@stcy.cn", text(a, R.id.email));
        a.findViewById(R.id.phone_view).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("确定呼叫官方电话吗？", ((TextView) d.findViewById(R.id.custom_dialog_message)).getText().toString());
        // In this dialog the negative button is the one that dials.
        d.findViewById(R.id.custom_dialog_negative).performClick();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:057188886666", call.getDataString());
        // The dialog is dismissed once the call intent is sent.
        assertFalse(d.isShowing());
    }
}
