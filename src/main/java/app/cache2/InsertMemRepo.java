/*
 * Keeps pending MemEntry objects in a list guarded by the instance monitor and posts a flush task
 * to a shared background handler. addItem appends a valid entry and then calls scheduleFlush,
 * which posts the stored TaskRunnable after a delay unless the scheduled flag is already set.
 * removeByKeys drops entries by key, and populateBundle reads the same fields as summary text,
 * title and flag. Handler state lives in static InitHandlerHolder fields shared by every instance.
 */
package app.cache2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import entry.MemEntry;
import handler.InitHandlerHolder;
import logging.Logger;
import streams2.TaskRunnable;

/**
 * Abstract base class that keeps pending entries in an in-memory list and schedules a delayed flush task;
 * the same fields also carry the summary text and title written into a notification extras bundle.
 */
public abstract class InsertMemRepo
{
    /**
     * Holds an ArrayList of MemEntry for the list methods, but populateBundle casts it to
     * CharSequence, so each instance must store the type that matches the methods it uses.
     */
    public Object memList;

    public Object context;
    public Object flushTask;
    public boolean scheduled;

    public InsertMemRepo(Context context)
    {
        memList = new ArrayList<MemEntry>();
        scheduled = false;
        flushTask = new TaskRunnable(this, 17);
        this.context = context;
    }

    /**
     * Leaves memList, context and flushTask null and sets only the flag.
     */
    public InsertMemRepo()
    {
        scheduled = false;
    }

    /**
     * The iterator's own remove keeps the traversal valid while deleting. Null items and entries
     * with empty keys are kept. An exception is logged and ends the loop, and removals made before
     * it stay in place.
     */
    public synchronized void removeByKeys(List<String> keys)
    {
        if (keys == null || keys.isEmpty())
        {
            return;
        }
        try
        {
            Iterator<MemEntry> iterator = ((ArrayList<MemEntry>)memList).iterator();
            while (iterator.hasNext())
            {
                MemEntry item = iterator.next();
                if (item != null)
                {
                    String key = item.getKey();
                    if (!TextUtils.isEmpty(key) && keys.contains(key))
                    {
                        iterator.remove();
                    }
                }
            }
        }
        catch (Throwable exception)
        {
            Logger.d("DBInsertMemRepo", getLogTag() + "deleteMemList: " + exception.getMessage());
        }
    }

    public abstract void bind(com.google.android.material.datepicker.c_2 builder);

    public abstract String getLogTag();


    /**
     * Entries with a null value or empty key are dropped without logging, and entry itself must
     * not be null.
     */
    public synchronized void addItem(MemEntry entry)
    {
        if (entry.getValue() != null && !TextUtils.isEmpty(entry.getKey()))
        {
            ((ArrayList<MemEntry>)memList).add(entry);
            scheduleFlush();
        }
    }

    public void populateBundle(Bundle bundle)
    {
        // In this role the flag marks that a summary text is set, and the shared fields hold the texts
        if (scheduled)
        {
            bundle.putCharSequence("android.summaryText", (CharSequence)flushTask);
        }
        CharSequence title = (CharSequence)memList;
        if (title != null)
        {
            bundle.putCharSequence("android.title.big", title);
        }
        // getTemplate returns null unless a subclass overrides it, so by default no template key
        // is written.
        String template = getTemplate();
        if (template != null)
        {
            bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", template);
        }
    }

    public void scheduleFlush()
    {
        // The flag is set only after a post, so further adds skip posting while it stays true.
        if (scheduled)
        {
            return;
        }
        if (InitHandlerHolder.thread != null && InitHandlerHolder.thread.isAlive())
        {
            // Checked again under the class lock so concurrent callers create only one Handler.
            if (InitHandlerHolder.handler == null)
            {
                synchronized (InitHandlerHolder.class)
                {
                    if (InitHandlerHolder.handler == null)
                    {
                        InitHandlerHolder.handler = new Handler(InitHandlerHolder.thread.getLooper());
                    }
                }
            }
        }
        else
        {
            synchronized (InitHandlerHolder.class)
            {
                // Rechecked inside the lock so two callers that both saw a dead thread start only
                // one.
                if (InitHandlerHolder.thread == null || !InitHandlerHolder.thread.isAlive())
                {
                    InitHandlerHolder.thread = new HandlerThread("csj_init_handle", -1);
                    InitHandlerHolder.thread.start();
                    InitHandlerHolder.handler = new Handler(InitHandlerHolder.thread.getLooper());
                }
            }
        }
        Handler handler = InitHandlerHolder.handler;
        TaskRunnable task = (TaskRunnable)flushTask;
        // A delay of zero or less becomes 3000 ms, for example 0 is replaced by 3000 before
        // posting.
        if (InitHandlerHolder.delayMillis <= 0)
        {
            InitHandlerHolder.delayMillis = 3000;
        }
        handler.postDelayed(task, InitHandlerHolder.delayMillis);
        scheduled = true;
    }

    public String getTemplate()
    {
        return null;
    }

}
