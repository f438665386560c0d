/*
 * Holds one shared TaggedHolder instance, built with the argument 0 when the class first
 * initializes.
 */
package app.widget;

public abstract class HandlerConstants {
	public static final TaggedHolder INSTANCE;

	static {
		INSTANCE = new TaggedHolder(0);
	}
}
