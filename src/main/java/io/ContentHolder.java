/*
 * Keeps a single ContentWrapper in a final field set by the constructor.
 */
package io;

public final class ContentHolder {
  public final ContentWrapper content;

  public ContentHolder(ContentWrapper content) {
    this.content = content;
  }

}
