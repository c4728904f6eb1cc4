/*
 * Gives a RecyclerView one row per VideoModel in the list it was built with. Each row's view is a
 * new empty View in the activity's context, and binding sets nothing on it.
 */
package com.jh.xzdk.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jh.xzdk.base.OnItemClickListener;
import com.jh.xzdk.model.VideoModel;

import java.util.List;

/**
 * Video rows; the home screen's only users of it are never called.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<VideoModel> list;
    private Activity activity;
    /**
     * Stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener listener;

    public VideoAdapter(List<VideoModel> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty braces make an anonymous subclass, which is needed because
        // RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new View(activity)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count follows the held list, so changes to it need a notify call on this adapter.
        return list.size();
    }
}
