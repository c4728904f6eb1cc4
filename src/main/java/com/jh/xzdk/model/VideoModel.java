/*
 * One video item, which carries only its id.
 */
package com.jh.xzdk.model;

public class VideoModel {
    private long videoId;

    public long getVideoId() {
        return videoId;
    }
}
