package com.jh.xzdk.model;

import java.util.List;

/**
 * A server reply whose "data" is a list.
 */
public class ListModel<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
