/*
 * Drives the driver's ride screens end to end against StubServer: each test logs in, has the
 * server dispatch an order to the driver's mobile, and walks ReceiveOrderActivity's bottom sheet
 * from fragment to fragment, reading the order back from /order/getGoingOrder to check its status.
 * The first test takes the order as pushed over MQTT and checks the car location published for the
 * passenger with the mosquitto_sub client. The other tests use open() to bring an order to a
 * status on the server and hand it to the screen through the sticky going_order bus event. Every
 * activity built through start() is kept in opened so tearDown can close it, and the main looper
 * is paused, so queued UI work only runs when a test idles it.
 */
package com.cyrorio.im.app.im.view;

import static com.cyrorio.im.app.im.StubServer.MOBILE;
import static com.cyrorio.im.app.im.StubServer.http;
import static com.cyrorio.im.app.im.StubServer.swipe;
import static com.cyrorio.im.app.im.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.StubServer;
import com.cyrorio.im.app.im.bean.PriceTransBean;
import com.cyrorio.im.app.im.service.MyMqttService;
import com.cyrorio.im.app.im.service.PublishLocationService;
import com.cyrorio.im.app.im.view.fragment.ArrivedPassengerFragment;
import com.cyrorio.im.app.im.view.fragment.ReceiveOrderFragment;
import com.cyrorio.im.app.im.view.fragment.SendPassengerFragment;
import com.cyrorio.im.app.im.view.fragment.WaitingPassengerFragment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.shadows.ShadowToast;

import utils.JsonUtils;
import utils.RxBus;

