/*
 * Implements twelve callback, factory, loader and logging interfaces in one class, with an int
 * mode fixed at construction that selects the behaviour of apply, construct and toString while
 * every other method ignores it. Static helpers clamp buffer sizes and turn action, button and
 * text proto messages into models, throwing IllegalArgumentException when a required colour or
 * text is missing. Some callbacks write shared static state (the last loaded interstitial ad,
 * field d reached through c3_2.A()), several return fixed values or do nothing, and wrapComponents
 * wraps each named component factory in an Android trace section.
 */
package app.core;

import android.text.TextUtils;
import android.util.Log;

import app.ads.YandexInterstitialLoader;

import app.tasks.SizedBuffer;

import buffers.BufferPool;

import callbacks.RequestCallback;

import com.adcolony.sdk.c3_2;
import com.adcolony.sdk.x2_2;
import com.adcolony.sdk.x_2;
import com.google.android.gms.internal.play_billing.zzhe;
import com.google.firebase.components.ComponentRegistrar;
import com.google.gson.internal.ObjectConstructor;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

import components.ComponentSpec;

import consent.Record;
import consent.ConsentField;
import consent.ConsentListener;

import events.EventListener;

import factories.ComponentFactory;

import formats.FormatInfo;

import functions.Transform;

import holders.MutableHolder;

import java.io.InputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import lifecycle.LifecycleListener;
import lifecycle.LifecycleSource;

import loaders.MultiModelLoaderFactory;
import loaders.ModelLoader;
import loaders.ModelLoaderFactory;
import loaders.UrlModel;
import loaders.WrappingModelLoader;

import logging.LogSink;

import messaging.ActionModel;
import messaging.ButtonModel;
import messaging.TextModel;

import playback.SampleReader;

import proto.ActionProto;
import proto.ButtonProto;
import proto.TextProto;

import responses.ResultData;

import android.text.Spannable;

import viewholders.ProgressViewHolder;

