// Stand-in for the image loader's array pool (s7.f_2): lends byte arrays and takes them back.
package s7;

public class f_2 {
    public final java.util.ArrayDeque<byte[]> free = new java.util.ArrayDeque<>();

    /**
     * Ignores the type, always byte[], unlike Glide's pool.
     */
    public synchronized Object d(int size, Class<?> type) {
        for (byte[] b : free) if (b.length >= size) { free.remove(b); return b; }
        return new byte[size];
    }

    public synchronized void h(Object array) {
        free.push((byte[]) array);
    }
}
