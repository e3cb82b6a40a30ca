/*
 * Calls HttpLoader.queryUserInfo against the local stub server twice, first with a valid token
 * obtained by SMS login and then with an unknown one. The first answer must map the envelope's
 * user, driver and vehicle fields into a LoginBean. The second must arrive through onNext as a
 * bean carrying code 9020, together with a toast and a start of RegisterActivity. login and http
 * repeat StubServer's steps with Gson parsing and no token header, and query waits by idling the
 * main looper.
 */
package com.cyrorio.im.app.im.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cyrorio.im.app.common.RetrofitServiceManager;
import com.cyrorio.im.app.common.bean.LoginBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** One real queryUserInfo call against the stub server (bash stubs/server/start.sh). */
@RunWith(RobolectricTestRunner.class)
public class HttpLoaderTest {

    /** ARouter is process-wide and keeps the first init's context; undo init so the next test's application sets it up again. */
    @After
    public void resetARouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    static final String SERVER = "http://localhost:8090";
    static final String MOBILE = "13800000000";

    /**
     * Sends no AuthToken header; a non-null form makes it a POST.
     */
    static JsonObject http(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream o = c.getOutputStream()) {
                o.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Resets the server and logs the seeded driver in with an SMS code; returns the token. */
    public static String login() throws Exception {
        http("/admin/reset", null);
        http("/msg/sms/sendcode", "mobile=" + MOBILE);
        String code = http("/admin/sms?mobile=" + MOBILE, null).getAsJsonObject("data").get("code").getAsString();
        return http("/user/driver/login", "mobile=" + MOBILE + "&code=" + code)
                .getAsJsonObject("data").getAsJsonObject("user").get("token").getAsString();
    }

    /**
     * Holds beans and errors alike, so a failed call shows up as the first result, printed by the
     * assertion message, rather than as a timeout.
     */
    private final List<Object> results = new ArrayList<>();

    private List<Object> query(Context context) throws Exception {
        // Shared across calls, so each query clears it first.
        results.clear();
        new HttpLoader(context).queryUserInfo().subscribe(new Observer<LoginBean>() {
            public void onSubscribe(Disposable d) {}
            public void onNext(LoginBean bean) { results.add(bean); }
            public void onError(Throwable e) { results.add(e); }
            public void onComplete() {}
        });
        // Up to 100 rounds of 50 ms, about 5 s, ending at the first callback; if nothing arrives,
        // the list is empty and the caller's get(0) throws.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results;
    }

    @Test
    public void envelopeBecomesBeanAndTokenCodeTakesTheErrorPath() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = login();
        // The token goes to both the preferences and the Retrofit manager, as StubServer.login
        // does.
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("token", token).commit();
        RetrofitServiceManager.getInstance(app).refreshToken(token);

        Object r = query(app).get(0);
        assertTrue(String.valueOf(r), r instanceof LoginBean);
        LoginBean bean = (LoginBean) r;
        assertEquals(token, bean.getUser().getToken());
        assertEquals(8000, bean.getUser().getVerifyStatus());
        assertEquals("张师傅", bean.getUser().getUserName());
        assertEquals("110100", bean.getDriver().getAddressCode());
        assertEquals("京A12345", bean.getVehicle().getVehicleNo());

        // An unknown token: the server answers the 9020 envelope; getBean toasts its message,
        // routes to the register screen and hands the envelope on as it is.
        shadowOf(app).clearNextStartedActivities();
        // Only the manager is switched; the preferences still hold the valid token.
        RetrofitServiceManager.getInstance(app).refreshToken("unknown");
        r = query(app).get(0);
        // The error envelope comes through onNext, so the cast holds and the bean carries no user.
        assertEquals("9020", ((LoginBean) r).getCode());
        assertEquals(null, ((LoginBean) r).getUser());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.cyrorio.im.app.im.view.RegisterActivity", next.getComponent().getClassName());
    }
}
