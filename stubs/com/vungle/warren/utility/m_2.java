// Stand-in for the ad SDK's file utility: b deletes a file or folder tree.
package com.vungle.warren.utility;

import java.io.File;
import java.io.IOException;

public final class m_2 {
    public static void b(File file) throws IOException {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) b(child);
        if (file.exists() && !file.delete()) throw new IOException("cannot delete " + file);
    }
}
