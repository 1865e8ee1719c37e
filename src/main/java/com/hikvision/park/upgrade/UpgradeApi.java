/*
 * Each checkUpdate call builds a fresh client on the application context and sends the upgrade
 * endpoint the branch sign and this app's versionCode. It returns the reply as a Single passed
 * through the base client's transformer, so nothing is sent until the caller subscribes.
 */
package com.hikvision.park.upgrade;

import android.content.Context;

import com.cloud.api.BaseApiClient;
import com.cloud.api.model.ApiResponse;
import com.hikvision.park.common.api.bean.UpdateInfo;

import io.reactivex.Single;
import lombok.SneakyThrows;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 版本升级检查：分支标识和本机版本号交给服务器，由服务器判断是否有新版本、是否强制更新
 */
public class UpgradeApi extends BaseApiClient {

    /**
     * Runs as a field initializer, which Java executes after the super constructor, so
     * createService sees a fully set-up base client.
     */
    private final UpgradeApiService api = createService(UpgradeApiService.class);

    private UpgradeApi(Context context) {
        super(context);
    }

    public static Single<UpdateInfo> checkUpdate(Context context, String branchSign) {
        // The application context keeps the client from holding on to an Activity passed in by the
        // caller.
        UpgradeApi client = new UpgradeApi(context.getApplicationContext());
        return client.api.checkUpdate(branchSign, versionCode(context)).compose(client.applyTransformer());
    }

    /**
     * The app's own package is always installed, so the lookup can't fail.
     */
    @SneakyThrows
    private static int versionCode(Context context) {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }

    interface UpgradeApiService {
        @GET("upgrade/v2/api/checkUpdate")
        Single<ApiResponse<UpdateInfo>> checkUpdate(@Query("branchSign") String branchSign,
                                                    @Query("versionCode") int versionCode);
    }
}
