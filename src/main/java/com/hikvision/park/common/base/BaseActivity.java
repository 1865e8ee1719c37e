/*
 * Every screen derives from this: onCreate also calls setupPresenter before initData, and onResume
 * repeats loadData only while its last call returned true. setToolbarTitle writes the title to the
 * layout's title view and to the window title, and installs the toolbar as the action bar on first
 * use.
 */
package com.hikvision.park.common.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.hikvision.park.R;

/**
 * Activity 基类：onCreate 中依次 initData、initViews（子类自己 setContentView）、initListeners；
 * loadData 在 onResume 中执行，返回 true 表示下次回到页面时再执行
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Starts true so the first onResume always loads; afterwards it holds the result of the last
     * loadData call.
     */
    private boolean loadOnResume = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupPresenter(savedInstanceState);
        initData();
        initViews(savedInstanceState);
        initListeners();
    }

    /**
     * BaseMvpActivity 在此创建并绑定 presenter，先于 initData 和 initViews
     */
    void setupPresenter(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (loadOnResume) {
            // With the default false, data loads once on the first resume; a subclass that returns
            // true reloads each time the screen comes back.
            loadOnResume = loadData();
        }
    }

    protected boolean needLogin() {
        return true;
    }

    protected void initData() {
    }

    protected abstract void initViews(Bundle savedInstanceState);

    protected void initListeners() {
    }

    protected boolean loadData() {
        return false;
    }

    /**
     * 标题显示在布局中的 toolbar（id toolbar，其中 id title 的 TextView）上
     */
    protected void setToolbarTitle(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Runs only while no action bar is set, so later calls just update the text, and layouts
        // without a toolbar skip it.
        if (toolbar != null && getSupportActionBar() == null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TextView titleView = findViewById(R.id.title);
        if (titleView != null) {
            titleView.setText(title);
        }
        setTitle(title);
    }

    protected void setToolbarTitle(@StringRes int resId) {
        setToolbarTitle(getString(resId));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Pressing up in the toolbar behaves exactly like the back key.
        onBackPressed();
        return true;
    }
}
