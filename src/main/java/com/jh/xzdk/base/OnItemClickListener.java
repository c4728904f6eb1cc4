package com.jh.xzdk.base;

import android.view.View;

/**
 * Taps on the rows of a RecyclerView adapter.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
