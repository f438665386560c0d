/*
 * Holds two shared static instances: a SwitchableHandler in mode 0 and a MediaCodecFactory built
 * with 25.
 */
package app.core;

import media.codec.MediaCodecFactory;

public final class CoreConstants {
    
    public final static SwitchableHandler defaultHandler = new SwitchableHandler(0);
    
    public final static MediaCodecFactory defaultLimit = new MediaCodecFactory(25);
}
