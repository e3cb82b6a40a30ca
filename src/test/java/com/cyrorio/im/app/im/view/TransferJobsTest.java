/*
 * Robolectric tests that run the driver's airport and station transfer screens against StubServer.
 * Each test creates trips through the admin endpoint with trip(), builds the activities, and uses
 * waitFor to poll until asynchronous loads reach the views. It then checks rows, started intents
 * and the order state the server reports through order(). Screens hand trip and order ids to each
 * other as sticky RxBus events, so a test posts a sticky before building a screen and reads one
 * back with sticky() after a click. Because the main looper is paused, the helpers idle it
 * explicitly before they look at dialogs, rows or panels.
 */
package com.cyrorio.im.app.im.view;

import static com.cyrorio.im.app.im.StubServer.MOBILE;
import static com.cyrorio.im.app.im.StubServer.clickText;
import static com.cyrorio.im.app.im.StubServer.http;
import static com.cyrorio.im.app.im.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.StubServer;
import com.cyrorio.im.app.im.service.FlightPublishLocationService;
import com.cyrorio.im.app.im.view.fragment.AirportArrivedFragment;
import com.cyrorio.im.app.im.view.fragment.AirportPickFragment;
import com.cyrorio.im.app.im.view.fragment.AirportTakedFragment;
import com.google.android.material.tabs.TabLayout;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.Calendar;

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
import org.robolectric.shadows.ShadowDialog;

import utils.RxBus;

