/*
 * Interface that lists items or builds a request Session from a given NetworkClient.
 */
package app.network;

import functions.Action1;

import java.util.List;

import sessions.Session;

public interface RequestFactory {

    List listItems(NetworkClient client);

    Session buildRequest(NetworkClient client, Action1 action);
}
