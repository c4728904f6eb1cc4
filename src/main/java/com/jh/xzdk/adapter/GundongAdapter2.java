package com.jh.xzdk.adapter;

import android.widget.BaseAdapter;

/**
 * The second marquee list's rows; the home screen declares it but creates none.
 */
public abstract class GundongAdapter2 extends BaseAdapter {
}
