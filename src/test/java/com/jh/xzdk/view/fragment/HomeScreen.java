/*
 * Base for the home-screen tests. It starts the local StubServer once per JVM, then before each
 * test it builds MainActivity, takes its NewFirstFragment from the content frame, marks the window
 * visible and waits for the first five masters. Tests drive the fragment through helpers: await
 * runs main-thread work until a condition holds, field and masters read the fragment's private
 * state by reflection, and drag and click send input.
 */
package com.jh.xzdk.view.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.jh.xzdk.view.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Opens MainActivity, as a user starts the app, against the stand-in server, and waits for the
 * first page of masters.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HomeScreen {
    /**
     * Static, so every test class in one JVM shares one server on the port of Urls.BASE; a second
     * server could not bind that same port.
     */
    static StubServer server;
    MainActivity activity;
    NewFirstFragment fragment;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start();
        }
    }

    @Before
    public void open() throws Exception {
        // setup() takes the activity through create, start and resume and makes it visible.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (NewFirstFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        // Robolectric's window manager never tells the window that the app shows, as a device's does.
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Each test starts from exactly the first page of 5, which the tests' later counts build
        // on.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return masters().size() == 5;
            }
        });
    }

    /** Runs the main thread's work until done says true, for ten seconds at most. */
    static void await(Callable<Boolean> done) throws Exception {
        // The deadline uses wall-clock time because the request threads run in real time.
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs the callbacks that request threads have posted to the main looper; the sleep
            // then gives those threads time to progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    <T> T field(String name) throws Exception {
        // Looks only in NewFirstFragment itself, not its superclasses. The unchecked cast means a
        // wrong T fails at the caller with a ClassCastException.
        Field field = NewFirstFragment.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(fragment);
    }

    List<?> masters() {
        try {
            // The checked reflection exception becomes an AssertionError, so callers, Callables
            // included, need no handling.
            return field("totalList");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    Intent started() {
        // Takes the next recorded start intent off the queue, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    void click(View view) {
        // Fails unless a click listener handled the click, then runs the work that listener
        // posted.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a finger over the home list by dy pixels; up (dy < 0) from the list's end. */
    void drag(float dy) {
        // A pull-up starts only from the list's end, so the list is first scrolled to its
        // second-last row.
        if (dy < 0) {
            ListView list = fragment.mListView.getRefreshableView();
            list.setSelection(list.getCount() - 2);
            shadowOf(Looper.getMainLooper()).idle();
        }
        long now = SystemClock.uptimeMillis();
        // Starts at y 100 for a pull-down and 400 for a pull-up: drag(-300) moves through 400, 250
        // and 100, and drag(300) through 100, 250 and 400, over 100 ms.
        float y = dy > 0 ? 100 : 400;
        fragment.mListView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, y, 0));
        fragment.mListView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, y + dy / 2, 0));
        fragment.mListView.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, y + dy, 0));
    }
}
