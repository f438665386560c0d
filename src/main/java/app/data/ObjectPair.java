/*
 * Puts two untyped slots, primary and secondary, behind many unrelated roles, and each method
 * casts the slots to the types its role needs. The roles are: a cross-process file lock, subtitle
 * cue timing, closed-caption track setup, a linked message queue, an HTTP call with its body
 * converter, ad load callbacks, billing product parameters, a forwarding single observer, a lazy
 * value and a Room tag query. Which constructor or static factory built an instance decides which
 * methods work on it. Calling a method meant for another role fails with a ClassCastException.
 */
package app.data;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Browser;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.internal.firebase_auth_api.zzacl;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.RecaptchaActivity;

import ads.AdData;
import ads.AdEventListener;
import ads.AdListener;
import ads.AdRequest;
import ads.TrackingResources;

import app.widget.TaggedHolder;

import bodies.PlaceholderBody;

import buffers.Buffer;

import calls.ApiCall;
import calls.ApiCallback;
import calls.CatchingBody;

import captions.CaptionParser;

import connection.RealCall;

import consumers.EventSink;

import converters.Converter;

import customtabs.TabIntent;
import customtabs.TabIntentBuilder;

import disposables.Disposable;

import exceptions.CompositeException;
import exceptions.Exceptions;

import formats.RequestOptions;
import formats.RequestOptionsBuilder;

import functions.Callback;

import headers.HeadersBuilder;

import media.extractor.StreamListener;
import media.extractor.TrackOutput;

import network.Call;
import network.PlaylistFragment;
import network.PlaylistViewHolder;
import network.ResponseBody;

import operators.DoOnErrorSingle;

import queue.PendingMessage;

import single.SingleObserver;

import subtitles.Cue;
import subtitles.Subtitle;

import ts.SvgLength;

