/*
 * Holds one Sound value as a Track subtype, in a final field.
 */
package app.view.model;

public final class SoundTrack extends Track {
    public final Sound value;

    public SoundTrack(Sound value) {
        this.value = value;
    }
}
