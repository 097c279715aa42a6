/*
 * Logs a user in with phone number and password, then connects to RongYun. The login button checks
 * the two fields and calls loginRequest, which posts them as a form through the inherited
 * getHttpCall. The OkHttp callback parses the JSON reply, stores the session values through
 * UserUntil on success and closes the screen. That callback runs off the main thread, so the
 * RongYun connection is handed to mHandler, which reads the newly stored rtoken back from
 * UserUntil. The other two links open the forgot-password and register screens.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.base.BaseActivity;
import com.common.CommonUntil;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.rongyun.RongYun;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityLoginBinding;

public class ActivityLogin extends BaseActivity {
	private ActivityLoginBinding binding;
	/**
	 * This Handler is created during construction on the main thread, so handleMessage runs there.
	 * Message 1 is the only one acted on, and it expects UserUntil to already hold the rtoken.
	 */
	Handler mHandler = new Handler() {
	    @Override
	    public void handleMessage(Message msg) {
	        super.handleMessage(msg);
	        if(msg.what == 1){
	        	RongYun ry = new RongYun(context);
		        ry.connect(UserUntil.getRToken(context));  //连接融云 获得token
		        //接收监听
		        ry.setReceive();	    
		    	}
	        }
	 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
		initToolBar();
		initClick();
	}
	
	private void initToolBar() {
		StatusBarCompat2.setStatusBarColor(context);
		binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
		binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	private void initClick() {
		binding.loginBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The password is checked trimmed, as it is sent, so one made only of spaces counts
				// as empty.
				String loginpwd = binding.loginPwd.getText().toString().trim();
				// isPhone is given the untrimmed text here and below, while loginRequest sends the
				// trimmed number.
				Log("判断是否是电话号码：---"+CommonUntil.isPhone(binding.loginPhone.getText().toString()));

				if(!CommonUntil.isPhone(binding.loginPhone.getText().toString())){
					Toast("请输入正确的手机格式");
				}else if(CommonUntil.isEmpty(loginpwd)){
					Toast("密码不能为空");
					
				}else{
					loginRequest();
				}			
			}
		});
		
		binding.loginForgetpwd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("type", "1");
				StartActivity(ActivityForgetPassword.class, bundle);
			}
		});
		
		binding.registerActivity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("type", "1");
				StartActivity(ActivityRegister.class, bundle);
			}
		});
	}


	private void loginRequest() {
		String url = "apps/login/login";
		FormEncodingBuilder params = new FormEncodingBuilder();
		params.add("mphone", binding.loginPhone.getText().toString().trim());
		params.add("password", binding.loginPwd.getText().toString().trim());
		Call call = getHttpCall(url, params);

	    call.enqueue(new com.squareup.okhttp.Callback() {
			@Override
			public void onFailure(Request request, IOException e) {
				Toast("网络错误");
			}

			@Override
			public void onResponse(Response response) throws IOException {
		        // The body is read once into result. onFailure covers only transport errors, so a
		        // reply with any HTTP status arrives here.
		        final String result = response.body().string();
		        Log(result);
		        try {
					JSONObject jsonObject= new JSONObject(result);
					// A missing or non-numeric code reads as 0 through optInt and falls to the
					// last branch. That branch shows hint, or an empty string when hint is absent.
					if (jsonObject.optInt("code") == 40000){
						Toast(jsonObject.optString("hint"));
                        // getJSONObject and getString throw when list, rtoken or ruid is missing,
                        // and the catch only prints the trace, so the screen stays open. If rtoken
                        // or ruid is the missing one, Login and setToken have already run.
                        JSONObject list = jsonObject.getJSONObject("list");
                        UserUntil.Login(context);
                        UserUntil.setToken(context, list.optString("token"));
                        UserUntil.setRToken(context, list.getString("rtoken"));
                        UserUntil.setRid(context,list.getString("ruid"));
                        //在登陆界面连接融云
                        mHandler.sendEmptyMessage(1);
                        finish();
                    }else if(jsonObject.optInt("code") == 40001){
                        Toast("账号不存在");
                    }else if(jsonObject.optInt("code") == 40002){
                        Toast("密码不正确");
                    }else if(jsonObject.optInt("code") == 40003){
                        Toast("账号异常");
                    }else{
						Toast(jsonObject.optString("hint"));
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}


		});
	}
}
