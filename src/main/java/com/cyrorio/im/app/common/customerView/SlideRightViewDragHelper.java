/*
 * Hosts a ViewDragHelper that moves only the last child sideways, between its laid-out left edge
 * and the right inner edge. Touch events go to the helper; its callback clamps the position and,
 * on release, chooses a target, and computeScroll then drives the settle animation frame by frame.
 * The confirmPending flag links the two: it is set on a release past the threshold and blocks new
 * captures until the settle ends, when computeScroll snaps the thumb back and notifies the
 * listener.
 */
package com.cyrorio.im.app.common.customerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Slide-to-confirm bar. Its last child is the thumb; the other children (a hint text, a track
 * background) stay in place. The thumb can only be dragged to the right within the bar. Released
 * near the right end it runs to the end, the OnReleasedListener fires, and the thumb returns to the
 * start so the action can be tried again; released earlier it only slides back.
 */
public class SlideRightViewDragHelper extends FrameLayout {

    /** Share of the track the thumb must cover to count as dragged to the end. */
    private static final float CONFIRM_FRACTION = 0.75f;

    private final ViewDragHelper dragHelper;
    private View thumb;
    /**
     * The thumb's left edge as placed by layout; it is refreshed on every layout pass and serves
     * as both the left bound and the return position.
     */
    private int startLeft;
    /**
     * True from a confirming release until computeScroll finishes the settle and fires the
     * listener.
     */
    private boolean confirmPending = false;
    private OnReleasedListener onReleasedListener;

    public SlideRightViewDragHelper(Context context) {
        this(context, null);
    }

    public SlideRightViewDragHelper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRightViewDragHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setOnReleasedListener(OnReleasedListener onReleasedListener) {
        this.onReleasedListener = onReleasedListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The thumb is looked up again on each layout, so adding or reordering children changes
        // which view drags.
        thumb = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        if (thumb != null) {
            startLeft = thumb.getLeft();
        }
    }

    private int endLeft() {
        LayoutParams lp = (LayoutParams) thumb.getLayoutParams();
        // The rightmost left edge that still keeps the thumb inside the padding and margin; for
        // example, width 600, padding 0, margin 8 and thumb 100 give 492. Math.max stops it from
        // going left of startLeft when the thumb is wider than the space.
        return Math.max(startLeft, getWidth() - getPaddingRight() - lp.rightMargin - thumb.getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Always consuming keeps the gesture coming here even when the press missed the thumb, so
        // the helper can still see it.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the thumb one step and returns true while the animation runs; the
        // next frame is requested until it ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (confirmPending) {
            confirmPending = false;
            // The thumb jumps back without animation before the listener runs, so the listener
            // already sees it at the start.
            thumb.offsetLeftAndRight(startLeft - thumb.getLeft());
            if (onReleasedListener != null) {
                onReleasedListener.onReleased();
            }
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // A thumb still settling towards a confirm cannot be grabbed, so one drag fires the
            // listener only once.
            return isEnabled() && child == thumb && !confirmPending;
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            // keeps a scrolling or sliding parent (bottom sheet) from taking the drag over
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A positive range lets the helper start a drag even when the thumb is clickable.
            return endLeft() - startLeft;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return Math.min(Math.max(left, startLeft), endLeft());
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Returning the current top keeps the thumb on its row.
            return child.getTop();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int end = endLeft();
            // The thumb must cover three quarters of the track: startLeft 0 and end 492 need a
            // left of at least 369. The end > startLeft check stops a zero-length track from
            // confirming, since 0 >= 0 would otherwise pass.
            boolean reachedEnd = end > startLeft
                    && releasedChild.getLeft() - startLeft >= (end - startLeft) * CONFIRM_FRACTION;
            confirmPending = reachedEnd;
            dragHelper.settleCapturedViewAt(reachedEnd ? end : startLeft, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SlideRightViewDragHelper.this);
        }
    }

    public interface OnReleasedListener {
        /** The thumb was dragged to the right end. */
        void onReleased();
    }
}
