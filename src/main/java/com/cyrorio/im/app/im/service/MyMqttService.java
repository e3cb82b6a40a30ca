/*
 * Runs a foreground service that fetches MQTT credentials over HTTP, builds a Paho Android client
 * from them and keeps it connected, then turns messages on the driver's private topic into app
 * screens. onStartCommand shows the notification, subscribes to the sticky "orderid" RxBus event
 * and calls init. The HTTP callback in init sets RESPONSE_TOPIC, replaces the static client and
 * calls doClientConnection, and a successful connect subscribes to RESPONSE_TOPIC. The client,
 * context and topics are static, so the static publish and subscribe helpers must not run before
 * that callback has created the client. Dispatch messages pass through CalculateRouteManager and
 * DisptchOrderManeger callbacks before a screen opens, while other message types post sticky RxBus
 * events and open screens directly.
 */
package com.cyrorio.im.app.im.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.databinding.ObservableField;

import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage;
import com.cyrorio.im.app.common.MyConst;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.api.HttpLoader;
import com.cyrorio.im.app.im.bean.MqttUserBean;
import com.cyrorio.im.app.im.bean.SubOrderBean;
import com.cyrorio.im.app.im.manager.CalculateRouteManager;
import com.cyrorio.im.app.im.manager.DisptchOrderManeger;
import com.cyrorio.im.app.im.model.MqttLocationMessage;
import com.cyrorio.im.app.im.model.OrderFinishInfo;
import com.cyrorio.im.app.im.model.StatusInfo;
import com.cyrorio.im.app.im.view.BookingOrderActivity;
import com.cyrorio.im.app.im.view.IndexActivity;
import com.cyrorio.im.app.im.view.OrderFinishActivity;
import com.cyrorio.im.app.im.view.ReceiveOrderActivity;
import com.cyrorio.im.app.im.view.RegisterActivity;
import com.cyrorio.im.app.im.view.dialog.ScanOrderDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import utils.CheckDebugUtils;
import utils.JsonUtils;
import utils.RxBus;
import utils.ToolUtils;

public class MyMqttService extends Service {

    public final String TAG = MyMqttService.class.getSimpleName();
    /**
     * HOST is used for non-debug builds and DebugHOST when CheckDebugUtils.isApkInDebug(context)
     * is true; init chooses between them each time credentials arrive.
     */
    public String HOST = "tcp://mqtt-prod.example";//正式
    public String DebugHOST = "tcp://localhost:1883";//测试

    private MqttConnectOptions mMqttConnectOptions;
    /**
     * Fixed topic that the single-argument publish(String) always sends to.
     */
    public static String PUBLISH_TOPIC = "mtslv2/DRIVERS/DISPATCH/LOCATION";
    /**
     * Null until init's HTTP callback sets it to "mtslv2/PRIVATE/" plus the client id. It is then
     * the subscription topic, the unsubscribe topic, the target of response() and the last-will
     * topic.
     */
    public static String RESPONSE_TOPIC;
    public   String RESPONSE_TOPIC_DEV;
    private MqttLocationMessage mqttMessage;


    /**
     * Shared with the static helpers and replaced each time init's callback runs; the previous
     * instance is disconnected and closed first.
     */
    private static MqttAndroidClient mqttAndroidClient;
    /**
     * Set by startService, or by onStartCommand to the application context when the service starts
     * without it. The MQTT client and the manager singletons are built from this context.
     */
    private static Context context;
    private HttpLoader httpLoader;
    private String client_id;
    private String password;
    private String userName;
    /**
     * Read from the "data" preferences and passed to DisptchOrderManeger.enterOrder; it is the
     * empty string when nothing is stored.
     */
    private String driverId;
    private Disposable rxBusRegister;
    /**
     * Filled by the sticky "orderid" subscription and sent as the third argument of queryMqttInfo.
     * If nothing has been delivered when init runs, that argument is null.
     */
    private String userID;
    /**
     * Holds incoming dispatch messages while their route callbacks are set up; a fresh list is
     * made on every onStartCommand.
     */
    private List<MqttBaseMessage> queueList;
    /**
     * Posts the 3-second reconnect retries from the connect listener; onDestroy removes its
     * pending callbacks so these retries stop with the service.
     */
    private final Handler reconnectHandler = new Handler();



