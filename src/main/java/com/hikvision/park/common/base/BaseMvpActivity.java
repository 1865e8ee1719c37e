/*
 * Gives an activity a presenter built by createPresenter and attached in setupPresenter. onDestroy
 * detaches it before the activity goes away, so the presenter drops its pending requests and its
 * reference to the activity.
 */
package com.hikvision.park.common.base;

import android.os.Bundle;

/**
 * MVP Activity 基类：presenter 在 initData、initViews 之前创建并绑定，onDestroy 时解绑
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements IBaseView {

    protected P presenter;

    public abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    void setupPresenter(Bundle savedInstanceState) {
        presenter = createPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
