package com.jh.xzdk.adapter;

import android.widget.BaseAdapter;

/**
 * News rows; the home screen declares it but creates none.
 */
public abstract class NewFirstAdapter extends BaseAdapter {
}
