// Stand-in for a list of observer actions.
package gl;

import java.util.ArrayList;

public class ObserverList extends ArrayList<Object> {
}
