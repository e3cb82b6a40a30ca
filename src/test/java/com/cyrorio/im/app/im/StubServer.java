/*
 * Static helpers that let Robolectric tests drive the app against the local stub HTTP server and
 * MQTT broker. http makes raw requests, and login chains reset, code request, code lookup and
 * login, then stores the token where the app reads it. waitFor, listen and swipe step the main
 * looper by hand because answers and animations only advance when it is idled. bindPaho and
 * setForeground play the system's part, and listen calls bindPaho before starting MyMqttService so
 * the binder is in place when the client binds.
 */
package com.cyrorio.im.app.im;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrorio.im.app.common.RetrofitServiceManager;
import com.cyrorio.im.app.im.service.MyMqttService;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.android.service.MqttService;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import utils.RxBus;

/** Test helper: talks to the stub server (stubs/server, started first), drives the main looper and plays the system's part (Paho's binder, the process in front). */
public final class StubServer {
    /**
     * Must match the port the stub server listens on.
     */
    public static final String SERVER = "http://localhost:8090";
    public static final String MOBILE = "13800000000";

    private StubServer() {}

    /** GET (form null) or form POST; authToken, when given, goes in the AuthToken header. */
    public static JSONObject http(String path, String form, String authToken) throws Exception {
        // HttpURLConnection throws an IOException from getInputStream on an error status, so a
        // failed stub call fails the test instead of returning a JSON error.
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        if (authToken != null) {
            c.setRequestProperty("AuthToken", authToken);
        }
        if (form != null) {
            // Enabling output turns the request into a POST.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream o = c.getOutputStream()) {
                o.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Resets the server, logs the seeded approved driver in by SMS code and stores the token as VerifyModel does. */
    public static String login() throws Exception {
        // Reset comes first so each login starts from the server's seeded state.
        http("/admin/reset", null, null);
        http("/msg/sms/sendcode", "mobile=" + MOBILE, null);
        // The code is read back through an admin endpoint instead of an SMS, so this must follow
        // sendcode.
        String code = http("/admin/sms?mobile=" + MOBILE, null, null).getJSONObject("data").getString("code");
        String token = http("/user/driver/login", "mobile=" + MOBILE + "&code=" + code, null)
                .getJSONObject("data").getJSONObject("user").getString("token");
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the token is stored before any request the test makes
        // next.
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("token", token).commit();
        RetrofitServiceManager.getInstance(app).refreshToken(token);
        return token;
    }

    /** Idles the main looper until done holds (up to 5 s), for answers arriving on Rx threads. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 s; each round idles the main looper so callbacks
        // posted from other threads run before done is checked again.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A condition met on the last idle still passes because it is checked once more here.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Clicks the nearest clickable ancestor of the first TextView showing text. */
    public static boolean clickText(View v, String text) {
        // contentEquals compares against any CharSequence, so styled text with the same characters
        // also matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            // Climbs while the parent is a View, stopping at the view root.
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) {
                    // A matching TextView with no clickable ancestor falls through and returns
                    // false, so the search goes on among later siblings.
                    return p.performClick();
                }
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Depth-first in child order; the first successful click ends the search.
            for (int i = 0; i < g.getChildCount(); i++) {
                if (clickText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Paho's own MqttService, which MqttAndroidClient binds to and which does the connection: its binder goes to the bind. */
    public static ServiceController<MqttService> bindPaho() {
        Application app = RuntimeEnvironment.getApplication();
        // Only onCreate runs; the service is never started, just used for its binder.
        ServiceController<MqttService> paho = Robolectric.buildService(MqttService.class).create();
        // Registering this binder under MqttService's component makes a bindService for that
        // component receive the real service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                paho.get().onBind(new Intent(app, MqttService.class)));
        return paho;
    }

    /** The app's process in the foreground (a screen shown) or not (after the Home key), as ToolUtils.isInBackground reads it. */
    public static void setForeground(boolean foreground) {
        Application app = RuntimeEnvironment.getApplication();
        // A single process with this package and pid; the null package list is all the shadow
        // needs here.
        ActivityManager.RunningAppProcessInfo process =
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        // Replaces the whole process list, so each call fully overrides the previous state.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }

    /** Starts the MQTT service as the home screen does when the driver starts listening, and waits till it is connected. */
    public static ServiceController<MyMqttService> listen(String driverId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        bindPaho();
        // The id is posted before the service exists, so it is posted sticky to reach a subscriber
        // made later.
        RxBus.getInstance().postSticky("orderid", driverId);
        MyMqttService.startService(app);
        ServiceController<MyMqttService> mqtt =
                Robolectric.buildService(MyMqttService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // The client sits in a static field, read with f.get(null), and is polled until it reports
        // a connection.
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
        // Clears the recorded start so the test's later checks see only new service starts.
        shadowOf(app).clearStartedServices();
        // lets the subscription made on connecting reach the broker
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return mqtt;
    }

    /** Drags the slide's thumb to its right end, as the driver does, and lets it settle. */
    public static void swipe(ViewGroup slide) {
        // The thumb is taken to be the slide's last child.
        View thumb = slide.getChildAt(slide.getChildCount() - 1);
        float y = slide.getHeight() / 2f;
        float x0 = thumb.getLeft() + thumb.getWidth() / 2f;
        // One pixel inside the right edge, so the final point still lies within the slide.
        float x1 = slide.getWidth() - 1;
        long t = SystemClock.uptimeMillis();
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 16 ms apart, each a tenth of the distance; with x0 = 40 and x1 = 399 every
            // step is 35.9 px.
            slide.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y, 0));
        }
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x1, y, 0));
        // Thirty 16 ms frames, about 480 ms; computeScroll is called by hand each frame so a
        // scroll settling on the idled clock advances.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            slide.computeScroll();
        }
    }
}