import util.ParsableBytes;
import util.SdkHelper;
import util.Trace;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ObjectPair implements Subtitle, SingleObserver, OnCompleteListener, ApiCall, AdListener {
    /**
     * Second slot. Depending on the role it is a queue tail, sorted event times, track outputs, a
     * file lock, a call, an ad request or a lazily made value.
     */
    public Object secondary;
    public Object primary;
    public static ObjectPair sInstance;

    public static final int DEFAULT_MODE = 0;

    public ObjectPair() {
    }

    public ObjectPair(Object a, Object b) {
        primary = a;
        secondary = b;
    }

    // Stores the arguments in reverse order; the flag only selects this overload.
    public ObjectPair(Object a, Object b, boolean reversed) {
        secondary = a;
        primary = b;
    }

    /**
     * Each format gets one slot in secondary, and initClosedCaptionTracks fills those slots. The
     * array stays all null until that method runs.
     */
    public ObjectPair(List formats) {
        primary = formats;
        secondary = new TrackOutput[formats.size()];
    }

    /**
     * Keeps the application context rather than the caller's context. The metrics object goes into
     * secondary before getMetrics fills it, and because it is the same instance, secondary ends up
     * with the display values.
     */
    public ObjectPair(Context context) {
        context = context.getApplicationContext();
        primary = context;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        secondary = displayMetrics;
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
    }

    /**
     * Only primary is set, so secondary stays null until the first getOrCreate call asks the
     * factory.
     */
    public ObjectPair(Callback factory) {
        primary = factory;
    }

    /**
     * Opens or creates a lock file in the app's files directory and blocks until an exclusive lock
     * is granted. The result holds the channel as primary and the lock as secondary, which
     * releaseLock needs. On IOException, Error or OverlappingFileLockException it logs, releases
     * anything already obtained and returns null, so callers must handle a missing lock.
     */
    public static ObjectPair acquireLock(Context context) {
        FileLock lock = null;
        FileChannel channel = null;
        try {
            File f = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(f, "rw").getChannel();
            lock = channel.lock();
            return new ObjectPair(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
        }

        // Cleanup runs only on the failure path, where lock or channel may be partly set up.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException e) {
                // best effort
            }
        }

        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e) {
                // best effort
            }
        }

        return null;
    }

    /**
     * Swaps the response body for a placeholder that keeps the content type and length, so the
     * returned response cannot be read again, while raw still holds the real stream. A non-2xx
     * code such as 404 drains and closes the body and returns a null body. A 204 or 205 closes it
     * and also returns null. Any other 2xx code, such as 200, is converted.
     */
    public static TaggedHolder executeCall(PlaylistViewHolder holder, Converter callFactory) throws IOException {
        PlaylistFragment builder = holder.newBuilder();
        ResponseBody raw;
        builder.body = new PlaceholderBody((raw = holder.body).contentType(), raw.contentLength(), 1);
        PlaylistViewHolder response = builder.build();
        int code = response.code;
        if (code < 200 || code >= 300) {
            try {
                Buffer unused = new Buffer();
                raw.source().readAll(unused);
                raw.contentType();
                raw.contentLength();
                if (response.isSuccessful()) {
                    throw new IllegalArgumentException("rawResponse should not be successful response");
                }
                return new TaggedHolder(12, response, null);
            } finally {
                raw.close();
            }
        }
        if (code == 204 || code == 205) {
            raw.close();
            if (!response.isSuccessful()) {
                throw new IllegalArgumentException("rawResponse must be successful response");
            }
            return new TaggedHolder(12, response, null);
        }
        // The wrapper records an IOException thrown while the converter reads. If the converter
        // then fails with a RuntimeException, the recorded I/O error is rethrown in its place, so
        // callers see the underlying read failure.
        CatchingBody ex = new CatchingBody(raw);
        try {
            Object body = callFactory.convert(ex);
            if (!response.isSuccessful()) {
                throw new IllegalArgumentException("rawResponse must be successful response");
            }
            return new TaggedHolder(12, response, body);
        } catch (RuntimeException e) {
            IOException firstException = ex.thrownException;
            if (firstException != null) {
                throw firstException;
            }
            throw e;
        }
    }

    /**
     * Failures are recorded with the cancel state before dispatch. A canceled request goes to
     * onCanceled, and any other failure goes to the event listener, if one is set.
     */
    @Override
    public void onAdFailed(int errorCode) {
        AdRequest request = (AdRequest) secondary;
        TrackingResources trackingResources = request.session.tracker;
        int trackingId = request.trackingId;
        AdLoadListener adLoadListener = (AdLoadListener) primary;
        boolean isCanceled = adLoadListener.isCanceled(request);

        trackingResources.recordFailure(trackingId, errorCode, isCanceled);
        if (adLoadListener.isCanceled(request)) {
            adLoadListener.onCanceled(request);
        } else {
            AdEventListener eventListener = (AdEventListener) adLoadListener.eventListener;
            if (eventListener == null) return;
            eventListener.onFailed(errorCode);
        }
    }

    /**
     * The "first_party" type is rejected before the null checks, so it fails even when an id is
     * present. After that, both the id and the type must be non-null.
     */
    public com.android.billingclient.api.QueryProductDetailsParams.Product buildParams() {
        String productId = (String) primary;
        String productType = (String) secondary;
        if ("first_party".equals(productType)) {
            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
        }

        if (productId == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }

        if (productType == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }

        return com.android.billingclient.api.QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build();
    }

    /**
     * Runs a ceiling search over the sorted event times in secondary. An index equal to the array
     * length means no later event exists, and that case returns -1.
     */
    @Override
    public int getNextEventTimeIndex(long timeUs) {
        long[] times = (long[]) secondary;
        int index = SdkHelper.binarySearchCeil(times, timeUs, false);
        return (index < times.length) ? index : -1;
    }

    public void parseClosedCaptions(long pesTimeUs, ParsableBytes atsc) {
        // Nine bytes cover the two 4-byte ints and the one byte read next. Shorter input is
        // ignored rather than read past its end.
        if (atsc.bytesLeft() < 9) {
            return;
        }

        int userDataStartCode = atsc.readInt();
        int userDataIdentifier = atsc.readInt();
        int userDataTypeCode = atsc.readUnsignedByte();

        // Only input whose three header fields all equal these fixed values is passed on, and
        // everything else is dropped silently.
        if (userDataStartCode != 434 || userDataIdentifier != 1195456820 || userDataTypeCode != 3) {
            return;
        }

        // Needs the outputs array that initClosedCaptionTracks filled.
        CaptionParser.consumeCcData(pesTimeUs, atsc, (TrackOutput[]) secondary);
    }

    /**
     * Makes one track per format in primary and stores it at the same index in secondary. Each
     * track's format copies the source's MIME type, selection flags, language, accessibility
     * channel and initialization data, and takes its id from the asset. Any MIME type other than
     * CEA-608 or CEA-708 fails the check.
     */
    public void initClosedCaptionTracks(StreamListener output, SvgLength asset) {
        for (int i = 0; i < ((TrackOutput[]) secondary).length; i++) {
            asset.generateNewId();
            asset.checkInitialized();
            TrackOutput output1 = output.track(asset.trackId, 3);
            RequestOptions format = ((List<RequestOptions>) primary).get(i);
            String mimeType = format.sampleMimeType;
            boolean supportedMimeType =
                    "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            Trace.check("Invalid closed caption MIME type provided: " + mimeType, supportedMimeType);
            RequestOptionsBuilder builder = new RequestOptionsBuilder();
            asset.checkInitialized();
            builder.id = (String) asset.formatId;
            builder.sampleMimeType = mimeType;
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            output1.format(new RequestOptions(builder));
            ((TrackOutput[]) secondary)[i] = output1;
        }
    }

    /**
     * Keeps a singly linked queue with primary as head and secondary as tail. A null tail must
     * mean a null head, or the state check throws. notifyAll wakes threads waiting in takeHead.
     */
    public synchronized void enqueue(PendingMessage message) {
        PendingMessage oldTail = (PendingMessage) secondary;
        if (oldTail != null) {
            oldTail.next = message;
            secondary = message;
        } else {
            if (((PendingMessage) primary) != null) throw new IllegalStateException("Head present, but no tail");
            secondary = primary = message;
        }
        this.notifyAll();
    }

    /**
     * Runs the call in secondary asynchronously, and the RemoveCallback wrapper carries this pair
     * together with the caller's callback.
     */
    public void dispatchCallback(ApiCallback callback) {
        RemoveCallback call = new RemoveCallback(11, this, callback);
        ((RealCall) (Call) secondary).enqueue(call);
    }

    /**
     * Uses a floor search, so it picks the last cue time at or before timeUs. An index of -1
     * (before the first time) or a Cue.EMPTY entry gives an empty list.
     */
    @Override
    public List getCues(long timeUs) {
        long[] timesUs = (long[]) secondary;
        int index = SdkHelper.binarySearchFloor(timesUs, timeUs, false);
        if (index != -1) {
            Cue[] cues = (Cue[]) primary;
            if (cues[index] != Cue.EMPTY) {
                return Collections.singletonList(cues[index]);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Reads the call under the monitor but runs it outside it, so a slow request does not block
     * other synchronized methods.
     */
    public TaggedHolder executeRequest() throws IOException {
        Call request;
        synchronized (this) {
            request = (Call) secondary;
        }
        return executeCall(((RealCall) request).execute(), (Converter) primary);
    }

    /**
     * Not synchronized. If secondary turns null between the factory call and the read, it throws
     * instead of returning null.
     */
    public Object getOrCreate() {
        if (secondary == null) {
            secondary = ((Callback) primary).invoke();
        }
        Object o = secondary;
        if (o == null) throw new ConcurrentModificationException("Set to null by another thread");
        return o;
    }

    /**
     * A null id takes a different binding call from a non-null one. Null tag columns come back as
     * null entries. The cursor and statement are released in the finally block even when reading
     * fails.
     */
    public ArrayList getTagsForWorkSpec(String workSpecId) {
        androidx.room.q_2 statement = androidx.room.q_2.a(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (workSpecId == null) {
            statement.t(1);
        } else {
            statement.n(1, workSpecId);
        }

        androidx.room.m_2 database = (androidx.room.m_2) primary;
        database.assertNotSuspendingTransaction();
        Cursor query = database.query(statement, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                if (query.isNull(0)) {
                    arrayList.add(null);
                } else {
                    arrayList.add(query.getString(0));
                }
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }

    /**
     * Names and values may hold only characters 0x20 through 0x7E, so tabs and non-ASCII text are
     * rejected. For example, "X-Id" with value " 7 " is stored as "X-Id" and "7".
     */
    public void addHeader(String field, String value) {
        HeadersBuilder builder = (HeadersBuilder) secondary;

        if (field.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }

        for (int i = 0, length = field.length(); i < length; i++) {
            char c = field.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s",
                        (int) c, i, field));
            }
        }

        if (value == null) {
            throw new IllegalArgumentException("value == null");
        }

        for (int i = 0, length = value.length(); i < length; i++) {
            char c = value.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                throw new IllegalArgumentException(String.format(
                        Locale.US, "Unexpected char %#04x at %d in header value: %s", (int) c, i, value));
            }
        }

        ArrayList<String> namesAndValues = builder.namesAndValues;

        // Entries alternate between name and value. Removing a pair shifts the rest left, so i
        // steps back by two to look at the new occupant. For example, [Accept, a, accept, b] loses
        // both pairs when "ACCEPT" is added.
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            if (field.equalsIgnoreCase(namesAndValues.get(i))) {
                namesAndValues.remove(i);
                namesAndValues.remove(i);
                i -= 2;
            }
        }

        namesAndValues.add(field);
        namesAndValues.add(value.trim());
    }

    @Override
    public long getEventTime(int index) {
        // Both bounds are checked before indexing, so a bad index fails the argument check rather
        // than throwing an array error.
        Trace.checkArgument(index >= 0);
        Trace.checkArgument(index < ((long[]) secondary).length);
        return ((long[]) secondary)[index];
    }

    /**
     * Primary is the activity and secondary is the calling package. If nothing resolves a bare
     * VIEW intent, it logs and hands both to zzacl.zzb. Otherwise the task's Uri opens in a Custom
     * Tab when a Custom Tabs service is installed, and in a plain VIEW intent when none is.
     */
    @Override
    public void onComplete(Task task) {
        RecaptchaActivity activity = (RecaptchaActivity) primary;
        Intent intent = new Intent("android.intent.action.VIEW");
        ResolveInfo resolveInfo =
                activity.getPackageManager().resolveActivity(intent, 0);
        String callingPackageName = (String) secondary;
        if (resolveInfo == null) {
            Log.e("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW");
            zzacl.zzb(activity, callingPackageName);
            return;
        }

        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        List<ResolveInfo> list = activity.getPackageManager().queryIntentServices(serviceIntent, 0);
        if (list == null || list.isEmpty()) {
            Intent viewIntent = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
            // Passes the calling package to the browser as the application id.
            viewIntent.putExtra(Browser.EXTRA_APPLICATION_ID, callingPackageName);
            /*
             * Keeps the launched activity out of the history stack.
             */
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            /*
             * Launches the flow in a new task stack.
             */
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(viewIntent);
        } else {
            TabIntent builder = new TabIntentBuilder().build();
            // Keeps the launched activity out of the history stack.
            builder.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // Launches the flow in a new task stack.
            builder.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            builder.launchUrl(activity, (Uri) task.getResult());
        }
    }

    /**
     * The side-effect consumer runs first. If it throws, fatal errors are rethrown, and otherwise
     * both errors go downstream together, so the downstream observer gets an error either way.
     */
    @Override
    public void onError(Throwable e) {
        Throwable ex = e;
        try {
            DoOnErrorSingle op = (DoOnErrorSingle) secondary;
            ((EventSink) op.onErrorConsumer).accept(e);
        } catch (Throwable e2) {
            Exceptions.throwIfFatal(e2);
            ex = new CompositeException(e, e2);
        }
        ((SingleObserver) primary).onError(ex);
    }

    @Override
    public void onSuccess(Object value) {
        ((SingleObserver) primary).onSuccess(value);
    }

    /**
     * Clears the tail when the last node is removed, which keeps the head and tail null together
     * as enqueue expects.
     */
    public synchronized PendingMessage pollHead() {
        PendingMessage oldHead = (PendingMessage) primary;
        if (oldHead != null) {
            primary = oldHead.next;
            if (primary == null) {
                secondary = null;
            }
        }
        return oldHead;
    }

    /**
     * Waits at most one second, and only when the queue was empty at entry. It can return null
     * after a timeout or a wakeup that finds nothing.
     */
    public synchronized PendingMessage takeHead() throws InterruptedException {
        if (primary == null) {
            this.wait(1000);
        }
        PendingMessage head = pollHead();
        return head;
    }

    /**
     * The lock is released before its channel is closed. If the release fails, the close is
     * skipped and the error is only logged.
     */
    public void releaseLock() {
        try {
            ((FileLock) secondary).release();
            ((FileChannel) primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    @Override
    public int getEventTimeCount() {
        return ((long[]) secondary).length;
    }

    /**
     * A load is ignored once shown is set. The tracker records loaded, records shown and flushes
     * before the listener is told. shown is set only after a listener was notified, so without a
     * listener later loads are recorded again.
     */
    @Override
    public void onAdLoaded(View ad, AdData adData) {
        AdLoadListener adLoadListener = (AdLoadListener) primary;
        AtomicBoolean shown = (AtomicBoolean) adLoadListener.shown;
        if (shown.get()) return;

        AdRequest request = (AdRequest) secondary;
        request.session.tracker.recordLoaded(request.trackingId);
        request.session.tracker.recordShown(request.trackingId);
        request.session.tracker.flush();
        AdEventListener eventListener = (AdEventListener) adLoadListener.eventListener;
        if (eventListener == null) return;

        eventListener.onLoaded(request.slot, adData);
        ((AtomicBoolean) adLoadListener.shown).getAndSet(true);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ((SingleObserver) primary).onSubscribe(disposable);
    }
}
