// Stand-in for a file store: its file, its state channel and the shared open-files map.
package o1;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FileStore {
    public static final Object lock = new Object();
    public static final Map<String, Object> openFiles = new HashMap<>();
    public Object channel;
    public File file;

    public File file() {
        return file;
    }
}
