/*
 * Handler that runs on the looper of the HandlerThread it is given, so handleMessage executes on
 * that thread. The message contents are ignored. Only the weakRef field matters: while it is
 * unset, messages are dropped. Once it is set, its current referent is passed on, and that
 * referent may be null if it was already collected.
 */
package app.widget;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ThreadHandler extends Handler implements MessageHandler {
	public final HandlerThread thread;

	public WeakReference weakRef;

	public ThreadHandler(final HandlerThread thread) {
		super(thread.getLooper());
		this.thread = thread;
	}

	@Override
	public final void handleMessage(final Message msg) {
		final Reference weakReference = this.weakRef;
		if (weakReference == null) {
			return;
		}
		com.google.android.gms.internal.play_billing.a_2.j(weakReference.get());
	}
}
