/*
 * Works like FloatBallView: a single instance bound to the application context, one inflated view
 * reused across add and remove, and an added flag pairing addView with removeView. A tap starts
 * the security screen by class name from the application context. The window size comes from the
 * root's layout parameters, which the inflation call below makes available.
 */
package com.cyrorio.im.app.common.customerView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.cyrorio.im.app.common.R;

/**
 * Floating security-center button (overlay window) shown while the app is in front; a tap opens
 * the security center screen. createFloatView() adds it once and leaves it as it is afterwards,
 * so a hideFloatView() holds until removeFloatView(). One instance per process; the caller must
 * hold the overlay permission.
 */
public class FloatSecurityCenterView {

    /**
     * Started by explicit class name, so the tap only works if an activity with this name exists
     * in the app.
     */
    private static final String SECURITY_CENTER_ACTIVITY = "com.example.security_center.AsecurityCenterActivity";

    @SuppressLint("StaticFieldLeak")
    private static FloatSecurityCenterView instance;

    private final Context context;
    private final WindowManager windowManager;
    private View buttonView;
    private boolean added = false;

    private FloatSecurityCenterView(Context context) {
        this.context = context.getApplicationContext();
        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static synchronized FloatSecurityCenterView getInstance(Context context) {
        if (instance == null) {
            instance = new FloatSecurityCenterView(context);
        }
        return instance;
    }

    public void createFloatView() {
        // An already attached button is left untouched, so an earlier hideFloatView() is not
        // undone here.
        if (added) {
            return;
        }
        if (buttonView == null) {
            // Inflating against a throwaway FrameLayout, without attaching, keeps the root's
            // layout_width and layout_height as LayoutParams. layoutParams() reads those below; a
            // null parent would leave getLayoutParams() null.
            buttonView = LayoutInflater.from(context).inflate(R.layout.view_float_security_center, new FrameLayout(context), false);
            buttonView.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClassName(context, SECURITY_CENTER_ACTIVITY);
                // NEW_TASK is required because the start comes from the application context, not
                // an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            });
        }
        // Reset before each add, since a hideFloatView() before a removal would otherwise bring
        // the button back invisible.
        buttonView.setVisibility(View.VISIBLE);
        windowManager.addView(buttonView, layoutParams());
        added = true;
    }

    /** Hides the button but keeps its window. */
    public void hideFloatView() {
        if (buttonView != null) {
            buttonView.setVisibility(View.GONE);
        }
    }

    /** Takes the button's window off the screen. */
    public void removeFloatView() {
        if (added) {
            // The view is kept so a later createFloatView() can attach the same instance again.
            windowManager.removeView(buttonView);
            added = false;
        }
    }

    private WindowManager.LayoutParams layoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // With END|BOTTOM gravity, x counts in from the right edge and y up from the bottom.
        params.gravity = Gravity.END | Gravity.BOTTOM;
        params.width = buttonView.getLayoutParams().width;
        params.height = buttonView.getLayoutParams().height;
        // Example: at density 3 the button sits 36 px from the right edge, and on a 2000 px tall
        // screen 500 px above the bottom.
        params.x = (int) (12 * context.getResources().getDisplayMetrics().density);
        params.y = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.25f);
        return params;
    }
}
