// Stand-in for the ironSource ad-quality SDK's argument reader: reads one value from a call's arguments.
package adapters;

import com.ironsource.adqualitysdk.sdk.amazon.ch_2;

import java.util.List;

public interface ValueReader {
    Object read(List<Object> list, ch_2 context);
}
