/*
 * Holds one in-progress order record as two parts, an Order and a Vehicle, each kept in a plain
 * mutable field with a getter and setter. There is no logic, validation or copying anywhere. No
 * setter checks its argument, so negative, zero or null values are stored exactly as passed. Order
 * and Vehicle are non-static inner classes, so building one by hand takes an enclosing instance,
 * as in bean.new Order(). Nothing links the two parts: carId, plateNumber and the vehicle fields
 * are separate values that no code here keeps in step.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * des:司机进行中的订单详情
 */
public class DoingOrderBean extends Root {
	/**
	 * Null until setOrder runs. getOrder returns this same reference rather than a copy, so a
	 * caller that edits the returned Order changes the Order this bean holds.
	 */
	private Order order;
	/**
	 * Follows the same rule as order: it starts null, and getVehicle returns the stored reference
	 * itself.
	 */
	private Vehicle vehicle;

	public void setOrder(Order order) {
		this.order = order;
	}

	public Order getOrder() {
		return order;
	}

	public void setVehicle(Vehicle vehicle) {
		this.vehicle = vehicle;
	}

	public Vehicle getVehicle() {
		return vehicle;
	}

	/**
	 * Every Vehicle field is a String, seats included, and unset ones read back as null. A seat
	 * count therefore arrives as text such as "5" and needs Integer.parseInt before any
	 * arithmetic. That call throws NumberFormatException on null or on non-numeric text.
	 */
	public class Vehicle {
		private String brand;
		/**
		 * This id belongs to Vehicle alone; Order has its own id and carId strings, and no code
		 * compares or copies between them.
		 */
		private String id;
		private String model;
		private String plateColor;
		private String plateImg;
		private String seats;
		/**
		 * Stored as given; nothing here relates userId to Order's driverId or passengerId.
		 */
		private String userId;
		private String vehicleColor;
		/**
		 * vehicleNo and Order.plateNumber are independent fields; setting one never updates the
		 * other.
		 */
		private String vehicleNo;
		private String vehicleType;

		public void setId(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public String getUserId() {
			return userId;
		}

		public void setVehicleNo(String vehicleNo) {
			this.vehicleNo = vehicleNo;
		}

		public String getVehicleNo() {
			return vehicleNo;
		}

		public void setPlateColor(String plateColor) {
			this.plateColor = plateColor;
		}

		public String getPlateColor() {
			return plateColor;
		}

		public void setBrand(String brand) {
			this.brand = brand;
		}

		public String getBrand() {
			return brand;
		}

		public void setVehicleColor(String vehicleColor) {
			this.vehicleColor = vehicleColor;
		}

		public String getVehicleColor() {
			return vehicleColor;
		}

		public void setPlateImg(String plateImg) {
			this.plateImg = plateImg;
		}

		public String getPlateImg() {
			return plateImg;
		}

		public void setSeats(String seats) {
			this.seats = seats;
		}

		public String getSeats() {
			return seats;
		}

		public void setModel(String model) {
			this.model = model;
		}

		public String getModel() {
			return model;
		}

		public void setVehicleType(String vehicleType) {
			this.vehicleType = vehicleType;
		}

		public String getVehicleType() {
			return vehicleType;
		}
	}

