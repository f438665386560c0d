/*
 * Holds one Subtitle value as a Track subtype, in a final field.
 */
package app.view.model;

public final class SubtitleTrack extends Track {
    public final Subtitle value;

    public SubtitleTrack(Subtitle value) {
        this.value = value;
    }
}
