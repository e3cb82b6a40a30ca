/*
 * getInstance() hands back one object bound to the application context. createFloatView() inflates
 * the ball once and attaches it to the WindowManager. The other calls then work on that same view:
 * setMessage() and startAnimation() do nothing until createFloatView() has inflated it. The added
 * flag keeps addView and removeView paired, and the inflated view is kept after removal so the
 * next createFloatView() can attach it again.
 */
package com.cyrorio.im.app.common.customerView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrorio.im.app.common.R;

/**
 * Floating ball shown over other apps (overlay window) while this app is in the background. It
 * shows the work state it is handed ("休息中", "听单中", "已接单"); its ring turns while
 * startAnimation() is in effect. hideFloatView() only hides it; removeFloatView() takes it off
 * the screen. One instance per process; the caller must hold the overlay permission.
 */
public class FloatBallView {

    /**
     * Only the application context is stored, so the static instance holds no activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static FloatBallView instance;

    private final Context context;
    private final WindowManager windowManager;
    private View ballView;
    private ImageView ringView;
    private TextView messageView;
    /**
     * True between addView and removeView; it guards against adding the view twice or removing a
     * view that is not attached.
     */
    private boolean added = false;

    private FloatBallView(Context context) {
        this.context = context.getApplicationContext();
        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static synchronized FloatBallView getInstance(Context context) {
        if (instance == null) {
            instance = new FloatBallView(context);
        }
        return instance;
    }

    /** Puts the ball on the screen (again) and shows it. */
    public FloatBallView createFloatView() {
        // Inflated once and reused, so text set earlier survives a remove and re-create.
        if (ballView == null) {
            ballView = LayoutInflater.from(context).inflate(R.layout.view_float_ball, null);
            ringView = ballView.findViewById(R.id.float_ball_ring);
            messageView = ballView.findViewById(R.id.float_ball_message);
        }
        // The WindowManager refuses to add a view that is already attached, hence the flag check.
        if (!added) {
            windowManager.addView(ballView, layoutParams());
            added = true;
        }
        // Needed because hideFloatView() may have left the view GONE while it stayed attached.
        ballView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Before the first createFloatView() there is no view, and the text is silently dropped.
     */
    public FloatBallView setMessage(String message) {
        if (messageView != null) {
            messageView.setText(message);
        }
        return this;
    }

    /**
     * Each call starts a fresh animation that replaces the running one, at one full turn every 1.5
     * seconds, repeating until cleared.
     */
    public void startAnimation() {
        if (ringView == null) {
            return;
        }
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1500);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        ringView.startAnimation(rotate);
    }

    public void stopAnimation() {
        if (ringView != null) {
            ringView.clearAnimation();
        }
    }

    /** Hides the ball but keeps its window. */
    public void hideFloatView() {
        if (ballView != null) {
            // The animation is cleared first so a hidden ball does not keep rotating.
            stopAnimation();
            ballView.setVisibility(View.GONE);
        }
    }

    /** Takes the ball's window off the screen. */
    public void removeFloatView() {
        if (added) {
            stopAnimation();
            // The view is detached but kept, so a later createFloatView() re-adds the same
            // instance.
            windowManager.removeView(ballView);
            added = false;
        }
    }

    private WindowManager.LayoutParams layoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Android 8.0 and later require TYPE_APPLICATION_OVERLAY for overlay windows; older
        // versions use TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // Not focusable, so keys and the keyboard stay with the app beneath. Not touch-modal, so
        // touches outside the ball reach other windows.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.END | Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With END|TOP gravity, y counts down from the top. Example: a 2000 px tall screen puts
        // the ball 600 px down, at the right edge.
        params.y = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.3f);
        return params;
    }
}
