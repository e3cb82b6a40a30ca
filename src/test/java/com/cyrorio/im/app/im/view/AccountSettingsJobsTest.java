/*
 * Drives the personal centre, settings and account cancel screens under Robolectric against the
 * HTTP stub reached through StubServer, comparing what each screen shows or starts with what the
 * same endpoints answer directly. Each test first gets a token from StubServer.login(). The main
 * looper is paused, so tests either idle it by hand or poll with waitFor until network replies
 * have been handled. Screens and assertions share the "data" SharedPreferences, where the token
 * and the float switch are kept.
 */
package com.cyrorio.im.app.im.view;

import static com.cyrorio.im.app.im.StubServer.clickText;
import static com.cyrorio.im.app.im.StubServer.http;
import static com.cyrorio.im.app.im.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrorio.im.app.common.MyConst;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.StubServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * G1 personal center, H1 settings, H2 account cancel, run against the stub server (stubs/server, started first).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountSettingsJobsTest {
    private Application app;
    private String token;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Kept for direct http calls, so the tests can compare a screen with the server's own
        // answer for the same driver.
        token = StubServer.login();
    }

    @Test
    public void personalCenterShowsNameVehicleAndGrid() throws Exception {
        // Fetched before the screen opens, so the expected name and vehicle come from the same
        // data the screen will load.
        JSONObject info = http("/user/driver/info", "", token).getJSONObject("data");
        Activity a = Robolectric.buildActivity(PersionalCenterActivity.class).setup().get();
        TextView account = a.findViewById(R.id.persional_center_account);
        TextView vehicle = a.findViewById(R.id.persional_center_band_vehicle);
        // Polls until the label no longer reads 账号, which shows the info reply has been bound to
        // the view.
        waitFor(() -> !"账号".contentEquals(account.getText()));
        assertEquals(info.getJSONObject("user").getString("userName"), account.getText().toString());
        JSONObject v = info.getJSONObject("vehicle");
        // The vehicle line is category, one space, plate: category "X" and plate "Y" must show as
        // "X Y".
        assertEquals(v.getString("vehicleCategory") + " " + v.getString("vehicleNo"), vehicle.getText().toString());
        // The personal centre grid holds exactly four entries.
        assertEquals(4, ((RecyclerView) a.findViewById(R.id.persional_center_rcy)).getAdapter().getItemCount());
        a.findViewById(R.id.setting_persional_center).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void personalCenterOpensPromotionOnceStarted() throws Exception {
        // Switched on at the stub before the activity is built, so the screen's first request
        // already sees it; the entry turns visible only after that reply lands.
        http("/admin/promote", "status=10", null);
        Activity a = Robolectric.buildActivity(PersionalCenterActivity.class).setup().get();
        View entry = a.findViewById(R.id.huaxiaozhu);
        waitFor(() -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();
        // Only the end of the url extra is checked, so the host in front of
        // /render/reward_activity may vary.
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("url").endsWith("/render/reward_activity"));
    }

    @Test
    public void settingsKeepsFloatSwitchAndLogsOut() throws Exception {
        // Overlay drawing is granted before the screen is built, so the switch's handling runs
        // with the permission present.
        ShadowSettings.setCanDrawOverlays(true);
        Activity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SharedPreferences sp = app.getSharedPreferences("data", Context.MODE_PRIVATE);
        a.findViewById(R.id.lswitch_setting).performClick();
        // Tapping the switch must leave MyConst.FloatKey true in the "data" preferences.
        assertTrue(sp.getBoolean(MyConst.FloatKey, false));
        clickText(a.getWindow().getDecorView(), "退出登录");
        // The confirm dialog is posted to the paused main looper, so it exists only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button's id comes from the common module's R, where the shared dialog
        // layout is defined.
        ShadowDialog.getLatestDialog().findViewById(com.cyrorio.im.app.common.R.id.common_dialog_positive).performClick();
        // A confirmed logout clears the token, starts RegisterActivity and finishes the settings
        // screen.
        assertNull(sp.getString("token", null));
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void accountCancelRevokesTokenAndGoesToRegister() throws Exception {
        Activity a = Robolectric.buildActivity(AccountCancelActivity.class).setup().get();
        clickText(a.getWindow().getDecorView(), "确认注销");
        // Idled so the posted confirm dialog is shown before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.cyrorio.im.app.common.R.id.common_dialog_positive).performClick();
        // Single-slot array the lambda can write; once it holds an intent the short-circuit stops
        // further calls, because getNextStartedActivity removes each intent it returns.
        Intent[] next = new Intent[1];
        // The cancel goes over the network, so the start of RegisterActivity is polled for instead
        // of read once.
        waitFor(() -> next[0] != null || (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(RegisterActivity.class.getName(), next[0].getComponent().getClassName());
        assertNull(app.getSharedPreferences("data", Context.MODE_PRIVATE).getString("token", null));
        // The token from before the cancel is now answered with code 9020, showing the cancel
        // reached the server and was not only a local clear.
        assertEquals("9020", http("/user/driver/info", "", token).getString("code"));
    }
}
