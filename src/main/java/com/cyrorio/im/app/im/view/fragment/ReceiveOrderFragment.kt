/*
 * Shows the departure and destination areas of an incoming order. The order comes from a
 * serialized MqttBaseMessage in the arguments under "DATA". onAttach reads the message and order
 * id before onCreateView fills the two text views, an order the Fragment lifecycle guarantees.
 */
package com.cyrorio.im.app.im.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader

class ReceiveOrderFragment :Fragment(){
    private var tvReceiveOrderDepArea: TextView? = null
    private var tvReceiveOrderDestArea: TextView? = null
    private var orderId:String? = null
    private var httpLoader: HttpLoader? = null
    private var mqttBaseMessage: MqttBaseMessage? =null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val arguments = this.arguments
        httpLoader = HttpLoader(context)
        // Throws if the fragment has no arguments; the next line throws if "DATA" holds null.
        mqttBaseMessage = arguments!!.getSerializable("DATA") as MqttBaseMessage?
        orderId = mqttBaseMessage!!.content.orderId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.bottom_sheet_receive_order, container, false)
        tvReceiveOrderDepArea = v.findViewById(R.id.receive_order_depare)
        tvReceiveOrderDestArea = v.findViewById(R.id.receive_order_destare)
        // These read the message stored in onAttach, which always runs before onCreateView.
        tvReceiveOrderDepArea!!.text = mqttBaseMessage!!.content.depAre
        tvReceiveOrderDestArea!!.text = mqttBaseMessage!!.content.desAre
        return v
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


}
