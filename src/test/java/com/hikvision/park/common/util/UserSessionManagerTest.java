/*
 * Checks, in a Robolectric application, that UserSessionManager returns the token, refresh token,
 * driver id and merchant flag of a saved LoginInfo. It also checks that logout clears these along
 * with the NOTIFY_ID and AUTH_TYPE keys that SPUtils sees, while the AUTH_TYPE held in the
 * separate auth_type_store preferences file keeps its value.
 */
package com.hikvision.park.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.hikvision.common.util.SPUtils;
import com.hikvision.park.ServerRule;
import com.hikvision.park.common.api.bean.LoginInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class UserSessionManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loginStoresTheTokensAndLogoutLeavesNone() {
        ServerRule.forgetSession();
        UserSessionManager session = UserSessionManager.getInstance(app);
        LoginInfo login = new LoginInfo();
        login.setToken("tk-1");
        login.setRefreshToken("rt-1");
        login.setNickname("张三");
        login.setPhone("13800000000");
        login.setDriverId(7L);
        login.setSupportMerchant(1);
        session.saveLoginInfo(login);
        assertEquals("tk-1", session.getToken());
        assertEquals("rt-1", session.getRefreshToken());
        assertTrue(session.hasRefreshToken());
        assertEquals(Long.valueOf(7), session.getUserId());
        // A notify id is saved so that logout has a NOTIFY_ID key to remove; the combined check
        // after logout requires that key to be gone.
        session.saveNotifyId(5);
        assertTrue(session.isSupportMerchant());

        // AUTH_TYPE is written through SPUtils before logout; afterwards SPUtils must no longer
        // see it, yet auth_type_store still reads 3, so logout leaves that copy alone.
        SPUtils.put(app, "AUTH_TYPE", 3);
        session.logout();
        // After logout the token reads as an empty string while the user id reads as null, so the
        // two getters report an absent value differently.
        assertEquals("", session.getToken());
        assertFalse(session.hasRefreshToken());
        assertNull(session.getUserId());
        assertFalse(session.isSupportMerchant() || SPUtils.contains(app, "NOTIFY_ID") || SPUtils.contains(app, "AUTH_TYPE"));
        // the auth type outlives the logout in its own store
        assertEquals(3, app.getSharedPreferences("auth_type_store", Context.MODE_PRIVATE).getInt("AUTH_TYPE", 0));
    }
}
