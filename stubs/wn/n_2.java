// Stand-in for the stored-values store (wn.n_2): records b by id over the storage a.
package wn;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class n_2 {
    public w6.h_2 a;
    public final Map<String, ao.b_2> b = new LinkedHashMap<>();

    public static List<m_2> a(ArrayList<?> errors) {
        List<m_2> result = new ArrayList<>();
        for (Object e : errors) result.add(new m_2(e));
        return result;
    }
}
