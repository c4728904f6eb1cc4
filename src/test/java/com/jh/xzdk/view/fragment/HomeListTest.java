/*
 * Drives the home list of NewFirstFragment through the setup in HomeScreen: it checks the bound
 * header and first page, pull-down reload, pull-up paging to the end, recovery from a failed
 * request and opening a master on tap. Pages hold 5 masters and the server has 12, so pull-ups
 * grow the list from 5 to 10 to 12, and a further pull-up finds nothing more. Adapter positions
 * include the rows above the masters: position 1 is fragment.headerView and masters start at 2.
 */
package com.jh.xzdk.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jh.xzdk.common.Urls;
import com.jh.xzdk.model.AddServiceModel;
import com.jh.xzdk.view.activity.MasterDetailstoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class HomeListTest extends HomeScreen {
    /**
     * Renders the adapter row at position and reads its text, so it only suits master rows, which
     * come back as a TextView; for example, position 2 is the first master.
     */
    private String nameAt(int position) {
        ListView list = fragment.mListView.getRefreshableView();
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    /**
     * Every View-typed field of the holder must be non-null. The count of 33 makes the test fail
     * when a view field is added or removed without this check changing too.
     */
    @Test
    public void opensWithTheBoundHeaderAboveTheFirstPageOfMasters() throws Exception {
        Field[] fields = NewFirstFragment.ViewHolder.class.getDeclaredFields();
        int views = 0;
        for (Field field : fields) {
            if (View.class.isAssignableFrom(field.getType())) {
                assertNotNull(field.getName(), field.get(fragment.holder));
                views++;
            }
        }
        assertEquals(33, views);
        ListView list = fragment.mListView.getRefreshableView();
        assertSame(fragment.headerView, list.getAdapter().getView(1, null, list));
        assertEquals("张天师", nameAt(2));
        assertEquals("陈大师", nameAt(6));
    }

    @Test
    public void aFailedRequestReachesAcdoErrorAndIsShownOnlyWhenAsked() throws Exception {
        // The server does not know this path and answers it with 404; with false, the error must
        // not reach the user.
        fragment.getNetGetData(Urls.BASE + "nothing", new AddServiceModel(), false);
        // A toast that never comes can't be awaited, so this gives the background request real
        // time to fail before the main thread's queued work runs.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        fragment.getNetGetData(Urls.BASE + "nothing", new AddServiceModel(), true);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("HTTP 404"));
    }

    @Test
    public void pullDownReloadsTheFirstPageWithoutDoubling() throws Exception {
        drag(300);
        assertTrue(fragment.mListView.isHeaderShown());
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !fragment.mListView.isHeaderShown();
            }
        });
        // Still 5 rows, so the reload replaces the first page rather than adding it again.
        assertEquals(5, masters().size());
        assertEquals("张天师", nameAt(2));
    }

    @Test
    public void pullUpAppendsPagesUntilTheLastThenSaysItIsAtTheEnd() throws Exception {
        // Each pull-up loads the next page: the list holds 10 after page 2 and 12 after page 3,
        // which is a partial page of 2.
        for (final int size : new int[]{10, 12}) {
            drag(-300);
            assertTrue(fragment.mListView.isFooterShown());
            await(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return masters().size() == size && !fragment.mListView.isFooterShown();
                }
            });
        }
        // Position 13 is master index 11 (11 plus the two rows above the masters), the last of the
        // 12.
        assertEquals("何守一", nameAt(13));
        drag(-300);
        // The third pull-up finds no further page. The footer stays up for at least 400 ms of
        // main-thread time and is gone by 500 ms, leaving the end toast and no new rows.
        shadowOf(Looper.getMainLooper()).idleFor(400, TimeUnit.MILLISECONDS);
        assertTrue(fragment.mListView.isFooterShown());
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertFalse(fragment.mListView.isFooterShown());
        assertEquals("已到底", ShadowToast.getTextOfLatestToast());
        assertEquals(12, masters().size());
    }

    @Test
    public void aFailedPullUpEndsTheSpinnerAndKeepsThePageForTheRetry() throws Exception {
        // The server object is static and shared by every test, so its data is changed in place
        // and restored in finally, even if the wait times out.
        JSONObject data = ReflectionHelpers.getField(server, "data");
        // Without masters, the server's page step throws and it answers 400, so this pull-up
        // fails.
        Object all = data.remove("masters");
        try {
            drag(-300);
            await(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return !fragment.mListView.isFooterShown();
                }
            });
        } finally {
            data.put("masters", all);
        }
        // The retry brings the list to 10, so the failed attempt left the next page at 2. Position
        // 7 is the sixth master, the first of that page.
        drag(-300);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return masters().size() == 10;
            }
        });
        assertEquals("刘先生", nameAt(7));
    }

    @Test
    public void tappingAMasterOpensIt() throws Exception {
        ListView list = fragment.mListView.getRefreshableView();
        // Position 3 is the second master row, and its id, 102, must reach the detail screen as
        // the long extra "id".
        list.performItemClick(null, 3, 3);
        Intent intent = started();
        assertEquals(MasterDetailstoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(102L, intent.getLongExtra("id", 0));
    }
}