    /**
     * Stores the caller's context statically before starting, because init later builds the MQTT
     * client with this context rather than the service's own.
     */
    public static void startService(Context act) {
        context = act;
        ToolUtils.startForeService(act, MyMqttService.class);
    }
    public static void stopService(Context act) {
        act.stopService(new Intent(act, MyMqttService.class));
    }
    public void getDriverId() {
        SharedPreferences sp = getSharedPreferences("data", Context.MODE_PRIVATE);
        driverId = sp.getString("driverId", "");
    }
    /**
     * Does nothing when no client exists yet; otherwise unsubscribes from whatever RESPONSE_TOPIC
     * currently holds.
     */
    public static void unsubscribeTopic() throws MqttException {
        Log.d("TAG", "unsubscribeTopic: " + RESPONSE_TOPIC);
        if (null != mqttAndroidClient) {
            mqttAndroidClient.unsubscribe(RESPONSE_TOPIC);
        }
    }
    /**
     * 订阅某个主题
     *
     * @throws MqttException
     */
    public static void subscribeTopic() throws MqttException {
        Log.d("MyMqttService", "subscribeTopic: RESPONSE_TOPIC" + RESPONSE_TOPIC);
        try {
            mqttAndroidClient.subscribe(MyMqttService.RESPONSE_TOPIC, 0);
            boolean b = MyConst.IsRuning;
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends to PUBLISH_TOPIC at QoS 2, not retained, using String.getBytes() with the platform
     * default charset.
     */
    public static void publish(String content) {
        String topic = MyMqttService.PUBLISH_TOPIC;
        Integer qos = 2;
        Boolean retained = false;
        Log.i("MyMqttService", "initView: " + content);
        try {
            mqttAndroidClient.publish(topic, content.getBytes(), qos.intValue(), retained.booleanValue());
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as publish(String) but with a caller-chosen topic.
     */
    public static void publish(String topic, String content) {
        Integer qos = 2;
        Boolean retained = false;
        Log.i("MyMqttService", "initView: " + content);
        try {
            mqttAndroidClient.publish(topic, content.getBytes(), qos.intValue(), retained.booleanValue());
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }
    /**
     * Publishes to the client's own RESPONSE_TOPIC, which is also the topic it subscribes to.
     * Under MQTT 3.1.1 a client receives its own publishes on a subscribed topic, so the message
     * also comes back through messageArrived.
     */
    public void response(String content) {
        String topic = RESPONSE_TOPIC;
        Integer qos = 2;
        Boolean retained = false;
        try {
            mqttAndroidClient.publish(topic, content.getBytes(), qos.intValue(), retained.booleanValue());
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }




    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("MyMqttService", "onStartCommand: ");
        if (context == null) {
            context = getApplicationContext();
        }
        initNotification();
        queueList = new ArrayList<>();
        //队列
        registerRxBus();
        init();
        getDriverId();
        return super.onStartCommand(intent, flags, startId);
    }
    /**
     * 前台服务通知，sdk >= 26 时创建通知渠道
     */
    public void initNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());
        builder.setAutoCancel(true);
        builder.setContentText("小麦接驾正在运行中");
        builder.setContentTitle("小麦接驾");
        builder.setSmallIcon(R.mipmap.share);
        builder.setWhen(System.currentTimeMillis());
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setOngoing(false);
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        //安卓8.0以上需要通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            // The current time is appended to the channel id, so every call creates a new channel
            // instead of reusing one.
            String NOTIFICATION_CHANNEL_ID = "channelId" + System.currentTimeMillis();
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, this.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);
        }
        builder.setContentIntent(null);
        // Notification id 222 is fixed, so a repeated onStartCommand replaces the same foreground
        // notification.
        startForeground(222, builder.build());
    }
    private void registerRxBus() {
        // Disposes any earlier subscription so that repeated onStartCommand calls do not stack
        // duplicate "orderid" listeners.
        if (rxBusRegister != null) rxBusRegister.dispose();
        rxBusRegister = RxBus.getInstance()
                .registertoObservableSticky("orderid", String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        parseRes(s);
                    }
                });
    }
    /**
     * Null ids are ignored, so userID keeps the last non-null value received.
     */
    private void parseRes(String orderid) {
        if (orderid != null) {
            userID = orderid;
        }
    }

    /**
     * A new HttpLoader is made on every start. Everything after queryMqttInfo runs asynchronously
     * in the success consumer when the response arrives; a failure is only logged, and the service
     * is then left without a client.
     */
    private void init() {
        httpLoader = new HttpLoader(this);
            httpLoader.queryMqttInfo("app", "driver",  userID)
                    .subscribe(new Consumer<MqttUserBean>() {
                        @Override
                        public void accept(MqttUserBean responese) throws Exception {
                            userName = responese.content.getUserName();
                            client_id = responese.content.getClientId();
                            password = responese.content.getPassWord();
                            // For a client id "abc" this gives "mtslv2/PRIVATE/abc".
                            RESPONSE_TOPIC = "mtslv2/PRIVATE/" + responese.content.getClientId();
                            String tmpUri=CheckDebugUtils.isApkInDebug(context)?DebugHOST:HOST;
                            // Tears down the previous client before replacing it. Any exception is
                            // swallowed, so a new client is built even if the old one was already
                            // closed.
                            if (mqttAndroidClient != null) {
                                try {
                                    mqttAndroidClient.disconnect();
                                    mqttAndroidClient.close();
                                    mqttAndroidClient.unregisterResources();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            mqttAndroidClient = new MqttAndroidClient(context, tmpUri, client_id);
                            //开启MQTT回调
                            mqttAndroidClient.setCallback(mqttCallback);
                            //mq的配置
                            mMqttConnectOptions = new MqttConnectOptions();
                            mMqttConnectOptions.setCleanSession(true);//断开之后不保持会话
                            //超时时间，单位：秒
                            mMqttConnectOptions.setConnectionTimeout(1000);
                            //心跳包发送间隔，单位：秒
                            mMqttConnectOptions.setKeepAliveInterval(20);
                            //设置mqtt用户名、密码
                            mMqttConnectOptions.setUserName(userName);
                            mMqttConnectOptions.setPassword(password.toCharArray());
                            mMqttConnectOptions.setCleanSession(true);
                            boolean canConnect = true;
                            mqttMessage = new MqttLocationMessage();
                            // The last will is published by the broker if the link drops without a
                            // clean disconnect. For client_id "abc" the payload is
                            // {"terminal_uid":"abc"}, sent to RESPONSE_TOPIC at QoS 2.
                            String willContent = "{\"terminal_uid\":\"" + client_id + "\"}";
                            String willTopic = RESPONSE_TOPIC;
                            Log.d(TAG, "RESPONSE_TOPIC: " + RESPONSE_TOPIC);
                            Log.d(TAG, "client_id: " + client_id);
                            Log.d(TAG, "userName: " + userName);
                            Integer qos = 2;
                            Boolean retained = false;
                            if (!willContent.equals("") || !willTopic.equals("")) {
                                try {
                                    // If setWill rejects the will, the error goes to the connect
                                    // listener's onFailure, which schedules a retry in 3 seconds,
                                    // and canConnect stops the immediate attempt.
                                    mMqttConnectOptions.setWill(willTopic, willContent.getBytes(), qos.intValue(), retained.booleanValue());
                                } catch (Exception e) {
                                    Log.i(TAG, "Exception Occured", e);
                                    iMqttActionListener.onFailure(null, e);
                                    canConnect = false;
                                }
                            }
                            if (canConnect) {
                                doClientConnection();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.i(TAG, "queryMqttInfo failed", throwable);
                        }
                    });

    }
    /**
     * 连接MQTT服务器
     */
    private void doClientConnection() {
        // Connects only when not already connected and a network is active. When offline,
        // isConnectIsNomarl itself schedules this method again in 3 seconds. The result of connect
        // arrives asynchronously at iMqttActionListener.
        if (!mqttAndroidClient.isConnected() && isConnectIsNomarl()) {
            try {
                mqttAndroidClient.connect(mMqttConnectOptions, null, iMqttActionListener);
            } catch (MqttException e) {
                Log.i(TAG, "MqttException：" + e.getMessage());
                e.printStackTrace();
            }
            Log.i(TAG, "当前网络名称：" + mqttAndroidClient.getClientId());
            Log.i(TAG, "当前网络名称：" + mqttAndroidClient.getServerURI());
            Log.i(TAG, "当前网络名称：" + mMqttConnectOptions.getUserName());
            Log.i(TAG, "当前网络名称：" + mMqttConnectOptions.getPassword());
            Log.i(TAG, "当前网络名称：" + mMqttConnectOptions.getServerURIs());
        }
    }

    // MQTT是否连接成功的监听
    private IMqttActionListener iMqttActionListener = new IMqttActionListener() {

        // Subscribes after every successful connect: with clean sessions the broker drops
        // subscriptions on disconnect, so each reconnect must subscribe again.
        @Override
        public void onSuccess(IMqttToken token) {
            Log.i(TAG, "连接成功 ");
            try {
                subscribeTopic();
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(IMqttToken token, Throwable exception) {
            exception.printStackTrace();
            Log.i(TAG, "连接失败222222222 " + exception.getCause());
            // Retries through reconnectHandler every 3 seconds until a connect succeeds or
            // onDestroy clears the handler.
            reconnectHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    doClientConnection();
                }
            }, 3000);//连接失败，重连
        }
    };

    // MQTT监听并且接受消息
    private MqttCallback mqttCallback = new MqttCallback() {
        // Reconnects at once after a drop. If that attempt fails, onFailure continues the retries
        // at 3-second intervals.
        @Override
        public void connectionLost(Throwable cause) {
            if (cause != null) {
                Log.i(TAG, "连接断开 " + cause.getCause());
            }
            doClientConnection();//连接失败，重连
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            // Decodes the payload as UTF-8 and parses it into MqttBaseMessage. getMessageType
            // selects the branch, and types not matched below are ignored.
            String content = new String(message.getPayload(), "utf-8");
            Log.i(TAG, "messageArrived: " + content);
            MqttBaseMessage envent = JsonUtils.fromJson(content, MqttBaseMessage.class);
            Log.i(TAG, "messageArrived: " + envent.getMessageType());
            // Order path: route calculation must report true before the order is entered for
            // driverId. When DisptchOrderManeger reports ok, the service, terminal and track ids
            // from SubOrderBean are copied into the message, which is posted sticky as
            // "im_mqtt_message" before ReceiveOrderActivity opens.
            if (envent.getMessageType().equals("DispatchOrder")){//派单消息
                queueList.add(envent);
                for (MqttBaseMessage baseMessage : queueList) {
                    CalculateRouteManager.Companion.getInstance(context).initData(baseMessage);
                    CalculateRouteManager.Companion.getInstance(context).setCalulateService(new CalculateRouteManager.CalulateService() {
                        @Override
                        public void calulate(boolean status) {
                            if (status) {
                                String orderId = baseMessage.getContent().getOrderId();
                                String taskId = baseMessage.getContent().getTaskId();
                                // Only the exact string "1" marks a code dispatch; for example "0"
                                // or "2" gives false.
                                boolean isCodeDispatch = baseMessage.getContent().getIsCodeDispatch().equals("1");
                                DisptchOrderManeger.getInstance(context).enterOrder(orderId, driverId, taskId, isCodeDispatch);
                                DisptchOrderManeger.getInstance(context).setOrderService(new DisptchOrderManeger.OrderService() {
                                    @Override
                                    public void accept(boolean ok, SubOrderBean subOrderBean) {
                                        if (ok) {
                                            baseMessage.getContent().setServiceId(subOrderBean.getServiceId());
                                            baseMessage.getContent().setTerminalId(subOrderBean.getTerminalId());
                                            baseMessage.getContent().setTrackId(subOrderBean.getTrackId());
                                            RxBus.getInstance().postSticky("im_mqtt_message", baseMessage);
                                            Intent intent = new Intent(MyMqttService.this, ReceiveOrderActivity.class);
                                            // Starting an activity from a service context requires
                                            // FLAG_ACTIVITY_NEW_TASK, because there is no calling
                                            // activity task.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                            queueList.clear();
                                        }
                                    }
                                });
                            }
                        }
                        @Override
                        public void duration(long time) {

                        }
                    });
                }
                // The queue is emptied once the callbacks are registered; each callback keeps its
                // own reference to baseMessage.
                queueList.clear();
            }else if (envent.getMessageType().equals("ExclusiveOrder")){//专省消息

                // Exclusive orders are put at the front of the queue. They follow the same
                // route-then-enter chain, but on success they show ScanOrderDialog instead of
                // opening a screen directly.
                queueList.add(0,envent);
                for (MqttBaseMessage baseMessage : queueList) {
                    CalculateRouteManager.Companion.getInstance(context).initData(baseMessage);
                    CalculateRouteManager.Companion.getInstance(context).setCalulateService(new CalculateRouteManager.CalulateService() {
                        @Override
                        public void calulate(boolean status) {
                            if (status) {
                                String orderId = baseMessage.getContent().getOrderId();
                                String taskId = baseMessage.getContent().getTaskId();
                                boolean isCodeDispatch = baseMessage.getContent().getIsCodeDispatch().equals("1");
                                DisptchOrderManeger.getInstance(context).enterOrder(orderId, driverId, taskId, isCodeDispatch);
                                DisptchOrderManeger.getInstance(context).setOrderService(new DisptchOrderManeger.OrderService() {
                                    @Override
                                    public void accept(boolean ok, SubOrderBean subOrderBean) {
                                        if (ok) {
                                            showScanOrder(context, subOrderBean,baseMessage);
                                            Log.d("LogInterceptor", "ExclusiveOrder: " + baseMessage);
                                            queueList.remove(baseMessage);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                }
                                            }, 5000);
                                        }
                                    }
                                });
                            }
                        }
                        @Override
                        public void duration(long time) {

                        }
                    });
                }
                queueList.clear();
            } else if (envent.getMessageType().equals("OrderCancel") || envent.getMessageType().equals("AppointOrderCancel")) {
                StatusInfo statusInfo = new StatusInfo();
                ObservableField<Boolean> observableField = new ObservableField<>();
                observableField.set(true);
                statusInfo.setStatus(observableField);
                //订单取消
                RxBus.getInstance().postSticky("RECEIVING_ORDER_CANCEL",statusInfo);
                MyConst.cancel=true;
                Intent intent = new Intent(MyMqttService.this, IndexActivity.class);
                MyConst.IsRuning=false;
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (envent.getMessageType().equals("DispatchSubOrder")) {
                queueList.add(envent);
                // 遍历副本，循环内会从队列中移除
                for (MqttBaseMessage baseMessage : new ArrayList<>(queueList)) {
                    CalculateRouteManager.Companion.getInstance(context).initData(baseMessage);
                    CalculateRouteManager.Companion.getInstance(context).setCalulateService(new CalculateRouteManager.CalulateService() {
                        @Override
                        public void calulate(boolean status) {
                            if (status) {
                                Log.i(TAG, "messageArrived: " + baseMessage.getSendId());
                                // On a successful route check, the sub-order is posted sticky as
                                // "mqtt_message" before BookingOrderActivity opens, so the screen
                                // finds it when it subscribes.
                                RxBus.getInstance().postSticky("mqtt_message", baseMessage);
                                Intent intent = new Intent(MyMqttService.this, BookingOrderActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void duration(long time) {

                        }
                    });
                    // The message leaves the queue right after its callback is registered, not
                    // when the route calculation finishes.
                    queueList.remove(baseMessage);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 5000);
                }
                queueList.clear();
            } else if (envent.getMessageType().equals("OrderFinish")) {
                Intent intentf = new Intent();
                intentf.setClass(MyMqttService.this, OrderFinishActivity.class);
                OrderFinishInfo orderFinishInfo = new OrderFinishInfo();
                orderFinishInfo.setDriverAcode("OrderFinish");
                orderFinishInfo.setOrderId(envent.getContent().getOrderId());
                Log.d("LogInterceptor", "orderFinishInfo: $orderFinishInfo");
                RxBus.getInstance().postSticky("CHECK_ORDER", orderFinishInfo);
                intentf.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentf);
            } else if (envent.getMessageType().equals("SetBlack")) {
                // A "SetBlack" message shows a notice and then logs the driver out (see
                // createFloatView).
                createFloatView();
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }
    };

    /**
     * The dialog is shown with the given context. Ids from SubOrderBean are copied into the
     * message only when the driver taps take. The message is then posted sticky as
     * "IM_CODE_MQTT_EXCLUSORDER", ReceiveOrderActivity opens, and the dialog is dismissed.
     */
    public void showScanOrder(Context context, SubOrderBean subOrderBean, MqttBaseMessage baseMessage) {
        ScanOrderDialog dialog = new ScanOrderDialog(context);
        dialog.show();
        dialog.setOnClickBottomListenerTo(new ScanOrderDialog.OnClickBottomListener() {
            @Override
            public void onTakeClick() {
                baseMessage.getContent().setServiceId(subOrderBean.getServiceId());
                baseMessage.getContent().setTerminalId(subOrderBean.getTerminalId());
                baseMessage.getContent().setTrackId(subOrderBean.getTrackId());
                RxBus.getInstance().postSticky("IM_CODE_MQTT_EXCLUSORDER", baseMessage);
                Log.d("LogInterceptor", "onTakeClick================》: " + baseMessage);
                Intent intent = new Intent(context, ReceiveOrderActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
    }
    /**
     * 判断网络是否连接
     */
    private boolean isConnectIsNomarl() {
        // Returns true when an active network is available. Otherwise it schedules
        // doClientConnection in 3 seconds on a new Handler, posts the sticky "net_status_no" event
        // and returns false.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            String name = info.getTypeName();
            Log.i(TAG, "当前网络名称=====：" + name);
            return true;
        } else {
            Log.i(TAG, "没有可用网络");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doClientConnection();
                }
            }, 3000);
            RxBus.getInstance().postSticky("net_status_no", "net_status_no");
            return false;
        }
    }

    public interface ResponseCallBack {
        void responseCallBack(String content);
    }
    public ResponseCallBack responseCallBack;
    public void setResponseCallBack(ResponseCallBack responseCallBack) {
        this.responseCallBack = responseCallBack;
    }
    /**
     * Shows a toast, then after 2 seconds writes a null "token" to the "data" preferences, which
     * removes that key. commit saves it synchronously before the activity starts. RegisterActivity
     * then opens with NEW_TASK and CLEAR_TASK, which discards the existing activity stack.
     */
    private void createFloatView() {
        Toast.makeText(context,"司机已被风控，即将退出登录",Toast.LENGTH_LONG).show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                SharedPreferences mysp=getSharedPreferences("data", Context.MODE_PRIVATE);
                SharedPreferences.Editor myeditor= mysp.edit();
                myeditor.putString("token", null);
                myeditor.commit();
                Intent registerIntent = new Intent(MyMqttService.this, RegisterActivity.class);
                registerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                registerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                MyMqttService.this.startActivity(registerIntent);
            }
        }, 2000);

    }
    /**
     * Stops event delivery and pending reconnects first, then releases the client. All exceptions
     * are swallowed, so super.onDestroy always runs.
     */
    @Override
    public void onDestroy() {

        unregisterRxBus();
        reconnectHandler.removeCallbacksAndMessages(null);
        try {
            Log.d(TAG, " mqtt  onDestroy: ");
            mqttAndroidClient.unregisterResources();
            mqttAndroidClient.close();
            Thread.sleep(50);
            if (mqttAndroidClient != null) {
                mqttAndroidClient.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
    private void unregisterRxBus() {
        RxBus.getInstance().removeAllStickyEvents();
        if (rxBusRegister != null) rxBusRegister.dispose();
    }
}
