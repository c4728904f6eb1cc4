package com.jh.xzdk.view.widget;

import android.content.Context;
import android.widget.ListView;

/**
 * A list inside a scrolling page; the home screen declares some but creates none.
 */
public class ScrollNoListView extends ListView {
    public ScrollNoListView(Context context) {
        super(context);
    }
}
