/*
 * Backs a list view with the masters passed in, one row per MasterChartModel. Each row is the
 * item_master layout's root, used as a TextView, and shows only getName(); a recycled row is
 * reused as it is and only its text is replaced.
 */
package com.jh.xzdk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jh.xzdk.R;
import com.jh.xzdk.model.MasterChartModel;

import java.util.List;

/**
 * The home screen's masters, one row each showing the master's name.
 */
public class NewFindMasterBottomAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so a caller that changes this list must call
     * notifyDataSetChanged before the view reads it again.
     */
    private List<MasterChartModel> list;
    private Activity activity;

    public NewFindMasterBottomAdapter(List<MasterChartModel> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires item_master's root view to be a TextView; a recycled convertView skips
        // inflation and gets only a new text.
        TextView name = (TextView) (convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.item_master, parent, false));
        name.setText(list.get(position).getName());
        return name;
    }
}
