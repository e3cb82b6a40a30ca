/*
 * Forwards CountDownTimer's onTick and onFinish to the abstract tick and finish, so a subclass
 * implements only those two. start() and cancel() come unchanged from CountDownTimer.
 */
package utils;

import android.os.CountDownTimer;

/**
 * CountDownTimer whose callbacks are tick and finish, for callers to fill in.
 */
public abstract class MyCountDownTimer extends CountDownTimer {

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        finish();
    }

    public abstract void tick(long millisUntilFinished);

    public abstract void finish();
}
