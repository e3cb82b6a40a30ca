/*
 * Profile reply: Root's envelope fields plus three nested objects, for the account, the licence
 * details and the car. All three are non-static inner classes with plain getters and setters and
 * no checks, so each nested object keeps a hidden link to its LoginBean. Every unset number reads
 * 0 and every unset String reads null, and driver and vehicle must be null-checked before any
 * field inside them is read.
 */
package com.cyrorio.im.app.common.bean;

import com.cyrorio.im.app.common.Root;

/**
 * des:司机信息 (login and /user/driver/info): the account, the driver's licences and the bound vehicle.
 */
public class LoginBean extends Root {
    /**
     * Null until set; the token and the account status codes can only be reached through it.
     */
    private User user;
    /** null until the driver has joined */
    private Driver driver;
    /** null until a vehicle is bound */
    private Vehicle vehicle;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * May return null, so a chain such as getDriver().getDriverType() belongs after a null check.
     */
    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    /**
     * Telling whether a car is bound takes two tests, getVehicle() != null and then getCarType()
     * != 0, because a Vehicle that is present but has carType 0 is still unbound.
     */
    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * Building one outside parsing needs an existing LoginBean, as bean.new User().
     */
    public class User {
        private String id;
        /**
         * Held as plain text with no expiry field; an expired token shows up only as an error code
         * in a later reply, which BaseObserver handles.
         */
        private String token;
        /** 1000 未提交, 2000 审核中, 8000 已通过, 9000 未通过 */
        private int verifyStatus;
        /** 8000 锁定 */
        private int baseStatus;
        /**
         * userName, familyName and givenName are separate fields, and nothing here derives one
         * from the others.
         */
        private String userName;
        private String familyName;
        private String givenName;
        /**
         * A String, so leading zeros and any non-digit characters are kept.
         */
        private String idNo;
        private String nation;
        /** 1 男, 2 女, 9 保密 */
        private int gender;
        private String idFront;
        /**
         * A String, unlike the numeric times in the other beans, so parse it before comparing.
         */
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * The codes run from 1000 to 9000, and 0, the unset value, matches none of them, so a
         * switch over it needs a default branch.
         */
        public int getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(int verifyStatus) {
            // Accepts any int; nothing limits it to the listed codes.
            this.verifyStatus = verifyStatus;
        }

        /**
         * Only 8000 is named, so test with == 8000 rather than a range.
         */
        public int getBaseStatus() {
            return baseStatus;
        }

