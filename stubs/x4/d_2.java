// Stand-in for the div-layout tracker (x4.d_2) that records a value per data tag.
package x4;

import java.util.HashMap;

public class d_2 {
    public final HashMap<Object, String> values = new HashMap<>();

    public void x(Object tag, String value) {
        values.put(tag, value);
    }
}
