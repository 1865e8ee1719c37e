/*
 * Holds the attached view, sends server calls through the shared ParkApiClient and ties every
 * request made with subscribe to that attachment. subscribe moves results onto the main thread and
 * delivers them only while a view is attached. detachView disposes all pending requests, so
 * nothing reaches a destroyed screen. Failures are logged and turned into a short toast chosen by
 * error type.
 */
package com.hikvision.park.common.base;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.cloud.api.exception.ApiException;
import com.cloud.api.exception.NetworkUnavailableException;
import com.hikvision.common.logging.PLog;
import com.hikvision.common.util.ToastUtils;
import com.hikvision.park.R;
import com.hikvision.park.common.GlobalApplication;
import com.hikvision.park.common.remote.ParkApiClient;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * MVP 的 Presenter 基类：持有视图和 api，请求随视图解绑而取消，错误提示给视图
 */
public abstract class BasePresenter<V extends IBaseView> {

    protected ParkApiClient api = ParkApiClient.getInstance(GlobalApplication.getInstance());

    private final CompositeDisposable disposables = new CompositeDisposable();

    private V view;

    protected void attachView(V view) {
        this.view = view;
        // onViewAttached runs after the field is set, so subclasses can call getView and start
        // requests there.
        onViewAttached();
    }

    protected void onViewAttached() {
    }

    protected void detachView() {
        // clear disposes every pending subscription but keeps the container usable, so a later
        // attachView can start new requests.
        disposables.clear();
        view = null;
    }

    protected V getView() {
        return view;
    }

    protected boolean isViewDetached() {
        return view == null;
    }

    protected Context getContext() {
        // A fragment view gives its host's context, which is null once the fragment is detached.
        // An activity view is itself a context, and anything else falls back to the application.
        if (view instanceof Fragment) {
            return ((Fragment) view).getContext();
        }
        return view instanceof Context ? (Context) view : GlobalApplication.getInstance();
    }

    /**
     * 发起请求：结果在主线程交给 onSuccess（视图已解绑则丢弃），错误交给 handleError
     */
    protected <T> void subscribe(Single<T> source, Consumer<T> onSuccess) {
        disposables.add(source.observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (!isViewDetached()) {
                onSuccess.accept(result);
            }
        }, this::handleError));
    }

    protected void handleError(Throwable throwable) {
        PLog.e(throwable);
        Context context = getContext();
        // Nothing is shown when the view is gone, there is no context or the error arrived off the
        // main thread.
        if (isViewDetached() || context == null || Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        if (throwable instanceof ApiException) {
            ToastUtils.showShortToast(context, ((ApiException) throwable).getErrorMessage(), false);
        } else if (throwable instanceof NetworkUnavailableException) {
            ToastUtils.showShortToast(context, R.string.network_not_connected, false);
        } else {
            ToastUtils.showShortToast(context, R.string.server_or_network_error, false);
        }
    }
}
