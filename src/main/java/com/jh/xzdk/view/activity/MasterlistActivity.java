package com.jh.xzdk.view.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * The masters of one category, with the extras title, type and flag; another part of the app.
 */
public class MasterlistActivity extends Activity {
    public static void launch(Activity activity, String title, int type, int flag) {
        activity.startActivity(new Intent(activity, MasterlistActivity.class)
                .putExtra("title", title).putExtra("type", type).putExtra("flag", flag));
    }
}
