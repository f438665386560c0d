// Stand-in for Glide's Options (o7.Options): passed through to encoders.
package o7;

public final class Options {}
