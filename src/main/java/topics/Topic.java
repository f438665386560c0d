/*
 * An immutable value made of a taxonomy version, a model version and a topic code, where equality
 * and hashing use all three fields.
 */
package topics;

import adapters.TextFormat;

public final class Topic {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Topic)) return false;
        Topic topic = (Topic) obj;
        return this.taxonomyVersion == topic.taxonomyVersion &&
                this.modelVersion == topic.modelVersion &&
                this.topicCode == topic.topicCode;
    }

    /**
     * Folds each long into an int by XOR-ing its high half with its low half, then combines the
     * three fields with a multiplier of 31. For example, versions 1 and 2 with code 3 give
     * (1*31+2)*31+3 = 1026.
     */
    @Override
    public final int hashCode() {
        long taxonomyVersion = this.taxonomyVersion;
        long modelVersion = this.modelVersion;
        return (31 * (((int) (taxonomyVersion ^ (taxonomyVersion >>> 32))) * 31 +
                ((int) (modelVersion ^ (modelVersion >>> 32))))) + this.topicCode;
    }

    @Override
    public final String toString() {
        return TextFormat.concat("Topic { ",
                com.google.android.gms.internal.play_billing.a_2.d(new StringBuilder("TaxonomyVersion=").append(taxonomyVersion)
                        .append(", ModelVersion=").append(modelVersion).append(", TopicCode="), topicCode, " }"));
    }
}
