package com.rongyun;

import android.content.Context;

import io.rong.imkit.RongIM;

/**
 * Connects to RongCloud with the stored token and counts the messages received since.
 */
public class RongYun {

    /**
     * Static, so all instances share one count; this class only increments it.
     */
    public static int unreadCount = 0;

    public RongYun(Context context) {
    }

    public void connect(String rtoken) {
        RongIM.connect(rtoken);
    }

    public void setReceive() {
        RongIM.setOnReceiveMessageListener(new RongIM.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Object message, int left) {
                unreadCount++;
                return false;
            }
        });
    }
}
