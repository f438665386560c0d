// Stand-in for the stream library's base type: its default buffer size.
package reactive;

public abstract class StreamBase {
    public static int bufferSize = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
}
