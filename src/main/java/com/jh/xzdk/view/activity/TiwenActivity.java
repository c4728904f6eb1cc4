package com.jh.xzdk.view.activity;

import android.app.Activity;

/**
 * Asking a master a question; another part of the app.
 */
public class TiwenActivity extends Activity {
}
