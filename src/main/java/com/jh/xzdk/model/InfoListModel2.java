package com.jh.xzdk.model;

/**
 * One page of news of the second kind.
 */
public class InfoListModel2 extends PagedModel<InfoListModel.InforList> {
}
