/*
 * Models one message with a type string, sender and target ids, a send timestamp and a nested
 * Content. Content carries an order id, a driver id, a coordinate pair and driverAcode. Unlike the
 * other beans here, it does not extend Root. Content is a non-static inner class, so it needs an
 * enclosing FlightPublishMessage instance. Both classes build their toString text by hand.
 */
package com.cyrorio.im.app.im.bean;

public class FlightPublishMessage {
	private String messageType;
	private String sendId;
	private String targetId;
	private Content content;
	private long sendTimeStamp;

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setSendId(String sendId) {
		this.sendId = sendId;
	}

	public String getSendId() {
		return sendId;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public String getTargetId() {
		return targetId;
	}

	public void setContent(Content content) {
		this.content = content;
	}

	public Content getContent() {
		return content;
	}

	public void setSendTimeStamp(long sendTimeStamp) {
		this.sendTimeStamp = sendTimeStamp;
	}

	public long getSendTimeStamp() {
		return sendTimeStamp;
	}

	/**
	 * String values are wrapped in single quotes, and content is inlined through its own toString.
	 * With messageType "a" and everything else unset, the output is {"messageType":'a',
	 * "sendId":'null', "targetId":'null', "content":null, "sendTimeStamp":0}.
	 */
	@Override
	public String toString() {
		return "{" +
				"\"messageType\":'" + messageType + '\'' +
				", \"sendId\":'" + sendId + '\'' +
				", \"targetId\":'" + targetId + '\'' +
				", \"content\":" + content +
				", \"sendTimeStamp\":" + sendTimeStamp +
				'}';
	}

	public class Content {
		private String orderId;
		private String driverId;
		/**
		 * lat and lng are primitive doubles, so an unset coordinate reads as 0.0 and cannot be
		 * told apart from a real zero.
		 */
		private double lat;
		private double lng;
		private String driverAcode;

		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}

		public String getOrderId() {
			return orderId;
		}

		public void setDriverId(String driverId) {
			this.driverId = driverId;
		}

		public String getDriverId() {
			return driverId;
		}

		public void setLat(double lat) {
			this.lat = lat;
		}

		public double getLat() {
			return lat;
		}

		public void setLng(double lng) {
			this.lng = lng;
		}

		public double getLng() {
			return lng;
		}

		public void setDriverAcode(String driverAcode) {
			this.driverAcode = driverAcode;
		}

		public String getDriverAcode() {
			return driverAcode;
		}

		@Override
		public String toString() {
			return "{" +
					"\"orderId\":'" + orderId + '\'' +
					", \"driverId\":'" + driverId + '\'' +
					", \"lat\":" + lat +
					", \"lng\":" + lng +
					", \"driverAcode\":'" + driverAcode + '\'' +
					'}';
		}
	}
}
