/*
 * Robolectric tests for the wallet, withdrawal, bank card and income screens, reached from
 * PersionalCenterActivity and run against StubServer. Before each test one dispatched order is
 * carried out and paid, and the credited amount under balance key "10" is kept in fare, which each
 * test uses as its expected figure. Screens are chained by clicking visible text or a view and
 * building the activity named by the next started intent. Server balances are read with
 * balance(type) and compared with what the screens show.
 */
package com.cyrorio.im.app.im.view;

import static com.cyrorio.im.app.im.StubServer.MOBILE;
import static com.cyrorio.im.app.im.StubServer.clickText;
import static com.cyrorio.im.app.im.StubServer.http;
import static com.cyrorio.im.app.im.StubServer.login;
import static com.cyrorio.im.app.im.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrorio.im.app.common.RetrofitServiceManager;
import com.cyrorio.im.app.im.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * G2 wallet, G3 withdrawal and bank card, G4 income statistics, from the personal center, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WalletJobsTest {
    private String token;
    /**
     * The balance under key "10" right after the paid order; the tests use it as the expected fare
     * and income figure.
     */
    private double fare;

    @Before
    public void logInWithOnePaidOrder() throws Exception {
        token = login();
        // A passenger's order carried out and paid: the fare is credited to the driver.
        String id = http("/admin/dispatch", "mobile=" + MOBILE, null)
                .getJSONObject("data").getString("orderId");
        for (String step : new String[]{"/dispatch/order_accept", "/order/waitingForPassenger",
                "/order/received", "/order/done"}) {
            http(step, "orderId=" + id + "&mobileFourLast=1234", token);
        }
        // Paying the order is what credits its fare to the driver's balance read just after.
        http("/admin/pay", "orderId=" + id, null);
        fare = balance(10);
    }

    @Test
    public void walletShowsBalanceFrozenAndBills() throws Exception {
        // Binding a card and withdrawing 5 through the API gives the wallet one withdrawal to show
        // beside the fare.
        http("/transcation/withdraw/createCard", "accountName=张师傅&accountNo=6222020200000000000&bankName=中国银行", token);
        http("/transcation/withdraw/userWithdrawl", "tranAmt=5", token);
        Activity a = open("钱包");
        TextView balance = a.findViewById(R.id.wallet_balance_tv);
        TextView money = a.findViewById(R.id.wallet_money_tv);
        // The money field reads "0.00" until the wallet loads, so the test waits for it to change
        // first.
        waitFor(() -> !"0.00".contentEquals(money.getText()));
        // Balances are shown in String.valueOf(double) form, so a balance of 25.0 reads "25.0"
        // rather than "25.00".
        assertEquals(String.valueOf(balance(10)), balance.getText().toString());
        // The frozen figure equals the 5 just withdrawn, while the money field still shows the
        // whole fare.
        assertEquals("5.0", ((TextView) a.findViewById(R.id.wallet_freeze_tv)).getText().toString());
        assertEquals(String.valueOf(fare), money.getText().toString());
        RecyclerView bills = a.findViewById(R.id.all_bill_rcy);
        // Three items are awaited: the month summary, the withdrawal and the fare.
        waitFor(() -> bills.getAdapter().getItemCount() >= 3);
        // the month summary, then the withdrawal and the fare
        assertTrue(hasText(bills, "-5.0"));
        assertTrue(hasText(bills, "+" + fare));
        ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.wallet_tablayout)).getTabAt(2).select();
        // Tab 2 lists only money paid out, so it holds the withdrawal but not the credited fare.
        waitFor(() -> a.findViewById(R.id.pay_bill_rcy) != null
                && ((RecyclerView) a.findViewById(R.id.pay_bill_rcy)).getAdapter().getItemCount() >= 2);
        assertTrue(hasText(a.findViewById(R.id.pay_bill_rcy), "-5.0"));
        assertFalse(hasText(a.findViewById(R.id.pay_bill_rcy), "+" + fare));
        clickText(a.getWindow().getDecorView(), "提现");
        assertEquals(WithoutWashActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // a refresh answered without a list (the token has lapsed) still stops the spinner
        RetrofitServiceManager.getInstance(a).refreshToken("expired");
        // Setting refreshing from code does not call the refresh listener, so the private
        // mListener field is read by reflection and the listener called directly.
        SwipeRefreshLayout refresh = a.findViewById(R.id.swipeRefreshLayout_book_pay);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, so the wait that follows can only pass once the refresh
        // answer turns it off.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitFor(() -> !refresh.isRefreshing());
    }

    @Test
    public void withdrawBindsACardFirst() throws Exception {
        Activity wallet = open("钱包");
        TextView balanceTv = wallet.findViewById(R.id.wallet_balance_tv);
        // Waiting until the balance has loaded means the withdrawal screen is opened from a loaded
        // wallet.
        waitFor(() -> !"0.00".contentEquals(balanceTv.getText()));
        Activity wash = next(wallet, "提现");
        View unband = wash.findViewById(R.id.cash_layout_unband);
        // With no card bound, the withdrawal screen shows its unband layout with the bind button.
        waitFor(() -> unband.getVisibility() == View.VISIBLE);

        Activity bank = next(wash, unband.findViewById(R.id.band_btn));
        type(bank, R.id.band_back_account_name_et, "张师傅");
        type(bank, R.id.band_back_id_et, "110101199001011234");
        type(bank, R.id.band_back_mobile_et, "13800000000");
        type(bank, R.id.band_back_bank_no_et, "6222020200000000000");
        bank.findViewById(R.id.band_back_bank_name_et).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView banks = ShadowDialog.getLatestDialog().findViewById(R.id.choose_drive_type_rcy);
        // Picks the bank at position 1, whose name is asserted below.
        shadowOf(banks).performItemClick(1);
        bank.findViewById(R.id.band_back_area_et).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("中国农业银行", ((EditText) bank.findViewById(R.id.band_back_bank_name_et)).getText().toString());
        assertEquals("北京市北京市东城区", ((EditText) bank.findViewById(R.id.band_back_area_et)).getText().toString());
        // The submit button is enabled only once every field is filled.
        assertTrue(bank.findViewById(R.id.submit_bank_info).isEnabled());

        Activity success = next(bank, bank.findViewById(R.id.submit_bank_info));
        assertEquals(BandingSuccessActivity.class, success.getClass());
        JSONObject card = http("/admin/driver?mobile=" + MOBILE, null, null).getJSONObject("data").getJSONObject("card");
        assertEquals("6222020200000000000", card.getString("accountNo"));
        assertEquals("中国农业银行", card.getString("bankName"));

        // "去提现" opens the withdrawal screen again, now with the card
        Activity again = next(success, "去提现");
        View band = again.findViewById(R.id.cash_layout_band);
        waitFor(() -> band.getVisibility() == View.VISIBLE);
        assertEquals("6222020200000000000", ((TextView) band.findViewById(R.id.cash_bank_no)).getText().toString());
        // Withdrawing 10 moves that amount from balance key "10" to key "30": with a fare of 30.0
        // they become 20.0 and 10.0.
        type(again, R.id.cash_amount_et, "10");
        clickText(again.getWindow().getDecorView(), "提现");
        waitFor(again::isFinishing);
        assertEquals("提现申请已提交，以银行通知为准", ShadowToast.getTextOfLatestToast());
        assertEquals(fare - 10, balance(10), 0.001);
        assertEquals(10, balance(30), 0.001);
    }

    @Test
    public void withdrawalRefusesEmptyAmountAndMoreThanTheBalance() throws Exception {
        // A card is bound through the API, so the withdrawal screen opens with the band layout and
        // only the amount checks remain.
        http("/transcation/withdraw/createCard", "accountName=张师傅&accountNo=6222020200000000000&bankName=中国银行", token);
        Activity wallet = open("钱包");
        TextView balanceTv = wallet.findViewById(R.id.wallet_balance_tv);
        waitFor(() -> !"0.00".contentEquals(balanceTv.getText()));
        Activity wash = next(wallet, "提现");
        View band = wash.findViewById(R.id.cash_layout_band);
        waitFor(() -> band.getVisibility() == View.VISIBLE);
        // An empty amount is refused with a toast before any request is made.
        clickText(wash.getWindow().getDecorView(), "提现");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // fare + 1 exceeds the balance, so the screen refuses it, the balance stays at fare and
        // the screen stays open.
        type(wash, R.id.cash_amount_et, String.valueOf(fare + 1));
        clickText(wash.getWindow().getDecorView(), "提现");
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(fare, balance(10), 0.001);
        assertFalse(wash.isFinishing());
    }

    @Test
    public void incomeByDayWeekAndMonth() throws Exception {
        Activity a = open("收入");
        TextView total = a.findViewById(R.id.income_total_amount_tv);
        // The total reads the fare followed by "元"; a fare of 30.0 shows as "30.0元".
        waitFor(() -> (fare + "元").contentEquals(total.getText()));
        assertEquals(fare + "元", ((TextView) a.findViewById(R.id.income_fare_tv)).getText().toString());
        RecyclerView list = a.findViewById(R.id.income_rcy);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Each mode pairs a radio button with the date label it should produce: the week label is
        // year, "年", the unpadded week of year and "周", while the month is zero-padded.
        Object[][] modes = {{R.id.income_choose_date_radiobutton_week, now.get(java.util.Calendar.YEAR) + "年" + now.get(java.util.Calendar.WEEK_OF_YEAR) + "周"},
                {R.id.income_choose_date_radiobutton_month, String.format("%d年%02d月", now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1)}};
        for (Object[] mode : modes) {
            clickText(a.getWindow().getDecorView(), "切换");
            shadowOf(Looper.getMainLooper()).idle();
            android.app.Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById((Integer) mode[0]).performClick();
            // Clearing the total first makes the wait that follows see the reload after the mode
            // change, not the text already shown.
            total.setText("");
            sheet.findViewById(R.id.enterDate).performClick();
            waitFor(() -> (fare + "元").contentEquals(total.getText()));
            assertEquals(mode[1], ((TextView) a.findViewById(R.id.income_date_tv)).getText().toString());
        }
    }

    private Activity open(String item) throws Exception {
        Activity center = Robolectric.buildActivity(PersionalCenterActivity.class).setup().get();
        // Waits until the account field no longer reads "账号", that is until the profile has
        // loaded, before clicking an entry.
        waitFor(() -> !"账号".contentEquals(((TextView) center.findViewById(R.id.persional_center_account)).getText()));
        return next(center, item);
    }

    private static Activity next(Activity from, String text) throws Exception {
        clickText(from.getWindow().getDecorView(), text);
        return started(from);
    }

    private static Activity next(Activity from, View click) throws Exception {
        click.performClick();
        return started(from);
    }

    @SuppressWarnings("unchecked")
    private static Activity started(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // The activity class comes from the caught intent, and that intent is passed to
        // buildActivity so the screen receives its extras.
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        return Robolectric.buildActivity(c, next[0]).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static boolean hasText(View v, String text) {
        // Each RecyclerView on the way down is measured and laid out at 1080x1920 first, so its
        // rows exist as children before they are searched.
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 1920);
        }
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

    private static double balance(int type) throws Exception {
        // Returns the driver's balance under the given type key, which is sent as a string such as
        // "10" or "30".
        return http("/admin/driver?mobile=" + MOBILE, null, null).getJSONObject("data")
                .getJSONObject("balance").getDouble(String.valueOf(type));
    }
}
