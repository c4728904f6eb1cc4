package com.jh.xzdk.model;

/**
 * The reply to a play count update.
 */
public class AddServiceModel {
}
