package com.jh.xzdk.model;

/**
 * Videos of the third type.
 */
public class VideoListModel3 extends ListModel<VideoModel> {
}
