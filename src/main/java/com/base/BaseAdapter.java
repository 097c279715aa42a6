package com.base;

/**
 * Common base of the list adapters. It declares no members, so the names of an enclosing screen
 * (mList, context, ...) stay visible inside inner adapter classes.
 */
public abstract class BaseAdapter extends android.widget.BaseAdapter {
}
