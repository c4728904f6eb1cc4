package com.jh.xzdk.model;

/**
 * The home banner's reply.
 */
public class AdvertisementModel {
}
