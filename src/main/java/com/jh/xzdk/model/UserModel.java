/*
 * The logged-in user's id and head photo address, fixed at construction because the class has no
 * setters.
 */
package com.jh.xzdk.model;

/**
 * The logged-in user that MasterApplication holds.
 */
public class UserModel {
    private String userId;
    private String headPhotoUrl;

    public UserModel(String userId, String headPhotoUrl) {
        this.userId = userId;
        this.headPhotoUrl = headPhotoUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }
}
