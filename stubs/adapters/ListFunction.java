// Stand-in for the ironSource ad-quality SDK's function over a call's arguments.
package adapters;

import com.ironsource.adqualitysdk.sdk.amazon.ch_2;

import java.util.List;

public interface ListFunction {
    Object invoke(List<Object> args, ch_2 context);
}
