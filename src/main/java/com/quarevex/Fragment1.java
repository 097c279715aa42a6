/*
 * Inflates the fragment1 layout through data binding and returns only its root view. The binding
 * object is not kept.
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
 * First spare tab page: shows the fragment1 layout.
 */
public class Fragment1 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment1, container, false).getRoot();
    }
}
