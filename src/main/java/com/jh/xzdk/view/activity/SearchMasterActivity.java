package com.jh.xzdk.view.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * Searching masters; another part of the app.
 */
public class SearchMasterActivity extends Activity {
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SearchMasterActivity.class));
    }
}
