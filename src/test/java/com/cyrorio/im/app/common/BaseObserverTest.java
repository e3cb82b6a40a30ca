/*
 * Checks under Robolectric how BaseObserver handles two Retrofit HttpExceptions sent to one
 * subscriber: a 500 and a 401, each with a JSON body shaped like the server's error envelope. The
 * subclass counts reLoad calls and records onNext values, so the assertions can tell which path
 * each error took.
 */
package com.cyrorio.im.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.cyrorio.im.app.im.view.RegisterActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    /**
     * Error replies reach BaseObserver as errors, never as onNext: a server failure offers a retry
     * that calls reLoad(), and a token-expired envelope routes to the register screen.
     */
    @Test
    public void errorRepliesTakeTheErrorPath() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Root> received = new ArrayList<>();
        // A one-element array, because the anonymous class can only capture an effectively final
        // variable.
        int[] reloads = {0};
        BaseObserver<Root> observer = new BaseObserver<Root>(activity) {
            @Override
            protected void reLoad() {
                reloads[0]++;
            }

            @Override
            public void onNext(Root root) {
                received.add(root);
            }
        };

        Observable.<Root>error(httpError(500, "{\"code\":\"5000\",\"ret\":500,\"message\":\"服务异常\"}"))
                .subscribe(observer);
        // The latest AlertDialog must be the retry prompt for the 500, and clicking its positive
        // button must lead to reLoad.
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's work is posted to the main looper, so it runs only once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, reloads[0]);

        Observable.<Root>error(httpError(401, "{\"code\":\"9021\",\"ret\":401,\"message\":\"登录已失效\"}"))
                .subscribe(observer);
        // The 401 must show the envelope's message as a toast and start RegisterActivity through
        // the application.
        assertEquals("登录已失效", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), started.getComponent().getClassName());
        // The count is still one, because the expired-token path offers no retry.
        assertEquals(1, reloads[0]);
        assertTrue(received.isEmpty());
    }

    /**
     * Wraps a Retrofit error Response with this status and JSON body, in the same form a failed
     * call reaches an Observer.
     */
    private static HttpException httpError(int status, String json) {
        return new HttpException(Response.error(status,
                ResponseBody.create(MediaType.get("application/json"), json)));
    }
}
