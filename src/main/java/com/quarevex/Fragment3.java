/*
 * Inflates the fragment3 layout through data binding and returns its root as the page view; no
 * binding object is kept.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.obvaren.stcy.R;

/**
 * The main screen's fourth tab: shows the fragment3 layout.
 */
public class Fragment3 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root to
        // container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment3, container, false).getRoot();
    }
}
