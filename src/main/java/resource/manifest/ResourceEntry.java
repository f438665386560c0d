/*
 * A resource record that is compared by url alone, so md5 and level do not affect equals.
 */
package resource.manifest;

public final class ResourceEntry {

    public String md5;
    public int level;
    public String url;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ResourceEntry) {
            String str = this.url;
            // A null url makes the entry unequal to any ResourceEntry.
            return str != null && str.equals(((ResourceEntry) obj).url);
        }
        return super.equals(obj);
    }
}
