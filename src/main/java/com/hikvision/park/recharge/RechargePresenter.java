package com.hikvision.park.recharge;

import android.text.TextUtils;

import com.hikvision.park.common.api.bean.RechargePackage;
import com.hikvision.park.common.api.bean.model.ValueResult;
import com.hikvision.park.common.base.BasePresenter;
import com.hikvision.park.common.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值中心
 */
public class RechargePresenter extends BasePresenter<RechargeContract.View>
        implements RechargeContract.Presenter {

    /**
     * The same list instance is handed to the view on every load and refilled in place.
     */
    private final List<RechargePackage> packages = new ArrayList<>();

    private String notice = null;

    @Override
    public void loadPackages() {
        // Shows the balance first, then packages, then the hint. showPackages needs at least one
        // package.
        subscribe(api.fetchWalletInfo(), result -> {
            getView().showBalance(result.getBalance(), result.getWithdrawable() == 1 &&
                            !TextUtils.equals("funing", "peixian"));
            packages.clear();
            packages.addAll(result.getPackageList());
            // showCustomAmount equal to 1 adds the custom amount cell.
            getView().showPackages(result.getShowCustomAmount() == 1, packages);
            getView().showHint(result.getHint());
        });
    }

    /**
     * Fetches the RECHARGE config. On error it falls back to the locally stored RECHARGE value,
     * and either result is stored under RECHARGE and shown as the notice.
     */
    private void loadNoticeConfig() {
        subscribe(api.fetchPageRemark("RECHARGE")
                        .onErrorReturn(e -> {
                    // 请求失败时使用本地缓存的配置
                    String value = AppDatabase.getString("RECHARGE");
                    ValueResult cached = new ValueResult();
                    cached.setValue(value);
                    return cached;
                }),
                result -> {
                    notice = result.getValue();
                    AppDatabase.putString("RECHARGE", notice);
                    getView().showNotice(result.getValue());
                });
    }

    @Override
    protected void attachView(RechargeContract.View view) {
        super.attachView(view);
        // notice stays null until a config result arrives, so each attach refetches until then,
        // including after a null value.
        if (notice == null) {
            loadNoticeConfig();
        }
    }
}
