/*
 * Base for callback timers driven by a Handler. start fixes an absolute stop time on the
 * elapsed-realtime clock and posts message 1. TimerHandler then calls onTick about every
 * countdownInterval and calls onFinish once the stop time passes. cancel removes pending messages
 * and sets cancelled, which TimerHandler checks before scheduling the next tick.
 */
package com.dratatia.dbzquiz;

import android.os.Handler;
import android.os.SystemClock;

public abstract class CountdownTimer {
	private final long millisInFuture;
	final long countdownInterval;
	long stopTimeMillis;
	boolean cancelled = false;
	private Handler handler = new TimerHandler(this);

	public abstract void onFinish();

	public abstract void onTick(long millisUntilFinished);

	public CountdownTimer(long millisInFuture, long countDownInterval) {
		this.millisInFuture = millisInFuture;
		this.countdownInterval = countDownInterval;
	}

	public final void cancel() {
		handler.removeMessages(1);
		cancelled = true;
	}

	public synchronized final CountdownTimer start() {
		// A non-positive duration finishes at once and synchronously, without scheduling anything.
		if (millisInFuture <= 0) {
			onFinish();
		} else {
			stopTimeMillis = SystemClock.elapsedRealtime() + millisInFuture;
			handler.sendMessage(handler.obtainMessage(1));
			cancelled = false;
		}
		return this;
	}
}
