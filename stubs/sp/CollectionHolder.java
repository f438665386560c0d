// Stand-in for a collection that prints itself as "(this Collection)".
package sp;

public class CollectionHolder {
}
