package app.image;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;

import app.codec.CodecLookup;
import app.codec.DecoderInfo;
import app.codec.FormatScorer;

import app.config.DefaultConfig;

import app.data.ReasonCounts;

import app.functions.ResultFilter;
import app.functions.ResultHandler;

import app.inject.ProviderHandler;
import app.inject.ValueProvider;

import app.input.ContentInfoImpl;

import app.mapping.Transformer;

import app.messaging.log.Logging;
import app.messaging.model.CampaignMessage;
import app.messaging.response.FetchResponse;
import app.messaging.trigger.TriggeringCondition;

import app.misc.MultiHandler;

import app.palette.ColorPalette;
import app.palette.ColorSwatch;
import app.palette.PaletteCallback;
import app.palette.PaletteTarget;

import app.player.ComponentHolder;
import app.player.PlayerEventRelay;
import app.player.PlayerListener;
import app.player.TrackFormat;
import app.player.TrackMetadata;
import app.player.audio.AudioSettings;
import app.player.text.SubtitleCues;

import app.signals.SignalHandler;

import app.status.StatusUpdate;

import app.stream.EventCheck;
import app.stream.EventSink;

import app.tasks.TaskResult;
import app.tasks.TaskSource;

import app.transport.DeliveryContext;
import app.transport.guard.GuardedWork;
import app.transport.metrics.DropReason;
import app.transport.metrics.MetricsSnapshot;
import app.transport.store.EventStore;
import app.transport.store.TransactionBlock;
import app.transport.upload.RescheduleTask;
import app.transport.upload.UploadRunner;

import app.util.ListenerEvent;
import app.util.LogUtil;

import app.video.FrameTiming;

import app.view.CompatContentBuilder;
import app.view.ContentBuilder;
import app.view.ReceivedContent;

import app.view.model.MultiFunction;

import app.ui2.TrendingSearchListener;

import app.work.tasks.ContextualTriggerUpdater;
import app.work.tasks.DeferredValueHolder;
import app.work.tasks.DeviceFlags;
import app.work.tasks.ElementGroup;
import app.work.tasks.PendingTask;
import app.work.tasks.SvgLength;

import com.applovin.impl.ql_2;
import com.applovin.impl.sdk.ad.f_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.ads.splash.i_2;
import com.startapp.sdk.internal.ch_2;
import com.yandex.mobile.ads.impl.ae1;
import com.yandex.mobile.ads.impl.dj;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * One callback object for many roles; the type picks the behaviour of the shared methods.
 */
public final class DispatchingCallback implements PaletteCallback, ResultHandler, Transformer, ae1.b_2, dj.a_2, ch_2, OnUserEarnedRewardListener, EventSink, EventCheck, ProviderHandler, FormatScorer, SignalHandler, GuardedWork, TransactionBlock, ListenerEvent, ResultFilter {
    public final int type;
    public final Object target;

    public DispatchingCallback(final Object target,  final int type) {
        this.type = type;
        this.target = target;
    }

    public DispatchingCallback() {
        this.type = 22;
        this.target = DefaultConfig.DEFAULT;
    }

    @Override
    public void a() {
        ((i_2) this.target).a();
    }

    @Override
    public void a (long n, final long n2, final long n3) {
        com.monetization.ads.exo.offline.e_2.a((com.monetization.ads.exo.offline.e_2) this.target, n, n2, n3);
    }

    @Override
    public void a(final ae1 ae1, final int n) {
        com.monetization.ads.exo.offline.c_2.a((com.monetization.ads.exo.offline.c_2) this.target, ae1, n);
    }

    @Override
    public int score (final Object o) {
        final DecoderInfo decoderInfo = (DecoderInfo) o;
        final TrackFormat trackFormat = (TrackFormat) this.target;
        final String n = trackFormat.sampleMimeType;
        final String b = decoderInfo.mimeType;
        if (((b.equals(n) || b.equals(CodecLookup.getAlternativeMimeType(trackFormat))) && decoderInfo.isFormatSupported(trackFormat, false))) {
            return (int) '\u0001';
        }
        return (int) '\0';
    }

