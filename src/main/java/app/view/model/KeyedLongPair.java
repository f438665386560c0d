/*
 * Pairs an AdRequestHelper owner with a long timestamp, both stored in final fields.
 */
package app.view.model;

import util.errors.StructuralHashable;

public final class KeyedLongPair implements StructuralHashable { public final AdRequestHelper owner; public final long timestamp; public KeyedLongPair(AdRequestHelper owner, long timestamp) { this.owner = owner; this.timestamp = timestamp; } }
