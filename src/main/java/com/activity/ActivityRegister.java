/*
 * Registers a member by phone, SMS code and password. The send-code button checks the phone,
 * starts a 60-second countdown through the handler and posts the phone to the SMS endpoint. The
 * register button checks the phone, the code and the password length, then posts all three. Both
 * requests go through post, which shows the server's hint; only the register request closes the
 * screen on code 40000.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.base.BaseActivity;
import com.common.CommonUntil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityRegisterBinding;

/**
 * Registration by phone, SMS code and password, checked like the code form of
 * ActivityForgetPassword.
 */
public class ActivityRegister extends BaseActivity {
    private ActivityRegisterBinding binding;
    /**
     * Seconds left before a code can be requested again; set back to 60 on each send.
     */
    private int time = 60;
    /**
     * Message 1 is a countdown tick, re-posted each second until the resend button is enabled
     * again.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Trace: after a send, the first tick shows "60 s" and each later tick, one second
            // apart, shows one less. When a tick finds 0, the button gets its label back and
            // becomes clickable, about 60 seconds after the first tick.
            if (time > 0) {
                binding.registerSendcode.setText(time + " s");
                // While counting, the button is not clickable, so a second tap cannot start an
                // overlapping countdown.
                binding.registerSendcode.setClickable(false);
                time--;
                sendEmptyMessageDelayed(1, 1000);
            } else {
                binding.registerSendcode.setText("获取验证码");
                binding.registerSendcode.setClickable(true);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        initToolBar(binding.toolbar);
        binding.registerSendcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUntil.isEmpty(phone())) {
                    Toast("请输入手机号码");
                } else if (!CommonUntil.isPhone(phone())) {
                    Toast("请输入正确的手机格式");
                } else {
                    time = 60;
                    // The countdown starts at once, before the server answers, so it runs even
                    // when sending the code fails.
                    handler.sendEmptyMessage(1);
                    FormEncodingBuilder builder = new FormEncodingBuilder();
                    builder.add("mphone", phone());
                    post("apps/register/smsVerify", builder, false);
                }
            }
        });
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String captcha = binding.registerCode.getText().toString().trim();
                String password = binding.registerPwd.getText().toString().trim();
                // The checks run in order and stop at the first failure, so only one toast shows;
                // a filled code with a 5-character password gives the length message.
                if (!CommonUntil.isPhone(phone())) {
                    Toast("请输入正确的手机格式");
                } else if (CommonUntil.isEmpty(captcha)) {
                    Toast("验证码不能为空");
                } else if (CommonUntil.isEmpty(password)) {
                    Toast("密码不能为空");
                } else if (password.length() < 6) {
                    Toast("密码长度不能少于6位");
                } else {
                    FormEncodingBuilder builder = new FormEncodingBuilder();
                    builder.add("mphone", phone());
                    builder.add("captcha", captcha);
                    builder.add("password", password);
                    post("apps/register/register", builder, true);
                }
            }
        });
    }

    private String phone() {
        return binding.registerPhone.getText().toString().trim();
    }

    /**
     * Shows the server's hint; with finishOnSuccess a 40000 answer also closes the screen.
     */
    private void post(String url, FormEncodingBuilder builder, final boolean finishOnSuccess) {
        getHttpCall(url, builder).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络错误");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String result = response.body().string();
                Log(result);
                try {
                    JSONObject object = new JSONObject(result);
                    Toast(object.optString("hint"));
                    // The SMS request passes false, so its success only shows the hint and the
                    // screen stays open for the code to be typed.
                    if (finishOnSuccess && object.optInt("code") == 40000) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message, including the next countdown tick, so the
        // handler stops posting itself once the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
