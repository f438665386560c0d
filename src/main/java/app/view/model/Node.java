package app.view.model;

import util.errors.Hashable;

public abstract class Node implements Hashable {
    public Integer hashCache;

    /**
     * Adds 31 times the subclass's place in this chain, TextValueNode +31 through PointNode +186; a
     * KeyNode whose key hashes to 10 gives 165. Other subclasses throw. Result cached in
     * hashCache.
     */
    public final int computeHash() {
        Integer num = this.hashCache;
        if (num != null) {
            return num.intValue();
        }
        int hash;
        if (this instanceof TextValueNode) {
            hash = ((TextValueNode) this).value.computeHash() + 31;
        } else if (this instanceof ImageNode) {
            hash = ((ImageNode) this).value.computeHash() + 62;
        } else if (this instanceof SegmentNode) {
            hash = ((SegmentNode) this).value.computeHash() + 93;
        } else if (this instanceof MeasureNode) {
            hash = ((MeasureNode) this).value.computeHash() + 124;
        } else if (this instanceof KeyNode) {
            hash = ((KeyNode) this).value.structuralHash() + 155;
        } else if (this instanceof PointNode) {
            hash = ((PointNode) this).value.computeHash() + 186;
        } else {
            throw new androidx.fragment.app.y_2(11);
        }
        this.hashCache = Integer.valueOf(hash);
        return hash;
    }
}
