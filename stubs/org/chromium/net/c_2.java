// Stand-in for the library interface (org.chromium.net.c_2) that opens a file channel.
package org.chromium.net;

public interface c_2 {
    java.nio.channels.FileChannel b() throws java.io.IOException;
}
