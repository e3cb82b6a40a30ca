/*
 * Runs the city-bus screens under Robolectric against a stub HTTP server. Each test creates trips
 * through the server's admin endpoint, opens screens starting from the home tab, then clicks or
 * swipes and checks both the views and the trip and order state the server reports. The looper is
 * paused, so views change only when a helper idles the main looper; count, row and swipe do this,
 * so conditions passed to waitFor can see fresh layouts. Started activities are taken from the
 * shadow application's queue with next or waitForNext and then built with open, so each step
 * follows the intent the app actually fired.
 */
package com.example.city_bus;

import static com.cyrorio.im.app.im.StubServer.http;
import static com.cyrorio.im.app.im.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrorio.im.app.common.RetrofitServiceManager;
import com.cyrorio.im.app.im.StubServer;
import com.cyrorio.im.app.im.view.IndexActivity;
import com.cyrorio.im.app.im.view.RegisterActivity;
import com.cyrorio.im.app.im.view.TripActivity;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import utils.RxBus;

/** F1-F7 city-bus jobs against the stub server; trips and passengers come from its /admin/bus_trip. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CityBusJobsTest {
    /**
     * One booking for two people, sent as the passengers parameter of trip(); the book-screen test
     * expects it shown as a masked name with "·2人" and a masked mobile.
     */
    private static final String ONE = "[{\"contactName\":\"李女士\",\"contactMobile\":\"13900002222\",\"num\":2}]";
    private Application app;
    private String token;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Driver token used by every server call in these tests except trip(), which uses the
        // admin endpoint without one.
        token = StubServer.login();
    }

    /** ARouter is process-wide and keeps the first init's context; undo init so the next test's application sets it up again. */
    @After
    public void resetARouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        // Sticky events such as BUS_ORDER_LIST would otherwise still be there for the next test's
        // screens and for sticky().
        RxBus.getInstance().removeAllStickyEvents();
    }

    @Test
    public void todaysTripsOnHomeTabFour() throws Exception {
        String tripId = trip(today(), "r1", null).getString("tripId");
        RecyclerView list = homeTrips();
        View row = row(list, 0);
        assertEquals("北京-天津", text(row, R.id.bus_router_name));
        assertEquals("丰台区", text(row, R.id.bus_start));
        assertEquals("和平区", text(row, R.id.bus_end));
        // The passengers button should open the passengers screen and hand it the trip id as the
        // sticky BUS_ORDER_LIST event.
        row.findViewById(R.id.city_bus_btn_passengers).performClick();
        assertEquals(CityBusPassengersActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(tripId, sticky("BUS_ORDER_LIST"));
    }

    @Test
    public void preBookedPassengersOfTheRosterAndCall() throws Exception {
        trip(today(), "r7", null);
        // Today's trip on roster r7 has no booking; tomorrow's (today() + 86400, so 08:00 the next
        // day) carries ONE. The book screen is expected to list only that one booking.
        JSONObject tomorrow = trip(today() + 86400, "r7", ONE);
        Activity book = open(onHome(R.id.layout_book)).get();
        RecyclerView list = book.findViewById(R.id.city_bus_book_rcy);
        waitFor(() -> count(list) == 1);
        View row = row(list, 0);
        assertEquals("李*·2人", text(row, R.id.city_bus_book_passenger_name));
        assertEquals("139****2222", text(row, R.id.city_bus_book_mobile));
        row.findViewById(R.id.city_bus_book_call).performClick();
        Intent call = next();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13900002222", call.getDataString());
        // Dialling is local to the phone, so the booking's status on the server is still the value
        // checked here.
        assertEquals(2000, order(tomorrow.getString("tripId"), 0).getInt("status"));
    }

    @Test
    public void departureRefusedWhilePassengersWait() throws Exception {
        // With no passengers given, the test expects the screen to show two rows totalling three
        // people.
        String tripId = trip(today(), "r1", null).getString("tripId");
        Activity passengers = open(onHome(R.id.city_bus_btn_passengers)).get();
        RecyclerView list = passengers.findViewById(R.id.city_bus_passengers_rcy);
        waitFor(() -> count(list) == 2);
        assertEquals("共3人", text(passengers.getWindow().getDecorView(), R.id.trip_bus_num));
        swipe(passengers.findViewById(R.id.city_bus_slide));
        assertEquals("有未接乘客", ShadowToast.getTextOfLatestToast());
        // A refused departure starts no screen, and the trip on the server keeps the status
        // checked on the next line.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(1000, tripInfo(tripId).getInt("status"));
    }

    @Test
    public void checkInEachPassengerThenDepart() throws Exception {
        JSONObject t = trip(today(), "r1", ONE);
        String tripId = t.getString("tripId");
        ActivityController<? extends Activity> passengers = open(onHome(R.id.city_bus_btn_passengers));
        // A second trip on roster r2 is made after the screen is open; the list must still have
        // one row, so it shows only the opened trip's passenger.
        trip(today(), "r2", ONE);
        RecyclerView list = passengers.get().findViewById(R.id.city_bus_passengers_rcy);
        waitFor(() -> count(list) == 1);
        row(list, 0).findViewById(R.id.city_bus_btn_pick).performClick();
        ActivityController<? extends Activity> order = open(next());
        View slide = waitForView(order.get(), R.id.airport_pick_passenger_slide);
        swipe(slide);
        waitFor(order.get()::isFinishing);
        // closed as Android closes it, which clears the sticky events
        order.pause().stop().destroy();
        assertEquals(2030, order(tripId, 0).getInt("status"));

        // Pausing and resuming makes the screen reload, so the row's status picks up the pickup
        // done on the order screen.
        passengers.pause().resume();
        waitFor(() -> count(list) == 1 && "已接乘客".equals(
                text(row(list, 0), R.id.city_bus_book_status)));
        swipe(passengers.get().findViewById(R.id.city_bus_slide));
        Intent doing = waitForNext();
        assertEquals(CityBusDoingActivity.class.getName(), doing.getComponent().getClassName());
        // Departing replaces the passengers screen with the trip-in-progress screen, and the
        // server now has the trip started and the order moved on.
        assertTrue(passengers.get().isFinishing());
        assertEquals(2000, tripInfo(tripId).getInt("status"));
        assertEquals(2040, order(tripId, 0).getInt("status"));

        // the trip in progress lists this trip's passenger alone, and ends once they are dropped off
        ActivityController<? extends Activity> running = open(doing);
        RecyclerView rows = running.get().findViewById(R.id.city_bus_doing_rcy);
        waitFor(() -> count(rows) == 1);
        // released before the reload that follows a resume has answered: the passenger still rides
        running.pause().resume();
        // False keeps the looper still during the drag, so the reload started by resume is not
        // answered yet and the screen still counts the passenger as riding.
        swipe(running.get().findViewById(R.id.city_bus_slide), false);
        assertEquals("有未送达乘客", ShadowToast.getTextOfLatestToast());
        waitFor(() -> count(rows) == 1);
        // The drop-off is done straight on the server; the next resume must reload the list to
        // show it.
        http("/order/intercity/orderDone", "orderId=" + t.getJSONArray("orderIds").getString(0), token);
        running.pause().resume();
        waitFor(() -> count(rows) == 1 && "已送达".equals(text(row(rows, 0), R.id.city_bus_doing_status)));
        swipe(running.get().findViewById(R.id.city_bus_slide));
        assertEquals(CityBusDoneActivity.class.getName(), waitForNext().getComponent().getClassName());
    }

    @Test
    public void dropOffThenEndTheTrip() throws Exception {
        JSONObject t = trip(today(), "r1", ONE);
        String tripId = t.getString("tripId");
        // Pickup and tripStart through the server put the trip in progress before any screen
        // opens, so the home passengers button is expected to lead to CityBusDoingActivity
        // (checked below).
        http("/order/intercity/pickup", "orderId=" + t.getJSONArray("orderIds").getString(0) + "&lng=1&lat=1", token);
        http("/order/intercity/tripStart", "tripId=" + tripId + "&lng=1&lat=1", token);
        ActivityController<? extends Activity> doing = open(onHome(R.id.city_bus_btn_passengers));
        assertEquals(CityBusDoingActivity.class, doing.get().getClass());
        RecyclerView list = doing.get().findViewById(R.id.city_bus_doing_rcy);
        waitFor(() -> count(list) == 1);
        row(list, 0).findViewById(R.id.city_bus_doing_btn_pick).performClick();
        Activity order = open(next()).get();
        View slide = waitForView(order, R.id.airport_pick_passenger_slide);
        // The order screen opened from a riding passenger shows the drop-off title and the trip's
        // drop-off station.
        assertEquals("去送乘客", text(order.getWindow().getDecorView(), R.id.airport_order_title));
        assertEquals("天津站", text(order.getWindow().getDecorView(), R.id.order_start_tv));
        swipe(slide);
        waitFor(order::isFinishing);
        assertEquals(4000, order(tripId, 0).getInt("status"));

        doing.pause().resume();
        waitFor(() -> count(list) == 1 && "已送达".equals(
                text(row(list, 0), R.id.city_bus_doing_status)));
        swipe(doing.get().findViewById(R.id.city_bus_slide));
        Intent done = waitForNext();
        assertEquals(CityBusDoneActivity.class.getName(), done.getComponent().getClassName());
        // Ending the trip on the server is checked through tripInfo once the summary screen has
        // been started.
        assertEquals(3000, tripInfo(tripId).getInt("status"));
        Activity summary = open(done).get();
        waitFor(() -> "北京市•丰台区 — 天津市•和平区".equals(text(summary.getWindow().getDecorView(), R.id.bus_done_info)));
        assertEquals("张师傅", text(summary.getWindow().getDecorView(), R.id.bus_done_driver));
    }

    @Test
    public void tripQrCodeForTheMiniProgram() throws Exception {
        trip(today(), "r1", null);
        Activity scan = open(onHome(R.id.city_bus_btn_scan)).get();
        ImageView code = scan.findViewById(R.id.pay_img_code);
        // The code image is filled in after the server answers, so the test waits for any drawable
        // to be set.
        waitFor(() -> code.getDrawable() != null);
    }

    @Test
    public void cityBusTripHistoryOpensDetailsOrTheRunningTrip() throws Exception {
        // Three trips: one run to completion through the server, one started at 08:01 (today() +
        // 60), and one never started. The history tab is expected to list two, the finished and
        // the running one.
        JSONObject done = trip(today(), "r1", ONE);
        String doneId = done.getString("tripId");
        http("/order/intercity/pickup", "orderId=" + done.getJSONArray("orderIds").getString(0) + "&lng=1&lat=1", token);
        http("/order/intercity/tripStart", "tripId=" + doneId + "&lng=1&lat=1", token);
        http("/order/intercity/orderDone", "orderId=" + done.getJSONArray("orderIds").getString(0) + "&lng=1&lat=1", token);
        http("/order/intercity/tripDone", "tripId=" + doneId + "&lng=1&lat=1", token);
        String runningId = trip(today() + 60, "r1", null).getString("tripId");
        http("/order/intercity/tripStart", "tripId=" + runningId + "&lng=1&lat=1", token);
        trip(today(), "r1", null);

        Activity trips = Robolectric.buildActivity(TripActivity.class).setup().get();
        TabLayout tabs = trips.findViewById(com.cyrorio.im.app.im.R.id.trip_tabMode);
        assertEquals("城际", String.valueOf(tabs.getTabAt(3).getText()));
        tabs.getTabAt(3).select();
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = trips.findViewById(R.id.trip_bus_rcy)) != null && count(list[0]) == 2);
        View first = row(list[0], 0);
        assertEquals("已完成", text(first, R.id.bus_pay_status));
        // The finished trip's price shown on its row.
        assertEquals("￥60.0", text(first, R.id.bus_total_price));
        // pickTime is in seconds: shown as the trip's own day and time, not as a day in January 1970
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd")), text(first, R.id.bus_date));
        assertEquals("08:00", text(first, R.id.bus_time));
        first.performClick();
        Activity details = open(next()).get();
        assertEquals(CityBusDetailsActivity.class, details.getClass());
        RecyclerView orders = details.findViewById(R.id.city_bus_details_rcy);
        waitFor(() -> count(orders) == 1);
        assertEquals("已送达", text(row(orders, 0), R.id.city_bus_details_status));
        // The second row is the running trip, which opens the trip-in-progress screen with that
        // trip's id as the sticky event, not the details screen.
        row(list[0], 1).performClick();
        assertEquals(CityBusDoingActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(runningId, sticky("BUS_ORDER_LIST"));
    }

    @Test
    public void tokenErrorGoesBackToRegister() throws Exception {
        trip(today(), "r1", null);
        // Replaces the stored token with one the server does not accept, so the scan screen's
        // first request fails on the token.
        RetrofitServiceManager.getInstance(app).refreshToken("expired");
        // Posted sticky before the scan screen is built, so that screen can read it when it is
        // created.
        RxBus.getInstance().postSticky("BUS_CODE_SCAN", "any");
        Robolectric.buildActivity(CityBusScanOrderActivity.class).setup();
        Intent register = waitForNext();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- helpers

    private static long today() {
        // Epoch seconds of 08:00 local time today: start of the day plus 8 × 3600. The history
        // test expects 08:00 shown and today's MM-dd; +86400 gives tomorrow, +60 gives 08:01.
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + 8 * 3600;
    }

    private static JSONObject trip(long pickTime, String rosterId, String passengers) throws Exception {
        // The passengers JSON is URL-encoded because it holds quotes, brackets and non-ASCII text;
        // the data object returned holds the tripId and orderIds the tests read.
        return http("/admin/bus_trip", "mobile=" + StubServer.MOBILE + "&pickTime=" + pickTime + "&rosterId=" + rosterId
                + (passengers == null ? "" : "&passengers=" + java.net.URLEncoder.encode(passengers, "UTF-8")), null)
                .getJSONObject("data");
    }

    private JSONObject tripInfo(String tripId) throws Exception {
        return http("/order/intercity/tripInfo", "tripId=" + tripId, token).getJSONObject("data");
    }

    private JSONObject order(String tripId, int i) throws Exception {
        // First page, up to ten orders, filtered to one trip; i picks the entry, and getJSONObject
        // throws if the list is shorter.
        return http("/order/intercity/orderList", "page=1&pageSize=10&tripIdEq=" + tripId, token)
                .getJSONObject("data").getJSONArray("list").getJSONObject(i);
    }

    /** The home screen on its fourth tab, "城际出行", once today's trips are listed. */
    private RecyclerView homeTrips() throws Exception {
        // setup() runs the activity through create, start and resume, so its tabs exist before one
        // is selected.
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        TabLayout tabs = index.findViewById(com.cyrorio.im.app.im.R.id.tabMode);
        assertEquals("城际出行", String.valueOf(tabs.getTabAt(3).getText()));
        tabs.getTabAt(3).select();
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = index.findViewById(R.id.city_bus_rcy)) != null && count(list[0]) > 0);
        // Any screen the home screen started while loading is dropped, so next() afterwards sees
        // only what the test's own click started.
        shadowOf(app).clearNextStartedActivities();
        return list[0];
    }

    /** Clicks a button of the first trip on the home tab; the screen it starts. */
    private Intent onHome(int button) throws Exception {
        // Always acts on the row at position 0, the first trip listed.
        homeTrips().getLayoutManager().findViewByPosition(0).findViewById(button).performClick();
        return next();
    }

    private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(c, intent).setup();
    }

    private Intent next() {
        // Taking the intent removes it from the queue, so each started screen is seen once.
        Intent i = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", i);
        return i;
    }

    private Intent waitForNext() throws Exception {
        Intent[] i = new Intent[1];
        // i[0] keeps the intent once found, so later checks by waitFor do not take a second one
        // off the queue.
        waitFor(() -> i[0] != null || (i[0] = shadowOf(app).getNextStartedActivity()) != null);
        return i[0];
    }

    private static View waitForView(Activity a, int id) throws Exception {
        waitFor(() -> a.findViewById(id) != null);
        return a.findViewById(id);
    }

    private static Object sticky(String key) {
        Object[] v = new Object[1];
        // v[0] is set only if the value arrives during subscribe; the subscription is disposed
        // straight away, so this returns null when no sticky value is there.
        RxBus.getInstance().registertoObservableSticky(key, String.class).subscribe(s -> v[0] = s).dispose();
        return v[0];
    }

    private static int count(RecyclerView list) {
        // Runs pending adapter updates and layout first; until the first row is laid out this
        // returns 0, so waiting on a count also waits for layout.
        shadowOf(Looper.getMainLooper()).idle();
        if (list.getAdapter() == null || list.getLayoutManager().findViewByPosition(0) == null) {
            return 0;
        }
        // For a BaseQuickAdapter the data size is used, since getItemCount also counts a load-more
        // footer.
        return list.getAdapter() instanceof BaseQuickAdapter
                ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        // Null if the row is not laid out even after scrolling and idling.
        return list.getLayoutManager().findViewByPosition(i);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Drags across a slide-to-confirm bar as a finger would. */
    private static void swipe(View bar) {
        swipe(bar, true);
    }

    /** Without runLooper only the clock moves, so no reply is handled before the release. */
    private static void swipe(View bar, boolean runLooper) {
        if (runLooper) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // The drag runs along the vertical middle from 5 px inside the left edge to 2 px before
        // the right edge.
        float y = at[1] + bar.getHeight() / 2f, x0 = at[0] + 5, x1 = at[0] + bar.getWidth() - 2;
        View root = bar.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y, 0));
        // Ten moves one 16 ms frame apart, each covering a tenth of the way: x0 + (x1 - x0) × i /
        // 10.
        for (int i = 1; i <= 10; i++) {
            frame(runLooper);
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y, 0));
        // Robolectric draws no frames, so the settle animation is stepped as each frame's draw would.
        for (int i = 0; i < 60; i++) {
            frame(runLooper);
            bar.computeScroll();
        }
    }

    private static void frame(boolean runLooper) {
        if (runLooper) {
            // Advances the clock and runs everything due by then, including server replies queued
            // on the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        } else {
            // Moves only the clock; queued messages stay queued until the looper is next idled.
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        }
    }
}
