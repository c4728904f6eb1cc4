package com.jh.xzdk.view.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * One news item, with its fields as extras; another part of the app.
 */
public class InformationDetailsActivity extends Activity {
    public static void launch(Activity activity, String url, int infoId, int replyAmount,
                              String title, String shareUrl, String thumImgUrl) {
        activity.startActivity(new Intent(activity, InformationDetailsActivity.class)
                .putExtra("url", url).putExtra("infoId", infoId).putExtra("replyAmount", replyAmount)
                .putExtra("title", title).putExtra("shareUrl", shareUrl).putExtra("thumImgUrl", thumImgUrl));
    }
}
