package com.cyrorio.im.app.im.view;

import static com.cyrorio.im.app.im.StubServer.MOBILE;
import static com.cyrorio.im.app.im.StubServer.http;
import static com.cyrorio.im.app.im.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.android.service.MqttService;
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

/** Job C8: a reservation pushed over MQTT (mosquitto), grabbed and started, run against the stub server. */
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
        driverId = http("/admin/driver?mobile=" + MOBILE, null, null).getJSONObject("data")
                .getJSONObject("user").getString("id");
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
        RxBus.getInstance().removeAllStickyEvents();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void pushedReservationIsGrabbedAndStarted() throws Exception {
        listen();
        String orderId = http("/admin/offer?mobile=" + MOBILE, null, null).getJSONObject("data").getString("orderId");
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(BookingOrderActivity.class.getName(), next[0].getComponent().getClassName());
        MqttBaseMessage offer = RxBus.getInstance().registertoObservableSticky("mqtt_message", MqttBaseMessage.class).blockingFirst();

        BookingOrderActivity grab = start(BookingOrderActivity.class, next[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet(grab) instanceof RobOrderFragment);
        Button button = grab.findViewById(R.id.book_pk_btn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(button.getText().toString(), button.getText().toString().matches("立即抢单[45]s"));
        button.performClick();
        waitFor(grab::isFinishing);
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        JSONObject order = http("/order/getDetail", "orderId=" + orderId, token).getJSONObject("data").getJSONObject("baseOrder");
        assertEquals(2011, order.getInt("status"));

        // reopened from the trip list, which hands the screen the order with its status
        offer.getContent().setStatus(2011);
        RxBus.getInstance().postSticky("mqtt_message", offer);
        BookingOrderActivity go = start(BookingOrderActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet(go) instanceof DetailsFragment);
        swipe(go.findViewById(R.id.book_details_slide));
        waitFor(() -> sheet(go) instanceof ArrivedPassengerFragment);
        JSONObject going = http("/order/getGoingOrder", "", token).getJSONObject("data").getJSONObject("order");
        assertEquals(orderId, going.getString("id"));
        assertEquals(2020, going.getInt("status"));
        assertEquals(PublishLocationService.class.getName(), shadowOf(go).getNextStartedService().getComponent().getClassName());
    }

    /** Starts the MQTT service as the home screen does when the driver starts listening, and waits till it is connected. */
    private void listen() throws Exception {
        MqttService paho = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                paho.onBind(new Intent()));
        RxBus.getInstance().postSticky("orderid", driverId);
        MyMqttService.startService(app);
        mqtt = Robolectric.buildService(MyMqttService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        Field f = MyMqttService.class.getDeclaredField("mqttAndroidClient");
        f.setAccessible(true);
        waitFor(() -> {
            try {
                MqttAndroidClient c = (MqttAndroidClient) f.get(null);
                return c != null && c.isConnected();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        shadowOf(app).clearStartedServices();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Drags the slide's thumb to its right end, as the driver does, and lets it settle. */
    private static void swipe(ViewGroup slide) {
        View thumb = slide.getChildAt(slide.getChildCount() - 1);
        float y = slide.getHeight() / 2f;
        float x0 = thumb.getLeft() + thumb.getWidth() / 2f;
        float x1 = slide.getWidth() - 1;
        long t = SystemClock.uptimeMillis();
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 10; i++) {
            slide.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y, 0));
        }
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x1, y, 0));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            slide.computeScroll();
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(0, c);
        return c.get();
    }

    private static Fragment sheet(BookingOrderActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.book_container);
    }
}
