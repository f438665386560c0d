/*
 * Returns the boolean from bi_2.i() as the read value and ignores both the list and the context.
 * It updates the shared bi_2.o counter from bi_2.p, modulo 128.
 */
package adapters;

import com.ironsource.adqualitysdk.sdk.amazon.bi_2;
import com.ironsource.adqualitysdk.sdk.amazon.ch_2;

import java.util.List;

public final class FlagGetter implements ValueReader {
    @Override
    public final Object read(List<Object> list, ch_2 context) {
        bi_2.o = (bi_2.p + 71) % 128;
        boolean flag = bi_2.i();
        int counter = bi_2.p + 65;
        bi_2.o = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return flag;
    }
}
