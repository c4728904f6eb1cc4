package com.jh.xzdk.view.activity;

import android.app.Activity;

/**
 * More news; another part of the app.
 */
public class LoadMoreActivity extends Activity {
}
