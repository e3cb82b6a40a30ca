package com.cyrorio.im.app.im;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrorio.im.app.common.RetrofitServiceManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** Test helper: talks to the stub server (stubs/server, started first) and drives the main looper. */
public final class StubServer {
    public static final String SERVER = "http://localhost:8090";
    public static final String MOBILE = "13800000000";

    private StubServer() {}

    /** GET (form null) or form POST; authToken, when given, goes in the AuthToken header. */
    public static JSONObject http(String path, String form, String authToken) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        if (authToken != null) {
            c.setRequestProperty("AuthToken", authToken);
        }
        if (form != null) {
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
        http("/admin/reset", null, null);
        http("/msg/sms/sendcode", "mobile=" + MOBILE, null);
        String code = http("/admin/sms?mobile=" + MOBILE, null, null).getJSONObject("data").getString("code");
        String token = http("/user/driver/login", "mobile=" + MOBILE + "&code=" + code, null)
                .getJSONObject("data").getJSONObject("user").getString("token");
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("token", token).commit();
        RetrofitServiceManager.getInstance(app).refreshToken(token);
        return token;
    }

    /** Idles the main looper until done holds (up to 5 s), for answers arriving on Rx threads. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Clicks the nearest clickable ancestor of the first TextView showing text. */
    public static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) {
                    return p.performClick();
                }
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (clickText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
