// Stand-in for the tag map over a string map.
package tags;

public class TagMap {
    public final java.util.Map<String, String> map;

    public TagMap(java.util.Map<String, String> map) {
        this.map = map;
    }
}
