/*
 * Drives one reservation end to end against StubServer. An admin call offers an order, and the
 * MQTT push service opens the booking screen and posts the offer as a sticky "mqtt_message" event.
 * The test grabs the order and checks the server's status, then reposts the same offer with that
 * status to reopen the screen on its details sheet and swipes to start the trip. Setup stores the
 * driver id before anything reads it. Teardown clears every opened screen, the push service, the
 * sticky events and ARouter so the next test starts clean.
 */
package com.cyrorio.im.app.im.view;

import static com.cyrorio.im.app.im.StubServer.MOBILE;
import static com.cyrorio.im.app.im.StubServer.http;
import static com.cyrorio.im.app.im.StubServer.swipe;
import static com.cyrorio.im.app.im.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.StubServer;
import com.cyrorio.im.app.im.service.MyMqttService;
import com.cyrorio.im.app.im.service.PublishLocationService;
import com.cyrorio.im.app.im.view.fragment.ArrivedPassengerFragment;
import com.cyrorio.im.app.im.view.fragment.DetailsFragment;
import com.cyrorio.im.app.im.view.fragment.RobOrderFragment;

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

import utils.RxBus;

/** A reservation pushed over MQTT (mosquitto), grabbed and started, run against the stub server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReservationJobsTest {
    private Application app;
    private String token;
    private String driverId;
    private ServiceController<MyMqttService> mqtt;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        token = StubServer.login();
        // The admin endpoints are called without a token; only the driver's own calls pass one.
        driverId = http("/admin/driver?mobile=" + MOBILE, null, null).getJSONObject("data")
                .getJSONObject("user").getString("id");
        // commit writes synchronously, so the id is in the "data" preferences before the push
        // service or any screen reads it.
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("driverId", driverId).commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        if (mqtt != null) {
            mqtt.destroy();
        }
        // Sticky events would otherwise outlive the test, and a later screen could read this
        // test's offer.
        RxBus.getInstance().removeAllStickyEvents();
        // ARouter's destroy only resets it in debug mode, so debug is switched on first and the
        // next test can initialise ARouter again.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void pushedReservationIsGrabbedAndStarted() throws Exception {
        mqtt = StubServer.listen(driverId);
        String orderId = http("/admin/offer?mobile=" + MOBILE, null, null).getJSONObject("data").getString("orderId");
        Intent[] next = new Intent[1];
        // The one-slot array keeps the intent across polls because getNextStartedActivity removes
        // it from the queue. Once it is found, the short-circuit stops polling and returns the
        // kept value.
        waitFor(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(BookingOrderActivity.class.getName(), next[0].getComponent().getClassName());
        // The offer the push handler posted sticky is read back here so it can be reposted later
        // with a new status.
        MqttBaseMessage offer = RxBus.getInstance().registertoObservableSticky("mqtt_message", MqttBaseMessage.class).blockingFirst();

        BookingOrderActivity grab = start(BookingOrderActivity.class, next[0]);
        // In paused looper mode, posted work only runs when the main looper is idled, so the
        // fragment transaction lands here.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet(grab) instanceof RobOrderFragment);
        Button button = grab.findViewById(R.id.book_pk_btn);
        // Advancing the clock by just over a second changes the button label, so the check accepts
        // a trailing 4s or 5s rather than one exact text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(button.getText().toString(), button.getText().toString().matches("立即抢单[45]s"));
        button.performClick();
        // The grab is answered asynchronously, and the screen closes once it succeeds.
        waitFor(grab::isFinishing);
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        JSONObject order = http("/order/getDetail", "orderId=" + orderId, token).getJSONObject("data").getJSONObject("baseOrder");
        assertEquals(2011, order.getInt("status"));

        // reopened from the trip list, which hands the screen the order with its status
        offer.getContent().setStatus(2011);
        RxBus.getInstance().postSticky("mqtt_message", offer);
        // With a null intent, the screen takes the order from the sticky event alone, and its
        // status now selects the details sheet.
        BookingOrderActivity go = start(BookingOrderActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet(go) instanceof DetailsFragment);
        swipe(go.findViewById(R.id.book_details_slide));
        waitFor(() -> sheet(go) instanceof ArrivedPassengerFragment);
        JSONObject going = http("/order/getGoingOrder", "", token).getJSONObject("data").getJSONObject("order");
        assertEquals(orderId, going.getString("id"));
        assertEquals(2020, going.getInt("status"));
        // Starting the trip also starts the location publishing service from this screen.
        assertEquals(PublishLocationService.class.getName(), shadowOf(go).getNextStartedService().getComponent().getClassName());
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        // Inserted at the head so tearDown destroys the most recently opened screen first.
        opened.add(0, c);
        return c.get();
    }

    /**
     * Returns the fragment now in the bottom container; its type shows which stage of the order
     * the screen is showing.
     */
    private static Fragment sheet(BookingOrderActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.book_container);
    }
}
