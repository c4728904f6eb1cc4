package com.jh.xzdk.view.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * A master's page, with the master's id in the extra id; another part of the app.
 */
public class MasterDetailstoActivity extends Activity {
    public static void launch(Activity activity, Long id) {
        activity.startActivity(new Intent(activity, MasterDetailstoActivity.class).putExtra("id", id));
    }
}
