/*
 * Drives the home screen fragment inherited from HomeScreen. Its tests tap header views and check
 * which Activity each tap starts and with which extras. They switch the login state held by
 * MasterApplication. Tests that need the ad or marquee reply poll with await, because BaseFragment
 * delivers replies from a worker thread through the main handler.
 */
package com.jh.xzdk.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.jh.xzdk.base.MasterApplication;
import com.jh.xzdk.common.Urls;
import com.jh.xzdk.model.ADModel2;
import com.jh.xzdk.model.UserModel;
import com.jh.xzdk.view.activity.JinriguaActivity;
import com.jh.xzdk.view.activity.JinriqianActivity;
import com.jh.xzdk.view.activity.LoginAll;
import com.jh.xzdk.view.activity.MasterlistActivity;
import com.jh.xzdk.view.activity.PreferentialActivity;
import com.jh.xzdk.view.activity.SearchMasterActivity;
import com.jh.xzdk.view.activity.TiwenActivity;
import com.jh.xzdk.view.activity.TuijianMasterActivity;
import com.jh.xzdk.view.widget.UPMarqueeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class HeaderTest extends HomeScreen {
    /**
     * Taps the view, takes the Intent it started and compares its component class name; the Intent
     * is returned so callers can check its extras.
     */
    private Intent clickAndGetStarted(View view, Class<?> expected) {
        click(view);
        Intent intent = started();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void logIn() {
        // A non-null user counts as logged in; without one, the guarded taps below open LoginAll.
        MasterApplication.context().setmUser(new UserModel("u1", null));
    }

    /**
     * Polls because the frame changes only after the FINDAPP reply is handled later on the main
     * thread.
     */
    private void awaitFrame(final int visibility) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return fragment.frame.getVisibility() == visibility;
            }
        });
    }

    @Test
    public void theSearchBarOpensSearch() {
        clickAndGetStarted(fragment.holder.relSousuo, SearchMasterActivity.class);
    }

    @Test
    public void eachTileOpensItsCategory() {
        NewFirstFragment.ViewHolder h = fragment.holder;
        // Parallel arrays: tile i expects titles[i] and codes[i]. The third tile, rel23, expects
        // 起名改名 with type 5, so type codes do not follow tile order; flag is 2 for every tile.
        RelativeLayout[] tiles = {h.rel21, h.rel22, h.rel23, h.rel24, h.rel25, h.rel26, h.rel27, h.rel28, h.rel29, h.rel210};
        String[] titles = {"合婚", "财运", "起名改名", "企业起名", "感情", "手面相", "算命", "择吉日", "风水改运", "占卜事件"};
        int[] codes = {0, 1, 5, 6, 2, 7, 3, 8, 4, 9};
        for (int i = 0; i < tiles.length; i++) {
            Intent intent = clickAndGetStarted(tiles[i], MasterlistActivity.class);
            assertEquals(titles[i], intent.getStringExtra("title"));
            assertEquals(codes[i], intent.getIntExtra("type", -1));
            assertEquals(2, intent.getIntExtra("flag", -1));
        }
    }

    @Test
    public void askingAndPreferentialNeedALogin() {
        clickAndGetStarted(fragment.holder.llNewfirst1, LoginAll.class);
        // Expects no further started Intent after the login screen.
        assertNull(started());
        clickAndGetStarted(fragment.holder.llNewfirst2, LoginAll.class);
        assertNull(started());
        // After logging in, the same two taps reach their own screens.
        logIn();
        clickAndGetStarted(fragment.holder.llNewfirst1, TiwenActivity.class);
        clickAndGetStarted(fragment.holder.llNewfirst2, PreferentialActivity.class);
    }

    @Test
    public void theDailyShortcutsNeedNoLogin() {
        clickAndGetStarted(fragment.holder.llNewfirst3, JinriguaActivity.class);
        clickAndGetStarted(fragment.holder.llNewfirst4, JinriqianActivity.class);
    }

    @Test
    public void theServedAdShowsAndOpensWithItsExtras() throws Exception {
        // Waits until the served ad is shown, so the tap acts on its data.
        awaitFrame(View.VISIBLE);
        logIn();
        Intent intent = clickAndGetStarted(fragment.holder.ivCenter, TuijianMasterActivity.class);
        // The id and both photo addresses come from the served ad's reply.
        assertEquals(7, intent.getIntExtra("id", 0));
        assertEquals(Urls.BASE + "img/ad_c.png", intent.getStringExtra("url2"));
        assertEquals(Urls.BASE + "img/ad_l.png", intent.getStringExtra("url3"));
    }

    @Test
    public void aTapOnTheAdWhileLoggedOutOpensLogin() throws Exception {
        awaitFrame(View.VISIBLE);
        // Logged out, the ad tap opens login instead of TuijianMasterActivity.
        clickAndGetStarted(fragment.holder.ivCenter, LoginAll.class);
        assertNull(started());
    }

    @Test
    public void aReplyWithNoUsableAdHidesTheFrame() throws Exception {
        awaitFrame(View.VISIBLE);
        // Called directly on the test thread with a result-0 reply that has an id but no photos,
        // which still hides the frame. The reply is parsed with the same Feature as
        // BaseFragment.request, so the private fields fill as in a real reply.
        fragment.AcdoStuffWithResult(JSON.parseObject("{\"result\":0,\"data\":{\"id\":3}}", ADModel2.class, Feature.SupportNonPublicField));
        assertEquals(View.GONE, fragment.frame.getVisibility());
        // Reset so that the later wait shows the real request path hiding the frame again.
        fragment.frame.setVisibility(View.VISIBLE);
        // The stand-in has no ad of genre 5.
        fragment.getNetPostData(Urls.FINDAPP, new ADModel2(), Collections.singletonMap("genre", "5"), true);
        awaitFrame(View.GONE);
    }

    @Test
    public void theMarqueeShowsOneRowPerIndexAndTurns() throws Exception {
        final UPMarqueeView marquee = fragment.holder.upview;
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Five rows, one per index of the marquee reply's lists.
                return marquee.getChildCount() == 5;
            }
        });
        String[] left = {"张天师 为您解答婚姻", "李半仙 新到八字详批", "王道长 风水布局", "赵居士 起名服务", "陈大师 事业运势"};
        String[] right = {"网友 求测感情", "网友 求合八字", "网友 问搬家吉日", "网友 问宝宝名字", "网友 问今年财运"};
        for (int i = 0; i < 5; i++) {
            View row = marquee.getChildAt(i);
            // Row i carries entry i of each list in its two text views.
            assertEquals(left[i], ((TextView) row.findViewById(com.jh.xzdk.R.id.tv_item_gundong)).getText().toString());
            assertEquals(right[i], ((TextView) row.findViewById(com.jh.xzdk.R.id.tv_item_gundong2)).getText().toString());
        }
        assertEquals(0, marquee.getDisplayedChild());
        // Three seconds of main-looper time equals UPMarqueeView's 3000 ms flip interval, so the
        // displayed child moves from 0 to 1.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, marquee.getDisplayedChild());
    }
}
