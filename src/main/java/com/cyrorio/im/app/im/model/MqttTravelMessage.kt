/*
 * Declares an empty class with no properties or methods.
 */
package com.cyrorio.im.app.im.model

class MqttTravelMessage
