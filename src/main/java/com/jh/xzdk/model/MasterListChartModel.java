package com.jh.xzdk.model;

/**
 * One page of the home screen's masters.
 */
public class MasterListChartModel extends PagedModel<MasterChartModel> {
}
