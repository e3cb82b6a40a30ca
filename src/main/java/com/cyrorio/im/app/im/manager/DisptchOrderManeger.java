/*
 * Turns a driver's order acceptance into a located request. enterOrder registers an address
 * callback on LocationUtils, and only when that callback delivers an Address are its coordinates
 * and place text sent through HttpLoader.enterOrder. The Observer then reports to the one
 * OrderService held in the field: true only for isSuccess 1, and false with a null bean on error.
 * The service is read when the result arrives, not when enterOrder is called.
 */
package com.cyrorio.im.app.im.manager;

import android.content.Context;
import android.location.Address;
import android.util.Log;

import com.cyrorio.im.app.common.location.LocationUtils;
import com.cyrorio.im.app.im.api.HttpLoader;
import com.cyrorio.im.app.im.bean.SubOrderBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Accepts a pushed (dispatched) order for the driver: locates the car, sends /dispatch/order_accept
 * with the position and reports the outcome to the OrderService set by the caller.
 */
public class DisptchOrderManeger {

    private static final String TAG = "DisptchOrderManeger";

    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance.
     */
    private static volatile DisptchOrderManeger instance;

    private final Context mContext;
    private final HttpLoader httpLoader;
    private OrderService orderService;

    /**
     * ok is true when the server gave the order to this driver (isSuccess 1).
     */
    public interface OrderService {
        void accept(boolean ok, SubOrderBean subOrderBean);
    }

    private DisptchOrderManeger(Context context) {
        // The application context is kept so the process-wide instance holds no Activity.
        mContext = context.getApplicationContext();
        httpLoader = new HttpLoader(mContext);
    }

    /**
     * The context is used only by the call that builds the instance; later calls ignore it.
     */
    public static DisptchOrderManeger getInstance(Context context) {
        if (instance == null) {
            synchronized (DisptchOrderManeger.class) {
                if (instance == null) {
                    instance = new DisptchOrderManeger(context);
                }
            }
        }
        return instance;
    }

    public void setOrderService(OrderService orderService) {
        this.orderService = orderService;
    }

    public void enterOrder(final String orderId, final String driverId, final String taskId, final boolean isCode) {
        LocationUtils.getInstance(mContext).setAddressCallback(new LocationUtils.AddressCallback() {
            @Override
            public void onGetAddress(Address address) {
                double lat = address.getLatitude();
                double lng = address.getLongitude();
                // Locality and feature name are joined with no separator between them.
                String currentLocation = address.getLocality() + address.getFeatureName();
                httpLoader.enterOrder(orderId, driverId, lat, lng, currentLocation, taskId, isCode)
                        .subscribe(new Observer<SubOrderBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(SubOrderBean subOrderBean) {
                                if (orderService != null) {
                                    orderService.accept(subOrderBean.getIsSuccess() == 1, subOrderBean);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On error the callback gets a null SubOrderBean, so an
                                // OrderService must check ok before reading the bean.
                                Log.e(TAG, "enterOrder: " + e.getMessage());
                                if (orderService != null) {
                                    orderService.accept(false, null);
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }

            @Override
            public void onGetLocation(double lat, double lng) {
            }
        });
    }
}
