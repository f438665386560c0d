/*
 * Keeps a single InnerItem in a final field set by the constructor.
 */
package io;

public final class InnerHolder {
  public final InnerItem inner;

  public InnerHolder(InnerItem inner) {
    this.inner = inner;
  }

}