	/**
	 * Times are long, so a millisecond timestamp fits in each of them.
	 */
	public class Order {
		/**
		 * agingType, businessType, cancelRole, cancelType, carType, payStatus, payType,
		 * serviceType, source and status are int codes whose values this class never defines or
		 * checks. An unset code reads as 0, so 0 cannot be told apart from a value that was never
		 * supplied.
		 */
		private int agingType;
		private int businessType;
		/**
		 * cancelLatLng, cancelLocation, cancelReason, cancelRole, cancelTime and cancelType are
		 * set one at a time, and no code fills or clears them together. When none has been set,
		 * the strings stay null and the numbers stay 0.
		 */
		private String cancelLatLng;
		private String cancelLocation;
		private String cancelReason;
		private int cancelRole;
		private long cancelTime;
		private int cancelType;
		private String carId;
		private int carType;
		private String carTypeDesc;
		private String channelOrder;
		private String city;
		/**
		 * compensationMoney, luckyFee, otherFee, parkingFee, payMoney, refundMoney, roadBridgeFee,
		 * totalMoney and waitingTimeFee are primitive doubles. They default to 0.0 and can never
		 * be null. No code sums them or checks totalMoney against them. A caller that adds them
		 * gets binary floating point, so 0.1 + 0.2 gives 0.30000000000000004.
		 */
		private double compensationMoney;
		/**
		 * cancelTime, createdOrderTime, driverArrivedTime, endTime, feeConfirmTime,
		 * passengerIntoCarTime, payTime, startTime and usedCarTime read 0 until set, and no code
		 * enforces any order among them. A duration such as endTime - startTime, taken while
		 * endTime is still 0 and startTime is 1000, comes out as -1000.
		 */
		private long createdOrderTime;
		private String departureAcode;
		private String departurePlace;
		private String destination;
		private String destinationAcode;
		private long driverArrivedTime;
		private String driverId;
		private String driverMobile;
		private String driverName;
		private long endTime;
		private long feeConfirmTime;
		/**
		 * fromLatLng, toLatLng and cancelLatLng each hold a coordinate pair as one String. The
		 * class never splits or parses it, so a reader must handle whatever text was stored.
		 */
		private String fromLatLng;
		/**
		 * Order.id is separate from Vehicle.id and from carId; all three are free strings.
		 */
		private String id;
		/**
		 * longPeriodFee, periodTimeFee, startingFee and tripFee are boxed Double, unlike the other
		 * fees, so they can hold null. Their getters pass that null straight through. Unboxing it,
		 * as in double f = order.getTripFee(), throws NullPointerException.
		 */
		private Double longPeriodFee;
		/**
		 * longPeriodMilesTimePrice, normalPeriodMilesTimePrice, startingPeriodMilesTimePrice and
		 * timePeriodTimePrice are Strings, not numbers. Nothing here parses them, so their format
		 * is whatever the setter received.
		 */
		private String longPeriodMilesTimePrice;
		private double luckyFee;
		/**
		 * A primitive double that defaults to 0.0; no code here fixes its unit or rejects negative
		 * or NaN values.
		 */
		private double mileage;
		private String normalPeriodMilesTimePrice;
		private double otherFee;
		private double parkingFee;
		private String passengerId;
		private long passengerIntoCarTime;
		private String passengerMobile;
		private String passengerName;
		private double payMoney;
		private int payStatus;
		private long payTime;
		private int payType;
		private Double periodTimeFee;
		private String plateNumber;
		private double refundMoney;
		private double roadBridgeFee;
		private int serviceType;
		private int source;
		private long startTime;
		private Double startingFee;
		private String startingPeriodMilesTimePrice;
		private int status;
		private String terminal;
		private String timePeriodTimePrice;
		private String toLatLng;
		private double totalMoney;
		private Double tripFee;
		private long usedCarTime;
		/**
		 * waitingTime is an int while waitingTimeFee is a double, and no code derives the fee from
		 * the time, so the two can disagree.
		 */
		private int waitingTime;
		private double waitingTimeFee;
		private String yunliCompanyId;

		public void setId(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}

		public void setAgingType(int agingType) {
			this.agingType = agingType;
		}

		public int getAgingType() {
			return agingType;
		}

		public void setSource(int source) {
			this.source = source;
		}

		public int getSource() {
			return source;
		}

		public void setServiceType(int serviceType) {
			this.serviceType = serviceType;
		}

		public int getServiceType() {
			return serviceType;
		}

		public void setChannelOrder(String channelOrder) {
			this.channelOrder = channelOrder;
		}

		public String getChannelOrder() {
			return channelOrder;
		}

		public void setUsedCarTime(long usedCarTime) {
			this.usedCarTime = usedCarTime;
		}

		public long getUsedCarTime() {
			return usedCarTime;
		}

		public void setBusinessType(int businessType) {
			this.businessType = businessType;
		}

		public int getBusinessType() {
			return businessType;
		}

		public void setYunliCompanyId(String yunliCompanyId) {
			this.yunliCompanyId = yunliCompanyId;
		}

		public String getYunliCompanyId() {
			return yunliCompanyId;
		}

		public void setPassengerMobile(String passengerMobile) {
			this.passengerMobile = passengerMobile;
		}

		public String getPassengerMobile() {
			return passengerMobile;
		}

		public void setPassengerName(String passengerName) {
			this.passengerName = passengerName;
		}

		public String getPassengerName() {
			return passengerName;
		}

		public void setPassengerId(String passengerId) {
			this.passengerId = passengerId;
		}

		public String getPassengerId() {
			return passengerId;
		}

		public void setDriverMobile(String driverMobile) {
			this.driverMobile = driverMobile;
		}

		public String getDriverMobile() {
			return driverMobile;
		}

