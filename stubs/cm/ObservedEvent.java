// Stand-in for the event an observed tag posts (cm.ObservedEvent): the tag and its value.
package cm;

import app.res.NameHolder;
import app.view.model.TagValue;

public final class ObservedEvent {
    public final NameHolder tag;
    public final TagValue value;

    public ObservedEvent(NameHolder tag, TagValue value) {
        this.tag = tag;
        this.value = value;
    }

    public NameHolder getId() {
        return tag;
    }

    public TagValue getData() {
        return value;
    }
}
