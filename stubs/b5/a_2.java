// Stand-in for the media SDK's HTTP callback (b5.a_2): a on failure, q with the response.
package b5;

import java.io.IOException;

public interface a_2 {
    void a(IOException e);

    void q(k_2 response);
}