/** A dispatched ride pushed over MQTT (mosquitto), run against the stub server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RideJobsTest {
    /**
     * Fetched once per test in logIn; the service and bus code under test read from this same
     * application instance.
     */
    private Application app;
    /**
     * Session token from StubServer.login(), sent with every driver-side request such as the
     * accept, arrive and pickup calls in open().
     */
    private String token;
    /**
     * The driver's id as the server knows it; it is both saved to preferences and passed to
     * StubServer.listen so pushes reach this driver.
     */
    private String driverId;
    /**
     * Set only by the MQTT test; null otherwise, which is why tearDown checks it before
     * destroying.
     */
    private ServiceController<MyMqttService> mqtt;
    /**
     * Newest first, because start() inserts at index 0, so tearDown closes screens in the reverse
     * of the order they were opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void logIn() throws Exception {
        // Robolectric gives each test a fresh application, so the preference and permission set up
        // below must be redone before every test.
        app = RuntimeEnvironment.getApplication();
        token = StubServer.login();
        // Looks the driver up by mobile through the admin endpoint, which needs no token, and
        // takes data.user.id from the reply.
        driverId = http("/admin/driver?mobile=" + MOBILE, null, null).getJSONObject("data")
                .getJSONObject("user").getString("id");
        // As VerifyModel does after logging in.
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("driverId", driverId).commit();
        // granted on the home screen, before listening for orders
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Closes the screens as the app does (they clear the bus's sticky events), so each test starts afresh. */
    @After
    public void tearDown() {
        // Each screen is taken through pause, stop and destroy so its teardown runs and drops the
        // bus events it set, leaving nothing for the next test to pick up.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        if (mqtt != null) {
            mqtt.destroy();
        }
        // Clears whatever sticky events a test posted itself and no screen removed, such as a
        // going_order never consumed.
        RxBus.getInstance().removeAllStickyEvents();
        // ARouter's destroy only acts in debug mode, so debug is switched on first; destroying it
        // lets the next test initialise the router again.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void pushedOrderIsAcceptedAndGoesToPickup() throws Exception {
        // Subscribes for this driver before the dispatch below, so the push for the new order is
        // not missed.
        mqtt = StubServer.listen(driverId);
        String orderId = http("/admin/dispatch?mobile=" + MOBILE, null, null).getJSONObject("data").getString("orderId");
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda store the intent; the short-circuit stops polling
        // once one is found, since each getNextStartedActivity call removes the intent it returns.
        waitFor(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(ReceiveOrderActivity.class.getName(), next[0].getComponent().getClassName());
        // Checks the order on the server side: the same id that was dispatched, already at 2020,
        // the status open() reaches with /dispatch/order_accept.
        JSONObject order = going();
        assertEquals(orderId, order.getString("id"));
        assertEquals(2020, order.getInt("status"));

        ReceiveOrderActivity a = start(ReceiveOrderActivity.class, next[0]);
        // With the looper paused, fragment transactions and posted work from setup only run here.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet(a) instanceof ReceiveOrderFragment);
        assertEquals("天安门", ((TextView) a.findViewById(R.id.receive_order_depare)).getText().toString());

        // Subscribes to the passenger's topic before the location service starts; -C 1 makes the
        // client exit after one message and -W 15 after fifteen seconds without one.
        Process sub = new ProcessBuilder("mosquitto_sub", "-h", "localhost", "-C", "1", "-W", "15",
                "-t", "mtslv2/PASSENGER/" + orderId).start();
        // Runs three seconds of queued and delayed main-thread work; after it the sheet is
        // expected to show the arrival step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(sheet(a) instanceof ArrivedPassengerFragment);
        // The service is only recorded as started, not run, so it is built and started by hand
        // below.
        Intent publish = shadowOf(a).getNextStartedService();
        assertEquals(PublishLocationService.class.getName(), publish.getComponent().getClassName());
        ServiceController<PublishLocationService> pub =
                Robolectric.buildService(PublishLocationService.class, publish).create().startCommand(0, 1);
        // The subscriber exits once it has printed its single message, so its output is read only
        // after it ends.
        waitFor(() -> !sub.isAlive());
        String line = new BufferedReader(new InputStreamReader(sub.getInputStream(), StandardCharsets.UTF_8)).readLine();
        JSONObject car = new JSONObject(line);
        assertEquals("carLocation", car.getString("messageType"));
        assertEquals(orderId, car.getJSONObject("content").getString("orderId"));
        // The published latitude must match the amap.lat system property, or 39.908722 when the
        // property is unset.
        assertEquals(System.getProperty("amap.lat", "39.908722"), car.getJSONObject("content").getString("lat"));
        pub.destroy();
    }

    @Test
    public void arrivalAtPickupIsReported() throws Exception {
        // open(2020) accepts the order on the server, so the screen opens on the arrival step.
        ReceiveOrderActivity a = open(2020);
        assertTrue(sheet(a) instanceof ArrivedPassengerFragment);
        swipe(a.findViewById(R.id.arrived_passenger_locatiion_slide));
        waitFor(() -> sheet(a) instanceof WaitingPassengerFragment);
        // The swipe reported arrival, so the server now holds the order at 2030, the status open()
        // reaches with /order/waitingForPassenger.
        assertEquals(2030, going().getInt("status"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.receive_order_toolbar).getVisibility());
    }

    /** An order the server has not given to the driver (7001) is taken with /order/dispatch and the arrival sent again. */
    @Test
    public void arrivalOnAnOrderNotYetGivenIsRedispatched() throws Exception {
        // The order is only dispatched, not accepted, yet open() posts status 2020, so the screen
        // shows the arrival slide for an order the server has not yet given over.
        ReceiveOrderActivity a = open(2000);
        swipe(a.findViewById(R.id.arrived_passenger_locatiion_slide));
        waitFor(() -> sheet(a) instanceof WaitingPassengerFragment);
        assertEquals(2030, going().getInt("status"));
    }

    @Test
    public void passengerAboardOnlyWithTheRightDigits() throws Exception {
        // open(2030) also posted the passenger phone whose last four digits are 1234.
        ReceiveOrderActivity a = open(2030);
        assertTrue(sheet(a) instanceof WaitingPassengerFragment);
        swipe(a.findViewById(R.id.taked_passenger));
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        Activity v = start(VerifyPassagerActivity.class, next[0]);
        EditText digits = v.findViewById(R.id.edit_verify_passenger);
        // Wrong last four digits: a toast appears, the status stays 2030 and the verify screen
        // stays open.
        digits.setText("0000");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("手机尾号不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(2030, going().getInt("status"));
        assertFalse(v.isFinishing());
        // The field is emptied before the right digits go in, so the second entry is made afresh
        // after the rejected one.
        digits.setText("");
        digits.setText("1234");
        // With 1234 matching the passenger phone's tail, the screen closes itself and the order
        // moves to 2040.
        waitFor(v::isFinishing);
        assertEquals(2040, going().getInt("status"));
        assertTrue(sheet(a) instanceof SendPassengerFragment);
    }

    @Test
    public void arrivalAtDestinationGoesToTheBill() throws Exception {
        ReceiveOrderActivity a = open(2040);
        assertTrue(sheet(a) instanceof SendPassengerFragment);
        swipe(a.findViewById(R.id.arrived_destination_slide));
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(CheckBillActivity.class.getName(), next[0].getComponent().getClassName());
        JSONObject order = going();
        assertEquals(3000, order.getInt("status"));
        // Reads the bill the screen posted under CHECK_ORDER; blockingFirst waits for an event,
        // and the sticky one already posted is delivered.
        PriceTransBean bill = RxBus.getInstance().registertoObservableSticky("CHECK_ORDER", PriceTransBean.class).blockingFirst();
        assertEquals(order.getString("id"), bill.getOrderId());
        // The bill's total must equal the server's totalMoney for the same order, within 0.001.
        assertEquals(order.getDouble("totalMoney"), bill.getAllPrice(), 0.001);
        assertTrue(a.isFinishing());
    }

    /**
     * An order given to the driver and brought to status on the server, opened as the home screen
     * reopens a going order (InitOrderObserver, OrderTrackConsumer: sticky going_order).
     * Status 2000: offered to the driver but not accepted.
     */
    private ReceiveOrderActivity open(int status) throws Exception {
        // Each step below runs only at or above its threshold; for example open(2040) dispatches,
        // accepts, reports waiting and reports pickup with the digits 1234, while open(2000) only
        // dispatches.
        String id = http("/admin/dispatch?mobile=" + MOBILE, null, null).getJSONObject("data").getString("orderId");
        if (status >= 2020) {
            http("/dispatch/order_accept", "orderId=" + id, token);
        }
        if (status >= 2030) {
            http("/order/waitingForPassenger", "orderId=" + id, token);
        }
        if (status >= 2040) {
            http("/order/received", "orderId=" + id + "&mobileFourLast=1234", token);
        }
        // The status in the message is never below 2020, so an order left at 2000 on the server
        // still opens on the arrival step.
        JSONObject c = new JSONObject().put("orderId", id).put("status", Math.max(status, 2020))
                .put("depAre", "天安门").put("desAre", "北京南站").put("departureAcode", "110101")
                .put("passengerPhone", "13900001234").put("passengerTopic", "mtslv2/PASSENGER/" + id);
        // Wrapped as a DispatchOrder message and posted sticky before the activity starts, so the
        // screen finds it when it subscribes.
        RxBus.getInstance().postSticky("going_order", JsonUtils.fromJson(
                new JSONObject().put("messageType", "DispatchOrder").put("content", c).toString(), MqttBaseMessage.class));
        ReceiveOrderActivity a = start(ReceiveOrderActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(0, c);
        return c.get();
    }

    private JSONObject going() throws Exception {
        // Posts an empty form with the driver's token and returns data.order.
        return http("/order/getGoingOrder", "", token).getJSONObject("data").getJSONObject("order");
    }

    private static Fragment sheet(ReceiveOrderActivity a) {
        // The fragment now in R.id.container tells which ride step the sheet is on.
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