    @Override
    public void accept(final Object o) {
        final FetchResponse response = (FetchResponse) o;
        switch (this.type) {
            case 9: {
                final ContextualTriggerUpdater updater = (ContextualTriggerUpdater) this.target;
                HashSet set = new HashSet<>();
                Iterator iterator = response.getMessages().iterator();
                while (iterator.hasNext()) {
                    for (TriggeringCondition trigger : (Iterable<TriggeringCondition>) ((CampaignMessage) iterator.next()).getTriggers()) {
                        if (!TextUtils.isEmpty(trigger.getEvent().getName())) {
                            set.add(trigger.getEvent().getName());
                        }
                    }
                }
                if (set.size() > 50) {
                    Logging.warn("Too many contextual triggers defined - limiting to 50");
                }
                Logging.debug("Updating contextual triggers for the following analytics events: " + set);
                updater.registrar.register(set);
                return;
            }
            default: {
                final DeviceFlags flags = (DeviceFlags) this.target;
                if (!flags.testDevice) {
                    boolean freshInstall = flags.freshInstall;
                    ElementGroup store = flags.store;
                    if (freshInstall && ++flags.updateCount >= 5) {
                        flags.freshInstall = false;
                        store.putBoolean("fresh_install", false);
                    }
                    Iterator iterator = response.getMessages().iterator();
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                    } while (!((CampaignMessage) iterator.next()).isTestMessage());
                    flags.testDevice = true;
                    store.putBoolean("test_device", true);
                    Logging.warn("Setting this device as a test device");
                }
                return;
            }
        }
    }

    @Override
    public Object apply(final Object o) {
        switch (this.type) {
            case 2: {
                final TaskResult result = (TaskResult) o;
                ((TaskSource) this.target).getClass();
                return result;
            }
            case 3: {
                final ql_2 ql = (ql_2) o;
                return com.applovin.impl.sdk.ad.b_2.M((f_2) this.target, ql);
            }
            default: {
                final Cursor cursor = (Cursor) o;
                final EventStore store = (EventStore) this.target;
                while (cursor.moveToNext()) {
                    int logSource = cursor.getInt(0);
                    String reason = cursor.getString(1);
                    store.recordDroppedEvent(logSource, DropReason.MESSAGE_TOO_OLD, reason);
                }
                return null;
            }
        }
    }

    @Override
    public void handle(final ValueProvider provider) {
        ((DeferredValueHolder) this.target).value = provider.get();
    }

    public boolean commitContent (final MultiHandler content, final int flags, Bundle extras) {
        if (Build.VERSION.SDK_INT >= (int) 25 && (flags & (int) 1)!= (int)'\0') {
            try {
                ((ContentInfoImpl) content.value).requestPermission ();
            }catch(Exception e) {
                Log.w ("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", (Throwable) e);

                return false;
            }
            final Parcelable parcelable = (Parcelable) ((ContentInfoImpl) content.value).getInputContentInfo();
            Bundle bc;

            if (extras == null) {
                bc = new Bundle();
            }else{
                bc = new Bundle (extras);
            }

            bc.putParcelable ("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            extras = bc;
        }

        final ClipData clipData = new ClipData(
                ((ContentInfoImpl) content.value).getDescription(),
                new ClipData.Item(
                    ((ContentInfoImpl) content.value).getContentUri()));

        ContentBuilder builder;

        if (Build.VERSION.SDK_INT < (int) 31) {
            final CompatContentBuilder compatBuilder = new CompatContentBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }else{
            builder = new TrendingSearchListener(clipData, 2);
        }

        builder.setLinkUri(((ContentInfoImpl) content.value).getLinkUri());

        builder.setExtras(extras);

        final ReceivedContent received = builder.build();

        return  null == app.view.ElementGroup.receiveContent ((View) this.target, received);
    }

    @Override
    public void onPaletteReady(final ColorPalette palette) {
        final BackgroundTarget holder = (BackgroundTarget) this.target;
        if (palette != null) {
            final ColorSwatch swatch = palette.getSwatch(PaletteTarget.PRIMARY);
            final int color = swatch != null ? swatch.rgb : 0;
            try {
                final View view = (View) holder.view;
                final int[] colors = {color, Color.parseColor("#00000000")};
                final GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(15.0F);
                drawable.setColors(colors);
                drawable.setGradientType(0);
                drawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                drawable.mutate();
                view.setBackground(drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onDisplayChanged(final Display display) {
        final FrameTiming timing = (FrameTiming) this.target;
        if (display != null) {
            // The offset is 80% of the refresh period.
            timing.offsetNs = (timing.periodNs = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            LogUtil.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            timing.periodNs = -9223372036854775807L;
            timing.offsetNs = -9223372036854775807L;
        }
    }

    @Override
    public Object execute() {
        final Object target = this.target;
        switch (this.type) {
            case 16: {
                final EventStore store = (EventStore) target;
                int defaultCount = MetricsSnapshot.DEFAULT_COUNT;
                final ReasonCounts counts = new ReasonCounts(3);
                final HashMap map = new HashMap<>();
                final SQLiteDatabase k = store.getDatabase();
                k.beginTransaction();
                MetricsSnapshot snapshot;
                try {
                    snapshot = (MetricsSnapshot) EventStore.withCursor(k.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new SvgLength(7, store, map, counts));
                    k.setTransactionSuccessful();
                }
                finally {
                    k.endTransaction();
                }
                return snapshot;
            }
            case 18: {
                final EventStore store = (EventStore) ((UploadRunner) target).eventStore;
                final SQLiteDatabase k2 = store.getDatabase();
                k2.beginTransaction();
                try {
                    k2.compileStatement("DELETE FROM log_event_dropped").execute();
                    k2.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now()).execute();
                    k2.setTransactionSuccessful();
                }
                finally {
                    k2.endTransaction();
                }
                return null;
            }
            case 17: {
                final EventStore store = (EventStore) target;
                final long n2 = store.clock.now() - store.config.maxAgeMs;
                final SQLiteDatabase k3 = store.getDatabase();
                k3.beginTransaction();
                int delete;
                try {
                    final String[] array = {String.valueOf(n2)};
                    EventStore.withCursor(k3.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", array), new DispatchingCallback(store, 20));
                    delete = k3.delete("events", "timestamp_ms < ?", array);
                    k3.setTransactionSuccessful();
                }
                finally {
                    k3.endTransaction();
                }
                return delete;
            }
            default: {
                final RescheduleTask task = (RescheduleTask) target;
                for (DeliveryContext context : (Iterable<DeliveryContext>) ((EventStore) task.store).inTransaction(new MultiFunction(26))) {
                    task.scheduler.schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void onStatus(final StatusUpdate update) {
        ((PendingTask) ((MultiHandler) this.target).value).getClass();
    }

    @Override
    public Object get() {
        return ((ComponentHolder) this.target).component;
    }

    @Override
    public void invoke(final Object o) {
        switch (this.type) {
            case 26:
                ((PlayerListener) o).onMediaMetadataChanged (((PlayerEventRelay) this.target).player.mediaMetadata);
                break;
            case 25:
                ((PlayerListener) o).onCues ((SubtitleCues) this.target);
                break;
            case 24:
                ((PlayerListener) o).onAudioAttributesChanged ((AudioSettings) this.target);
                break;
            case 23:
                ((PlayerListener) o).onMediaMetadataChanged ((TrackMetadata) this.target);
                break;
            default:
                ((PlayerListener) o).onMetadata ((Metadata) this.target);
        }
    }

    @Override
    public void onUserEarnedReward (final RewardItem rewardItem) {
        com.zenvovel.ads.rewarded.modules.a_2.a ((com.zenvovel.ads.rewarded.modules.a_2) this.target, rewardItem);
    }

    @Override
    public boolean test (final Object o) {
        final CampaignMessage message = (CampaignMessage) o;
        final String s = (String) this.target;
        if (s.equals("ON_FOREGROUND") && message.isTestMessage()) {
            return true;
        }
        for (TriggeringCondition trigger : (Iterable<TriggeringCondition>) message.getTriggers()) {
            if (trigger.getTrigger().toString().equals(s) || trigger.getEvent().getName().equals(s)) {
                Logging.debug("The event " + s + " is contained in the list of triggers");
                return true;
            }
        }
        return false;
    }
}
