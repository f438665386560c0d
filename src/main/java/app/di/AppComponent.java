/*
 * Builds a dependency graph once, in the constructor. Each binding is a small factory object that
 * captures its module or holder plus an int that picks the variant, and every Provider field is
 * wrapped by LazyProvider.of. Later bindings take earlier providers as inputs, so the order of the
 * assignments follows the dependencies. ServiceProvider reads these fields by index to hand out
 * the finished objects.
 */
package app.di;

import app.core.SwitchableHandler;
import app.data.ObjectPair;
import app.misc.MultiHandler;
import app.work.tasks.WrappingProvider;

import appcontext.ContextModule;

import combine.ChainedProvider;
import combine.CombiningProvider;

import config.Settings;

import extractor.ExtractorInput;

import factory.ChainFactory;
import factory.DispatchHolder;
import factory.ModuleFactory;

import inject.Provider;

import lazy.LazyProvider;

import media.codec.MediaCodecFactory;

import modules.AppModule;

import provider.AppModuleProvider;
import provider.DelegatingProvider;
import provider.ExecutorProvider;
import provider.FieldProvider;
import provider.ObservableProvider;
import provider.SchedulerProvider;

import retry.Clock;

public final class AppComponent {
    public final Provider application;
    public final Provider client;
    public final Provider pushService;
    public final Provider store;
    public final Provider cache;
    public final Provider manager;
    public final Provider dispatcher;
    public final Provider configStore;
    public final Provider eventHub;
    public final Provider session;
    public final Provider tracker;
    public final Provider tokenStore;
    public final ModuleFactory scope;
    public final Provider notifier;
    public final Provider sender;
    public final Provider router;
    public final Provider sharedState;
    public final Provider executor;
    public final Provider worker;
    public final Settings settings;
    public final MediaCodecFactory prefs;

    public AppComponent(ExtractorInput ei, SwitchableHandler sh, ContextModule contextModule, Settings s, MultiHandler mh, SwitchableHandler sh2, AppModule am, Settings sp, MediaCodecFactory prefss, ObjectPair op, DispatchHolder dh) {
        this.settings = sp;
        this.prefs = prefss;
        // The application provider comes first because client, dispatcher, notifier, sender and
        // router all take it as an input; moving its assignment below theirs would hand those
        // factories null.
        ModuleFactory applicationFactory = new ModuleFactory(contextModule, 2);
        this.application = LazyProvider.of(applicationFactory);
        this.client = LazyProvider.of(new WrappingProvider(this.application, 2));
        Provider of = LazyProvider.of(new ModuleFactory(ei, 3));
        this.pushService = LazyProvider.of(new ChainFactory(ei, of, 4));
        // store, cache and the local of2 all come from the same SwitchableHandler, told apart only
        // by the selectors 1, 0 and 2, and manager combines all three.
        this.store = LazyProvider.of(new SchedulerProvider(sh, 1));
        this.cache = LazyProvider.of(new SchedulerProvider(sh, 0));
        Provider of2 = LazyProvider.of(new SchedulerProvider(sh, 2));
        this.manager = LazyProvider.of(new CombiningProvider(this.store, this.cache, of2, 2));
        this.dispatcher = LazyProvider.of(new ChainFactory(s, this.application, 3));
        this.configStore = LazyProvider.of(new ObservableProvider(mh, 0));
        this.eventHub = LazyProvider.of(new ObservableProvider(mh, 1));
        // session must be built before tracker, which delegates to it through the second
        // SwitchableHandler; tokenStore reads selector 1 of the same ObjectPair.
        this.session = LazyProvider.of(new FieldProvider(op, 0));
        this.tracker = LazyProvider.of(new DelegatingProvider(sh2, this.session, 1));
        LazyProvider.of(new DelegatingProvider(sh2, this.tracker, 0));
        this.tokenStore = LazyProvider.of(new FieldProvider(op, 1));
        // notifier, sender and router each start from an AppModuleProvider over the same AppModule
        // and application, differing only in the selector 0, 1 or 2.
        Provider notifierSource = LazyProvider.of(new AppModuleProvider(am, this.application, 0));
        // scope is kept as a plain ModuleFactory rather than wrapped by LazyProvider.of, and
        // notifier and router share this one instance.
        this.scope = new ModuleFactory(sp, 5);
        this.notifier = LazyProvider.of(new CombiningProvider(notifierSource, this.application, this.scope, 1));
        Provider senderSource = LazyProvider.of(new AppModuleProvider(am, this.application, 1));
        this.sender = LazyProvider.of(new WrappingProvider(senderSource, 1));
        LazyProvider.of(Clock.instance);
        Provider routerSource = LazyProvider.of(new AppModuleProvider(am, this.application, 2));
        this.router = LazyProvider.of(new ChainedProvider(routerSource, this.scope, 1));
        // sharedState combines the context module with selector 0 of the DispatchHolder, while
        // executor and worker use selectors 2 and 1 of the same holder.
        Provider executorSource = LazyProvider.of(new ExecutorProvider(dh, 0));
        this.sharedState = LazyProvider.of(new ChainFactory(contextModule, executorSource, 2));
        this.executor = LazyProvider.of(new ExecutorProvider(dh, 2));
        this.worker = LazyProvider.of(new ExecutorProvider(dh, 1));
    }

}
