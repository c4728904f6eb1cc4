package com.jh.xzdk.view.activity;

import android.app.Activity;

/**
 * Today's lot; another part of the app.
 */
public class JinriqianActivity extends Activity {
}
