/*
 * Opens screens of the app and of its security-centre and city-bus modules directly, and checks
 * what each shows or starts: the agreement's web page, the message lists, the security centre's
 * states and dial sheets, screens built by intent alone, and the APK download. The main looper is
 * paused, so dialogs are found only after idling it. Texts are found by findText, a recursive
 * search over the view tree.
 */
package com.cyrorio.im.app.im.view;

import static com.cyrorio.im.app.im.StubServer.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrorio.im.app.common.MyConst;
import com.cyrorio.im.app.common.bean.BusOrderListBean;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.downloader.DownLoaderManager;
import com.cyrorio.im.app.im.downloader.DownLoaderUtil;
import com.cyrorio.im.app.im.model.ActionItemInfo;
import com.cyrorio.im.app.im.view.webview.ByWebViewActivity;
import com.example.city_bus.CityBusOrderDetailsActivity;
import com.example.security_center.AsecurityCenterActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import utils.RxBus;

/** H3 messages, H4 security center, H5 screens nothing starts, web pages, I8 download. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MiscJobsTest {

    @Test
    public void agreementOpensWebPageWithUrlAndTitle() {
        Activity a = Robolectric.buildActivity(AgreemnetActivity.class).setup().get();
        clickText(a.getWindow().getDecorView(), "隐私协议");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ByWebViewActivity.class.getName(), next.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(ByWebViewActivity.class, next).setup().get();
        assertEquals("隐私协议", ((TextView) web.findViewById(R.id.web_title_tv)).getText().toString());
        // getLastLoadedUrl is the full URL handed to the WebView, ending in /render/privacy.
        assertEquals("http://h5-test.example/render/privacy",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void messagesListAndSystemMessageOpensDetails() throws Exception {
        Activity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // The messages list starts with no items.
        assertEquals(0, ((RecyclerView) messages.findViewById(R.id.message_rcy)).getAdapter().getItemCount());

        Activity a = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        RecyclerView rcy = a.findViewById(R.id.system_message_rcy);
        // The code fills no messages; one is put in the list the model shares with its adapter.
        Field f = rcy.getAdapter().getClass().getDeclaredField("mFruitList");
        f.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<ActionItemInfo> list = (List<ActionItemInfo>) f.get(rcy.getAdapter());
        list.add(new ActionItemInfo("系统通知", 0));
        rcy.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // A RecyclerView makes no child rows until it is measured and laid out; an exact 480 × 800
        // size makes sure row 0 exists.
        rcy.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rcy.layout(0, 0, 480, 800);
        ViewGroup row = (ViewGroup) rcy.getChildAt(0);
        assertEquals("系统通知", ((TextView) row.findViewById(R.id.system_item_type)).getText().toString());
        // The click goes to the row's first child, the view that opens the details.
        row.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(MessageDetailsActivity.class, next).setup().get();
        assertTrue(findText(details.getWindow().getDecorView(), "消息详情"));
    }

    @Test
    public void securityCenterShowsStatesAndDials() {
        Application app = RuntimeEnvironment.getApplication();
        // Audio granted and both location providers off, so location shows 未开启 and recording shows
        // its before-order text.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Activity a = Robolectric.buildActivity(AsecurityCenterActivity.class).setup().get();
        assertEquals("订单开始后生效", ((TextView) a.findViewById(com.example.security_center_.R.id.tv_record)).getText().toString());
        assertEquals("未开启", ((TextView) a.findViewById(com.example.security_center_.R.id.tv_location)).getText().toString());

        // Each pair is a button label and the number it must dial; the service line uses
        // MyConst.CUSTOMER_PHONE.
        String[][] calls = {{"报警", "110"}, {"急救", "120"}, {"保险", "122"}, {"客服", MyConst.CUSTOMER_PHONE}};
        for (String[] call : calls) {
            clickText(a.getWindow().getDecorView(), call[0]);
            // The confirm sheet is posted, so idling makes it the latest dialog.
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(com.example.security_center_.R.id.bottom_action).performClick();
            Intent dial = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // For 报警 this must read "tel:110".
            assertEquals("tel:" + call[1], dial.getDataString());
            // Dismissed so the next round starts with no sheet left open.
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void unstartedScreensOpenByIntent() {
        // Each row is a screen class and a text its layout must show.
        Object[][] screens = {
                {AsecurityAudioActivity.class, "行程录音"},
                {RecordProtectActivity.class, "录音保护"},
                {FaceGrantActivity.class, "人脸识别授权"},
                {CancelSuccessActivity.class, "订单已取消"},
                {TripOrderDetailsActivity.class, "行程详情"},
                {CityBusOrderDetailsActivity.class, "订单详情"},
        };
        // The order the city bus details screen reads, posted as its (absent) caller would.
        BusOrderListBean.ListBean order = new BusOrderListBean().new ListBean();
        order.setOrderId("B1");
        order.setContactName("张三");
        order.setContactMobile("13800001234");
        order.setDepAddress("A");
        order.setDestAddress("B");
        order.setTotalPrice("12");
        // Posted sticky once before the loop, so CityBusOrderDetailsActivity, built later, still
        // receives it.
        RxBus.getInstance().postSticky("BUS_ORDER_DETAILS", order);
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) s[0]).setup().get();
            assertTrue(s[0] + " shows its layout", findText(a.getWindow().getDecorView(), (String) s[1]));
        }
        Activity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // PermissionActivity does not finish itself on create.
        assertFalse(permission.isFinishing());
    }

    @Test
    public void downloadApkEnqueuesAndInstallsThroughFileProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity a = Robolectric.buildActivity(RecordProtectActivity.class).setup().get();
        String url = "http://localhost:8090/app/driver.apk";
        new DownLoaderUtil(a).downloadApk("司机端", url, true);
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // With no file yet, the first call enqueues exactly one download request.
        assertEquals(1, shadowOf(dm).getRequestCount());
        // The download list links the request to its manager id.
        long id = DownLoaderManager.Companion.getDownloadList().get(0).getDownloadId();
        DownloadManager.Request request = shadowOf(dm).getRequest(id);
        assertEquals(url, shadowOf(request).getUri().toString());
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "driver.apk");
        // The destination is the app's external Downloads directory plus the URL's last segment,
        // driver.apk; both sides are compared as URI paths.
        assertEquals(apk.toURI().getPath(), shadowOf(request).getDestination().getPath());

        // Once the file is there, the same call installs it.
        assertTrue(apk.createNewFile());
        new DownLoaderUtil(a).downloadApk("司机端", url, true);
        Intent install = shadowOf(a).getNextStartedActivity();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.mtslAirport.app.android.fileprovider", install.getData().getAuthority());
        // The count is still 1, so the second call installed instead of enqueueing again.
        assertEquals(1, shadowOf(dm).getRequestCount());
    }

    /**
     * Depth-first search that returns true at the first TextView whose text equals the string;
     * contentEquals also matches styled CharSequence text.
     */
    private static boolean findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (findText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
