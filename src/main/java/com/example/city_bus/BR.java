/*
 * Gives each data-binding property name a fixed int id, from 0 for _all up to 89, with no gaps and
 * in ASCII order of the names, so capitalized names come before lowercase ones.
 * DataBinderMapperImpl's InnerBrLookup hard-codes some of these numbers to turn ids back into
 * names, so the two classes must agree.
 */
package com.example.city_bus;

public class BR {
  /**
   * Id 0 is reserved for _all; every other id is 1 or more, and the lookup in DataBinderMapperImpl
   * maps 0 back to the string "_all".
   */
  public static final int _all = 0;

  /**
   * Capitalized names take ids 1 to 47 because uppercase letters sort before lowercase ones in
   * ASCII; a name placed among them in this order moves every later id up by one, and copies of
   * these numbers elsewhere would have to follow.
   */
  public static final int AirportOrderModel = 1;

  public static final int AirportPassengersModel = 2;

  public static final int BandCarModel = 3;

  public static final int BandingBankModel = 4;

  public static final int BillAllModel = 5;

  public static final int BillIncomeModel = 6;

  public static final int BillPayModel = 7;

  public static final int BookingOrderModel = 8;

  public static final int CancelOrderModel = 9;

  public static final int CancelSuccessModel = 10;

  public static final int CheckBillModel = 11;

  public static final int CheckMoreInfoModel = 12;

  /**
   * Ids 13 to 17, the five CityBus names, are hard-coded in DataBinderMapperImpl.InnerBrLookup and
   * must stay equal to the values here.
   */
  public static final int CityBusBookModel = 13;

  public static final int CityBusDoingModel = 14;

  public static final int CityBusModel = 15;

  public static final int CityBusOrderModel = 16;

  public static final int CityBusPassengersModel = 17;

  public static final int DriverJoinModel = 18;

  public static final int ExpenseDetailModel = 19;

  public static final int ImmediateModel = 20;

  public static final int IncomeModel = 21;

  public static final int IndexRequestModel = 22;

  public static final int MessageDetialsModel = 23;

  public static final int MessageModel = 24;

  public static final int MoreActionModel = 25;

  public static final int OrderFinishModel = 26;

  public static final int PersionalCenterModel = 27;

  public static final int ReceiveOrderModel = 28;

  public static final int RegisterRequestModel = 29;

  public static final int RelationTheCarModel = 30;

  public static final int SettingModel = 31;

  public static final int SubmitDriverModel = 32;

  public static final int SystemMessageModel = 33;

  public static final int TransferAirportModel = 34;

  public static final int TransferTrainModel = 35;

  public static final int TripAirportModel = 36;

  /**
   * 37 is the sixth non-zero id that InnerBrLookup hard-codes, mapped there to the string
   * "TripBusModel".
   */
  public static final int TripBusModel = 37;

  public static final int TripImmediateModel = 38;

  public static final int TripModel = 39;

  public static final int TypeSettingModel = 40;

  public static final int VerifyCarModel = 41;

  public static final int VerifyFaceModel = 42;

  public static final int VerifyModel = 43;

  public static final int VerifyPassengerModel = 44;

  public static final int WalletModel = 45;

  public static final int WithoutCarSubmitDriverInfoModelco = 46;

  /**
   * Last capitalized name, at 47; ASCII order puts "WithoutCarSubmitDriverInfoModelco" just before
   * it because 'C' sorts before 'W'.
   */
  public static final int WithoutWashModel = 47;

  /**
   * Lowercase names start at 48 and run to 89, again in ASCII order, so "getNetworkCarproofDate"
   * (65) precedes "getdriverLicenseDate" (66) because 'N' sorts before 'd'.
   */
  public static final int accountName = 48;

  public static final int accountNo = 49;

  public static final int address = 50;

  public static final int bankLineName = 51;

  public static final int bankName = 52;

  public static final int brand = 53;

  public static final int certificeNo = 54;

  public static final int certifyDateA = 55;

  public static final int crpIdNo = 56;

  public static final int driveLicenseBack = 57;

  public static final int driveLicenseFront = 58;

  public static final int driverLicenseOff = 59;

  public static final int driverLicenseOn = 60;

  public static final int driverType = 61;

  public static final int familyName = 62;

  public static final int fuelType = 63;

  public static final int gender = 64;

  public static final int getNetworkCarproofDate = 65;

  public static final int getdriverLicenseDate = 66;

  public static final int givenName = 67;

  public static final int hasNetCertificate = 68;

  public static final int hasNetworkLicense = 69;

  public static final int idFront = 70;

  public static final int idNo = 71;

  public static final int licenseFront = 72;

  public static final int loginRequestModel = 73;

  public static final int nation = 74;

  public static final int netTransDateStart = 75;

  public static final int netTransDateStop = 76;

  public static final int netTransNo = 77;

  public static final int netTransPhoto = 78;

  public static final int netTransRegDate = 79;

  public static final int networkCarProofOff = 80;

  public static final int networkCarProofOn = 81;

  public static final int networkCarissueDate = 82;

  public static final int networkPhoto = 83;

  public static final int operationModel = 84;

  public static final int registerMobile = 85;

  public static final int seats = 86;

  public static final int series = 87;

  public static final int vehicleColor = 88;

  /**
   * Highest id, 89, giving 90 ids in all counting _all; InnerBrLookup names only seven of them, so
   * convertBrIdToString returns null for the rest.
   */
  public static final int vehicleNo = 89;
}
