/*
 * Checks how the home screen reacts to the driver's order state on the stub server, and how an
 * exclusive order pushed over MQTT is taken. The first test walks one order through offered,
 * waiting-for-passenger and done. At each stage it opens a fresh home screen and reads which
 * screen it started and which sticky event it posted. The second test starts the push service,
 * lets the server push an exclusive order and clicks through the resulting dialog. home() clears
 * earlier started activities before each screen, so nextActivity only sees what that screen
 * launched.
 */
package com.cyrorio.im.app.im.view;

import static com.cyrorio.im.app.im.StubServer.MOBILE;
import static com.cyrorio.im.app.im.StubServer.http;
import static com.cyrorio.im.app.im.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.StubServer;
import com.cyrorio.im.app.im.bean.PriceTransBean;
import com.cyrorio.im.app.im.service.MyMqttService;
import com.cyrorio.im.app.im.view.dialog.ScanOrderDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import utils.RxBus;

/** A going order resumed on the home screen, and the exclusive-order dialog. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ResumeExclusiveJobsTest {
    private Application app;
    private String token;
    private String driverId;
    /**
     * Only the exclusive test starts the push service; tearDown destroys it only when it was set.
     */
    private ServiceController<MyMqttService> mqtt;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        token = StubServer.login();
        driverId = driver().getJSONObject("user").getString("id");
        // VerifyModel keeps the driver id beside the token at login
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("driverId", driverId).commit();
        // Reports the overlay permission as granted, so any canDrawOverlays check in the app sees
        // it granted.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        if (mqtt != null) {
            mqtt.destroy();
        }
        RxBus.getInstance().removeAllStickyEvents();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void homeResumesTheGoingOrderOrClearsTheLock() throws Exception {
        // offered, not accepted: no going order, the dispatch lock is cleared
        String id = http("/admin/dispatch?mobile=" + MOBILE, null, null).getJSONObject("data").getString("orderId");
        // Dispatching sets the driver's lock to the order id. Opening home with no accepted order
        // must then clear it.
        assertEquals(id, driver().getString("lock"));
        ActivityController<IndexActivity> home = home();
        waitFor(() -> {
            try {
                // The request's checked exception is rethrown as an AssertionError, ending the
                // wait with a failure.
                return driver().isNull("lock");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // No screen is started when the driver has no going order.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // Each stage uses a fresh home screen, so this one is destroyed before the server state
        // moves on.
        home.pause().stop().destroy();

        // waiting for the passenger: the ride screen is reopened with the order and its track
        http("/dispatch/order_accept", "orderId=" + id, token);
        http("/order/waitingForPassenger", "orderId=" + id, token);
        home = home();
        assertEquals(ReceiveOrderActivity.class.getName(), nextActivity());
        // The ride screen gets the order through this sticky event. The event carries the status
        // and a passenger topic built from the order id.
        MqttBaseMessage going = RxBus.getInstance().registertoObservableSticky("going_order", MqttBaseMessage.class).blockingFirst();
        assertEquals(id, going.getContent().getOrderId());
        assertEquals(2030, going.getContent().getStatus());
        assertEquals("mtslv2/PASSENGER/" + id, going.getContent().getPassengerTopic());
        home.pause().stop().destroy();

        // arrived at the destination: the bill is opened
        http("/order/received", "orderId=" + id + "&mobileFourLast=1234", token);
        http("/order/done", "orderId=" + id, token);
        home = home();
        assertEquals(CheckBillActivity.class.getName(), nextActivity());
        PriceTransBean bill = RxBus.getInstance().registertoObservableSticky("CHECK_ORDER", PriceTransBean.class).blockingFirst();
        assertEquals(id, bill.getOrderId());
        home.pause().stop().destroy();
    }

    @Test
    public void exclusiveOrderIsTakenFromTheDialog() throws Exception {
        mqtt = StubServer.listen(driverId);
        String id = http("/admin/exclusive?mobile=" + MOBILE, null, null).getJSONObject("data").getString("orderId");
        // The dialog appears once the exclusive push arrives on the MQTT side, so the test polls
        // for it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ScanOrderDialog);
        ScanOrderDialog dialog = (ScanOrderDialog) ShadowDialog.getLatestDialog();
        // The server has already made the order going, with status 2020, before the driver touches
        // the dialog.
        JSONObject order = http("/order/getGoingOrder", "", token).getJSONObject("data").getJSONObject("order");
        assertEquals(id, order.getString("id"));
        assertEquals(2020, order.getInt("status"));

        // The click must close the dialog and hand the order on through the
        // IM_CODE_MQTT_EXCLUSORDER sticky event.
        dialog.findViewById(R.id.taked_passenger_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(ReceiveOrderActivity.class.getName(), nextActivity());
        MqttBaseMessage taken = RxBus.getInstance()
                .registertoObservableSticky("IM_CODE_MQTT_EXCLUSORDER", MqttBaseMessage.class).blockingFirst();
        assertEquals(id, taken.getContent().getOrderId());
        // The track id carried in the event must match the server's going order.
        assertEquals(order.getInt("trackId"), taken.getContent().getTrackId());
    }

    private ActivityController<IndexActivity> home() throws Exception {
        // Clearing first stops an activity left over from an earlier stage being taken for this
        // screen's.
        shadowOf(app).clearNextStartedActivities();
        ActivityController<IndexActivity> c = Robolectric.buildActivity(IndexActivity.class).setup();
        TextView orders = c.get().findViewById(R.id.finish_order_tv);
        // Waiting for text in this view gives the home screen's server requests time to answer
        // before the caller checks what the screen did.
        waitFor(() -> orders.getText().length() > 0);
        return c;
    }

    /** The next activity started, once the answers on the Rx threads have come in. */
    private String nextActivity() throws Exception {
        Intent[] next = new Intent[1];
        // The array keeps the intent once found, because getNextStartedActivity removes it and a
        // later poll would return null.
        waitFor(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    private JSONObject driver() throws Exception {
        // Fetches the admin driver record without a token; the tests read the user, lock, online
        // and current fields from it.
        return http("/admin/driver?mobile=" + MOBILE, null, null).getJSONObject("data");
    }
}
