// Stand-in for the raw-record writer (x6.c_2): keeps the records by id and answers the errors c.
package x6;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class c_2 {
    public final Map<String, ao.b_2> rows = new LinkedHashMap<>();

    public Result d(int mode, yn.h_2... records) {
        for (yn.h_2 r : records) rows.put(r.record.id, r.record);
        return new Result();
    }

    public static class Result {
        public final ArrayList<Object> c = new ArrayList<>();
    }
}
