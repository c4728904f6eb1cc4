package com.jh.xzdk.model;

/**
 * Videos of the second type.
 */
public class VideoListModel2 extends ListModel<VideoModel> {
}
