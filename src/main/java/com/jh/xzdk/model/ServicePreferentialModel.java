package com.jh.xzdk.model;

/**
 * Preferential services of the first list.
 */
public class ServicePreferentialModel extends ListModel<ServicePreferentialModel.ServiceItmeModel> {
    public static class ServiceItmeModel {
    }
}
