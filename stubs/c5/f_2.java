// Stand-in for the media SDK's response byte stream (c5.f_2).
package c5;

import java.io.FilterInputStream;
import java.io.InputStream;

public class f_2 extends FilterInputStream {
    public f_2(InputStream in) {
        super(in);
    }
}
