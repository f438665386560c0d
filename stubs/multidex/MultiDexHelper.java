// Stand-in for androidx.multidex.MultiDex internals: the VM check and the dex install it guards.
package multidex;

import android.content.Context;
import java.io.File;
import java.util.HashSet;

public final class MultiDexHelper {
    public static final HashSet<File> installedApks = new HashSet<>();
    // Like MultiDex: VMs from 2.1 on (ART) load secondary dexes themselves.
    public static final boolean vmHasMultidexSupport = !System.getProperty("java.vm.version", "1").matches("[01]\\..*|2\\.0.*");

    /**
     * Always throws, whereas MultiDex extracts and installs secondary dex files.
     */
    public static void installDexes(Context context, File sourceApk, File dataDir) {
        throw new UnsupportedOperationException("legacy multidex");
    }
}
