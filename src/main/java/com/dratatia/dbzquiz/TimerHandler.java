/*
 * Drives CountdownTimer from the message loop. Each message compares the stop time with the clock
 * and then either calls onTick and reschedules, waits out a final short remainder, or calls
 * onFinish.
 */
package com.dratatia.dbzquiz;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

class TimerHandler extends Handler {
	final CountdownTimer timer;

	TimerHandler(CountdownTimer timer) {
		this.timer = timer;
	}

	@Override
	public void handleMessage(Message msg) {
		long millisLeft;

		// Locks the same monitor that start uses, so a restart cannot interleave with a tick.
		synchronized (timer) {
			millisLeft = (timer.stopTimeMillis - SystemClock.elapsedRealtime());

			if (millisLeft <= 0) {
				timer.onFinish();
			} else if (millisLeft < timer.countdownInterval) {
				// With less than one interval left there is no tick; the handler waits out the
				// remainder and finishes on the next message.
				sendMessageDelayed(obtainMessage(1), millisLeft);
			} else {
				long lastTickStart = SystemClock.elapsedRealtime();
				timer.onTick(millisLeft);
				// Skip whole intervals if onTick took longer than one interval
				long delay = lastTickStart + timer.countdownInterval
						- SystemClock.elapsedRealtime();
				// Example: an interval of 1000 and an onTick taking 2300 ms gives -1300, then
				// -300, then 700.
				while (delay < 0)
					delay += timer.countdownInterval;
				if (!timer.cancelled) {
					sendMessageDelayed(obtainMessage(1), delay);
				}
			}
		}
	}
}
