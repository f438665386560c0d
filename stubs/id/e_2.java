// Stand-in for the token refresher (id.e_2): a the next refresh time (ms), b the delay (s),
// c the handler it posts d on.
package id;

import android.os.Handler;
import com.google.android.gms.common.logging.Logger;

public class e_2 {
    public static final Logger e = new Logger("TokenRefresher", "FirebaseAuth:");
    public long a;
    public long b;
    public Handler c;
    public Runnable d;
}