		public void setDriverName(String driverName) {
			this.driverName = driverName;
		}

		public String getDriverName() {
			return driverName;
		}

		public void setDriverId(String driverId) {
			this.driverId = driverId;
		}

		public String getDriverId() {
			return driverId;
		}

		public void setCarTypeDesc(String carTypeDesc) {
			this.carTypeDesc = carTypeDesc;
		}

		public String getCarTypeDesc() {
			return carTypeDesc;
		}

		public void setCarType(int carType) {
			this.carType = carType;
		}

		public int getCarType() {
			return carType;
		}

		public void setCarId(String carId) {
			this.carId = carId;
		}

		public String getCarId() {
			return carId;
		}

		public void setPlateNumber(String plateNumber) {
			this.plateNumber = plateNumber;
		}

		public String getPlateNumber() {
			return plateNumber;
		}

		/**
		 * Overwrites totalMoney alone; payMoney, refundMoney and the fee fields keep their old
		 * values, so keeping them consistent falls to the caller.
		 */
		public void setTotalMoney(double totalMoney) {
			this.totalMoney = totalMoney;
		}

		public double getTotalMoney() {
			return totalMoney;
		}

		public void setPayMoney(double payMoney) {
			this.payMoney = payMoney;
		}

		public double getPayMoney() {
			return payMoney;
		}

		public void setRefundMoney(double refundMoney) {
			this.refundMoney = refundMoney;
		}

		public double getRefundMoney() {
			return refundMoney;
		}

		public void setCompensationMoney(double compensationMoney) {
			this.compensationMoney = compensationMoney;
		}

		public double getCompensationMoney() {
			return compensationMoney;
		}

		/**
		 * There are no transition rules: any int replaces the current status, including a move
		 * back to an earlier value.
		 */
		public void setStatus(int status) {
			this.status = status;
		}

		public int getStatus() {
			return status;
		}

		/**
		 * Accepts null, after which getTripFee also returns null; a primitive argument such as
		 * 12.5 is autoboxed.
		 */
		public void setTripFee(Double tripFee) {
			this.tripFee = tripFee;
		}

		/**
		 * May return null, so check it before unboxing or doing arithmetic.
		 */
		public Double getTripFee() {
			return tripFee;
		}

		public void setRoadBridgeFee(double roadBridgeFee) {
			this.roadBridgeFee = roadBridgeFee;
		}

		public double getRoadBridgeFee() {
			return roadBridgeFee;
		}

		public void setLuckyFee(double luckyFee) {
			this.luckyFee = luckyFee;
		}

		public double getLuckyFee() {
			return luckyFee;
		}

		public void setParkingFee(double parkingFee) {
			this.parkingFee = parkingFee;
		}

		public double getParkingFee() {
			return parkingFee;
		}

		public void setWaitingTime(int waitingTime) {
			this.waitingTime = waitingTime;
		}

		public int getWaitingTime() {
			return waitingTime;
		}

		public void setWaitingTimeFee(double waitingTimeFee) {
			this.waitingTimeFee = waitingTimeFee;
		}

		public double getWaitingTimeFee() {
			return waitingTimeFee;
		}

		public void setOtherFee(double otherFee) {
			this.otherFee = otherFee;
		}

		public double getOtherFee() {
			return otherFee;
		}

		public void setCancelTime(long cancelTime) {
			this.cancelTime = cancelTime;
		}

		public long getCancelTime() {
			return cancelTime;
		}

		public void setCancelRole(int cancelRole) {
			this.cancelRole = cancelRole;
		}

		public int getCancelRole() {
			return cancelRole;
		}

		public void setCancelReason(String cancelReason) {
			this.cancelReason = cancelReason;
		}

		public String getCancelReason() {
			return cancelReason;
		}

		public void setCancelType(int cancelType) {
			this.cancelType = cancelType;
		}

		public int getCancelType() {
			return cancelType;
		}

		public void setCancelLatLng(String cancelLatLng) {
			this.cancelLatLng = cancelLatLng;
		}

		public String getCancelLatLng() {
			return cancelLatLng;
		}

		public void setCancelLocation(String cancelLocation) {
			this.cancelLocation = cancelLocation;
		}

		public String getCancelLocation() {
			return cancelLocation;
		}

		public void setDeparturePlace(String departurePlace) {
			this.departurePlace = departurePlace;
		}

		public String getDeparturePlace() {
			return departurePlace;
		}

		public void setFromLatLng(String fromLatLng) {
			this.fromLatLng = fromLatLng;
		}

