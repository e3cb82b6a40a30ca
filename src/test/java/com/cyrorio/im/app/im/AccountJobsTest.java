/*
 * Drives the start screen and the SMS login screens under Robolectric against a stub HTTP server,
 * which the tests reset and read through its admin paths. Each test builds the activities itself,
 * acts on their views, and checks which activity the app started, the toasts it showed and the
 * preferences it saved. The app's network calls finish off the main thread, so waitFor keeps
 * running the main looper until a result appears.
 */
package com.cyrorio.im.app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cyrorio.im.app.im.view.IndexActivity;
import com.cyrorio.im.app.im.view.RegisterActivity;
import com.cyrorio.im.app.im.view.VerifyActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Supplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Start routing and SMS-code login against the stub server (localhost:8090). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String SERVER = "http://localhost:8090";
    private static final String MOBILE = "13800000000";

    /**
     * Resetting before each test keeps server state left by one test out of the next.
     */
    @Before
    public void resetServer() throws Exception {
        get("/admin/reset");
    }

    /** With no token the splash ends on RegisterActivity. */
    @Test
    public void startWithoutTokenOpensRegister() {
        Activity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        // The splash's delayed work runs only when the main looper's clock moves; 2 s of looper
        // time must cover that delay for the assertions to pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // The splash must finish itself once it has routed.
        assertEquals(true, init.isFinishing());
    }

    /** Agree + phone → code sent → the 6-digit code logs the seeded driver in (loginFlag 0 → home). */
    @Test
    public void smsCodeLogsIn() throws Exception {
        Activity register = openRegister();
        // The agreement has to be ticked first, or the code button only shows a toast.
        register.findViewById(R.id.agree_checkbox).performClick();
        ((EditText) register.findViewById(R.id.mobile_register_edit)).setText(MOBILE);
        register.findViewById(R.id.verigy_code_btn).performClick();
        Intent verifyIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), verifyIntent.getComponent().getClassName());

        // Built from the started intent, so VerifyActivity gets whatever extras RegisterActivity
        // put in it.
        Activity verify = Robolectric.buildActivity(VerifyActivity.class, verifyIntent).setup().get();
        // Polls the stub for the code it recorded for this mobile. A missing data object, a
        // missing code or a failed request all give null and another round.
        String code = waitFor(() -> {
            try {
                JSONObject data = new JSONObject(get("/admin/sms?mobile=" + MOBILE)).optJSONObject("data");
                return data == null ? null : data.optString("code", null);
            } catch (Exception e) {
                return null;
            }
        });
        assertEquals(6, code.length());
        ((EditText) verify.findViewById(R.id.edit_verify)).setText(code);
        // Nothing is pressed: setting the six digits must be enough to start the login, and the
        // reply to that background call starts the next activity.
        Intent next = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
        // Checked by value: the extra named LOGIN must hold the same string.
        assertEquals("LOGIN", next.getStringExtra("LOGIN"));
        // The token from the login reply must be saved in the private preferences file named data.
        String token = verify.getSharedPreferences("data", Context.MODE_PRIVATE).getString("token", "");
        assertEquals(true, token.length() > 0);
    }

    /** Refusals: unticked agreement and a malformed phone number show their message. */
    @Test
    public void refusesWithoutAgreementOrValidPhone() {
        Activity register = openRegister();
        ((EditText) register.findViewById(R.id.mobile_register_edit)).setText(MOBILE);
        register.findViewById(R.id.verigy_code_btn).performClick();
        // Even a well-formed number is refused while the box is unticked.
        assertEquals("请同意《司机端用户协议》和《隐私协议》", ShadowToast.getTextOfLatestToast());

        register.findViewById(R.id.agree_checkbox).performClick();
        ((EditText) register.findViewById(R.id.mobile_register_edit)).setText("12345");
        register.findViewById(R.id.verigy_code_btn).performClick();
        // Now the box is ticked, but five digits fail the number check.
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // A stray space, which the 3-4-4 grouping doesn't hold, is dropped.
        ((EditText) register.findViewById(R.id.mobile_register_edit)).setText(" ");
        assertEquals("", ((EditText) register.findViewById(R.id.mobile_register_edit)).getText().toString());
        // Neither refused click may have started an activity.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private Activity openRegister() {
        // The map privacy dialog was already agreed to.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
                .edit().putBoolean("gaode", true).commit();
        return Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    /** Runs the main looper while the background HTTP call finishes, up to 5 s. */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // At most 100 rounds with 50 ms sleeps, about 5 s in all. Each round idles the main looper
        // first so that posted callbacks run.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) {
                return v;
            }
            Thread.sleep(50);
        }
        // One last look after the final sleep; a null here fails the test.
        T v = value.get();
        assertNotNull(v);
        return v;
    }

    /**
     * A plain GET to the stub. A status of 400 or more makes getInputStream throw, which fails the
     * caller.
     */
    private static String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }
}
