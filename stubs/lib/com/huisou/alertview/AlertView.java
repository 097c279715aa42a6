package com.huisou.alertview;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the com.huisou alert-view library: a dialog listing the choices (4th argument), then the
 * closing entries (6th argument). A choice reports onItemClick(this, position); every tap dismisses.
 * The title is shown; message, cancel text and the 5th argument are unused (the project passes null).
 */
public class AlertView {

    public enum Style { Alert }

    private final String title;
    private final String[] choices;
    private final String[] closers;
    private final Context context;
    private final OnItemClickListener listener;

    public AlertView(String title, String msg, String cancel, String[] choices, String[] destructive,
                     String[] closers, Context context, Style style, OnItemClickListener listener) {
        this.title = title;
        this.choices = choices;
        this.closers = closers;
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        String[] items = new String[choices.length + closers.length];
        System.arraycopy(choices, 0, items, 0, choices.length);
        System.arraycopy(closers, 0, items, choices.length, closers.length);
        new AlertDialog.Builder(context).setTitle(title).setItems(items, (dialog, which) -> {
            if (which < choices.length) {
                listener.onItemClick(this, which);
            }
        }).show();
    }
}
