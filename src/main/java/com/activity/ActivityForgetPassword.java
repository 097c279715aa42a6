/*
 * Password-reset screen driven by the "type" extra: type "1" shows the form that resets a password
 * with an SMS code, and any other value shows a view with company contact details fetched by
 * getDefaultData. The code button validates the phone, starts a background countdown thread and
 * requests an SMS; the thread posts message 1 each second and message 2 at the end to handler,
 * which updates the button on the main thread. The submit button validates phone, code and
 * password before updatePassword posts them and closes the screen on success. View updates from
 * background threads go through handler messages.
 */
package com.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.View;

import com.base.BaseActivity;
import com.common.CommonUntil;
import com.common.StatusBarCompat2;
import com.custom.CustomDialog;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityForgetpasswordBinding;

public class ActivityForgetPassword extends BaseActivity {
    private ActivityForgetpasswordBinding binding;
    /**
     * Seconds left on the resend countdown; reset to 60 on each start, decremented by the
     * countdown thread and read by handler to label the button.
     */
    private int time = 60;
    /**
     * 1 means the password is masked and the open-eye icon shows; 0 means it is visible.
     */
    private int isEye = 1;
    /**
     * Filled from the code field on submit, then read by updatePassword when it builds the form.
     */
    private String captcha = "";
    /**
     * email and phone are set by getDefaultData before it posts message 3; message 3 and the call
     * dialog read them.
     */
    private String email;
    private String phone;
    private String type;
    /**
     * Controls the countdown thread's loop; the thread itself stops once it posts message 2.
     */
    private boolean countingDown = true;
    /**
     * Message 1 shows the remaining seconds and keeps the button disabled; 2 restores the label
     * and clicks and clears countingDown; 3 fills the contact rows and hides any whose value is
     * empty.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                binding.forgetpwdSendcode.setText(time + " s");
                binding.forgetpwdSendcode.setClickable(false);
            }
            if (msg.what == 2) {
                binding.forgetpwdSendcode.setText("获取验证码");
                binding.forgetpwdSendcode.setClickable(true);
                countingDown = false;
            }
            if (msg.what == 3) {
                binding.phone.setText(phone);
                binding.email.setText(email);
                if (email.equals("")) {
                    binding.emailView.setVisibility(View.GONE);
                }
                if (phone.equals("")) {
                    binding.phoneView.setVisibility(View.GONE);
                }
            }

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgetpassword);
        initToolBar();
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // type must be non-null since equals is called on it; only the contact view needs
        // getDefaultData.
        if (type.equals("1")) {
            binding.forgetpwdNocodeview.setVisibility(View.GONE);
            binding.forgetpwdHavecodeview.setVisibility(View.VISIBLE);
        } else {
            binding.forgetpwdHavecodeview.setVisibility(View.GONE);
            binding.forgetpwdNocodeview.setVisibility(View.VISIBLE);
            getDefaultData();
        }
        initClick();
    }

    private void initToolBar() {
        StatusBarCompat2.setStatusBarColor(context);
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initClick() {
        binding.forgetpwdSendcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, empty phone then format; neither failure starts the
                // countdown or sends a request.
                if (!CommonUntil.isEmpty(binding.forgetpwdPhone.getText().toString())) {
                    if (CommonUntil.isPhone(binding.forgetpwdPhone.getText().toString())) {
                        // A new countdown starts from 60 and sets countingDown before the thread
                        // starts, so its loop does not exit at once. The button is disabled at
                        // once, so a second tap cannot start a second countdown before the first
                        // tick.
                        binding.forgetpwdSendcode.setClickable(false);
                        time = 60;
                        countingDown = true;
                        startCountdown();
                        // The countdown starts before any reply, so a failed SMS request still
                        // leaves the button disabled until the countdown ends.
                        getCode();
                    } else {
                        Toast("请输入正确的手机格式");
                    }
                } else {
                    Toast("请输入手机号码");
                }
            }
        });
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks stop at the first failure: phone format, empty code, empty password, then
                // length; for example, a five-character password is refused and a six-character
                // one passes.
                captcha = binding.forgetpwdCode.getText().toString();
                String password = binding.forgetpwdPwd.getText().toString();
                if (!CommonUntil.isPhone(binding.forgetpwdPhone.getText().toString())) {
                    Toast("请输入正确的手机格式");
                }
                else if (CommonUntil.isEmpty(captcha)) {
                    Toast("验证码不能为空");
                } else if (CommonUntil.isEmpty(password)) {
                    Toast("密码不能为空");
                } else if (password.length() < 6) {
                    Toast("密码长度不能少于6位");
                } else {
                    updatePassword();
                }
            }
        });
        binding.phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button labelled confirm is wired as the negative one and dials phone with
                // ACTION_CALL, which needs the CALL_PHONE permission; the positive one only
                // dismisses.
                final CustomDialog dialog = new CustomDialog.Builder(context).setMessage("确定呼叫官方电话吗？").setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
                dialog.show();

            }
        });
        binding.see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle between visible and hidden password input
                if (isEye == 1) {
                    // Changing inputType switches the field between the visible and masked
                    // password variations; the icon and isEye flip with it, so the next tap
                    // reverses the change.
                    binding.forgetpwdPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.see.setBackgroundResource(R.mipmap.closeeye);
                    isEye = 0;
                } else if (isEye == 0) {
                    binding.forgetpwdPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.see.setBackgroundResource(R.mipmap.openeyes);
                    isEye = 1;
                }
            }
        });


    }

    private void getCode() {
        String url = "apps/register/smsVerify";
        FormEncodingBuilder builder = new FormEncodingBuilder();
        // The phone is trimmed for the request, while validation used the untrimmed text.
        builder.add("mphone", binding.forgetpwdPhone.getText().toString().trim());
        Call call = getHttpCall(url, builder);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络错误");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String result = response.body().string();
                Log(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 40000 is reported; other codes give no message and the countdown
                    // keeps running.
                    if (jsonObject.optInt("code") == 40000) {
                        Toast("验证码已发送,请注意查收!");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }

            }
        });
    }

    // Resend countdown: ticks once per second until the button is enabled again
    public void startCountdown() {
        // Each pass posts a tick, sleeps a second, then counts down: starting at 60 the button
        // shows 60 s down to 1 s, and after the sleep following the 1 s tick, message 2 is posted,
        // about 60 seconds in all.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Message 2 is posted once time reaches 1, and the loop then stops, so no old
                // countdown is still running when the button comes back.
                while (countingDown) {
                    handler.sendEmptyMessage(1);
                    try {
                        Thread.sleep(1000);
                        if (time > 1) {
                            time--;
                        } else {
                            handler.sendEmptyMessage(2);
                            break;
                        }
                    } catch (InterruptedException e) {
                        // An interrupt skips that pass's decrement, and the loop goes on while
                        // countingDown holds.
                        e.printStackTrace();
                    }
                }

            }
        }).start();
    }

    private void updatePassword() {
        String url = "apps/register/forgetPassword";
        FormEncodingBuilder builder = new FormEncodingBuilder();
        // uid is sent as the constant "1"; phone and password are trimmed, while the captcha is
        // sent as entered.
        builder.add("uid", "1");
        builder.add("mphone", binding.forgetpwdPhone.getText().toString().trim());
        builder.add("password", binding.forgetpwdPwd.getText().toString().trim());
        builder.add("captcha", captcha);
        Call call = getHttpCall(url, builder);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络错误");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String result = response.body().string();
                Log(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // On code 40000 the hint is shown and the screen closes; otherwise only the
                    // hint is shown, and optString yields an empty text if it is missing.
                    if (jsonObject.optInt("code") == 40000) {
                        Toast(jsonObject.optString("hint"));
                        finish();
                    } else {
                        Toast(jsonObject.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getDefaultData() {
        // Requests the same path as updatePassword but with no form body, and reads the company
        // contact details from its list object.
        String url = "apps/register/forgetPassword";
        Call call = getHttpCall(url);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(Response response) throws IOException {
                String result = response.body().string();
                Log(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("code") == 40000) {
                        // getString throws when companymail or companphone is missing, so message
                        // 3 is then not posted and the fields stay null.
                        JSONObject list = jsonObject.getJSONObject("list");
                        email = list.getString("companymail");
                        phone = list.getString("companphone");
                        handler.sendEmptyMessage(3);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
