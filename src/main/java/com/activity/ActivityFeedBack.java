/*
 * Lets the user type feedback and send it. A live counter shows the typed length against 250. On
 * send, the text must be non-blank and at least 10 characters long; it is then posted with the
 * user token to "apps/member/opinion". When the reply code is 40000, a handler message closes the
 * screen. Any reply shows the server's hint.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.base.BaseActivity;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityFeedbackBinding;

/**
 * 反馈意见
 */
public class ActivityFeedBack extends BaseActivity {
    private ActivityFeedbackBinding mBinding = null;
    private String feedback = "";
    /**
     * Built during construction on the main thread, so a message sent from the network callback
     * makes finish() run on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                finish();//发表后退出页面
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        initToolBar(mBinding.toolbar);
        initClick();
    }

    private void initClick() {
        mBinding.editFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character, spaces included; 12 typed characters show "12/250". The
                // 250 is only displayed here, and no check in this activity enforces it.
                mBinding.number.setText(s.length() + "/250");
            }
        });
        mBinding.btnSendFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发送意见反馈
                feedback = mBinding.editFeedback.getText().toString();
                sendFeedback();
                Log("feedback:" + feedback);
            }
        });
    }

    private void sendFeedback() {
        Log("xx 字数  " + mBinding.editFeedback.getText().toString().length());
        // The blank check uses the trimmed text, but the length check below uses the raw text. For
        // example, three letters padded with nine spaces pass both checks.
        if (CommonUntil.isEmpty(mBinding.editFeedback.getText().toString().trim())) {
            Toast("请输入您的建议！");
        } else if (mBinding.editFeedback.getText().toString().length() < 10) {
            Toast("反馈建议应该不少于10字！");
        } else {
            feedback = mBinding.editFeedback.getText().toString();
            Log("feedback:" + feedback);

            FormEncodingBuilder mBuilder = new FormEncodingBuilder();
            mBuilder.add("token", UserUntil.getToken(context));
            mBuilder.add("content", feedback);
            Call mCall = getHttpCall("apps/member/opinion", mBuilder);
            mCall.enqueue(new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    Toast("网络错误");
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    // The body can be read only once, so it is stored before logging and parsing.
                    String data = response.body().string();
                    Log("feedback:" + data);
                    try {
                        JSONObject object = new JSONObject(data);
                        // getString throws when a key is missing. That lands in the catch below,
                        // which only prints the trace and shows no message.
                        if (object.getString("code").equals("40000")) {
                            // Posts the close request before showing the hint; the screen finishes
                            // later, once the main thread handles message 1.
                            mHandler.sendEmptyMessage(1);
                            Toast(object.getString("hint"));
                        } else {
                            Toast(object.getString("hint"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
