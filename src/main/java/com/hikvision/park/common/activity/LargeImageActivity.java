/*
 * Screen opened through start, which passes the image address as the "url" extra; initViews sets
 * only the toolbar layout and title.
 */
package com.hikvision.park.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hikvision.park.R;
import com.hikvision.park.common.base.BaseActivity;

/**
 * 查看大图：本程序只打开它（带图片地址 url），不含它的内容
 */
public class LargeImageActivity extends BaseActivity {

    /**
     * Any Activity can call this; the url is passed through unchecked, null included.
     */
    public static void start(Activity activity, String url) {
        activity.startActivity(new Intent(activity, LargeImageActivity.class).putExtra("url", url));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.common_toolbar);
        setToolbarTitle(R.string.show_big_picture);
    }
}
