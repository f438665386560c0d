// Stand-in for Firebase In-App Messaging's display callbacks.
package fiam.api;

public interface DisplayCallbacks {
}
