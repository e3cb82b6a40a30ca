/*
 * Robolectric tests for the vehicle change (submitted, rejected, approved) and the trip history,
 * reached from PersionalCenterActivity and run against StubServer. The driver's state is set up
 * with direct http calls and read back through driver(). Screens are chained the way the app
 * starts them: a click, then started() catches the next intent and builds the activity it names
 * with that same intent. Sticky RxBus events are cleared and the driver logged in before each
 * test, so a screen opened by one test does not see ids left by another.
 */
package com.cyrorio.im.app.im.view;

import static com.cyrorio.im.app.im.StubServer.MOBILE;
import static com.cyrorio.im.app.im.StubServer.clickText;
import static com.cyrorio.im.app.im.StubServer.http;
import static com.cyrorio.im.app.im.StubServer.login;
import static com.cyrorio.im.app.im.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.adapter.ImmediateAdapter;
import com.cyrorio.im.app.im.bean.OrderListBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import utils.RxBus;

/**
 * G5 vehicle change (submitted, rejected, approved) and G6 trip history realtime tab, from the personal center,
 * against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VehicleTripJobsTest {
    /**
     * Session token from login(), refreshed before every test and passed to the driver endpoints;
     * admin calls pass null.
     */
    private String token;

    @Before
    public void logIn() throws Exception {
        // Screens an earlier test left open would have dropped their sticky events in onDestroy.
        RxBus.getInstance().removeAllStickyEvents();
        token = login();
    }

    @Test
    public void vehicleChangeWithPhotosGoesToReview() throws Exception {
        // The controller is returned so the test can later pause and resume the screen, which
        // makes it reload the change status.
        ActivityController<RelationTheCarActivity> relation = relationTheCar();
        Activity car = relation.get();
        assertEquals("我的车辆 (京A12345)", ((TextView) car.findViewById(R.id.my_car_tv)).getText().toString());
        Activity band = next(car, car.findViewById(R.id.relation_the_car_btn));
        // Each licence side is uploaded separately; upload() returns only once that side's preview
        // is visible.
        upload(band, R.id.band_car_driving_license_front_up, R.id.band_car_driving_license_front_outer);
        upload(band, R.id.band_car_driving_license_back_up, R.id.band_car_driving_license_back_outer);
        type(band, R.id.vehicle_no_et, "京B67890");
        type(band, R.id.brand_et, "丰田");
        type(band, R.id.series_et, "卡罗拉");
        type(band, R.id.seats_et, "5");
        type(band, R.id.vehicle_color_et, "黑色");
        // The certification date field opens a date picker dialog; confirming it without turning
        // the picker accepts its initial date.
        band.findViewById(R.id.certify_data_et).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.cyrorio.im.app.common.R.id.date_picker_confirm).performClick();
        band.findViewById(R.id.fuel_type_et).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView fuels = ShadowDialog.getLatestDialog().findViewById(R.id.choose_drive_type_rcy);
        // The fuel item at position 2 fills the field with "纯电动", and the server later stores it
        // as fuelType "3".
        shadowOf(fuels).performItemClick(2);
        assertEquals("纯电动", ((EditText) band.findViewById(R.id.fuel_type_et)).getText().toString());
        band.findViewById(R.id.submit_info).performClick();
        // Submission is asynchronous, so the test waits for a dialog whose view tree contains
        // "提交成功"; its positive button then finishes the form.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && hasText(ShadowDialog.getLatestDialog(), "提交成功"));
        ShadowDialog.getLatestDialog().findViewById(com.cyrorio.im.app.common.R.id.common_dialog_positive).performClick();
        assertEquals(true, band.isFinishing());

        JSONObject change = driver().getJSONObject("change");
        assertEquals("京B67890", change.getString("vehicleNo"));
        assertEquals("3", change.getString("fuelType"));
        assertEquals(2000, change.getInt("verifyStatus"));
        // The stored key of the front licence photo is fetched from the local upload endpoint; a
        // 200 shows the file really reached the server.
        assertEquals("200", String.valueOf(((java.net.HttpURLConnection) new java.net.URL(
                "http://localhost:8090/qiniu/" + change.getString("driveLicenseFront")).openConnection()).getResponseCode()));

        // pause() then resume() reloads the car screen; during review the status reads "审核中" and
        // the change button is hidden.
        relation.pause().resume();
        TextView status = car.findViewById(R.id.relation_car_change_status);
        waitFor(() -> "审核中".contentEquals(status.getText()));
        assertEquals(View.GONE, car.findViewById(R.id.relation_the_car_btn).getVisibility());
        Activity verify = next(car, car.findViewById(R.id.verify_car_info));
        assertEquals("审核中", ((TextView) verify.findViewById(R.id.verify_car_status)).getText().toString());
        assertEquals("京B67890•丰田", ((TextView) verify.findViewById(R.id.verify_car_no)).getText().toString());
    }

    @Test
    public void rejectedChangeIsResubmittedAndApproved() throws Exception {
        // Submits a change directly through the driver API, so the test starts from a pending
        // change without going through the form.
        http("/user/driver/changeVehicle", "vehicleNo=京B67890&brand=丰田&series=卡罗拉&seats=5&fuelType=1"
                + "&vehicleColor=黑色&certifyDateA=2020-01-01&driveLicenseFront=a.jpg&driveLicenseBack=b.jpg", token);
        // The admin status=9000 call with a remark leads the car screen to show "审核失败" and offer
        // the re_commit button.
        http("/admin/vehicle", "mobile=" + MOBILE + "&status=9000&remark=照片不清晰", null);
        ActivityController<RelationTheCarActivity> relation = relationTheCar();
        Activity car = relation.get();
        TextView status = car.findViewById(R.id.relation_car_change_status);
        waitFor(() -> "审核失败".contentEquals(status.getText()));
        // The resubmit form opens prefilled from the rejected change, so submitting without
        // retyping sends the same vehicle again.
        Activity band = next(car, car.findViewById(R.id.re_commit));
        assertEquals("京B67890", ((EditText) band.findViewById(R.id.vehicle_no_et)).getText().toString());
        band.findViewById(R.id.submit_info).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && hasText(ShadowDialog.getLatestDialog(), "提交成功"));
        assertEquals(2000, driver().getJSONObject("change").getInt("verifyStatus"));

        // The admin status=8000 call, sent as a query string, makes the new vehicle the driver's
        // own, after which the change button reappears.
        http("/admin/vehicle?mobile=" + MOBILE + "&status=8000", null, null);
        relation.pause().resume();
        View button = car.findViewById(R.id.relation_the_car_btn);
        waitFor(() -> button.getVisibility() == View.VISIBLE);
        assertEquals("更换车辆", ((TextView) button).getText().toString());
        assertEquals("京B67890", driver().getJSONObject("vehicle").getString("vehicleNo"));
    }

    @Test
    public void tripHistoryOpensFinishedAndReservedOrders() throws Exception {
        // Runs one dispatched order through accept, waiting, received and done, and then pays it,
        // so that it reaches OrderFinishActivity.
        String paid = http("/admin/dispatch", "mobile=" + MOBILE, null).getJSONObject("data").getString("orderId");
        for (String step : new String[]{"/dispatch/order_accept", "/order/waitingForPassenger",
                "/order/received", "/order/done"}) {
            http(step, "orderId=" + paid + "&mobileFourLast=1234", token);
        }
        http("/admin/pay", "orderId=" + paid, null);
        // A second order offered and accepted with sub_order_accept stays reserved and opens
        // BookingOrderActivity.
        String reserved = http("/admin/offer", "mobile=" + MOBILE, null).getJSONObject("data").getString("orderId");
        http("/dispatch/sub_order_accept", "orderId=" + reserved, token);

        Activity trip = open("行程");
        RecyclerView list = trip.findViewById(R.id.trip_im_rcy);
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        List<OrderListBean.ListBean> orders = ((ImmediateAdapter) list.getAdapter()).getData();
        assertEquals(2, orders.size());
        // The list is measured and laid out at a fixed 1080x1920, so view holders exist for both
        // positions before they are clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < orders.size(); i++) {
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent[] next = new Intent[1];
            waitFor(() -> next[0] != null || (next[0] = shadowOf(trip).getNextStartedActivity()) != null);
            // Rows can come in either order, so each row's expected screen is chosen by matching
            // its id to the paid order.
            Class<?> expected = orders.get(i).getId().equals(paid) ? OrderFinishActivity.class : BookingOrderActivity.class;
            assertEquals(expected.getName(), next[0].getComponent().getClassName());
        }
        // the reserved order's dispatch message keeps its departure and destination roads apart
        MqttBaseMessage[] message = new MqttBaseMessage[1];
        // Reads the sticky "mqtt_message" event left after the row clicks; its content should
        // carry a different district for departure and destination.
        RxBus.getInstance().registertoObservableSticky("mqtt_message", MqttBaseMessage.class)
                .subscribe(m -> message[0] = m).dispose();
        assertEquals("东城区", message[0].getContent().getDepDistrictRoad());
        assertEquals("丰台区", message[0].getContent().getDesDistrictRoad());
    }

    private ActivityController<RelationTheCarActivity> relationTheCar() throws Exception {
        // Clicks the vehicle entry in the personal center and builds RelationTheCarActivity with
        // the very intent the center started.
        Activity center = center();
        center.findViewById(R.id.persional_center_band_vehicle).performClick();
        Intent intent = shadowOf(center).getNextStartedActivity();
        assertEquals(RelationTheCarActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RelationTheCarActivity.class, intent).setup();
    }

    private Activity center() throws Exception {
        Activity center = Robolectric.buildActivity(PersionalCenterActivity.class).setup().get();
        // The account field reads "账号" until the profile loads, so waiting for it to change
        // ensures the center has its data.
        waitFor(() -> !"账号".contentEquals(((TextView) center.findViewById(R.id.persional_center_account)).getText()));
        return center;
    }

    private Activity open(String item) throws Exception {
        Activity center = center();
        // The item is found by its visible text anywhere in the decor view, then the activity it
        // starts is built.
        clickText(center.getWindow().getDecorView(), item);
        return started(center);
    }

    /** Picks a photo from the gallery (the image-picker stand-in) and waits for its Qiniu upload. */
    private static void upload(Activity a, int up, int shown) throws Exception {
        // Opens the chooser dialog, picks the album entry, then answers the startActivityForResult
        // intent the screen sent with a small PNG file in the cache dir.
        a.findViewById(up).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File photo = new File(a.getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40x30 ARGB bitmap is written as PNG so the picked file holds decodable image data.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The shown view becomes visible only after the picked photo has been handled, which is
        // what this waits for.
        waitFor(() -> a.findViewById(shown).getVisibility() == View.VISIBLE);
    }

    private static Activity next(Activity from, View click) throws Exception {
        click.performClick();
        return started(from);
    }

    @SuppressWarnings("unchecked")
    private static Activity started(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // The target class is loaded by the name in the intent, and the intent is passed to
        // buildActivity so the new screen receives its extras.
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        return Robolectric.buildActivity(c, next[0]).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static boolean hasText(Dialog d, String text) {
        // A dialog that has no window yet cannot hold the text, so it counts as not found.
        return d.getWindow() != null && hasText(d.getWindow().getDecorView(), text);
    }

    private static boolean hasText(View v, String text) {
        // Searches depth first and matches only a TextView whose whole text equals the given
        // string.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JSONObject driver() throws Exception {
        // The driver's admin record; the tests here read its "change" and "vehicle" objects.
        return http("/admin/driver?mobile=" + MOBILE, null, null).getJSONObject("data");
    }
}