		public String getFromLatLng() {
			return fromLatLng;
		}

		public void setDestination(String destination) {
			this.destination = destination;
		}

		public String getDestination() {
			return destination;
		}

		public void setToLatLng(String toLatLng) {
			this.toLatLng = toLatLng;
		}

		public String getToLatLng() {
			return toLatLng;
		}

		public void setPassengerIntoCarTime(long passengerIntoCarTime) {
			this.passengerIntoCarTime = passengerIntoCarTime;
		}

		public long getPassengerIntoCarTime() {
			return passengerIntoCarTime;
		}

		public void setStartTime(long startTime) {
			this.startTime = startTime;
		}

		public long getStartTime() {
			return startTime;
		}

		public void setEndTime(long endTime) {
			this.endTime = endTime;
		}

		public long getEndTime() {
			return endTime;
		}

		public void setMileage(double mileage) {
			this.mileage = mileage;
		}

		public double getMileage() {
			return mileage;
		}

		/**
		 * Like setTripFee, this takes a Double, so null is a legal stored value.
		 */
		public void setStartingFee(Double startingFee) {
			this.startingFee = startingFee;
		}

		/**
		 * May return null; getStartingFee() + 1 throws NullPointerException in that case.
		 */
		public Double getStartingFee() {
			return startingFee;
		}

		/**
		 * Takes a Double, so null is a legal stored value here too.
		 */
		public void setLongPeriodFee(Double longPeriodFee) {
			this.longPeriodFee = longPeriodFee;
		}

		public Double getLongPeriodFee() {
			return longPeriodFee;
		}

		/**
		 * Takes a Double, and it is the last of the four boxed fees that can hold null.
		 */
		public void setPeriodTimeFee(Double periodTimeFee) {
			this.periodTimeFee = periodTimeFee;
		}

		public Double getPeriodTimeFee() {
			return periodTimeFee;
		}

		public void setStartingPeriodMilesTimePrice(String startingPeriodMilesTimePrice) {
			this.startingPeriodMilesTimePrice = startingPeriodMilesTimePrice;
		}

		public String getStartingPeriodMilesTimePrice() {
			return startingPeriodMilesTimePrice;
		}

		public void setTimePeriodTimePrice(String timePeriodTimePrice) {
			this.timePeriodTimePrice = timePeriodTimePrice;
		}

		public String getTimePeriodTimePrice() {
			return timePeriodTimePrice;
		}

		public void setNormalPeriodMilesTimePrice(String normalPeriodMilesTimePrice) {
			this.normalPeriodMilesTimePrice = normalPeriodMilesTimePrice;
		}

		public String getNormalPeriodMilesTimePrice() {
			return normalPeriodMilesTimePrice;
		}

		public void setLongPeriodMilesTimePrice(String longPeriodMilesTimePrice) {
			this.longPeriodMilesTimePrice = longPeriodMilesTimePrice;
		}

		public String getLongPeriodMilesTimePrice() {
			return longPeriodMilesTimePrice;
		}

		public void setPayTime(long payTime) {
			this.payTime = payTime;
		}

		public long getPayTime() {
			return payTime;
		}

		public void setPayType(int payType) {
			this.payType = payType;
		}

		public int getPayType() {
			return payType;
		}

		public void setPayStatus(int payStatus) {
			this.payStatus = payStatus;
		}

		public int getPayStatus() {
			return payStatus;
		}

		public void setCreatedOrderTime(long createdOrderTime) {
			this.createdOrderTime = createdOrderTime;
		}

		public long getCreatedOrderTime() {
			return createdOrderTime;
		}

		public void setFeeConfirmTime(long feeConfirmTime) {
			this.feeConfirmTime = feeConfirmTime;
		}

		public long getFeeConfirmTime() {
			return feeConfirmTime;
		}

		public void setDestinationAcode(String destinationAcode) {
			this.destinationAcode = destinationAcode;
		}

		public String getDestinationAcode() {
			return destinationAcode;
		}

		public void setDepartureAcode(String departureAcode) {
			this.departureAcode = departureAcode;
		}

		public String getDepartureAcode() {
			return departureAcode;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public String getCity() {
			return city;
		}

		public void setDriverArrivedTime(long driverArrivedTime) {
			this.driverArrivedTime = driverArrivedTime;
		}

		public long getDriverArrivedTime() {
			return driverArrivedTime;
		}

		public void setTerminal(String terminal) {
			this.terminal = terminal;
		}

		public String getTerminal() {
			return terminal;
		}
	}
}
