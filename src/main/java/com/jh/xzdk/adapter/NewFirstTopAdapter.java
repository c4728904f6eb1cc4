package com.jh.xzdk.adapter;

import android.widget.BaseAdapter;

/**
 * The top questions' rows; the home screen declares it but creates none.
 */
public abstract class NewFirstTopAdapter extends BaseAdapter {
}
