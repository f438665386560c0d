// Stand-in for Google datatransport's TransportFactory implementation; the transport service is not rebuilt, so a transport only records its settings.
package transport;

import com.adcolony.sdk.p3_2;

import transformers.PayloadTransformer;

import transportapi.PayloadEncoding;
import transportapi.TransportSource;

public class TransportRegistry implements TransportSource {
    public p3_2 getTransport(String name, PayloadEncoding encoding, PayloadTransformer transformer) {
        return new p3_2(name, encoding, transformer);
    }
}
