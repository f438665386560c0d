// Stand-in for Firebase In-App Messaging's message display: the shown message and its callbacks.
package fiam.display;

import fiam.api.DisplayCallbacks;

public class MessageDisplay {
    public Object currentMessage;
    public DisplayCallbacks callbacks;
    public void removeFrom(Object host) { }
}
