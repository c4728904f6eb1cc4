/*
 * Calls NewFirstFragment's request methods directly on the loaded home screen and checks what they
 * change: the question list, the server's play count along with the player it opens, and the
 * profile sent to the bundled web page along with the fields set from the page's answer.
 */
package com.jh.xzdk.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jh.xzdk.base.MasterApplication;
import com.jh.xzdk.model.UserModel;
import com.jh.xzdk.view.activity.WebVideoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.Callable;

public class PublicCallsTest extends HomeScreen {
    @Test
    public void getQSListKeepsTheFirstFourQuestions() throws Exception {
        // The wait passes once four questions are held and times out if the list never reaches
        // four.
        fragment.getQSList();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return fragment.qSlists.size() == 4;
            }
        });
    }

    @Test
    public void getdetaPlayCountsThePlayAndOpensThePlayer() throws Exception {
        // Play counts live in the shared server and persist across tests, so the check is relative
        // to the count now.
        final int before = server.playTimes("31");
        fragment.getdetaPlay(31);
        // The player is started at once, before the count request finishes, so its intent is
        // already recorded here.
        Intent intent = started();
        assertEquals(WebVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(31L, intent.getLongExtra("id", 0));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.playTimes("31") == before + 1;
            }
        });
    }

    @Test
    public void getUserDetalsLoadsThePageWithTheProfileAndReadsItsAnswer() throws Exception {
        // getUserDetals reads the application's user, so one with id u1 and head image head.png is
        // set first; the last check expects that image.
        MasterApplication.context().setmUser(new UserModel("u1", "head.png"));
        fragment.getUserDetals();
        final ShadowWebView web = shadowOf(fragment.mWebView);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "file:///android_asset/index.html".equals(web.getLastLoadedUrl());
            }
        });
        // Robolectric's WebView runs no page, so the finished-load callback is invoked by hand.
        // The client answers by loading a javascript: URL that carries the profile.
        web.getWebViewClient().onPageFinished(fragment.mWebView, web.getLastLoadedUrl());
        String call = web.getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:sm('") && call.endsWith("')"));
        // The prefix javascript:sm(' is 15 characters and the suffix ') is 2, which leaves the
        // JSON text between them.
        JSONObject person = JSON.parseObject(call.substring(15, call.length() - 2));
        assertEquals("李明", person.getString("name"));
        assertEquals(1990, person.getIntValue("year"));
        assertEquals(5, person.getIntValue("month"));
        assertEquals(21, person.getIntValue("day"));
        assertEquals(8, person.getIntValue("hour"));

        // The page's answer for that birth.
        Object control = web.getJavascriptInterface("control");
        control.getClass().getMethod("sm", String.class).invoke(control, "{\"gzYear\":\"庚午\",\"gzMonth\":\"辛巳\","
                + "\"gzDay\":\"丙戌\",\"gzHour\":\"壬辰\",\"animal\":\"马\",\"tanhua\":\"正东\",\"yanyu\":\"兔\","
                + "\"caiyunFangwei\":\"西南\",\"caiyunYuefen\":\"7、8月\"}");
        // The answer is applied through work posted to the main thread, so that work runs here
        // before the fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, (int) field("animalId"));
        assertEquals(4, (int) field("shichen"));
        assertEquals(6, (int) field("nianId"));
        assertEquals("我的八字：庚午  辛巳  丙戌  壬辰", field("mBazi"));
        assertEquals("财运方向：西南", field("mCaifang"));
        assertEquals("桃花方向：正东", field("mTaohua"));
        assertEquals("艳遇生肖：兔", field("mShengxiao"));
        assertEquals("财运月份：7、8月", field("mCaiyue"));
        assertEquals("head.png", field("imgHead"));
    }
}
