/*
 * Walks a driver through the login face check, the join status screen and both join forms, then
 * reads back what the stub server stored, and checks that the password-login screen opens. Fresh
 * drivers are made through the /admin endpoints and logged in by writing the token both to the
 * "data" preferences and to RetrofitServiceManager. The helpers repeat a user's steps: idle and
 * nextStarted wait for replies and started screens, pick chooses a row in a bottom-sheet list,
 * photo answers an album pick with a real JPEG. ARouter is torn down after every test so the next
 * one initialises it afresh.
 */
package com.cyrorio.im.app.im.view;

import static com.cyrorio.im.app.im.StubServer.clickText;
import static com.cyrorio.im.app.im.StubServer.http;
import static com.cyrorio.im.app.im.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrorio.im.app.common.RetrofitServiceManager;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.StubServer;
import com.cyrorio.im.app.im.bean.FaceBean;
import com.cyrorio.im.app.im.vm.RegisterModel;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import utils.RxBus;

/** Face check, join status, the two join forms and the password-login screen, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class DriverJoinJobsTest {
    /**
     * Every fresh driver uses this number; /admin/reset before each login lets it start again as a
     * driver who has submitted nothing.
     */
    private static final String NEW_MOBILE = "13900000001";
    private final Application app = RuntimeEnvironment.getApplication();

    // The storage and camera permissions the screens ask for were granted.
    @Before
    public void grantPermissions() {
        // Granted before any screen is built, so checks run on create already find these
        // permissions granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void resetARouter() {
        // ARouter's destroy acts only in debug mode, so debug is switched on first.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** A login face check (type 1) uploads the frame, passes /user/face/checkFace, saves the token and opens home. */
    @Test
    public void faceCheckPassesAndLogsIn() throws Exception {
        String token = StubServer.login();
        // The token is removed after logging in, so the final assert proves the face check itself
        // stored it again.
        prefs().edit().remove("token").commit();
        Activity detect = openFaceDetect(token);
        Intent next = nextStarted();
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(token, prefs().getString("token", null));
    }

    /** A rejected frame opens FaceFailedActivity; the failure that reaches failNums locks the check (9600) and sends a login check back to Register. */
    @Test
    public void faceCheckFailsThenLocks() throws Exception {
        String token = StubServer.login();
        // From here the stub rejects every face frame.
        http("/admin/face_reject?on=1", null, null);
        Activity detect = openFaceDetect(token);
        // The first rejected frame from the screen lands on FaceFailedActivity.
        assertEquals(FaceFailedActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Three direct rejected checks with the same token add to the screen's one, bringing the
        // failure count to the point where the stub locks the check.
        for (int i = 0; i < 3; i++) {
            http("/user/face/checkFace?image=x&imageType=URL&type=1&imageSrc=x", "", token);
        }
        // The locked check now sends a login (type 1) check back to Register with the lock toast.
        detect = openFaceDetect(token);
        Intent register = nextStarted();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("人脸识别次数过多，请10分钟后再试", ShadowToast.getTextOfLatestToast());

        // Register starts the waitMin countdown and refuses a new code meanwhile.
        prefs().edit().putBoolean("gaode", true).commit();
        // Built from the intent the face screen started, so any extras it carried reach Register.
        Activity a = Robolectric.buildActivity(RegisterActivity.class, register).setup().get();
        // Polls until waitMin exceeds nine minutes (9 × 60 × 1000 = 540000 ms), showing the
        // ten-minute lock was taken up while allowing for time already passed.
        waitFor(() -> RegisterModel.Companion.getWaitMin() > 9 * 60 * 1000L);
        // Agreement ticked and mobile typed first, so the code button's refusal must come from the
        // lock, as the toast then shows.
        a.findViewById(R.id.agree_checkbox).performClick();
        type(a, R.id.mobile_register_edit, StubServer.MOBILE);
        a.findViewById(R.id.verigy_code_btn).performClick();
        assertEquals("人脸识别时间限制，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    /** The join screen shows unsubmitted, under review or rejected (with remark) from verifyStatus; its buttons open the two forms. */
    @Test
    public void joinStatusFollowsVerifyStatus() throws Exception {
        loginNewDriver();
        // The controller is kept so returnTo can send this same instance through leaving and
        // returning.
        ActivityController<DriverJoinActivity> screen = Robolectric.buildActivity(DriverJoinActivity.class).setup();
        idle();
        Activity join = screen.get();
        // A fresh driver starts on the unsubmitted panel.
        assertEquals(View.VISIBLE, join.findViewById(R.id.status_un_submit_layout).getVisibility());
        join.findViewById(R.id.un_submit_with_car_join_btn).performClick();
        // nextStarted consumes each intent, so the second click's assert sees only its own start.
        assertEquals(SubmitDriverInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        join.findViewById(R.id.un_submit_no_car_join_btn).performClick();
        assertEquals(WithoutCarSubmitDriverInfoActivity.class.getName(), nextStarted().getComponent().getClassName());

        // back on the same screen after a submission, then after the rejection: one panel at a time
        http("/admin/verify?mobile=" + NEW_MOBILE + "&status=2000", null, null);
        // Leaving and coming back makes the same screen ask for the status again; the asserts
        // below show the new panel replaced the old one.
        returnTo(screen);
        assertEquals(View.VISIBLE, join.findViewById(R.id.status_auditting_layout).getVisibility());
        assertEquals(View.GONE, join.findViewById(R.id.status_un_submit_layout).getVisibility());

        // The remark is URL-encoded because it is non-ASCII text inside a query string.
        http("/admin/verify?mobile=" + NEW_MOBILE + "&status=9000&remark=" + Uri.encode("照片不清晰"), null, null);
        returnTo(screen);
        assertEquals(View.VISIBLE, join.findViewById(R.id.status_shut_down_layout).getVisibility());
        assertEquals(View.GONE, join.findViewById(R.id.status_auditting_layout).getVisibility());
        assertEquals(View.GONE, join.findViewById(R.id.status_un_submit_layout).getVisibility());
        // The rejection remark is shown exactly as the server stored it.
        assertEquals("照片不清晰", ((TextView) join.findViewById(R.id.verify_remark)).getText().toString());
    }

    /** The with-car form, filled through its pickers and photo slots, reaches the server, which puts the driver under review. */
    @Test
    public void withCarFormSubmitsForReview() throws Exception {
        loginNewDriver();
        Activity join = openJoin();
        join.findViewById(R.id.un_submit_with_car_join_btn).performClick();
        // Built from the intent the join button started, as a real launch would be.
        Activity form = Robolectric.buildActivity(SubmitDriverInfoActivity.class, nextStarted()).setup().get();
        // Idled before typing, so the pickers' lists have loaded when they are opened.
        idle();
        type(form, R.id.family_name_et, "李");
        type(form, R.id.given_name_et, "四");
        type(form, R.id.id_no_et, "110101199202021234");
        form.findViewById(R.id.gender_et).performClick();
        // 男 is stored as gender 1, as the assert further down checks.
        pick("男");
        form.findViewById(R.id.driver_type_et).performClick();
        // 小型汽车 is stored as driverType C1 on the server.
        pick("小型汽车");
        // Each photo call waits for its upload, so all three are on the server before submitting.
        photo(form, R.id.identity_up);
        photo(form, R.id.drive_car_up);
        photo(form, R.id.driving_license_front_up);
        type(form, R.id.vehicle_no_et, "京B54321");
        form.findViewById(R.id.submit_info).performClick();
        // The form finishes only after a successful submission, so this wait also covers the
        // server's reply.
        waitFor(form::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        // The stub's stored record for the driver, split into user, driver and vehicle objects.
        JSONObject d = http("/admin/driver?mobile=" + NEW_MOBILE, null, null).getJSONObject("data");
        assertEquals(2000, d.getJSONObject("user").getInt("verifyStatus"));
        // Family name 李 plus given name 四 are joined with no separator into userName 李四.
        assertEquals("李四", d.getJSONObject("user").getString("userName"));
        assertEquals(1, d.getJSONObject("user").getInt("gender"));
        assertEquals("C1", d.getJSONObject("driver").getString("driverType"));
        assertEquals("京B54321", d.getJSONObject("vehicle").getString("vehicleNo"));
        // The stored ID photo path points at the uploaded copy (/qiniu/IMG_), not the local picked
        // file.
        assertTrue(d.getJSONObject("user").getString("idFront").contains("/qiniu/IMG_"));
    }

    /** A form sent with a required field empty is refused with the server's message and stays open. */
    @Test
    public void submitWithMissingFieldIsRefused() throws Exception {
        loginNewDriver();
        Activity join = openJoin();
        join.findViewById(R.id.un_submit_with_car_join_btn).performClick();
        Activity form = Robolectric.buildActivity(SubmitDriverInfoActivity.class, nextStarted()).setup().get();
        idle();
        type(form, R.id.family_name_et, "李");
        // Only the family name is filled, so the given name is the first required field left
        // empty.
        form.findViewById(R.id.submit_info).performClick();
        // String.valueOf keeps the poll from failing while no toast has been shown yet and the
        // text is still null.
        waitFor(() -> "请填写名".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(false, form.isFinishing());
        // verifyStatus stays at 1000, the value this fresh driver had, so the refused submission
        // changed nothing on the server.
        assertEquals(1000, http("/admin/driver?mobile=" + NEW_MOBILE, null, null)
                .getJSONObject("data").getJSONObject("user").getInt("verifyStatus"));
    }

    /** The without-car form sends identity and licence only (operationModel 3) and closes. */
    @Test
    public void withoutCarFormSubmitsForReview() throws Exception {
        loginNewDriver();
        Activity join = openJoin();
        join.findViewById(R.id.un_submit_no_car_join_btn).performClick();
        Activity form = Robolectric.buildActivity(WithoutCarSubmitDriverInfoActivity.class, nextStarted()).setup().get();
        idle();
        type(form, R.id.without_car_family_name_et, "王");
        type(form, R.id.without_car_given_name_et, "五");
        type(form, R.id.without_car_id_no_et, "110101199303031234");
        form.findViewById(R.id.without_car_genger_et).performClick();
        // 女 is stored as gender 2, as checked below.
        pick("女");
        form.findViewById(R.id.without_car_driver_type_et).performClick();
        pick("小型汽车");
        photo(form, R.id.without_car_identity_up);
        photo(form, R.id.without_car_drive_car_up);
        // The submit button of this form is found by its text.
        clickText(form.getWindow().getDecorView(), "提交审核");
        waitFor(form::isFinishing);

        JSONObject d = http("/admin/driver?mobile=" + NEW_MOBILE, null, null).getJSONObject("data");
        assertEquals(2000, d.getJSONObject("user").getInt("verifyStatus"));
        assertEquals(3, d.getJSONObject("driver").getInt("operationModel"));
        assertEquals(2, d.getJSONObject("user").getInt("gender"));
        // This form creates no vehicle record, so vehicle is JSON null, not an empty object.
        assertEquals(JSONObject.NULL, d.get("vehicle"));
    }

    /** LoginActivity, started by intent, opens with its layout. */
    @Test
    public void loginActivityOpens() {
        Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        // isShown is true only if the button and all its ancestors are visible and attached.
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }

    // Logs a driver that has never submitted anything in, as VerifyModel does for a verifyStatus other than 8000.
    private void loginNewDriver() throws Exception {
        // Clears the stub's state, so NEW_MOBILE logs in as a brand-new driver.
        http("/admin/reset", null, null);
        http("/msg/sms/sendcode", "mobile=" + NEW_MOBILE, null);
        // The code sent by SMS is read back through the admin endpoint instead of a phone.
        String code = http("/admin/sms?mobile=" + NEW_MOBILE, null, null).getJSONObject("data").getString("code");
        String token = http("/user/driver/login", "mobile=" + NEW_MOBILE + "&code=" + code, null)
                .getJSONObject("data").getJSONObject("user").getString("token");
        // The token goes both into the preferences and into the shared RetrofitServiceManager, so
        // screens' requests carry this token rather than one set up earlier in the process.
        prefs().edit().putString("token", token).commit();
        RetrofitServiceManager.getInstance(app).refreshToken(token);
    }

    private static void returnTo(ActivityController<?> screen) throws Exception {
        // pause, stop, restart, resume is the lifecycle of leaving a screen and coming back to it;
        // idle then lets its fresh requests answer.
        screen.pause().stop().restart().resume();
        idle();
    }

    private Activity openJoin() throws Exception {
        Activity join = Robolectric.buildActivity(DriverJoinActivity.class).setup().get();
        idle();
        return join;
    }

    // As VerifyModel (face_type) and VerifyFaceModel (face_type_sub) hand the check on: tick the grant box, start, let the stand-in detect.
    private Activity openFaceDetect(String token) throws Exception {
        // Type 1 is the login check the face screens hand on.
        FaceBean bean = new FaceBean();
        bean.setType(1);
        bean.setToken(token);
        // Posted sticky and before VerifyFaceActivity is built, so the screen gets the bean when
        // it subscribes on create.
        RxBus.getInstance().postSticky("face_type", bean);
        Activity verify = Robolectric.buildActivity(VerifyFaceActivity.class).setup().get();
        idle();
        // The grant box is ticked before start, as a user would.
        verify.findViewById(R.id.face_checkbox).performClick();
        clickText(verify.getWindow().getDecorView(), "开始识别");
        Activity detect = Robolectric.buildActivity(FaceDetectExpActivity.class, nextStarted()).setup().get();
        TextView user = detect.findViewById(R.id.tv_user);
        // tv_user filled means the detect screen has finished its setup.
        waitFor(() -> user.getText().length() > 0);
        idle();
        // Moves the paused looper's clock three seconds on, so work posted with a delay in that
        // window runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return detect;
    }

    private Intent nextStarted() throws Exception {
        Intent[] next = new Intent[1];
        // Polls the application's queue of started activities; the array keeps the first intent
        // found, because each read removes it from the queue.
        waitFor(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    // Lets the screen's first requests (user info, options, Qiniu token) answer.
    private static void idle() throws InterruptedException {
        // Ten rounds of 50 ms of real time (about 500 ms), idling the main looper each round, so
        // replies handed over from background threads get run.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    // Picks the row showing label in the bottom-sheet list just opened.
    private static void pick(String label) {
        // The bottom sheet is posted to the main looper, so it exists only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.choose_drive_type_rcy);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are built with getView instead of read from the screen, so a row not yet laid
            // out can still be matched.
            View row = list.getAdapter().getView(i, null, list);
            if (label.contentEquals(((TextView) row.findViewById(R.id.item_title)).getText())) {
                // Fires the list's item click listener with position i and id i, as a tap on that
                // row would.
                list.performItemClick(row, i, i);
                return;
            }
        }
        // Fails loudly when no row shows the label, instead of letting the form submit with the
        // field unset.
        throw new AssertionError("no option " + label);
    }

    // Taps a photo slot, chooses the album and returns a picture, which is uploaded to the stub Qiniu.
    private void photo(Activity form, int slot) throws Exception {
        form.findViewById(slot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The album option starts a pick for result, which is answered below.
        sheet.findViewById(R.id.photo_album_tv).performClick();
        Intent pickIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        // Named per slot id, so pictures for different slots never overwrite one another.
        File picture = new File(app.getCacheDir(), "picked_" + slot + ".jpg");
        // A 64 × 48 bitmap compressed as JPEG at quality 90 gives a real file the form can read
        // and upload.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The pick is answered with RESULT_OK and the picture's file Uri as data.
        shadowOf(form).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // An uploaded slot hides its upload tile.
        waitFor(() -> form.findViewById(slot).getVisibility() == View.GONE);
    }

    private SharedPreferences prefs() {
        // The same "data" preferences file the app keeps its token in.
        return app.getSharedPreferences("data", Context.MODE_PRIVATE);
    }
}
