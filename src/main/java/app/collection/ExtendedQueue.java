/*
 * Joins IntQueue with buffers.Buffer, a different Buffer type than ExtendedIntQueue uses, and adds
 * nothing.
 */
package app.collection;

import buffers.Buffer;

public interface ExtendedQueue extends IntQueue, Buffer {}
