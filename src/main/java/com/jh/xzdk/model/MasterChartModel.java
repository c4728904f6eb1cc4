package com.jh.xzdk.model;

/**
 * A master in the home screen's list.
 */
public class MasterChartModel {
    private long masterid;
    private String name;

    public long getMasterid() {
        return masterid;
    }

    public String getName() {
        return name;
    }
}
