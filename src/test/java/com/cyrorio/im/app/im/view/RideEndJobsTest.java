/*
 * Covers the end of a ride against StubServer. This includes confirming extra fees on the bill,
 * finishing and going off work, and cancelling from the more-actions screen. It also covers server
 * pushes over MQTT that cancel, finish or block the driver mid-ride. Each test first moves a real
 * order into the needed server state with order(). It then hands the screen its data the way an
 * earlier screen would, by posting a sticky RxBus event before building the activity. Assertions
 * read both the app side (toasts, next started activity or stopped service, static MyConst flags)
 * and the server side through detail() and the admin driver record.
 */
package com.cyrorio.im.app.im.view;

import static com.cyrorio.im.app.im.StubServer.MOBILE;
import static com.cyrorio.im.app.im.StubServer.clickText;
import static com.cyrorio.im.app.im.StubServer.http;
import static com.cyrorio.im.app.im.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrorio.im.app.common.MyConst;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.StubServer;
import com.cyrorio.im.app.im.bean.PriceTransBean;
import com.cyrorio.im.app.im.model.CancelOrderInfo;
import com.cyrorio.im.app.im.model.OrderFinishInfo;
import com.cyrorio.im.app.im.service.MyMqttService;
import com.cyrorio.im.app.im.service.SendLocationSercive;

import java.time.Duration;
import java.util.Collections;

import org.eclipse.paho.android.service.MqttService;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import utils.RxBus;

