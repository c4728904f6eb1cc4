package com.jh.xzdk.view.activity;

import android.app.Activity;

/**
 * The video player, opened with the extra id; another part of the app.
 */
public class WebVideoActivity extends Activity {
}
