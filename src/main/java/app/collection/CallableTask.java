/*
 * Marker subtype of raw Callable with no added members; implementors return Object from call().
 */
package app.collection;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {}
