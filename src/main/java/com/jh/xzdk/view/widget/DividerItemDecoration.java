package com.jh.xzdk.view.widget;

import android.support.v7.widget.RecyclerView;

/**
 * Space between the rows of a RecyclerView; only code that nothing calls creates it.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public DividerItemDecoration(int space) {
    }
}