/** Airport / station transfers, against the stub server (trips made through /admin/flight_trip). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TransferJobsTest {
    /**
     * Session token for the authenticated endpoints, taken fresh before every test; the admin
     * calls made through trip() and "/admin/pay" pass null instead.
     */
    private String token;

    @Before
    public void logIn() throws Exception {
        // Logging in before each test means every test's screens and direct http calls act as the
        // same driver, whose number is MOBILE.
        token = StubServer.login();
    }

    @After
    public void resetARouter() {
        // ARouter's destroy only takes effect in debug mode, so debug is switched on first; after
        // teardown the next test starts with routing uninitialised.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** The home tab lists the driver's going pickup and drop-off trips; the items open the trip and call a passenger. */
    @Test
    public void goingTripsListOpensTripAndCallsPassenger() throws Exception {
        // Created first, the type=1000 trip is the one the assertions below expect in row 0 with
        // the pickup label, and the type=2000 trip in row 1.
        String pickup = trip("type=1000&classify=1000").getString("tripId");
        String dropOff = trip("type=2000&classify=1000").getString("tripId");
        // setup() drives the activity through create, start and resume, so the tab layout and its
        // fragments exist before a tab is selected.
        IndexActivity a = Robolectric.buildActivity(IndexActivity.class).setup().get();
        ((TabLayout) a.findViewById(R.id.tabMode)).getTabAt(1).select();
        // Tab 1 hosts the fragment tagged "f1"; page() waits until that fragment exists and has
        // inflated its view.
        View page = page(a, "f1");
        RecyclerView list = page.findViewById(R.id.list_airport_trip);
        // The trip list loads asynchronously and starts hidden, so both visibility and at least
        // two adapter items are awaited before any row is read.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() >= 2);
        assertEquals("接机", text(row(list, 0), R.id.airport_classfy));
        assertEquals("送机", text(row(list, 1), R.id.airport_classfy));

        // The two rows open different screens and post their trip id under different sticky keys:
        // the pickup row goes to AirportOrderActivity, the drop-off row to
        // AirportSendPassengersActivity.
        row(list, 0).findViewById(R.id.airport_action).performClick();
        assertStarted(a, AirportOrderActivity.class);
        assertEquals(pickup, sticky("AIRPORT_FLIGHT_TRIP_ID"));
        row(list, 1).findViewById(R.id.airport_action).performClick();
        assertStarted(a, AirportSendPassengersActivity.class);
        assertEquals(dropOff, sticky("AIRPORT_FLIGHT_DETAILS_TRIP_ID"));

        row(list, 0).findViewById(R.id.airport_relation).performClick();
        // The relation button shows a dialog of passengers to call; with the looper paused it only
        // appears after idle() runs the posted work.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView call = ShadowDialog.getLatestDialog().findViewById(R.id.airport_bottom_rcy_call);
        assertEquals("王*", text(call.getChildAt(0), R.id.order_contact_name));
        // Tapping a contact starts an ACTION_DIAL intent with a tel: URI, which opens the dialer
        // rather than placing the call.
        call.getChildAt(0).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900005678", dial.getDataString());

        // No station trips: the station tab shows its empty layout.
        ((TabLayout) a.findViewById(R.id.tabMode)).getTabAt(2).select();
        // Tab 2 is the station page, tagged "f2"; no station trips were created, so its empty
        // layout should show and its list should be GONE.
        View train = page(a, "f2");
        waitFor(() -> train.findViewById(R.id.constraintLayout_airport_no_order).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, train.findViewById(R.id.list_airport_trip).getVisibility());
    }

    /** A row bound again for another trip shows that trip's own action label and no leftover allowance. */
    @Test
    public void reboundRowShowsItsOwnTripsLabelAndAllowance() throws Exception {
        // Only this trip carries allowanceMoney, so only its row should show the allowance layout;
        // the second trip has none.
        String waiting = trip("type=1000&classify=1000&allowanceMoney=20").getString("tripId");
        trip("type=1000&classify=1000");
        // Moving the first trip through setOut and then waitingForPassenger gives its row the
        // "去送乘客" action, while the untouched second trip keeps "去接乘客".
        http("/order/flight/setOut", "tripId=" + waiting, token);
        http("/order/flight/waitingForPassenger", "tripId=" + waiting, token);
        IndexActivity a = Robolectric.buildActivity(IndexActivity.class).setup().get();
        ((TabLayout) a.findViewById(R.id.tabMode)).getTabAt(1).select();
        RecyclerView list = page(a, "f1").findViewById(R.id.list_airport_trip);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() >= 2);
        View first = row(list, 0);
        assertEquals("去送乘客", text(first, R.id.airport_action));
        assertEquals(View.VISIBLE, first.findViewById(R.id.allowance_layout).getVisibility());
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(list.getChildViewHolder(first), 1);
        // The view holder of row 0 was just rebound to position 1, so these checks prove the
        // adapter resets the label and hides the allowance layout instead of keeping row 0's
        // values.
        assertEquals("去接乘客", text(first, R.id.airport_action));
        assertEquals(View.GONE, first.findViewById(R.id.allowance_layout).getVisibility());
    }

    /** Paging: eleven going trips come as a page of ten, and scrolling to the end loads the eleventh. */
    @Test
    public void goingTripsListLoadsTheNextPage() throws Exception {
        // Eleven trips are one more than the page size of ten, so a second page request is needed
        // to show them all.
        for (int i = 0; i < 11; i++) {
            trip("type=1000&classify=1000");
        }
        IndexActivity a = Robolectric.buildActivity(IndexActivity.class).setup().get();
        ((TabLayout) a.findViewById(R.id.tabMode)).getTabAt(1).select();
        RecyclerView list = page(a, "f1").findViewById(R.id.list_airport_trip);
        // The adapter counts one item more than the trips shown, so a count of 11 means the first
        // ten trips and 12 means all eleven.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        // Scrolling to the last adapter position is what triggers the load of the next page.
        list.scrollToPosition(10);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    /** A pickup trip run through set out, arrived and done; the unpaid order then goes to the QR payment. */
    @Test
    public void pickupTripRunsThroughItsThreeSteps() throws Exception {
        // The passengers form value is URL-encoded JSON; this order's payStatus of 1000 is what
        // later sends the finished trip to ScanPayActivity.
        JSONObject t = trip("type=1000&classify=1000&passengers="
                + URLEncoder.encode("[{\"payStatus\":1000}]", "UTF-8"));
        String tripId = t.getString("tripId");
        String orderId = t.getJSONArray("orderIds").getString(0);

        // AirportOrderActivity is built without an intent extra; it reads the trip id from this
        // sticky event.
        RxBus.getInstance().postSticky("AIRPORT_FLIGHT_TRIP_ID", tripId);
        // The controller is kept so this screen can be destroyed later, only after the passenger
        // list has been built.
        ActivityController<AirportOrderActivity> first = Robolectric.buildActivity(AirportOrderActivity.class).setup();
        AppCompatActivity a = first.get();
        // Each step is a different fragment in the airport_container; the test waits for the
        // expected class before swiping its slide bar.
        waitFor(() -> panel(a) instanceof AirportPickFragment);
        swipe(a, R.id.airport_pick_passenger_slide);
        waitFor(() -> panel(a) instanceof AirportArrivedFragment);
        // After the first slide the server reports the order's status as 2020, and the screen has
        // started FlightPublishLocationService.
        assertEquals(2020, order(orderId).getInt("status"));
        assertEquals(FlightPublishLocationService.class.getName(),
                shadowOf(a).getNextStartedService().getComponent().getClassName());

        // The second slide finishes this activity, moves the order to status 2030 and starts
        // AirportSendPassengersActivity.
        swipe(a, R.id.airport_arrived_passenger_slide);
        waitFor(a::isFinishing);
        assertEquals(2030, order(orderId).getInt("status"));
        assertStarted(a, AirportSendPassengersActivity.class);
        // the passenger list comes up before the finished screen goes (and clears the bus)
        Activity passengers = Robolectric.buildActivity(AirportSendPassengersActivity.class).setup().get();
        first.pause().stop().destroy();
        RecyclerView rows = passengers.findViewById(R.id.airport_passengers_list);
        waitFor(() -> rows.getChildCount() == 1);
        // The row's "去送乘客" button starts a new AirportOrderActivity, built next with no intent; it
        // shows the AirportTakedFragment panel.
        clickText(rows, "去送乘客");
        assertStarted(passengers, AirportOrderActivity.class);
        AppCompatActivity b = Robolectric.buildActivity(AirportOrderActivity.class).setup().get();
        waitFor(() -> panel(b) instanceof AirportTakedFragment);
        // the slide is answered once the panel has loaded its order
        waitFor(() -> text(panel(b).getView(), R.id.order_price).endsWith("元）"));
        swipe(b, R.id.airport_take_passenger_slide);
        waitFor(b::isFinishing);
        // The last slide moves the order to status 3000; the unpaid order then opens
        // ScanPayActivity with its order id posted as a sticky event.
        assertEquals(3000, order(orderId).getInt("status"));
        assertStarted(b, ScanPayActivity.class);
        assertEquals(orderId, sticky("AIRPORT_FLIGHT_PAY_ORDER_ID"));
    }

    /** The drop-off passenger list calls a passenger, sets out to them and reports arriving, each time opening the order screen. */
    @Test
    public void passengerListPicksUpAndCalls() throws Exception {
        // A type=2000 trip is the kind that opens AirportSendPassengersActivity, which reads its
        // id from the sticky posted next.
        JSONObject t = trip("type=2000&classify=1000");
        String orderId = t.getJSONArray("orderIds").getString(0);
        RxBus.getInstance().postSticky("AIRPORT_FLIGHT_DETAILS_TRIP_ID", t.getString("tripId"));
        ActivityController<AirportSendPassengersActivity> c =
                Robolectric.buildActivity(AirportSendPassengersActivity.class).setup();
        Activity a = c.get();
        RecyclerView list = a.findViewById(R.id.airport_passengers_list);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("去接乘客", ((TextView) a.findViewById(R.id.flight_send_toolbar_title)).getText().toString());

        // Unlike the home list, the relation button here leads straight to the dial intent, with
        // no contact dialog in between.
        list.getChildAt(0).findViewById(R.id.airport_relation).performClick();
        assertEquals("tel:13900005678", shadowOf(a).getNextStartedActivity().getDataString());

        clickText(list, "去接乘客");
        // The one-element array lets the lambda keep a result. Once getNextStartedActivity returns
        // an intent it is consumed, so the non-null check keeps the first one found and a later
        // poll does not replace it with null.
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(AirportOrderActivity.class.getName(), next[0].getComponent().getClassName());
        // Setting out posts the order id under AIRPORT_FLIGHT_ORDER_ID for the order screen and
        // moves the order to status 2020.
        assertEquals(orderId, sticky("AIRPORT_FLIGHT_ORDER_ID"));
        assertEquals(2020, order(orderId).getInt("status"));
        assertEquals(FlightPublishLocationService.class.getName(),
                shadowOf(a).getNextStartedService().getComponent().getClassName());

        // Back on the list (reloaded on resume), the same button reports arriving at the passenger.
        c.pause().resume();
        // pause() then resume() makes the list reload; the row reads "进行中" once the reload shows
        // the order in progress.
        waitFor(() -> list.getChildCount() == 1 && "进行中".equals(text(list.getChildAt(0), R.id.airport_status)));
        clickText(list, "去接乘客");
        Intent[] again = new Intent[1];
        waitFor(() -> again[0] != null || (again[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(AirportOrderActivity.class.getName(), again[0].getComponent().getClassName());
        // The same button label now reports arrival, which moves the order on to status 2030.
        assertEquals(2030, order(orderId).getInt("status"));
    }

    /** A finished unpaid order's pay URL is shown as a QR code; once the back office marks it paid, the passenger list follows. */
    @Test
    public void qrPaymentShownThenCompleted() throws Exception {
        JSONObject t = trip("type=1000&classify=1000&passengers="
                + URLEncoder.encode("[{\"payStatus\":1000,\"price\":60}]", "UTF-8"));
        String orderId = t.getJSONArray("orderIds").getString(0);
        // Marking the order done while payStatus is 1000 leaves a finished, unpaid order for the
        // QR screen.
        http("/order/flight/done", "tripId=" + t.getString("tripId") + "&orderId=" + orderId, token);

        RxBus.getInstance().postSticky("AIRPORT_FLIGHT_PAY_ORDER_ID", orderId);
        Activity a = Robolectric.buildActivity(ScanPayActivity.class).setup().get();
        ImageView qr = a.findViewById(R.id.pay_img_code);
        // The QR bitmap is drawn only after the pay URL has loaded, so the test waits until the
        // ImageView holds a BitmapDrawable with a real width.
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertTrue(((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() > 0);

        // The admin pay call marks the order paid, with no token; ScanPayActivity only notices
        // when it next polls the status.
        http("/admin/pay?orderId=" + orderId, null, null);
        Intent[] next = new Intent[1];
        // Up to three rounds of waitFor, each of whose timeouts is swallowed, give a three-second
        // polling interval room to notice the payment before the intent is checked.
        for (int i = 0; i < 3 && next[0] == null; i++) {
            try {
                waitFor(() -> next[0] != null || (next[0] = shadowOf(a).getNextStartedActivity()) != null);
            } catch (AssertionError slowPoll) {
                // the status is polled every 3 s
            }
        }
        assertEquals(AirportSendPassengersActivity.class.getName(), next[0].getComponent().getClassName());
        // After the admin call the server reports payStatus 2000, and the screen hands the trip id
        // on to the passenger list.
        assertEquals(2000, order(orderId).getInt("payStatus"));
        assertEquals(t.getString("tripId"), sticky("AIRPORT_FLIGHT_DETAILS_TRIP_ID"));
    }

    /** The transfer history lists finished trips of the chosen month; a trip's details lead to the QR payment. */
    @Test
    public void historyFilteredByMonthOpensDetails() throws Exception {
        JSONObject t = trip("type=1000&classify=1000&passengers="
                + URLEncoder.encode("[{\"payStatus\":1000}]", "UTF-8"));
        String orderId = t.getJSONArray("orderIds").getString(0);
        // Only tripId is sent here, which finishes the trip so it appears in the history.
        http("/order/flight/done", "tripId=" + t.getString("tripId"), token);

        // In TripActivity, tab 1 is the transfer history page, tagged "f1" like the home tab.
        TripActivity a = Robolectric.buildActivity(TripActivity.class).setup().get();
        ((TabLayout) a.findViewById(R.id.trip_tabMode)).getTabAt(1).select();
        View page = page(a, "f1");
        RecyclerView list = page.findViewById(R.id.trip_airport_rcy);
        // A row counts as a trip only once it holds a flight_total_price view; this tells a loaded
        // trip row apart from any other first child.
        waitFor(() -> list.getChildCount() >= 1 && list.getChildAt(0).findViewById(R.id.flight_total_price) != null);

        // Calendar.add rolls the year back as needed, so in January this picks December of the
        // previous year.
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        pickMonth(page, last);
        // The trip was finished this month, so last month's list is left with at most one item and
        // no price view.
        waitFor(() -> list.getAdapter().getItemCount() <= 1 && list.findViewById(R.id.flight_total_price) == null);
        // Calendar.MONTH is zero-based, hence the +1, and %02d pads it: month index 2 is shown as
        // "03".
        assertEquals(String.format("%d年%02d月", last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1),
                ((TextView) page.findViewById(R.id.trip_date)).getText().toString());

        pickMonth(page, Calendar.getInstance());
        waitFor(() -> list.getChildCount() >= 1 && list.getChildAt(0).findViewById(R.id.flight_total_price) != null);
        // The details screen is then built without an intent, so it takes its trip from whatever
        // sticky the row click posted.
        list.getChildAt(0).performClick();
        assertStarted(a, AirportOrderDetailsActivity.class);

        Activity d = Robolectric.buildActivity(AirportOrderDetailsActivity.class).setup().get();
        RecyclerView orders = d.findViewById(R.id.airport_details_rcy);
        waitFor(() -> orders.getChildCount() == 1);
        assertEquals(orderId, text(orders.getChildAt(0), R.id.flight_details_id));
        // The price button of an unpaid order opens ScanPayActivity and posts the order id under
        // AIRPORT_FLIGHT_PAY_ORDER_ID.
        orders.getChildAt(0).findViewById(R.id.airport_price_take).performClick();
        assertStarted(d, ScanPayActivity.class);
        assertEquals(orderId, sticky("AIRPORT_FLIGHT_PAY_ORDER_ID"));
    }

    /**
     * Creates a trip for the driver MOBILE through the admin endpoint with no token; the returned
     * "data" holds tripId and orderIds, which the tests read.
     */
    private static JSONObject trip(String form) throws Exception {
        return http("/admin/flight_trip", "mobile=" + MOBILE + "&" + form, null).getJSONObject("data");
    }

    /**
     * Reads one order through the driver's authenticated getDetail call and returns data.order,
     * whose status and payStatus the tests assert.
     */
    private JSONObject order(String id) throws Exception {
        return http("/order/flight/getDetail", "id=" + id, token).getJSONObject("data").getJSONObject("order");
    }

    /**
     * The fragment is added after the tab change runs on the looper, so waitFor polls until the
     * tag resolves and the fragment has a view; the array carries the result out of the lambda.
     */
    private static View page(AppCompatActivity a, String tag) throws InterruptedException {
        Fragment[] f = new Fragment[1];
        waitFor(() -> (f[0] = a.getSupportFragmentManager().findFragmentByTag(tag)) != null && f[0].getView() != null);
        return f[0].getView();
    }

    /**
     * Returns the fragment currently in the airport_container, or null before the first one is
     * added; the callers poll it with instanceof.
     */
    private static Fragment panel(AppCompatActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.airport_container);
    }

    /**
     * findViewHolderForAdapterPosition finds only laid-out rows, so the list is scrolled to the
     * position and the paused looper idled for the layout to happen first.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Subscribes to the sticky event for the key, keeps whatever value is delivered before the
     * subscription is disposed, and returns it; this is null if nothing arrives by then.
     */
    private static Object sticky(String key) {
        Object[] got = new Object[1];
        RxBus.getInstance().registertoObservableSticky(key, Object.class).subscribe(v -> got[0] = v).dispose();
        return got[0];
    }

    private static void assertStarted(Activity from, Class<?> target) {
        // Each call consumes the next started intent from the shadow's queue, so the checks must
        // follow the order in which the screen started activities.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(target.getName(), next.getComponent().getClassName());
    }

    /** The month sheet: opened from the date filter, the picker turned to the month, then confirmed. */
    private static void pickMonth(View page, Calendar month) {
        // Idling after the click lets the bottom sheet show so that getLatestDialog returns it.
        page.findViewById(R.id.date_filter_linearlayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((DatePicker) sheet.findViewById(R.id.datePickerStart))
                .updateDate(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1);
        // The picker's day is fixed at 1; only year and month matter to the filter once the sheet
        // is confirmed.
        sheet.findViewById(R.id.choose_year_month_enter).performClick();
    }

    /** A finger dragged across the slide-to-confirm bar, from its left edge to its right edge. */
    private static void swipe(Activity a, int id) {
        // Idling first lets the bar be laid out, so its size and window position are real.
        shadowOf(Looper.getMainLooper()).idle();
        View bar = a.findViewById(id);
        int[] at = new int[2];
        // Window coordinates are used because the events are sent to the root view, which routes
        // them down by position.
        bar.getLocationInWindow(at);
        float y = at[1] + bar.getHeight() / 2f;
        // The drag starts 5 px inside the left edge and ends 2 px before the right. For a bar at
        // x=0 that is 1000 px wide, it runs from 5 to 998, and step i lands at 5 + 993*i/10, so
        // step 1 is at 104.3.
        float x0 = at[0] + 5;
        float x1 = at[0] + bar.getWidth() - 2;
        View root = bar.getRootView();
        // Every event in the gesture shares this down time, which marks them as one continuous
        // touch.
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y, 0));
        // Ten moves, each after a 16 ms frame of looper time, let the bar follow the finger step
        // by step instead of jumping.
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y, 0));
        // the thumb settles at the end over the next frames (drawn here), and then the bar reports the release
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Three rounds of 300 ms give 900 ms of looper time, with a draw after each round.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            root.draw(new Canvas(frame));
        }
    }
}
