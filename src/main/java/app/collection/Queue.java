/*
 * Gives the SimpleQueue contract a second name without adding members.
 */
package app.collection;

public interface Queue extends SimpleQueue {}
