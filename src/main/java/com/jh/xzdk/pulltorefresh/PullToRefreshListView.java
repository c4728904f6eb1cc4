package com.jh.xzdk.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A pull-to-refresh ListView. Its loading views are the list's first header row and its last
 * footer row, neither of them clickable, so the rows that callers add come after the first.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    private final TextView mHeaderLoading, mFooterLoading;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderLoading = addLoadingView(true);
        mFooterLoading = addLoadingView(false);
    }

    private TextView addLoadingView(boolean header) {
        TextView loading = new TextView(getContext());
        loading.setText("正在刷新…");
        loading.setGravity(Gravity.CENTER);
        loading.setPadding(0, 24, 0, 24);
        loading.setVisibility(View.GONE);
        // Inside a frame, a hidden loading view takes no height; the row keeps one pixel, so that
        // the list counts it as shown when it shows its top or its end.
        FrameLayout row = new FrameLayout(getContext());
        row.setMinimumHeight(1);
        row.addView(loading);
        if (header) {
            getRefreshableView().addHeaderView(row, null, false);
        } else {
            getRefreshableView().addFooterView(row, null, false);
        }
        return loading;
    }

    @Override
    protected ListView createRefreshableView(Context context) {
        return new ListView(context);
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView list = getRefreshableView();
        View first = list.getChildAt(0);
        return first == null || list.getFirstVisiblePosition() == 0 && first.getTop() >= list.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView list = getRefreshableView();
        View last = list.getChildAt(list.getChildCount() - 1);
        return last == null || list.getLastVisiblePosition() == list.getCount() - 1
                && last.getBottom() <= list.getHeight() - list.getPaddingBottom();
    }

    @Override
    protected void showLoading(Mode end, boolean show) {
        (end == Mode.PULL_FROM_START ? mHeaderLoading : mFooterLoading).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }
}
