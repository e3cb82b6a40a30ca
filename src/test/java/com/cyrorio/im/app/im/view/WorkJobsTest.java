/*
 * Tests the home screen (IndexActivity): the day's dashboard, going online and offline, the
 * order-type setting and the driver's QR code. Setup logs in, stores the driver id in the "data"
 * preferences, grants overlay and audio permissions and enables GPS, so the go-online click is not
 * stopped by those checks. Robolectric does not run services it is asked to start, so startNext
 * takes the next start request for a given class, builds and starts that service and lists it as
 * running in ActivityManager. The MQTT test adds a separate paho client on localhost to see what
 * the app publishes.
 */
package com.cyrorio.im.app.im.view;

import static com.cyrorio.im.app.im.StubServer.http;
import static com.cyrorio.im.app.im.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrorio.im.app.common.MyConst;
import com.cyrorio.im.app.common.RetrofitServiceManager;
import com.cyrorio.im.app.im.BaseApplication;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.StubServer;
import com.cyrorio.im.app.im.bean.ModeBean;
import com.cyrorio.im.app.im.service.MyMqttService;
import com.cyrorio.im.app.im.service.SendLocationSercive;
import com.cyrorio.im.app.im.view.webview.ByWebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** From the home screen: dashboard, going to work and back, order-type setting, the driver's QR code. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WorkJobsTest {
    private Application app;
    private String token;
    private String driverId;
    /**
     * Grows with each startNext and is handed whole to setServices, so a service started earlier
     * stays listed as running.
     */
    private final List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        token = StubServer.login();
        // The id comes from the admin view of the logged-in driver.
        driverId = driver().getJSONObject("user").getString("id");
        // VerifyModel keeps the driver id beside the token at login
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("driverId", driverId).commit();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // gpsOffAsksToOpenLocationSettings turns this provider off again to reach the settings
        // dialog.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void resetARouter() {
        ARouter.openDebug();
        // Destroys ARouter's shared instance after each test, so it does not carry into the next
        // one.
        ARouter.getInstance().destroy();
    }

    private IndexActivity home() throws Exception {
        IndexActivity a = Robolectric.buildActivity(IndexActivity.class).setup().get();
        TextView orders = a.findViewById(R.id.finish_order_tv);
        // until the server's count replaces the layout's placeholder
        waitFor(() -> !"0单".contentEquals(orders.getText()));
        return a;
    }

    private JSONObject driver() throws Exception {
        return http("/admin/driver?mobile=" + StubServer.MOBILE, null, null).getJSONObject("data");
    }

    /**
     * About one second of 50 ms sleeps, each followed by running the main looper, for responses
     * that leave nothing to wait on but a toast.
     */
    private void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the app's next requested service of this type, as the system would, and lists it as running. */
    private <T extends Service> ServiceController<T> startNext(Class<T> type) throws InterruptedException {
        // passes over paho's MqttService, created by the test; the app may ask once its user info has come
        Intent[] i = new Intent[1];
        waitFor(() -> i[0] != null && type.getName().equals(i[0].getComponent().getClassName())
                || (i[0] = shadowOf(app).getNextStartedService()) != null && type.getName().equals(i[0].getComponent().getClassName()));
        // Starts it with flags 0 and start id 1, as a single start request.
        ServiceController<T> c = Robolectric.buildService(type, i[0]).create().startCommand(0, 1);
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = i[0].getComponent();
        running.add(info);
        // The whole list replaces ActivityManager's running services, so code that checks whether
        // a service is running sees every one started so far.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
        return c;
    }

    @Test
    public void dashboardShowsTodayFromServerAndOpensBannerAndMore() throws Exception {
        // one ride to its payment, and a reward activity from the back office
        String id = http("/admin/dispatch?driverId=" + driverId, null, null).getJSONObject("data").getString("orderId");
        for (String step : new String[] {"/dispatch/order_accept", "/order/waitingForPassenger", "/order/received", "/order/done"}) {
            http(step, "orderId=" + id + "&mobileFourLast=1234", token);
        }
        http("/admin/pay?orderId=" + id, null, null);
        // a shift of a second or two: far under a tenth of an hour
        http("/dispatch/work_start", "", token);
        Thread.sleep(1100);
        http("/dispatch/work_stop", "", token);
        String activityId = http("/admin/activity?showName=Top10", null, null).getJSONObject("data").getString("activityId");

        IndexActivity a = home();
        JSONObject today = http("/order/getHomeData", "", token).getJSONObject("data").getJSONObject("today");
        assertEquals(1, today.getInt("orderNums"));
        assertEquals("1", ((TextView) a.findViewById(R.id.finish_order_tv)).getText().toString());
        assertEquals(String.valueOf(today.getDouble("revenue")), ((TextView) a.findViewById(R.id.cash_tv)).getText().toString());
        // A shift of a second or so is shown as "0.0" hours.
        assertEquals("0.0", ((TextView) a.findViewById(R.id.work_time_tv)).getText().toString());

        // The banner loads asynchronously; clickText returning false makes waitFor retry until a
        // "Top10" view exists and has been clicked.
        waitFor(() -> StubServer.clickText(a.getWindow().getDecorView(), "Top10"));
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(ByWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web page is opened with the activity id as a query parameter.
        assertTrue(web.getStringExtra("url").endsWith("?activityId=" + activityId));

        a.findViewById(R.id.display_linear_layout).performClick();
        assertEquals(CheckMoreInfoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Built without the started intent; this screen's values are checked on their own.
        Activity more = Robolectric.buildActivity(CheckMoreInfoActivity.class).setup().get();
        assertEquals("0.0", ((TextView) more.findViewById(R.id.today_work_time)).getText().toString());
        assertEquals("0.0", ((TextView) more.findViewById(R.id.history_work_time)).getText().toString());
    }

    @Test
    public void goesOnlineSubscribesAndPublishesLocationThenStops() throws Exception {
        IndexActivity a = home();
        // bindPaho comes before the service starts, and the log line "连接成功" marks its connection.
        StubServer.bindPaho();
        startNext(MyMqttService.class);
        waitFor(() -> ShadowLog.getLogsForTag("MyMqttService").stream().anyMatch(l -> l.msg.contains("连接成功")));
        // RESPONSE_TOPIC is filled in from the driver's clientId once connected.
        assertEquals("mtslv2/PRIVATE/" + driver().getString("clientId"), MyMqttService.RESPONSE_TOPIC);

        LinkedBlockingQueue<String> published = new LinkedBlockingQueue<>();
        // Subscribed before going online so the first location message is not missed; payloads are
        // queued as UTF-8 strings.
        MqttClient broker = new MqttClient("tcp://localhost:1883", "test-" + System.nanoTime(), new MemoryPersistence());
        broker.connect();
        broker.subscribe(MyMqttService.PUBLISH_TOPIC, (t, m) -> published.add(new String(m.getPayload(), "UTF-8")));

        TextView btn = a.findViewById(R.id.order_change_btn);
        btn.performClick();
        waitFor(() -> "听单中".contentEquals(btn.getText()));
        JSONObject d = driver();
        assertTrue(d.getBoolean("online"));
        // Compared as a JSON string, so it depends on the key order the server writes; with no
        // setting saved, all four modes are on.
        assertEquals("{\"isRealMode\":true,\"isSubMode\":true,\"isFlightMode\":true,\"isTrainMode\":true}",
                d.getJSONObject("modes").toString());
        assertTrue(MyConst.isWorking);

        // The location service's start request is only picked up here, after going online.
        ServiceController<SendLocationSercive> location = startNext(SendLocationSercive.class);
        waitFor(() -> published.peek() != null);
        broker.disconnect();
        JSONObject content = new JSONObject(published.peek()).getJSONObject("content");
        assertEquals(driverId, content.getString("driverId"));
        // The latitude is compared with a 1e-6 tolerance.
        assertEquals(39.908722, content.getDouble("lat"), 1e-6);

        a.findViewById(R.id.stop_work_btn).performClick();
        waitFor(() -> "点击接单".contentEquals(btn.getText()));
        assertFalse(driver().getBoolean("online"));
        // Stopping work asks for the location service to stop; Robolectric does not act on it, so
        // the test destroys the service itself.
        assertEquals(SendLocationSercive.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        location.destroy();
    }

    @Test
    public void noBoundCarRefusesToGoOnline() throws Exception {
        // A second driver logs in by SMS code and is verified, but has no car bound.
        String mobile = "13800000001";
        http("/msg/sms/sendcode", "mobile=" + mobile, null);
        String code = http("/admin/sms?mobile=" + mobile, null, null).getJSONObject("data").getString("code");
        token = http("/user/driver/login", "mobile=" + mobile + "&code=" + code, null)
                .getJSONObject("data").getJSONObject("user").getString("token");
        http("/admin/verify?mobile=" + mobile + "&status=8000", null, null);
        // The token is saved and pushed into the Retrofit manager so the screen's requests are
        // made as this driver.
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("token", token).commit();
        RetrofitServiceManager.getInstance(app).refreshToken(token);

        IndexActivity a = home();
        a.findViewById(R.id.order_change_btn).performClick();
        // Idle rather than waitFor, since the only sign of refusal is a toast.
        idle();
        assertEquals("请先绑定车辆", ShadowToast.getTextOfLatestToast());
        assertFalse(http("/admin/driver?mobile=" + mobile, null, null).getJSONObject("data").getBoolean("online"));
    }

    @Test
    public void gpsOffAsksToOpenLocationSettings() throws Exception {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        IndexActivity a = home();
        a.findViewById(R.id.order_change_btn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's positive button must open the system location settings, and the driver
        // stays offline.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertFalse(driver().getBoolean("online"));
    }

    @Test
    public void typeSettingIsSavedAndSentWithWorkStart() throws Exception {
        IndexActivity a = home();
        a.findViewById(R.id.index_model).performClick();
        TypeSettingActivity t = Robolectric.buildActivity(TypeSettingActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        // Turning off airport and train leaves only the real-time and sub modes on.
        t.findViewById(R.id.lswitch_airport).performClick();
        t.findViewById(R.id.lswitch_train).performClick();
        StubServer.clickText(t.getWindow().getDecorView(), "保存");
        assertTrue(t.isFinishing());
        // The setting is kept in the application's session, and the first ModeBean holds it.
        ModeBean saved = ((BaseApplication) app).getSession().loadAll(ModeBean.class).get(0);
        assertTrue(saved.getIsRealMode() && saved.getIsSubMode());
        assertFalse(saved.getIsFlightMode() || saved.getIsTrainMode());

        a.findViewById(R.id.order_change_btn).performClick();
        waitFor(() -> "听单中".contentEquals(((TextView) a.findViewById(R.id.order_change_btn)).getText()));
        // Going online sends the saved setting, so the server's modes match the switches.
        assertEquals("{\"isRealMode\":true,\"isSubMode\":true,\"isFlightMode\":false,\"isTrainMode\":false}",
                driver().getJSONObject("modes").toString());
    }

    @Test
    public void qrCodeIsShownAndSaved() throws Exception {
        IndexActivity a = home();
        View scan = a.findViewById(R.id.index_scode_layout);
        waitFor(() -> scan.getVisibility() == View.VISIBLE);
        scan.performClick();
        ScanCodeActivity s = Robolectric.buildActivity(ScanCodeActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        ImageView img = s.findViewById(R.id.code_img);
        // The QR code arrives asynchronously; the image is ready once it holds a bitmap.
        waitFor(() -> img.getDrawable() instanceof BitmapDrawable);
        s.findViewById(R.id.download_code).performClick();
        // Saving reports success with a toast.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
