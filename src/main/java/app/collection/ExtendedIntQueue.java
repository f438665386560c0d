/*
 * Combines IntQueue with streams.Buffer and declares no members of its own.
 */
package app.collection;

import streams.Buffer;

public interface ExtendedIntQueue extends IntQueue, Buffer {}
