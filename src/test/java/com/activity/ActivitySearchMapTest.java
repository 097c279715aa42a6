/*
 * Starts the map search screen with its default extras and checks its toolbar. The background must
 * be the app_bar colour, and clicking the toolbar's image-button children must leave the activity
 * finishing.
 */
package com.activity;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.TestBase;

import org.junit.Test;
import org.obvaren.stcy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ActivitySearchMapTest extends TestBase {

    /** The layout shows the standard toolbar whose back button closes the screen. */
    @Test
    public void toolbarBackCloses() {
        ActivitySearchMap a = start(ActivitySearchMap.class, extras(ActivitySearchMap.class));
        Toolbar bar = (Toolbar) a.findViewById(R.id.toolbar);
        // The background is cast to ColorDrawable, so a toolbar drawn with any other drawable type
        // fails here with a ClassCastException rather than with an assertion.
        assertEquals(a.getResources().getColor(R.color.app_bar), ((ColorDrawable) bar.getBackground()).getColor());
        // The back button is found by type rather than by id: every ImageButton among the
        // toolbar's direct children is clicked.
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(a.isFinishing());
    }
}
