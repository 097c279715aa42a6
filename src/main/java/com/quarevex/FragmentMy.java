/*
 * Fetches the member's profile from the server and shows name, company and head picture, and
 * routes taps on a three-item grid, the profile row and the message icon to other screens.
 * requestInfo runs on an OkHttp thread and posts the parsed MyInfo to the handler, which stores it
 * in myInfo and fills the views; the profile row later passes that stored object on.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activity.ActivityFeedBack;
import com.activity.ActivityFocusPerson;
import com.activity.ActivityFriendCicleHistory;
import com.activity.ActivityMyMessage;
import com.activity.ActivityPersonData;
import com.adapter.PopupWindowAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.common.ImageLoad;
import com.common.UserUntil;
import com.custom.FullyGridLayoutManager;
import com.entity.MyInfo;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.FragmentFragmentMyBinding;

/**
 * 我的: the member's name, company and head picture, and links to follows, posts and feedback.
 * The main screen only shows and hides it, so the info reloads in onResume and when shown again.
 */
public class FragmentMy extends BaseFragment {
    private FragmentFragmentMyBinding binding;
    /**
     * Starts as an empty MyInfo so a tap on the profile row before any answer still passes an
     * object; the handler replaces it with each new answer.
     */
    private MyInfo myInfo = new MyInfo();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_my, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView needs binding, which onCreateView set before this callback.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        requestInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            requestInfo();
        }
    }

    private void initView() {
        // Labels and click positions must stay in the same order: 0 opens follows, 1 posts, and
        // any other position feedback.
        PopupWindowAdapter adapter = new PopupWindowAdapter(Arrays.asList("关注的人", "我的动态", "意见反馈"), context, -1);
        adapter.setOnItemClickLitener(new PopupWindowAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == 0) {
                    StartActivity(ActivityFocusPerson.class);
                } else if (position == 1) {
                    Bundle bundle = new Bundle();
                    // The id key is sent empty rather than left out.
                    bundle.putString("id", "");
                    StartActivity(ActivityFriendCicleHistory.class, bundle);
                } else {
                    StartActivity(ActivityFeedBack.class);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        binding.myGridview.setLayoutManager(new FullyGridLayoutManager(context, 3));
        binding.myGridview.setAdapter(adapter);
        binding.rlPersonData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("myInfo", myInfo);
                StartActivity(ActivityPersonData.class, bundle);
            }
        });
        binding.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityMyMessage.class);
            }
        });
    }

    private void requestInfo() {
        getHttpCall("apps/member/info?token=" + UserUntil.getToken(context)).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // Unlike the success path, nothing is posted to the handler here, so the shown
                // info stays as it was.
                Toast("网络错误");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    JSONObject obj = new JSONObject(response.body().string());
                    // optInt gives 0 for a missing code, so such answers show the hint instead.
                    if (obj.optInt("code") == 40000) {
                        // Only the "list" object is parsed into MyInfo; if it is missing,
                        // getJSONObject throws and the catch leaves the screen unchanged.
                        handler.obtainMessage(1, JSON.parseObject(obj.getJSONObject("list").toString(), MyInfo.class)).sendToTarget();
                    } else {
                        Toast(obj.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what is not checked: every message is taken as a MyInfo.
            myInfo = (MyInfo) msg.obj;
            binding.myUsername.setText(myInfo.getName());
            binding.myCompanyName.setText(myInfo.getCompany_name());
            // A new ImageLoad is built for each answer to load the head picture into its view.
            new ImageLoad(context).displayImage(binding.myHeadPic, myInfo.getHead_pic());
        }
    };
}
