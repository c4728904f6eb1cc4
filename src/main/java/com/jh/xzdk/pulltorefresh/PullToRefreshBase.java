package com.jh.xzdk.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Wraps a scrolling view that refreshes when pulled: a drag down past a threshold while it shows
 * its start refreshes the start (the header), a drag up while it shows its end refreshes the end
 * (the footer). The mode says which ends may pull. The refresh lasts until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Mode {
        PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final float mThreshold;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    /** The end that refreshes, PULL_FROM_START or PULL_FROM_END; null while none does. */
    private Mode mRefreshing;
    private float mDownY;
    private boolean mStartMayPull, mEndMayPull;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThreshold = 60 * getResources().getDisplayMetrics().density;
        mRefreshableView = createRefreshableView(context);
        addView(mRefreshableView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    protected abstract T createRefreshableView(Context context);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    /** Shows or hides the loading view of one end. */
    protected abstract void showLoading(Mode end, boolean show);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public boolean isHeaderShown() {
        return mRefreshing == Mode.PULL_FROM_START;
    }

    public boolean isFooterShown() {
        return mRefreshing == Mode.PULL_FROM_END;
    }

    public void onRefreshComplete() {
        if (mRefreshing != null) {
            showLoading(mRefreshing, false);
            mRefreshing = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mStartMayPull = mMode != Mode.PULL_FROM_END && isReadyForPullStart();
                mEndMayPull = mMode != Mode.PULL_FROM_START && isReadyForPullEnd();
                break;
            case MotionEvent.ACTION_UP:
                float pulled = event.getY() - mDownY;
                if (mRefreshing == null && mStartMayPull && pulled > mThreshold) {
                    refresh(Mode.PULL_FROM_START);
                } else if (mRefreshing == null && mEndMayPull && -pulled > mThreshold) {
                    refresh(Mode.PULL_FROM_END);
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    private void refresh(Mode end) {
        mRefreshing = end;
        showLoading(end, true);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        }
    }
}
