package com.jh.xzdk.model;

/**
 * One page of news of the third kind.
 */
public class InfoListModel3 extends PagedModel<InfoListModel.InforList> {
}
