package com.jh.xzdk.view.activity;

import android.app.Activity;
import android.os.Bundle;

import com.jh.xzdk.view.fragment.NewFirstFragment;

/**
 * The launcher: its content is the home screen, a NewFirstFragment.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new NewFirstFragment()).commit();
        }
    }
}
