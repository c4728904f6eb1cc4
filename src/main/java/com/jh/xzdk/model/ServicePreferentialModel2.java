package com.jh.xzdk.model;

/**
 * Preferential services of the second list.
 */
public class ServicePreferentialModel2 extends ListModel<ServicePreferentialModel.ServiceItmeModel> {
}
