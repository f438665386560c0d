/*
 * Interface for a client that opens sessions for a path with headers and options, runs invocations
 * reported to a CompletionListener, and takes ClientListener registrations.
 */
package app.network;

import functions.Action1;

import client.ClientConfig;
import client.ClientContext;

import java.util.List;

import listeners.ClientListener;
import listeners.CompletionListener;

import options.RequestOptions;

import payload.RequestPayload;

import sessions.Session;

public interface NetworkClient {

    /**
     * Interface fields are implicitly static and final, so every user of DEFAULT shares one
     * ProxyDataSource.
     */
    public static final ProxyDataSource DEFAULT = new ProxyDataSource();

    Session openSession(String path, List headers, RequestOptions options);

    Object invoke(String str, String str2, RequestPayload payload, Action1 action1, ClientContext clientContext, ClientConfig clientConfig, CompletionListener callback);

    void registerListener(ClientListener listener);
}
