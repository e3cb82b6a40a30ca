/*
 * Checks the floating views the two BaseActivity classes put in the window manager when the app
 * goes to the background, and the security-centre float that common.BaseActivity shows in the
 * foreground. Views are found by scanning everything Robolectric's ShadowWindowManagerImpl holds,
 * so a float counts only when it is attached and visible. The ball text follows the static flags
 * MyConst.isWorking and MyConst.IsRuning, and StubServer.setForeground is flipped before each
 * lifecycle step so the screens see the matching app state. Overlay permission and the FloatKey
 * preference are set before any screen is built.
 */
package com.cyrorio.im.app.im.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyrorio.im.app.common.MyConst;
import com.cyrorio.im.app.common.bean.BusOrderListBean;
import com.cyrorio.im.app.im.StubServer;
import com.example.city_bus.CityBusOrderDetailsActivity;
import com.example.security_center.AsecurityCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import utils.RxBus;

/**
 * I9 floating ball from both BaseActivity classes, and the security-center float of
 * common.BaseActivity that opens H4. Its own class: the float views are process-wide singletons.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FloatViewsJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void ballShownInBackgroundHiddenOnReturnAndSecurityFloatOpensCenter() {
        ShadowSettings.setCanDrawOverlays(true);
        // The same switch the settings screen stores, turned on so the ball is allowed to appear.
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean(MyConst.FloatKey, true).commit();

        // im.BaseActivity: listening for orders.
        MyConst.isWorking = true;
        // Working but no order taken, so the ball reads 听单中.
        MyConst.IsRuning = false;
        ActivityController<FaceGrantActivity> im = Robolectric.buildActivity(FaceGrantActivity.class).setup();
        // Marked as background before pause and stop, so the stop handler sees the app has left
        // the foreground.
        StubServer.setForeground(false);
        im.pause().stop();
        assertEquals("听单中", ballText());
        StubServer.setForeground(true);
        im.restart().resume();
        // null means no visible ball, so returning to the screen hid or removed it.
        assertNull(ballText());
        // Fully destroyed before the second screen is built, so only common.BaseActivity's floats
        // are checked next.
        im.pause().stop().destroy();

        // common.BaseActivity: order taken; on return the security float shows and opens the center.
        MyConst.IsRuning = true;
        // The order CityBusOrderDetailsActivity reads on create, posted sticky before the screen
        // is built.
        RxBus.getInstance().postSticky("BUS_ORDER_DETAILS", busOrder());
        ActivityController<CityBusOrderDetailsActivity> common =
                Robolectric.buildActivity(CityBusOrderDetailsActivity.class).setup();
        // In the foreground with an order taken, the security float is on screen.
        View security = securityFloat();
        assertNotNull(security);
        StubServer.setForeground(false);
        common.pause().stop();
        assertEquals("已接单", ballText());
        // In the background the ball reads 已接单 and the security float is gone.
        assertNull(securityFloat());
        StubServer.setForeground(true);
        common.restart().resume();
        assertNull(ballText());
        // After returning, the float is visible again and tapping it starts the security centre;
        // the intent is read from the application's queue.
        securityFloat().performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AsecurityCenterActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The text of the visible floating ball, or null when none is on screen. */
    private String ballText() {
        for (View v : windowViews()) {
            TextView message = v.findViewById(com.cyrorio.im.app.common.R.id.float_ball_message);
            // Only a visible view counts, so a ball still attached but hidden reads as null.
            if (message != null && v.getVisibility() == View.VISIBLE) {
                return message.getText().toString();
            }
        }
        return null;
    }

    private View securityFloat() {
        // The label comes from the common module's string resource and is matched against TextView
        // text, since the float is a bare TextView.
        String label = app.getString(com.cyrorio.im.app.common.R.string.view_float_security_center);
        for (View v : windowViews()) {
            if (v instanceof TextView && label.contentEquals(((TextView) v).getText()) && v.getVisibility() == View.VISIBLE) {
                return v;
            }
        }
        return null;
    }

    private java.util.List<View> windowViews() {
        // Shadow.extract gives the window manager's shadow, whose getViews lists every view added
        // to it.
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews();
    }

    private static BusOrderListBean.ListBean busOrder() {
        // ListBean is an inner class, so it needs an outer BusOrderListBean instance to be
        // created.
        BusOrderListBean.ListBean order = new BusOrderListBean().new ListBean();
        order.setOrderId("B1");
        order.setContactName("张三");
        order.setContactMobile("13800001234");
        order.setDepAddress("A");
        order.setDestAddress("B");
        order.setTotalPrice("12");
        return order;
    }
}