/** Confirm the fee, finish the order, more actions / cancel, and a passenger's cancel over MQTT. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RideEndJobsTest {
    private Application app;
    private String token;
    private String driverId;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        token = StubServer.login();
        // The driver id is kept only in this field and is passed in the beans each test posts.
        driverId = http("/admin/driver?mobile=" + MOBILE, null, null).getJSONObject("data").getJSONObject("user").getString("id");
    }

    @After
    public void resetARouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** A fee over 199 is refused; the confirmed fees reach /order/confirmPrice and the finish screen follows. */
    @Test
    public void checkBillCapsFeesAndConfirmsPrice() throws Exception {
        // The order is moved through waiting, received and done, the state from which the bill is
        // reached.
        String oid = order("/order/waitingForPassenger", "/order/received", "/order/done");
        JSONObject o = detail(oid);
        // As SendPassengerFragment hands the arrived order on.
        PriceTransBean p = new PriceTransBean();
        p.setOrderId(oid);
        p.setDriverId(driverId);
        p.setDriverAcode(driverId);
        p.setCarType("1");
        p.setBusinessType(new int[] {1});
        p.setAllPrice(o.getDouble("totalMoney"));
        // Extra fees are passed as strings and start at zero, so any fee in the new total comes
        // from this test's entries.
        p.setParkingFeeAmout("0.0");
        p.setRoadBridgeAmout("0.0");
        p.setOtherAmout("0.0");
        p.setPassengerMobile(o.getString("passengerMobile"));
        RxBus.getInstance().postSticky("CHECK_ORDER", p);
        Activity a = Robolectric.buildActivity(CheckBillActivity.class).setup().get();
        TextView price = a.findViewById(R.id.price_tv);
        // String.valueOf prints the double as Java does, e.g. 23.5 as "23.5" and 30 as "30.0", so
        // the label must show the fee in exactly that form.
        waitFor(() -> String.valueOf(o.optDouble("tripFee")).contentEquals(price.getText()));

        clickText(a.getWindow().getDecorView(), "费用明细");
        assertEquals(TripFeeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The started intent is only checked; the fee screen is then built on its own to check its
        // total.
        Activity fee = Robolectric.buildActivity(TripFeeActivity.class).setup().get();
        TextView total = fee.findViewById(R.id.finish_price_tv);
        waitFor(() -> String.valueOf(o.optDouble("totalMoney")).contentEquals(total.getText()));

        ((EditText) a.findViewById(R.id.park_edittext)).setText("200");
        // A lone decimal point counts as no fee.
        ((EditText) a.findViewById(R.id.other_edittext)).setText(".");
        // With parking at 200, the slide must be refused with a toast, and the server's parking
        // fee must stay 0.
        swipe(a.findViewById(R.id.initiate_price_slide));
        assertEquals("停车费最高不能超过199元", ShadowToast.getTextOfLatestToast());
        assertEquals(0.0, detail(oid).getDouble("parkingFee"), 0);

        ((EditText) a.findViewById(R.id.park_edittext)).setText("199");
        ((EditText) a.findViewById(R.id.bride_edittext)).setText("5");
        // 199 is accepted as the highest allowed parking fee.
        swipe(a.findViewById(R.id.initiate_price_slide));
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(OrderFinishActivity.class.getName(), next[0].getComponent().getClassName());
        JSONObject after = detail(oid);
        assertEquals(199.0, after.getDouble("parkingFee"), 0);
        // The new total is the trip fee plus 199 parking and 5 bridge, with the "." counting as 0.
        // With a trip fee of 30, the server must report 234.
        assertEquals(o.getDouble("tripFee") + 204, after.getDouble("totalMoney"), 0.001);
    }

    /** Fee details, then finish and rest: /dispatch/order_finish takes the driver off work and the location service stops. */
    @Test
    public void finishAndRestStopsWorkAndLocationService() throws Exception {
        // Putting the driver to work first means the finish-and-rest step can be seen taking them
        // off.
        http("/dispatch/work_start", "isRealMode=true&isSubMode=true", token);
        String oid = order("/order/waitingForPassenger", "/order/received", "/order/done");
        // The price is confirmed on the server, putting the order in the state the finish screen
        // follows from.
        http("/order/confirmPrice", "orderId=" + oid, token);
        JSONObject o = detail(oid);
        // The location service runs while the driver works (the home screen starts it).
        app.startService(new Intent(app, SendLocationSercive.class));
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, SendLocationSercive.class);
        // The shadow returns this list from getRunningServices, so app code that looks for the
        // location service there finds it running.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
        // Set here so that resting can be seen clearing it.
        MyConst.isWorking = true;
        // As CheckBillModel hands the confirmed order on.
        OrderFinishInfo info = new OrderFinishInfo();
        info.setOrderId(oid);
        info.setDriverId(driverId);
        info.setDriverAcode(driverId);
        info.setBusinessType(new int[] {1});
        info.setCarType(1);
        info.setPassengerMobile(o.getString("passengerMobile"));
        RxBus.getInstance().postSticky("CHECK_ORDER", info);
        Activity a = Robolectric.buildActivity(OrderFinishActivity.class).setup().get();
        TextView price = a.findViewById(R.id.finish_price_tv);
        waitFor(() -> String.valueOf(o.optDouble("totalMoney")).contentEquals(price.getText()));

        clickText(a.getWindow().getDecorView(), "费用明细");
        assertEquals(ExpenseDetailActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Activity fee = Robolectric.buildActivity(ExpenseDetailActivity.class).setup().get();
        TextView total = fee.findViewById(R.id.finish_price_tv);
        waitFor(() -> String.valueOf(o.optDouble("totalMoney")).contentEquals(total.getText()));

        a.findViewById(R.id.finish_rest_btn).performClick();
        // Rest is answered asynchronously; once the server replies, the screen finishes and opens
        // home.
        waitFor(a::isFinishing);
        assertEquals(IndexActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(SendLocationSercive.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(MyConst.isWorking);
        JSONObject d = http("/admin/driver?mobile=" + MOBILE, null, null).getJSONObject("data");
        assertFalse(d.getBoolean("online"));
        // Once off work, the driver record is offline and has no current order.
        assertTrue(d.isNull("current"));
    }

    /** More actions before boarding offer customer service and cancel; the cancel reaches /order/cancel and goes home. */
    @Test
    public void moreActionsCancelOrderGoesHome() throws Exception {
        // No steps are given, so the order is only dispatched and accepted.
        String oid = order();
        // As the pickup sheet's "more" hands the order on.
        CancelOrderInfo info = new CancelOrderInfo();
        info.setOrderId(oid);
        info.setCancelReason("取消订单");
        info.setCancelRole(2000);
        info.setCancelType(1202);
        info.setDepArea("天安门");
        info.setDestArea("北京南站");
        info.setMobile("13900001234");
        RxBus.getInstance().postSticky("MORE_ACTION", info);
        // Marks a ride as running so the cancel can be seen clearing the flag.
        MyConst.IsRuning = true;
        Activity more = Robolectric.buildActivity(MoreActionActivity.class).setup().get();
        View cancel = more.findViewById(R.id.cancel_order_tv);
        // Waiting for the cancel entry to show gives the screen time to read the sticky order.
        waitFor(() -> cancel.getVisibility() == View.VISIBLE);
        RecyclerView grid = more.findViewById(R.id.more_recycler);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Idling lets the RecyclerView lay out its item views, so clickText can find the
        // customer-service text.
        shadowOf(Looper.getMainLooper()).idle();
        clickText(grid, "联系客服");
        Intent dial = shadowOf(more).getNextStartedActivity();
        // Customer service opens the dialer filled with MyConst.CUSTOMER_PHONE rather than placing
        // a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + MyConst.CUSTOMER_PHONE, dial.getDataString());

        cancel.performClick();
        assertEquals(CacelOrderActivity.class.getName(),
                shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        Activity c = Robolectric.buildActivity(CacelOrderActivity.class).setup().get();
        clickText(c.getWindow().getDecorView(), "确定取消");
        waitFor(c::isFinishing);
        assertEquals(IndexActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        // The cancel reaches the server, which must report status 9000.
        assertEquals(9000, detail(oid).getInt("status"));
        assertFalse(MyConst.IsRuning);
    }

    /**
     * Pushes arriving mid-ride. OrderCancel goes home; OrderFinish opens the finish screen that back
     * cannot leave; SetBlack logs the driver out to the register screen.
     */
    @Test
    public void mqttCancelFinishAndBlackMidRide() throws Exception {
        // This order is cancelled by a push below while it is waiting for the passenger.
        String oid = order("/order/waitingForPassenger");
        // Dispatched before the push service listens, so its DispatchOrder push doesn't reach the app.
        String done = order("/order/waitingForPassenger", "/order/received");
        MyConst.IsRuning = true;
        // The home screen starts the push service with the user id posted sticky.
        RxBus.getInstance().postSticky("orderid", driverId);
        MyMqttService.startService(app);
        // Robolectric only records the start request, so the service is then built by hand from
        // this intent.
        Intent started = shadowOf(app).getNextStartedService();
        MqttService paho = Robolectric.buildService(MqttService.class).create().get();
        // bindService for paho's MqttService now hands back the binder of a real service built
        // here, so the client can reach the broker.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MqttService.class), paho.onBind(new Intent()));
        // Runs onStartCommand with flags 0 and start id 1 on the service created from the recorded
        // intent.
        Robolectric.buildService(MyMqttService.class, started).create().startCommand(0, 1);
        // This log line shows the client has reached the point of subscribing its topic.
        waitFor(() -> ShadowLog.getLogsForTag("MyMqttService").stream().anyMatch(l -> l.msg.startsWith("subscribeTopic")));
        Thread.sleep(500); // lets the SUBSCRIBE sent from that callback reach the broker

        // The admin cancel answers with the type of push it sent.
        assertEquals("OrderCancel", http("/admin/cancel", "orderId=" + oid, null).getJSONObject("data").getString("messageType"));
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(IndexActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(MyConst.cancel);
        // The push handler must set the cancel flag and clear the running flag.
        assertFalse(MyConst.IsRuning);

        http("/admin/finish", "orderId=" + done, null);
        // Reset so the poll waits for the next started activity instead of returning the home
        // intent again.
        next[0] = null;
        waitFor(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(OrderFinishActivity.class.getName(), next[0].getComponent().getClassName());
        // Built with the pushed intent, so the finish screen gets the order the push carried.
        OrderFinishActivity f = Robolectric.buildActivity(OrderFinishActivity.class, next[0]).setup().get();
        // A true return means back was consumed and the screen stays open.
        assertTrue(f.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        http("/admin/black", "mobile=" + MOBILE, null);
        waitFor(() -> "司机已被风控，即将退出登录".equals(ShadowToast.getTextOfLatestToast()));
        // Logout follows the toast after a delay, so two seconds of main-looper time are run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RegisterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Logging out removes the stored token.
        assertNull(app.getSharedPreferences("data", Context.MODE_PRIVATE).getString("token", null));
    }

    /** Dispatches an order to the logged-in driver, accepts it and takes it through the given driver calls. */
    private String order(String... steps) throws Exception {
        String oid = http("/admin/dispatch", "mobile=" + MOBILE, null).getJSONObject("data").getString("orderId");
        http("/dispatch/order_accept", "orderId=" + oid, token);
        for (String step : steps) {
            // Every step gets the same mobileFourLast next to the order id. Any code other than
            // "0000" fails the test, with the step's path as the message.
            JSONObject r = http(step, "orderId=" + oid + "&mobileFourLast=1234", token);
            assertEquals(step, "0000", r.getString("code"));
        }
        return oid;
    }

    private JSONObject detail(String oid) throws Exception {
        // Returns the base order from getDetail, the record holding the status and fee fields the
        // tests check.
        return http("/order/getDetail", "orderId=" + oid, token).getJSONObject("data").getJSONObject("baseOrder");
    }

    /** Drags a slide-to-confirm control to its right end and lets it settle. */
    private static void swipe(View view) throws InterruptedException {
        // Idling first lets pending layout finish, so the position and size read next are current.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Touches run along the vertical middle, from 5 px inside the left edge to 2 px short of
        // the right. For example, at x 0 with width 500, they run from 5 to 498.
        float y = at[1] + view.getHeight() / 2f;
        float x0 = at[0] + 5;
        float x1 = at[0] + view.getWidth() - 2;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        // Every event reuses this down time, so together they form one gesture.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y, 0));
        // Ten moves, 16 ms of clock apart, each a tenth further along. With the example above, the
        // fifth lands at 5 + 493 × 5 / 10 = 251.5.
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y, 0));
        // The slide confirms when it is next drawn (computeScroll), so draw frames as a screen does.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Five rounds of drawing and idling let the settling scroll run to its end.
        for (int i = 0; i < 5; i++) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
