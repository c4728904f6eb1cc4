package com.jh.xzdk.view.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * Preferential services; another part of the app.
 */
public class PreferentialActivity extends Activity {
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, PreferentialActivity.class));
    }
}