        public void setBaseStatus(int baseStatus) {
            this.baseStatus = baseStatus;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getFamilyName() {
            return familyName;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public String getGivenName() {
            return givenName;
        }

        public void setGivenName(String givenName) {
            this.givenName = givenName;
        }

        public String getIdNo() {
            return idNo;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        /**
         * 9 is a real value, not a sentinel; 0 is what an unset field reads.
         */
        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getIdFront() {
            return idFront;
        }

        public void setIdFront(String idFront) {
            this.idFront = idFront;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * Licence details held as text and ints; the dates are Strings with no format fixed here, so
     * parse them before comparing.
     */
    public class Driver {
        /** 城市编码 */
        private String addressCode;
        /** 2 有车, 3 无车 */
        private int operationModel;
        private String verifyRemark;
        /** 逗号分隔, 如 flight, intercity */
        private String driverCategory;
        /** 准驾车型 A1..C2 */
        private String driverType;
        private String licenseFront;
        private String driverLicenseOn;
        private String driverLicenseOff;
        /**
         * If this bean is parsed by Gson, as BaseObserver parses Root, the field name is the JSON
         * key that is read, so renaming this field changes which key fills it.
         */
        private String getdriverLicenseDate;
        /**
         * Three status ints with no listed codes; 0 is both the unset value and possibly a real
         * code, so it cannot show that the field was sent.
         */
        private int driverLcStatus;
        private int driverNetLcStatus;
        private int hasNetworkLicense;
        private String networkPhoto;
        private String certificeNo;
        private String networkCarProofOff;
        private String networkCarProofOn;
        private String networkCarissueDate;
        private String getNetworkCarproofDate;

        public String getAddressCode() {
            return addressCode;
        }

        public void setAddressCode(String addressCode) {
            this.addressCode = addressCode;
        }

        /**
         * 0 when unset, which is neither of the two named values.
         */
        public int getOperationModel() {
            return operationModel;
        }

        public void setOperationModel(int operationModel) {
            this.operationModel = operationModel;
        }

        public String getVerifyRemark() {
            return verifyRemark;
        }

        public void setVerifyRemark(String verifyRemark) {
            this.verifyRemark = verifyRemark;
        }

        /**
         * Split on commas and trim each part: "flight, intercity".split(",") gives "flight" and "
         * intercity", and the second matches only after trim(). Calling contains("flight") on the
         * whole string would also match any longer word that holds it, and a null value must be
         * checked before split.
         */
        public String getDriverCategory() {
            return driverCategory;
        }

        public void setDriverCategory(String driverCategory) {
            this.driverCategory = driverCategory;
        }

        /**
         * A licence class code as text, such as "C1", so compare it with equals.
         */
        public String getDriverType() {
            return driverType;
        }

        public void setDriverType(String driverType) {
            this.driverType = driverType;
        }

        public String getLicenseFront() {
            return licenseFront;
        }

        public void setLicenseFront(String licenseFront) {
            this.licenseFront = licenseFront;
        }

        public String getDriverLicenseOn() {
            return driverLicenseOn;
        }

        public void setDriverLicenseOn(String driverLicenseOn) {
            this.driverLicenseOn = driverLicenseOn;
        }

        public String getDriverLicenseOff() {
            return driverLicenseOff;
        }

        public void setDriverLicenseOff(String driverLicenseOff) {
            this.driverLicenseOff = driverLicenseOff;
        }

        public String getGetdriverLicenseDate() {
            return getdriverLicenseDate;
        }

        public void setGetdriverLicenseDate(String getdriverLicenseDate) {
            this.getdriverLicenseDate = getdriverLicenseDate;
        }

        public int getDriverLcStatus() {
            return driverLcStatus;
        }

        public void setDriverLcStatus(int driverLcStatus) {
            this.driverLcStatus = driverLcStatus;
        }

        public int getDriverNetLcStatus() {
            return driverNetLcStatus;
        }

        public void setDriverNetLcStatus(int driverNetLcStatus) {
            this.driverNetLcStatus = driverNetLcStatus;
        }

        public int getHasNetworkLicense() {
            return hasNetworkLicense;
        }

        public void setHasNetworkLicense(int hasNetworkLicense) {
            this.hasNetworkLicense = hasNetworkLicense;
        }

        public String getNetworkPhoto() {
            return networkPhoto;
        }

        public void setNetworkPhoto(String networkPhoto) {
            this.networkPhoto = networkPhoto;
        }

        public String getCertificeNo() {
            return certificeNo;
        }

        public void setCertificeNo(String certificeNo) {
            this.certificeNo = certificeNo;
        }

        public String getNetworkCarProofOff() {
            return networkCarProofOff;
        }

        public void setNetworkCarProofOff(String networkCarProofOff) {
            this.networkCarProofOff = networkCarProofOff;
        }

        public String getNetworkCarProofOn() {
            return networkCarProofOn;
        }

        public void setNetworkCarProofOn(String networkCarProofOn) {
            this.networkCarProofOn = networkCarProofOn;
        }

        public String getNetworkCarissueDate() {
            return networkCarissueDate;
        }

        public void setNetworkCarissueDate(String networkCarissueDate) {
            this.networkCarissueDate = networkCarissueDate;
        }

        public String getGetNetworkCarproofDate() {
            return getNetworkCarproofDate;
        }

        public void setGetNetworkCarproofDate(String getNetworkCarproofDate) {
            this.getNetworkCarproofDate = getNetworkCarproofDate;
        }
    }

    /**
     * Vehicle registration and permit fields; like Driver, its ints read 0 and its Strings null
     * when unset.
     */
    public class Vehicle {
        /** 0 未绑定车辆 */
        private int carType;
        /**
         * Same name and int type as businessType in MqttBaseMessage.Content.
         */
        private int businessType;
        /**
         * Compared with equals, where case and spacing count.
         */
        private String vehicleNo;
        private String vehicleColor;
        private String vehicleCategory;
        private String brand;
        private String series;
        /**
         * An unset count reads 0, so any test such as seats >= 3 fails for it.
         */
        private int seats;
        private String fuelType;
        private String certifyDateA;
        private String driveLicenseFront;
        private String driveLicenseBack;
        /**
         * Status ints for the vehicle papers with no codes listed here; 0 cannot be told apart
         * from unset.
         */
        private int driveLicenseStatus;
        private int netTransStatus;
        private int hasNetCertificate;
        private String netTransNo;
        /**
         * Start and stop are separate Strings, so checking that a day falls between them needs
         * both parsed in one format first.
         */
        private String netTransDateStart;
        private String netTransDateStop;
        private String netTransRegDate;
        private String netTransPhoto;

        public int getCarType() {
            return carType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public String getVehicleColor() {
            return vehicleColor;
        }

        public void setVehicleColor(String vehicleColor) {
            this.vehicleColor = vehicleColor;
        }

        public String getVehicleCategory() {
            return vehicleCategory;
        }

        public void setVehicleCategory(String vehicleCategory) {
            this.vehicleCategory = vehicleCategory;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public int getSeats() {
            return seats;
        }

        public void setSeats(int seats) {
            this.seats = seats;
        }

        public String getFuelType() {
            return fuelType;
        }

        public void setFuelType(String fuelType) {
            this.fuelType = fuelType;
        }

        public String getCertifyDateA() {
            return certifyDateA;
        }

        public void setCertifyDateA(String certifyDateA) {
            this.certifyDateA = certifyDateA;
        }

        public String getDriveLicenseFront() {
            return driveLicenseFront;
        }

        public void setDriveLicenseFront(String driveLicenseFront) {
            this.driveLicenseFront = driveLicenseFront;
        }

        public String getDriveLicenseBack() {
            return driveLicenseBack;
        }

        public void setDriveLicenseBack(String driveLicenseBack) {
            this.driveLicenseBack = driveLicenseBack;
        }

        public int getDriveLicenseStatus() {
            return driveLicenseStatus;
        }

        public void setDriveLicenseStatus(int driveLicenseStatus) {
            this.driveLicenseStatus = driveLicenseStatus;
        }

        public int getNetTransStatus() {
            return netTransStatus;
        }

        public void setNetTransStatus(int netTransStatus) {
            this.netTransStatus = netTransStatus;
        }

        public int getHasNetCertificate() {
            return hasNetCertificate;
        }

        public void setHasNetCertificate(int hasNetCertificate) {
            this.hasNetCertificate = hasNetCertificate;
        }

        public String getNetTransNo() {
            return netTransNo;
        }

        public void setNetTransNo(String netTransNo) {
            this.netTransNo = netTransNo;
        }

        public String getNetTransDateStart() {
            return netTransDateStart;
        }

        public void setNetTransDateStart(String netTransDateStart) {
            this.netTransDateStart = netTransDateStart;
        }

        public String getNetTransDateStop() {
            return netTransDateStop;
        }

        public void setNetTransDateStop(String netTransDateStop) {
            this.netTransDateStop = netTransDateStop;
        }

        public String getNetTransRegDate() {
            return netTransRegDate;
        }

        public void setNetTransRegDate(String netTransRegDate) {
            this.netTransRegDate = netTransRegDate;
        }

        public String getNetTransPhoto() {
            return netTransPhoto;
        }

        public void setNetTransPhoto(String netTransPhoto) {
            this.netTransPhoto = netTransPhoto;
        }
    }
}
