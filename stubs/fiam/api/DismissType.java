// Stand-in for Firebase In-App Messaging's dismiss type.
package fiam.api;

/**
 * This stub has three constants in this order, unlike Firebase In-App Messaging's dismiss type,
 * which puts UNKNOWN_DISMISS_TYPE first and also has SWIPE.
 */
public enum DismissType { AUTO, CLICK, UNKNOWN_DISMISS_TYPE }
