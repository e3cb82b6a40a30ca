/*
 * Turns layout resource ids and root-view tags into binding objects for 45 layouts, and supplies
 * name tables for variable ids and layout tags. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 45. That number selects a switch case,
 * which checks the root view's tag string before building the matching ...BindingImpl. getLayoutId
 * runs the other way, from tag string to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. Every table is static, filled once in a static
 * initialiser and never changed afterwards by this class. collectDependencies names three further
 * mappers that sit beside this one.
 */
package com.cyrorio.im.app.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.databinding.ActivityAccountBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityBandCarBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityBandingBankBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityCancelOrderBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityCancelSuccessBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityCheckBillBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityCheckMoreInfoBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityDriverJoinBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityExpenseDetailBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityFaceCollectBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityFaceIdentifyingBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityIncomeBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityIndexBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityLoginBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityMessageBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityMoreActionBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityOrderAirportBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityOrderBookingBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityOrderFinishBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityPassengersAirportBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityPersionalCenterBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityReceiveOrderBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityRegisterBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityRelationTheCarBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivitySettingBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivitySubmitDriverInfoBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivitySystemMessageBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityTripBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityTypeSettingBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityVerifyBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityVerifyCarBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityVerifyPassengerBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityWalletBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityWithoutCarSubmitBindingImpl;
import com.cyrorio.im.app.im.databinding.ActivityWithoutWashBindingImpl;
import com.cyrorio.im.app.im.databinding.FragmentBillAllBindingImpl;
import com.cyrorio.im.app.im.databinding.FragmentBillIncomeBindingImpl;
import com.cyrorio.im.app.im.databinding.FragmentBillPayBindingImpl;
import com.cyrorio.im.app.im.databinding.FragmentImBindingImpl;
import com.cyrorio.im.app.im.databinding.FragmentTransferAirportBindingImpl;
import com.cyrorio.im.app.im.databinding.FragmentTransferTrainBindingImpl;
import com.cyrorio.im.app.im.databinding.FragmentTripAirportBindingImpl;
import com.cyrorio.im.app.im.databinding.FragmentTripImBindingImpl;
import com.cyrorio.im.app.im.databinding.MessageDetailsBindingImpl;
import com.cyrorio.im.app.im.databinding.UploadSuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout needs entries kept in step in five places: an import, a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a key in
 * InnerLayoutIdLookup. The tag literal must be identical in the last two places, or a lookup by
 * tag and a bind by id will disagree about the same layout.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps to 45. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as an unknown
   * layout.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYBANDCAR = 2;

  private static final int LAYOUT_ACTIVITYBANDINGBANK = 3;

  private static final int LAYOUT_ACTIVITYCANCELORDER = 4;

  private static final int LAYOUT_ACTIVITYCANCELSUCCESS = 5;

  private static final int LAYOUT_ACTIVITYCHECKBILL = 6;

  private static final int LAYOUT_ACTIVITYCHECKMOREINFO = 7;

  private static final int LAYOUT_ACTIVITYDRIVERJOIN = 8;

  private static final int LAYOUT_ACTIVITYEXPENSEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYFACECOLLECT = 10;

  private static final int LAYOUT_ACTIVITYFACEIDENTIFYING = 11;

  private static final int LAYOUT_ACTIVITYINCOME = 12;

  private static final int LAYOUT_ACTIVITYINDEX = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYMESSAGE = 15;

  private static final int LAYOUT_ACTIVITYMOREACTION = 16;

  private static final int LAYOUT_ACTIVITYORDERAIRPORT = 17;

  private static final int LAYOUT_ACTIVITYORDERBOOKING = 18;

  private static final int LAYOUT_ACTIVITYORDERFINISH = 19;

  private static final int LAYOUT_ACTIVITYPASSENGERSAIRPORT = 20;

  private static final int LAYOUT_ACTIVITYPERSIONALCENTER = 21;

  private static final int LAYOUT_ACTIVITYRECEIVEORDER = 22;

  private static final int LAYOUT_ACTIVITYREGISTER = 23;

  private static final int LAYOUT_ACTIVITYRELATIONTHECAR = 24;

  private static final int LAYOUT_ACTIVITYSETTING = 25;

  private static final int LAYOUT_ACTIVITYSUBMITDRIVERINFO = 26;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 27;

  private static final int LAYOUT_ACTIVITYTRIP = 28;

  private static final int LAYOUT_ACTIVITYTYPESETTING = 29;

  private static final int LAYOUT_ACTIVITYVERIFY = 30;

  private static final int LAYOUT_ACTIVITYVERIFYCAR = 31;

  private static final int LAYOUT_ACTIVITYVERIFYPASSENGER = 32;

  private static final int LAYOUT_ACTIVITYWALLET = 33;

  private static final int LAYOUT_ACTIVITYWITHOUTCARSUBMIT = 34;

  private static final int LAYOUT_ACTIVITYWITHOUTWASH = 35;

  private static final int LAYOUT_FRAGMENTBILLALL = 36;

  private static final int LAYOUT_FRAGMENTBILLINCOME = 37;

  private static final int LAYOUT_FRAGMENTBILLPAY = 38;

  private static final int LAYOUT_FRAGMENTIM = 39;

  private static final int LAYOUT_FRAGMENTTRANSFERAIRPORT = 40;

  private static final int LAYOUT_FRAGMENTTRANSFERTRAIN = 41;

  private static final int LAYOUT_FRAGMENTTRIPAIRPORT = 42;

  private static final int LAYOUT_FRAGMENTTRIPIM = 43;

  private static final int LAYOUT_MESSAGEDETAILS = 44;

  /**
   * This is the highest local number. It equals the count of layouts, 45, which is also the
   * initial capacity passed to both lookup tables.
   */
  private static final int LAYOUT_UPLOADSUCCESS = 45;

  /**
   * Maps an R.layout resource id to one of the LAYOUT_ constants above, so the switch in
   * getDataBinder can branch on small fixed numbers instead of resource ids. It is private, filled
   * once in the static block below and only read after that. The initial capacity of 45 matches
   * the entry count, and further entries would still fit because the array grows as needed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // The order of these puts has no effect on lookups, since SparseIntArray keeps its keys sorted
    // and finds them by binary search. Each put pairs one resource id with a distinct local
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_band_car, LAYOUT_ACTIVITYBANDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banding_bank, LAYOUT_ACTIVITYBANDINGBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_order, LAYOUT_ACTIVITYCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_success, LAYOUT_ACTIVITYCANCELSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_bill, LAYOUT_ACTIVITYCHECKBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_more_info, LAYOUT_ACTIVITYCHECKMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_join, LAYOUT_ACTIVITYDRIVERJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense_detail, LAYOUT_ACTIVITYEXPENSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_collect, LAYOUT_ACTIVITYFACECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_identifying, LAYOUT_ACTIVITYFACEIDENTIFYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income, LAYOUT_ACTIVITYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_index, LAYOUT_ACTIVITYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_action, LAYOUT_ACTIVITYMOREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_airport, LAYOUT_ACTIVITYORDERAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_booking, LAYOUT_ACTIVITYORDERBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_finish, LAYOUT_ACTIVITYORDERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passengers_airport, LAYOUT_ACTIVITYPASSENGERSAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_persional_center, LAYOUT_ACTIVITYPERSIONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_order, LAYOUT_ACTIVITYRECEIVEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relation_the_car, LAYOUT_ACTIVITYRELATIONTHECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_driver_info, LAYOUT_ACTIVITYSUBMITDRIVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip, LAYOUT_ACTIVITYTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_setting, LAYOUT_ACTIVITYTYPESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_car, LAYOUT_ACTIVITYVERIFYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_passenger, LAYOUT_ACTIVITYVERIFYPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_without_car_submit, LAYOUT_ACTIVITYWITHOUTCARSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_without_wash, LAYOUT_ACTIVITYWITHOUTWASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_all, LAYOUT_FRAGMENTBILLALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_income, LAYOUT_FRAGMENTBILLINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_pay, LAYOUT_FRAGMENTBILLPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im, LAYOUT_FRAGMENTIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_airport, LAYOUT_FRAGMENTTRANSFERAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_train, LAYOUT_FRAGMENTTRANSFERTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_airport, LAYOUT_FRAGMENTTRIPAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_im, LAYOUT_FRAGMENTTRIPIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_details, LAYOUT_MESSAGEDETAILS);
    // This is the last of the 45 entries. A new layout needs its own put here with the next
    // number, 46; without it, getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_success, LAYOUT_UPLOADSUCCESS);
  }

  /**
   * Builds the binding for a layout whose root is the single given view. The resource id becomes a
   * local number, then the tag is checked for null, then a switch case compares the tag with its
   * expected string. For example, R.layout.activity_login yields 14 (LAYOUT_ACTIVITYLOGIN), and a
   * tag of "layout/activity_login_0" then yields a new ActivityLoginBindingImpl. An id that is
   * absent from the table gives null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 when layoutId is not in the table, because 0 is the default SparseIntArray.get
    // returns for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number selects a case. For unknown ids the tag is never read, so a view with
    // no tag does not throw here.
    if(localizedLayoutId > 0) {
      // The tag is read as an Object. The comparisons below call equals on the string literal, so
      // a tag that is not a String fails to match and reaches the IllegalArgumentException of its
      // case.
      final Object tag = view.getTag();
      // A known layout with no tag fails with this RuntimeException before any case runs, so the
      // per-layout message below is never produced for a missing tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP, 1 through 45,
      // has its own case, and each case either returns or throws, so control never leaves the
      // switch any other way.
      switch(localizedLayoutId) {
        // All 45 cases follow one pattern. Each matches the tag against "layout/<name>_0", then
        // either constructs the binding from the given component and view, or throws an exception
        // naming the layout and the tag received.
        case  LAYOUT_ACTIVITYACCOUNT: {
          // The comparison is exact and case-sensitive. A tag such as "layout/activity_account_1"
          // does not match and falls through to the throw.
          if ("layout/activity_account_0".equals(tag)) {
            // The component is handed to the binding unchanged; this method neither reads it nor
            // checks it.
            return new ActivityAccountBindingImpl(component, view);
          }
          // Example: layoutId R.layout.activity_account with a tag of "layout/activity_login_0"
          // lands here, and the message reads "The tag for activity_account is invalid. Received:
          // layout/activity_login_0".
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANDCAR: {
          if ("layout/activity_band_car_0".equals(tag)) {
            return new ActivityBandCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_band_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANDINGBANK: {
          if ("layout/activity_banding_bank_0".equals(tag)) {
            return new ActivityBandingBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banding_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELORDER: {
          if ("layout/activity_cancel_order_0".equals(tag)) {
            return new ActivityCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELSUCCESS: {
          if ("layout/activity_cancel_success_0".equals(tag)) {
            return new ActivityCancelSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKBILL: {
          if ("layout/activity_check_bill_0".equals(tag)) {
            return new ActivityCheckBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKMOREINFO: {
          if ("layout/activity_check_more_info_0".equals(tag)) {
            return new ActivityCheckMoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_more_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERJOIN: {
          if ("layout/activity_driver_join_0".equals(tag)) {
            return new ActivityDriverJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_join is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPENSEDETAIL: {
          if ("layout/activity_expense_detail_0".equals(tag)) {
            return new ActivityExpenseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACECOLLECT: {
          if ("layout/activity_face_collect_0".equals(tag)) {
            return new ActivityFaceCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEIDENTIFYING: {
          if ("layout/activity_face_identifying_0".equals(tag)) {
            return new ActivityFaceIdentifyingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_identifying is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOME: {
          if ("layout/activity_income_0".equals(tag)) {
            return new ActivityIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDEX: {
          if ("layout/activity_index_0".equals(tag)) {
            return new ActivityIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_index is invalid. Received: " + tag);
        }
        // Local number 14. This literal must equal the key stored for R.layout.activity_login in
        // InnerLayoutIdLookup, so that getLayoutId and this case agree on the same layout.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREACTION: {
          if ("layout/activity_more_action_0".equals(tag)) {
            return new ActivityMoreActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERAIRPORT: {
          if ("layout/activity_order_airport_0".equals(tag)) {
            return new ActivityOrderAirportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_airport is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERBOOKING: {
          if ("layout/activity_order_booking_0".equals(tag)) {
            return new ActivityOrderBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERFINISH: {
          if ("layout/activity_order_finish_0".equals(tag)) {
            return new ActivityOrderFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSENGERSAIRPORT: {
          if ("layout/activity_passengers_airport_0".equals(tag)) {
            return new ActivityPassengersAirportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passengers_airport is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSIONALCENTER: {
          if ("layout/activity_persional_center_0".equals(tag)) {
            return new ActivityPersionalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_persional_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVEORDER: {
          if ("layout/activity_receive_order_0".equals(tag)) {
            return new ActivityReceiveOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELATIONTHECAR: {
          if ("layout/activity_relation_the_car_0".equals(tag)) {
            return new ActivityRelationTheCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_relation_the_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITDRIVERINFO: {
          if ("layout/activity_submit_driver_info_0".equals(tag)) {
            return new ActivitySubmitDriverInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_driver_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIP: {
          if ("layout/activity_trip_0".equals(tag)) {
            return new ActivityTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPESETTING: {
          if ("layout/activity_type_setting_0".equals(tag)) {
            return new ActivityTypeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_type_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFY: {
          if ("layout/activity_verify_0".equals(tag)) {
            return new ActivityVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCAR: {
          if ("layout/activity_verify_car_0".equals(tag)) {
            return new ActivityVerifyCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYPASSENGER: {
          if ("layout/activity_verify_passenger_0".equals(tag)) {
            return new ActivityVerifyPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHOUTCARSUBMIT: {
          if ("layout/activity_without_car_submit_0".equals(tag)) {
            return new ActivityWithoutCarSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_without_car_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHOUTWASH: {
          if ("layout/activity_without_wash_0".equals(tag)) {
            return new ActivityWithoutWashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_without_wash is invalid. Received: " + tag);
        }
        // From here on the cases cover the fragment_ layouts and then message_details and
        // upload_success, local numbers 36 to 45. The pattern is unchanged.
        case  LAYOUT_FRAGMENTBILLALL: {
          if ("layout/fragment_bill_all_0".equals(tag)) {
            return new FragmentBillAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINCOME: {
          if ("layout/fragment_bill_income_0".equals(tag)) {
            return new FragmentBillIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_income is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLPAY: {
          if ("layout/fragment_bill_pay_0".equals(tag)) {
            return new FragmentBillPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIM: {
          if ("layout/fragment_im_0".equals(tag)) {
            return new FragmentImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_im is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERAIRPORT: {
          if ("layout/fragment_transfer_airport_0".equals(tag)) {
            return new FragmentTransferAirportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_airport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERTRAIN: {
          if ("layout/fragment_transfer_train_0".equals(tag)) {
            return new FragmentTransferTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_train is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPAIRPORT: {
          if ("layout/fragment_trip_airport_0".equals(tag)) {
            return new FragmentTripAirportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_airport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPIM: {
          if ("layout/fragment_trip_im_0".equals(tag)) {
            return new FragmentTripImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_im is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEDETAILS: {
          if ("layout/message_details_0".equals(tag)) {
            return new MessageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_details is invalid. Received: " + tag);
        }
        // This is the last case, local number 45. A layout added after it needs a case of its own;
        // otherwise its positive number falls out of the switch and reaches the null return.
        case  LAYOUT_UPLOADSUCCESS: {
          if ("layout/upload_success_0".equals(tag)) {
            return new UploadSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_success is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, when layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a binding spread over several root views. It returns null for a null or empty
   * array, maps the id, and for a known layout requires a tag on the first view. It never
   * constructs a binding, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read below, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-number step as in the single-view method, with 0 for unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other entries in views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown ids, and also for known ids whose first view does carry a tag.
    return null;
  }

  /**
   * Converts a root-view tag string back into its R.layout id, the reverse of the tag checks in
   * getDataBinder. For example, "layout/activity_wallet_0" gives R.layout.activity_wallet, and an
   * unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so on this path InnerLayoutIdLookup is not
    // loaded.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that holder class. Its map is
    // therefore built on the first call with a non-null tag, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The HashMap gives null for a missing key, and that null is turned into 0 here, because
    // unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name recorded for a variable id in InnerBrLookup; id 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 89, and that null is passed straight
    // back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding three other mappers in the order they are added.
   * Each mapper is constructed fresh here, so no instances are shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper comes first, followed by the two module mappers, in the order
    // written.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.city_bus.DataBinderMapperImpl());
    result.add(new com.cyrorio.im.app.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id names. As a nested static class, it is initialised and its
   * table filled only when sKeys is first read, which in this class happens in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds 90 entries with keys 0 to 89 and no gaps, so the initial capacity of 90 is exactly
     * enough.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(90);

    static {
      // Names are put in ASCII order: the capitalised names come first with ids 1 to 47, then
      // "_all", then the lower-case names with ids 48 to 89. Only "_all" breaks the numbering,
      // keeping id 0.
      sKeys.put(1, "AirportOrderModel");
      sKeys.put(2, "AirportPassengersModel");
      sKeys.put(3, "BandCarModel");
      sKeys.put(4, "BandingBankModel");
      sKeys.put(5, "BillAllModel");
      sKeys.put(6, "BillIncomeModel");
      sKeys.put(7, "BillPayModel");
      sKeys.put(8, "BookingOrderModel");
      sKeys.put(9, "CancelOrderModel");
      sKeys.put(10, "CancelSuccessModel");
      sKeys.put(11, "CheckBillModel");
      sKeys.put(12, "CheckMoreInfoModel");
      sKeys.put(13, "CityBusBookModel");
      sKeys.put(14, "CityBusDoingModel");
      sKeys.put(15, "CityBusModel");
      sKeys.put(16, "CityBusOrderModel");
      sKeys.put(17, "CityBusPassengersModel");
      sKeys.put(18, "DriverJoinModel");
      sKeys.put(19, "ExpenseDetailModel");
      sKeys.put(20, "ImmediateModel");
      sKeys.put(21, "IncomeModel");
      sKeys.put(22, "IndexRequestModel");
      sKeys.put(23, "MessageDetialsModel");
      sKeys.put(24, "MessageModel");
      sKeys.put(25, "MoreActionModel");
      sKeys.put(26, "OrderFinishModel");
      sKeys.put(27, "PersionalCenterModel");
      sKeys.put(28, "ReceiveOrderModel");
      sKeys.put(29, "RegisterRequestModel");
      sKeys.put(30, "RelationTheCarModel");
      sKeys.put(31, "SettingModel");
      sKeys.put(32, "SubmitDriverModel");
      sKeys.put(33, "SystemMessageModel");
      sKeys.put(34, "TransferAirportModel");
      sKeys.put(35, "TransferTrainModel");
      sKeys.put(36, "TripAirportModel");
      sKeys.put(37, "TripBusModel");
      sKeys.put(38, "TripImmediateModel");
      sKeys.put(39, "TripModel");
      sKeys.put(40, "TypeSettingModel");
      sKeys.put(41, "VerifyCarModel");
      sKeys.put(42, "VerifyFaceModel");
      sKeys.put(43, "VerifyModel");
      sKeys.put(44, "VerifyPassengerModel");
      sKeys.put(45, "WalletModel");
      sKeys.put(46, "WithoutCarSubmitDriverInfoModelco");
      sKeys.put(47, "WithoutWashModel");
      // Id 0 is put out of order, after 47. SparseArray keeps its keys sorted on insert, so this
      // affects only the cost of insertion, not the result of lookups.
      sKeys.put(0, "_all");
      sKeys.put(48, "accountName");
      sKeys.put(49, "accountNo");
      sKeys.put(50, "address");
      sKeys.put(51, "bankLineName");
      sKeys.put(52, "bankName");
      sKeys.put(53, "brand");
      sKeys.put(54, "certificeNo");
      sKeys.put(55, "certifyDateA");
      sKeys.put(56, "crpIdNo");
      sKeys.put(57, "driveLicenseBack");
      sKeys.put(58, "driveLicenseFront");
      sKeys.put(59, "driverLicenseOff");
      sKeys.put(60, "driverLicenseOn");
      sKeys.put(61, "driverType");
      sKeys.put(62, "familyName");
      sKeys.put(63, "fuelType");
      sKeys.put(64, "gender");
      sKeys.put(65, "getNetworkCarproofDate");
      sKeys.put(66, "getdriverLicenseDate");
      sKeys.put(67, "givenName");
      sKeys.put(68, "hasNetCertificate");
      sKeys.put(69, "hasNetworkLicense");
      sKeys.put(70, "idFront");
      sKeys.put(71, "idNo");
      sKeys.put(72, "licenseFront");
      sKeys.put(73, "loginRequestModel");
      sKeys.put(74, "nation");
      sKeys.put(75, "netTransDateStart");
      sKeys.put(76, "netTransDateStop");
      sKeys.put(77, "netTransNo");
      sKeys.put(78, "netTransPhoto");
      sKeys.put(79, "netTransRegDate");
      sKeys.put(80, "networkCarProofOff");
      sKeys.put(81, "networkCarProofOn");
      sKeys.put(82, "networkCarissueDate");
      sKeys.put(83, "networkPhoto");
      sKeys.put(84, "operationModel");
      sKeys.put(85, "registerMobile");
      sKeys.put(86, "seats");
      sKeys.put(87, "series");
      sKeys.put(88, "vehicleColor");
      sKeys.put(89, "vehicleNo");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Like InnerBrLookup, it is initialised
   * only on the first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 45 for 45 entries. HashMap rounds this up to 64 buckets with a resize
     * threshold of 48 at the default load factor of 0.75, so filling the map causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key is the same literal that the matching case in getDataBinder compares against,
      // with one key per layout. A key edited in only one of those places breaks the round trip
      // from tag to id to binding.
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_band_car_0", R.layout.activity_band_car);
      sKeys.put("layout/activity_banding_bank_0", R.layout.activity_banding_bank);
      sKeys.put("layout/activity_cancel_order_0", R.layout.activity_cancel_order);
      sKeys.put("layout/activity_cancel_success_0", R.layout.activity_cancel_success);
      sKeys.put("layout/activity_check_bill_0", R.layout.activity_check_bill);
      sKeys.put("layout/activity_check_more_info_0", R.layout.activity_check_more_info);
      sKeys.put("layout/activity_driver_join_0", R.layout.activity_driver_join);
      sKeys.put("layout/activity_expense_detail_0", R.layout.activity_expense_detail);
      sKeys.put("layout/activity_face_collect_0", R.layout.activity_face_collect);
      sKeys.put("layout/activity_face_identifying_0", R.layout.activity_face_identifying);
      sKeys.put("layout/activity_income_0", R.layout.activity_income);
      sKeys.put("layout/activity_index_0", R.layout.activity_index);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_more_action_0", R.layout.activity_more_action);
      sKeys.put("layout/activity_order_airport_0", R.layout.activity_order_airport);
      sKeys.put("layout/activity_order_booking_0", R.layout.activity_order_booking);
      sKeys.put("layout/activity_order_finish_0", R.layout.activity_order_finish);
      sKeys.put("layout/activity_passengers_airport_0", R.layout.activity_passengers_airport);
      sKeys.put("layout/activity_persional_center_0", R.layout.activity_persional_center);
      sKeys.put("layout/activity_receive_order_0", R.layout.activity_receive_order);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_relation_the_car_0", R.layout.activity_relation_the_car);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_submit_driver_info_0", R.layout.activity_submit_driver_info);
      sKeys.put("layout/activity_system_message_0", R.layout.activity_system_message);
      sKeys.put("layout/activity_trip_0", R.layout.activity_trip);
      sKeys.put("layout/activity_type_setting_0", R.layout.activity_type_setting);
      sKeys.put("layout/activity_verify_0", R.layout.activity_verify);
      sKeys.put("layout/activity_verify_car_0", R.layout.activity_verify_car);
      sKeys.put("layout/activity_verify_passenger_0", R.layout.activity_verify_passenger);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_without_car_submit_0", R.layout.activity_without_car_submit);
      sKeys.put("layout/activity_without_wash_0", R.layout.activity_without_wash);
      sKeys.put("layout/fragment_bill_all_0", R.layout.fragment_bill_all);
      sKeys.put("layout/fragment_bill_income_0", R.layout.fragment_bill_income);
      sKeys.put("layout/fragment_bill_pay_0", R.layout.fragment_bill_pay);
      sKeys.put("layout/fragment_im_0", R.layout.fragment_im);
      sKeys.put("layout/fragment_transfer_airport_0", R.layout.fragment_transfer_airport);
      sKeys.put("layout/fragment_transfer_train_0", R.layout.fragment_transfer_train);
      sKeys.put("layout/fragment_trip_airport_0", R.layout.fragment_trip_airport);
      sKeys.put("layout/fragment_trip_im_0", R.layout.fragment_trip_im);
      sKeys.put("layout/message_details_0", R.layout.message_details);
      sKeys.put("layout/upload_success_0", R.layout.upload_success);
    }
  }
}
