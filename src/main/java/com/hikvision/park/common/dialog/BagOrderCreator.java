/*
 * Loads the plates a user may pick for a parking bag, using the park id, bag rule id, scope and
 * group id from the caller's bundle, then opens the next page. If one plate is flagged as default,
 * the order-creation page opens with that plate; otherwise the plate list opens in choose mode.
 * start() must come first: it creates the fresh request holder that loadPlateOptions adds to and
 * that the loading dialog captures. The same bundle is filled with the next page's extras and
 * passed on as the intent's extras.
 */
package com.hikvision.park.common.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.cloud.api.exception.ApiHttpClientException;
import com.cloud.api.exception.ApiNetworkException;
import com.hikvision.common.logging.PLog;
import com.hikvision.common.util.ToastUtils;
import com.hikvision.park.R;
import com.hikvision.park.bag.order.create.BagOrderCreateActivity;
import com.hikvision.park.common.api.bean.BagPlateInfo;
import com.hikvision.park.common.remote.ParkApiClient;
import com.hikvision.park.user.vehicle.list.PlateListActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Fetches the plate options of a parking bag with basic info such as park id and bag rule id,
 * then determines the next page.
 */
public class BagOrderCreator {

    private static final int MODE_IDLE = 0;
    private static final int MODE_BUSY = 1;
    private static final int MODE_DONE = 2;

    /**
     * Kept so the loading dialog, the toasts and the next-page intent can use it after the request
     * completes.
     */
    private Activity activity;
    private ParkApiClient bagOrderApi;
    /**
     * Null until the first start(). Each start() disposes the old holder and replaces it, so only
     * the latest request can deliver.
     */
    private CompositeDisposable disposable;

    /**
     * The caller's bundle, which is read for the request and then written with the next page's
     * keys. Keys written by one call stay in it for later calls.
     */
    private Bundle arguments;

    private LoadingDialog loadingDialog = null;

    public BagOrderCreator(Activity activity, Bundle args) {
        bagOrderApi = new ParkApiClient(activity);
        this.activity = activity;
        this.arguments = args;
    }

    /**
     * Runs before showLoadingDialog so that the new dialog's dismiss listener captures this new
     * holder and not the one being disposed.
     */
    private void disposePending() {
        if (disposable != null) disposable.dispose();
        disposable = new CompositeDisposable();
    }

    //fetch bag order plate
    private void loadPlateOptions() {
        // The dialog is shown before subscribing, so closing it early disposes this request and no
        // page opens.
        showLoadingDialog();
        // Bundle getters return 0 for absent keys, so a missing id is sent as 0.
        long parkId = arguments.getLong("park_id");
        long bagRuleId = arguments.getLong("bag_rule_id");
        int scope = arguments.getInt("scope");
        long groupId = arguments.getLong("group_id");
        // The API takes its arguments in a different order from the reads above: rule id, scope,
        // group id, park id.
        disposable.add(bagOrderApi.fetchBagChoosePlates(bagRuleId, scope, groupId, parkId)
                .subscribe((res) -> {
                    // The dialog is dismissed before navigating. Its listener disposes the holder,
                    // which does not matter once the result has arrived.
                    dismissLoading();
                    launchNextPage(res.getList());
                }, (t) -> {
                    PLog.e(t);
                    dismissLoading();
                    // Picks a toast by failure type: the server's own message for client errors, a
                    // "not connected" text for network failures, and a generic error text for
                    // anything else.
                    if (t instanceof ApiHttpClientException) {
                        ToastUtils.showShortToast(activity, ((ApiHttpClientException) t).getErrorMsg(), false);
                    } else if (t instanceof ApiNetworkException) {
                        ToastUtils.showShortToast(activity, R.string.network_not_connected, false);
                    } else {
                        ToastUtils.showShortToast(activity, R.string.server_or_network_error, false);
                    }
                }));
    }

    private void launchNextPage(List<BagPlateInfo> plateInfoList) {
        BagPlateInfo plate = null;
        // The first plate with defaultFlag 1 wins. For flags [0,1,1], index 1 is chosen. An empty
        // list, or one with no flag set to 1, leads to the plate list.
        for (int i = 0; i < plateInfoList.size(); i++) {
            if (plateInfoList.get(i).getDefaultFlag() == 1) {
                plate = plateInfoList.get(i);
                break;
            }
        }
        Intent intent;
        if (plate != null) {
            intent = new Intent(activity, BagOrderCreateActivity.class);
            arguments.putSerializable("plate_info", plate);
            // need_audit is true only when needAudit equals exactly 1.
            arguments.putBoolean("need_audit", plate.getNeedAudit() == 1);
            arguments.putInt("order_type", 1);
        } else {
            intent = new Intent(activity, PlateListActivity.class);
            arguments.putBoolean("choose_mode", true);
            arguments.putInt("busi_type", 1);
            arguments.putBoolean("need_result", false);
        }
        intent.putExtras(arguments);
        activity.startActivity(intent);
    }

    private void showLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = LoadingDialog.showLoadingWithRule(activity, "", true, RelativeLayout.CENTER_IN_PARENT);
        // Any dismissal of the loading dialog disposes its own request, so closing it early drops
        // the result. The dismissal of a previous start()'s dialog arrives later, and must not
        // dispose the holder of the request started since.
        CompositeDisposable pending = disposable;
        loadingDialog.setOnDismissListener(dialog -> {
            if (pending != null) {
                pending.dispose();
            }
        });
    }

    /**
     * Dismissing through here also fires the dismiss listener, which disposes the request holder
     * captured when the dialog was shown.
     */
    protected void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void start() {
        //just load options
        disposePending();
        loadPlateOptions();
    }
}
