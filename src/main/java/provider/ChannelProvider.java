/*
 * Builds one of two objects, chosen by id, from two upstream providers and a module. Id 0 creates
 * CollectionSettings from an ElementGroup, seeds its enabled flag from the app's default and
 * subscribes a handler to the event dispatcher. Any other id wraps an RpcChannel with a header
 * interceptor and returns a blocking stub bound to it. The module and both provider results must
 * have the types the id expects, or the casts throw ClassCastException.
 */
package provider;

import androidx.appcompat.app.i0_2;

import appmodule.AppModule;

import core.AppInstance;

import events.EventDispatcher;

import handlers.LambdaHandler;

import helpers.ContextHelper;

import inject.InstanceProvider;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import messaging.CollectionSettings;
import messaging.ElementGroup;

import rpc.CallSettings;
import rpc.InterceptedChannel;
import rpc.RpcChannel;
import rpc.RpcHeaders;

import rpcstub.CallMode;
import rpcstub.HeaderInterceptor;
import rpcstub.StubCalls;

import stubs.BlockingStub;

import subscription.EventSubscriber;

import util.Checks;

public final class ChannelProvider implements InstanceProvider {
    public final Object module;
    public final InstanceProvider primary;
    public final InstanceProvider secondary;
    public final int id;

    @Override
    public final Object get() {
        Object module = this.module;
        InstanceProvider secondary = this.secondary;
        InstanceProvider primary = this.primary;
        switch (id) {
            case 0: {
                ElementGroup elementGroup = (ElementGroup) primary.get();
                EventSubscriber subscriber = (EventSubscriber) secondary.get();
                AppModule appModule = (AppModule) module;
                // Throws NullPointerException if module is null; a module of the wrong type has
                // already failed the cast above.
                appModule.getClass();
                CollectionSettings settings = new CollectionSettings();
                settings.elementGroup = elementGroup;
                // Starts from isDefaultEnabled(); since the flag is an AtomicBoolean, later
                // changes to it are visible across threads.
                settings.enabled = new AtomicBoolean(((AppInstance) appModule.app).isDefaultEnabled());
                LambdaHandler handler = new LambdaHandler(24);
                EventDispatcher dispatcher = (EventDispatcher) subscriber;
                // The handler is registered on the dispatcher's own executor, and settings are
                // returned right away without waiting for any event.
                dispatcher.subscribe(dispatcher.executor, handler);
                return settings;
            }
            default: {
                RpcChannel channel = (RpcChannel) primary.get();
                RpcHeaders headers = (RpcHeaders) secondary.get();
                ((ContextHelper) module).getClass();
                // Wraps each interceptor around the channel in list order; with the single header
                // interceptor the result is one InterceptedChannel over the original channel.
                List list = Arrays.asList(new HeaderInterceptor[]{new HeaderInterceptor(headers)});
                // Rejects a null channel before any wrapping happens.
                Checks.checkNotNull(channel, "channel");
                for (HeaderInterceptor interceptor : (List<HeaderInterceptor>) list) {
                    channel = new InterceptedChannel(channel, interceptor);
                }
                // Starts from the default call settings and marks calls made through the stub as
                // blocking.
                CallSettings callSettings = CallSettings.DEFAULT.withOption(StubCalls.stubTypeKey, CallMode.BLOCKING);
                i0_2 stub = new BlockingStub();
                // Checks the wrapped channel again before storing it, together with the settings,
                // in the stub's fields.
                Checks.checkNotNull(channel, "channel");
                stub.b = channel;
                stub.c = callSettings;
                return stub;
            }
        }
    }

    public ChannelProvider(Object module, InstanceProvider primary, InstanceProvider secondary, int id) {
        this.id = id;
        this.module = module;
        this.primary = primary;
        this.secondary = secondary;
    }
}
