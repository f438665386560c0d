// Stands in for the image loader's named worker thread that its thread factory makes.
package threads;

import java.util.concurrent.ThreadFactory;

public final class NamedThread extends Thread {
    public NamedThread(ThreadFactory factory, Runnable runnable, String name) {
        super(runnable, name);
    }
}
