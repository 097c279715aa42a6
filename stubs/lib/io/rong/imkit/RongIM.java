package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for RongCloud IMKit's RongIM: records the connect token and the receive listener (no messaging
 * service delivers anything) and starts the conversation intents ("rong://<package>/conversation...").
 */
public class RongIM {

    public interface OnReceiveMessageListener {
        boolean onReceived(Object message, int left);
    }

    private static final RongIM INSTANCE = new RongIM();
    /** The token of the last connect. */
    public static volatile String token;
    /** The registered receive listener; a test may call it to deliver a message. */
    public static volatile OnReceiveMessageListener listener;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token) {
        RongIM.token = token;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        RongIM.listener = listener;
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        Uri uri = base(context).appendPath("conversation").appendPath("private")
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public void startConversationList(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, base(context).appendPath("conversationlist").build()));
    }

    private static Uri.Builder base(Context context) {
        return new Uri.Builder().scheme("rong").authority(context.getPackageName());
    }
}
