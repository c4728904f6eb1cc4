package com.jh.xzdk.view.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * Signing in, which is not in this code: a plain screen.
 */
public class LoginAll extends Activity {
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, LoginAll.class));
    }
}
