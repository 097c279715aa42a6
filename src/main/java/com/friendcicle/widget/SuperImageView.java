package com.friendcicle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.common.ImageLoad;

import org.obvaren.stcy.R;

/**
 * Avatar ImageView that shows the default picture until the loaded one arrives.
 */
public class SuperImageView extends ImageView {

    public SuperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImageDefault(String url) {
        // The default is set first, so the previous picture is gone before the new load starts.
        setImageResource(R.mipmap.ic_acquiescent);
        // A new ImageLoad is made on every call.
        new ImageLoad(getContext()).displayImage(this, url);
    }
}
