// Stand-in for the ironSource ad-quality SDK's frame notice: tells one listener of a frame.
package adapters;

import com.ironsource.adqualitysdk.sdk.amazon.ij;

public final class FrameNotifyRunnable implements Runnable {
    private final ij listener;

    public FrameNotifyRunnable(ij listener) { this.listener = listener; }

    @Override
    public void run() { listener.run(); }
}
