/*
 * Exercises ParkApiClient end to end against the local server. await subscribes to a Single,
 * stores either the value or the Throwable in one reference, and steps the main looper until one
 * arrives, so callers cast the result to what they expect. One test checks paging and that a
 * posted body reaches the server's stored state. The other checks that an error answer becomes an
 * ApiException and a refused connection a NetworkUnavailableException.
 */
package com.hikvision.park.common.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cloud.api.ApiManager;
import com.cloud.api.exception.ApiException;
import com.cloud.api.exception.NetworkUnavailableException;
import com.cloud.api.result.ApiResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hikvision.park.ServerRule;
import com.hikvision.park.common.api.bean.ParkRecordInfo;
import com.hikvision.park.common.api.bean.model.CouponUsage;
import com.hikvision.park.common.api.bean.request.PaperRecordRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Single;

@RunWith(RobolectricTestRunner.class)
public class ParkApiClientTest {
    @Rule
    public ServerRule server = new ServerRule();


    /** The answer or the error of the request, once it has arrived on the main thread. */
    private static Object await(Single<?> request) {
        AtomicReference<Object> outcome = new AtomicReference<>();
        // Both consumers write the same slot, so a test expecting a value fails with
        // ClassCastException if an error arrives instead.
        request.subscribe(outcome::set, outcome::set);
        ServerRule.idleUntil(() -> outcome.get() != null);
        return outcome.get();
    }

    @Test
    public void pagedListAndPostedBodyGoThroughTheAppsClient() {
        ParkApiClient api = ParkApiClient.getInstance(RuntimeEnvironment.getApplication());
        ApiResult<ParkRecordInfo> all = (ApiResult<ParkRecordInfo>) await(api.fetchParkRecords(1, 20, 2));
        // Page 2 with a page size of 1 must hold exactly the second record of the full list, and
        // its page count then equals the total number of records.
        ApiResult<ParkRecordInfo> second = (ApiResult<ParkRecordInfo>) await(api.fetchParkRecords(2, 1, 2));
        assertTrue(all.getRecords().size() > 1);
        assertEquals(all.getRecords().size(), second.getPageCount());
        assertEquals(2, second.getPageNo());
        assertEquals(all.getRecords().get(1).getUniqueId(), second.getList().get(0).getUniqueId());

        CouponUsage usage = (CouponUsage) await(api.giveMerchantCoupon(
                new PaperRecordRequest().setRecordId(301L).setCount(1).setTarget("浙A12345")));
        assertEquals(4, usage.getLeftNum());
        // state exposes the server's stored data; the last couponClaims entry is the one just
        // posted.
        JsonArray claims = server.server().state().getAsJsonArray("couponClaims");
        JsonObject claim = claims.get(claims.size() - 1).getAsJsonObject();
        assertEquals("浙A12345", claim.get("plateNo").getAsString());
        assertEquals(301, claim.get("recordId").getAsInt());
    }

    @Test
    public void refusalBecomesApiExceptionAndAnUnreachableServerNetworkUnavailable() {
        ParkApiClient api = ParkApiClient.getInstance(RuntimeEnvironment.getApplication());
        // A plate that is too short is refused with code 2001 and the message read by
        // getErrorMessage.
        ApiException refused = (ApiException) await(api.giveMerchantCoupon(
                new PaperRecordRequest().setRecordId(301L).setCount(1).setTarget("浙A1")));
        assertEquals("请输入正确的车牌号", refused.getErrorMessage());
        assertEquals(2001, refused.getErrorCode());

        String baseUrl = ApiManager.getInstance().getBaseUrl(RuntimeEnvironment.getApplication());
        // Port 1 has no listener, so the connection is refused; a new client is built because the
        // shared one keeps the base URL it was created with, and finally restores the URL so later
        // tests reach the server.
        ApiManager.getInstance().setBaseUrl("http://127.0.0.1:1/");
        try {
            ParkApiClient offline = new ParkApiClient(RuntimeEnvironment.getApplication());
            assertTrue(await(offline.fetchLoginInfo()) instanceof NetworkUnavailableException);
        } finally {
            ApiManager.getInstance().setBaseUrl(baseUrl);
        }
    }
}
