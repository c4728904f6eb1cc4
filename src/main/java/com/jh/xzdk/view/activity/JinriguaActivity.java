package com.jh.xzdk.view.activity;

import android.app.Activity;

/**
 * Today's hexagram; another part of the app.
 */
public class JinriguaActivity extends Activity {
}
