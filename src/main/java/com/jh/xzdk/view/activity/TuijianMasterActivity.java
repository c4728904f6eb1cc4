package com.jh.xzdk.view.activity;

import android.app.Activity;

/**
 * A recommended master's page, opened from the home ad with the extras id, url2 and url3; another part of the app.
 */
public class TuijianMasterActivity extends Activity {
}
