/*
 * Gives a fragment a presenter that lives as long as the fragment but is bound only while a view
 * exists. The presenter is created once, attached after each view is built and detached when that
 * view is destroyed.
 */
package com.hikvision.park.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * MVP Fragment 基类：presenter 在 onCreate 中创建，onViewCreated 时绑定，onDestroyView 时解绑
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements IBaseView {

    protected P presenter;

    public abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching after super.onViewCreated runs onViewAttached once the view hierarchy is
        // ready. A fragment coming back from the back stack attaches the same presenter again.
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }
}
