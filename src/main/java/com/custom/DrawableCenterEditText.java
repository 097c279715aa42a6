package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

/**
 * Search box whose icon and hint sit in the centre until it has focus, then move to the left.
 */
public class DrawableCenterEditText extends EditText {

    public DrawableCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centred until translationLeft moves it.
        setGravity(Gravity.CENTER);
    }

    public void translationLeft(boolean left) {
        // true gives left alignment with vertical centring; false returns to the centre. The
        // caller chooses when.
        setGravity(left ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);
    }
}
