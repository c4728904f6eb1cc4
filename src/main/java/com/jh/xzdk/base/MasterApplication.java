package com.jh.xzdk.base;

import android.app.Application;

import com.jh.xzdk.model.UserModel;

/**
 * The app's Application. It holds the logged-in user, null while nobody is logged in.
 */
public class MasterApplication extends Application {
    private static MasterApplication instance;
    private UserModel mUser;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MasterApplication context() {
        return instance;
    }

    public UserModel getmUser() {
        return mUser;
    }

    public void setmUser(UserModel user) {
        mUser = user;
    }
}
