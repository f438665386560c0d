// Stand-in for Glide's ResourceDecoderRegistry.Entry (g8.DecoderEntry): the classes a decoder maps between.
package g8;

public class DecoderEntry {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;

    public DecoderEntry(Class<?> dataClass, Class<?> resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
