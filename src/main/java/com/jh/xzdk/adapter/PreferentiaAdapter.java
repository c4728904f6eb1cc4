package com.jh.xzdk.adapter;

import android.widget.BaseAdapter;

/**
 * Preferential service rows; the home screen declares it but creates none.
 */
public abstract class PreferentiaAdapter extends BaseAdapter {
}