// Shared implementation of several small interfaces; some members depend on mode.
public class SwitchableHandler implements Transform, InterstitialAdLoadListener, ConsentListener, x_2, RequestCallback,
		ObjectConstructor, LifecycleSource, ComponentFactory, LogSink, SampleReader, EventListener, ModelLoaderFactory {
	public static SwitchableHandler instance;
	/**
	 * Never changes after construction; mode 2 means identity, 5 reads a byte from a Record, 8
	 * builds a deque, and any other value takes the default branch of each switch.
	 */
	public final int mode;

	public SwitchableHandler(int i) {
		this.mode = i;
	}

	// Size is clamped to the range 4096..1048576.
	public static SizedBuffer createBuffer(int i) {
		// For example, 100 becomes 4096 and 2000000 becomes 1048576; sizes already inside the
		// range pass through unchanged.
		return new SizedBuffer(new BufferPool(), Math.min(1048576, Math.max(4096, i)));
	}

	public static MutableHolder createTextModel(ActionProto actionProto) {
		// The URL goes into the first slot only when non-empty; the second slot is not written
		// here, and createButtonModel may fill it.
		MutableHolder holder = new MutableHolder(10);
		if (!TextUtils.isEmpty(actionProto.getActionUrl())) {
			String actionUrl = actionProto.getActionUrl();
			if (!TextUtils.isEmpty(actionUrl)) {
				holder.first = actionUrl;
			}
		}
		return holder;
	}

	public static ActionModel createButtonModel(ActionProto actionProto, ButtonProto buttonProto) {
		MutableHolder createTextModel = createTextModel(actionProto);
		// A button equal to the default instance counts as absent, so the ActionModel gets the URL
		// and the holder's second slot as createTextModel left it.
		if (!buttonProto.equals(ButtonProto.getDefaultInstance())) {
			String str = null;
			String buttonColor = TextUtils.isEmpty(buttonProto.getHexColor()) ? null : buttonProto.getHexColor();
			TextModel textModel = null;
			// Checks run in order: text colour, then button colour, then text presence; a coloured
			// button without text throws "Button model must have text", while text lacking a
			// colour throws the text error even if the button colour is missing too.
			if (buttonProto.hasText()) {
				TextProto textProto = buttonProto.getText();
				// Empty text becomes null, but the text colour is still required.
				String text = TextUtils.isEmpty(textProto.getText()) ? null : textProto.getText();
				if (!TextUtils.isEmpty(textProto.getHexColor())) {
					str = textProto.getHexColor();
				}
				if (TextUtils.isEmpty(str)) {
					throw new IllegalArgumentException("Text model must have a color");
				}
				textModel = new TextModel(text, str);
			}
			if (TextUtils.isEmpty(buttonColor)) {
				throw new IllegalArgumentException("Button model must have a color");
			} else if (textModel != null) {
				createTextModel.second = new ButtonModel(textModel, buttonColor);
			} else {
				throw new IllegalArgumentException("Button model must have text");
			}
		}
		return new ActionModel((String) createTextModel.first, (ButtonModel) createTextModel.second);
	}

	public static TextModel buildTextModel(TextProto textProto) {
		String str = null;
		// Empty text is kept as null; only the colour is mandatory, so text "Hi" with no colour
		// throws.
		String color = TextUtils.isEmpty(textProto.getHexColor()) ? null : textProto.getHexColor();
		if (!TextUtils.isEmpty(textProto.getText())) {
			str = textProto.getText();
		}
		if (!TextUtils.isEmpty(color)) {
			return new TextModel(str, color);
		}
		throw new IllegalArgumentException("Text model must have a color");
	}

	@Override
	public void a(Object requiredConsents) {
		// Throws ClassCastException for anything but an x2_2; the value replaces field d on the
		// object c3_2.A() returns.
		x2_2 value = (x2_2) requiredConsents;
		c3_2.A().d = value;
	}

	@Override
	public Object apply(Object obj) {
		switch (this.mode) {
			case 2:
				// identity
				break;
			case 5:
				{
					Record bits = (Record) obj;
					// Reads an int at the bit offset this field computes for the record and keeps
					// its low 8 bits, e.g. 0x1234 gives 52, returned boxed as an Integer.
					obj = bits.readInt(ConsentField.V1_PPC_NUMBER_CUSTOM_PURPOSES.bitOffset(bits)) & 0xff;
					break;
				}
			default:
				// Mode 0, as used by CoreConstants.defaultHandler, lands here, so the input must
				// be a zzhe.
				return ((zzhe) obj).zzc();
		}
		return obj;
	}

	@Override
	public boolean isAvailable() {
		return true;
	}

	@Override
	public boolean isReady() {
		return true;
	}

	@Override
	public int skip(long j) {
		return 0;
	}

	@Override
	public int readData(FormatInfo formatInfo, ProgressViewHolder holder, int i) {
		holder.flags = 4;
		return -4;
	}

	@Override
	public void checkError() {
	}

	@Override
	public void onSuccess(ResultData result) {
		// Both request outcomes only log a debug line under tag "e"; the result and the throwable
		// are not passed on.
		Log.d("e", "send RI success");
	}

	@Override
	public Object construct() {
		// Each call returns a fresh, empty collection: an ArrayDeque for mode 8, an
		// insertion-ordered LinkedHashMap for every other mode.
		switch (this.mode) {
			case 8:
				return new ArrayDeque();
			default:
				return new LinkedHashMap();
		}
	}

	@Override
	public ModelLoader build(MultiModelLoaderFactory registry) {
		// The inner loader comes from the registry on each call, so this factory keeps no loader
		// state of its own.
		return new WrappingModelLoader(registry.buildLoader(UrlModel.class, InputStream.class), 1);
	}

	@Override
	public void release() {
	}

	@Override
	public void onAdFailedToLoad(AdRequestError adRequestError) {
	}

	@Override
	public void onAdLoaded(InterstitialAd interstitialAd) {
		// Overwrites the shared static slot, so only the most recently loaded ad is kept there.
		YandexInterstitialLoader.yandexAd = interstitialAd;
	}

	@Override
	public void onFailure(Throwable th) {
		Log.d("e", "send RI Failure");
	}

	@Override
	public void removeListener(LifecycleListener listener) {
	}

	@Override
	public void addListener(LifecycleListener listener) {
		// The listener is started at once and not stored, which is why removeListener has nothing
		// to undo.
		listener.onStart();
	}

	@Override
	public void logWithError(Level level, String str, Throwable th) {
		PrintStream printStream = System.out;
		printStream.println("[" + level + "] " + str);
		// Output looks like "[INFO] message" followed by the stack trace; th must be non-null
		// because printStackTrace is called on it.
		th.printStackTrace(printStream);
	}

	public boolean isSpannable(CharSequence charSequence) {
		return charSequence instanceof Spannable;
	}

	@Override
	public void log(Level level, String str) {
		PrintStream printStream = System.out;
		printStream.println("[" + level + "] " + str);
	}

	public List wrapComponents(ComponentRegistrar div2ComponentRegistrar) {
		ArrayList arrayList = new ArrayList();
		// Components keep their list order; those with a null name pass through unchanged.
		for (ComponentSpec component : div2ComponentRegistrar.getComponents()) {
			String str = component.name;
			if (str != null) {
				// The loop variable is reassigned below, so it is copied into inner for the lambda
				// to capture; endSection sits in finally so the trace section closes even when the
				// original factory throws.
				ComponentSpec inner = component; java.util.function.Function<Object, Object> factory = c -> { android.os.Trace.beginSection(str); try { return inner.factory.apply(c); } finally { android.os.Trace.endSection(); } };
				int i = component.type;
				Set set = component.publishedEvents;
				// The copy keeps every other field and swaps in only the traced factory.
				component = new ComponentSpec(str, component.interfaces, component.dependencies, component.instantiation, i, factory, set);
			}
			arrayList.add(component);
		}
		return arrayList;
	}

	@Override
	public String toString() {
		switch (this.mode) {
			case 2:
				// Matches apply, where mode 2 returns its input unchanged.
				return "IdentityFunction";
			default:
				return super.toString();
		}
	}

	@Override
	public void onEvent(int i, Serializable serializable) {
	}
}
