package com.jh.xzdk.model;

/**
 * Videos of the first type.
 */
public class VideoListModel extends ListModel<VideoModel> {
}
