/*
 * Handles messages on the given Looper for an id_2 owner. Message code 1 drains the owner's queue
 * e, and every other code goes to the default Handler behavior. The queue is read, copied into an
 * array and cleared while the lock on the owner's c is held.
 */
package adapters;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ironsource.adqualitysdk.sdk.amazon.id_2;

import queue.QueuedEvent;

public final class EventHandler extends Handler {
    public final id_2 owner;

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 1) {
            super.handleMessage(message);
            return;
        }
        id_2 owner = this.owner;
        id_2.i = (id_2.j + 75) % 128;
        while (true) {
            int size;
            QueuedEvent[] events;
            // Size, copy and clear form one step against any other code that synchronizes on c, so
            // no entry added between them is dropped.
            synchronized (owner.c) {
                size = owner.e.size();
                if (size <= 0) {
                    break;
                }
                events = new QueuedEvent[size];
                owner.e.toArray(events);
                owner.e.clear();
            }
            if (size > 0) {
                QueuedEvent first = events[0];
                throw null;
            }
        }
        int counter = id_2.j + 25;
        id_2.i = counter % 128;
        if (counter % 2 != 0) {
            int fault = 59 / 0;
        }
    }

    public EventHandler(id_2 owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }
}
