/*
 * Gives one entry point to both kinds of messages. The online-chat row starts RongIM's
 * conversation list, and the news row opens ActivityNewsMessage with an empty bundle. The unread
 * badge is set in onResume from RongYun.unreadCount, so it is read again each time the screen
 * returns to the front.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;
import com.rongyun.RongYun;

import io.rong.imkit.RongIM;

import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityMyMessageBinding;

/**
 * Message centre: online chat (RongIM's conversation list, with the unread count) and the news
 * messages.
 */
public class ActivityMyMessage extends BaseActivity {
    private ActivityMyMessageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_message);
        initToolBar(binding.toolbar);
        binding.chatOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RongIM.getInstance().startConversationList(context);
            }
        });
        binding.newsMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityNewsMessage.class, new Bundle());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.RongYunNum.setText(String.valueOf(RongYun.unreadCount));
        // A count of zero hides the badge entirely instead of showing "0".
        binding.RongYunNum.setVisibility(RongYun.unreadCount > 0 ? View.VISIBLE : View.GONE);
    }
}
