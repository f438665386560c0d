// Stand-in for androidx.sqlite's SimpleSQLiteQuery.bind (ds.QueryBinder): binds each argument by its type.
package ds;

import b3.SqlProgram;

public final class QueryBinder {
    public static void bind(SqlProgram p, Object[] args) {
        if (args == null) return;
        for (int i = 1; i <= args.length; i++) {
            Object a = args[i - 1];
            // Any Number binds as long here; SimpleSQLiteQuery only takes Long, Integer, Short,
            // Byte.
            if (a == null) p.bindNull(i);
            else if (a instanceof byte[]) p.bindBlob(i, (byte[]) a);
            else if (a instanceof Float || a instanceof Double) p.bindDouble(i, ((Number) a).doubleValue());
            else if (a instanceof Number) p.bindLong(i, ((Number) a).longValue());
            else if (a instanceof Boolean) p.bindLong(i, (Boolean) a ? 1 : 0);
            else if (a instanceof String) p.bindString(i, (String) a);
            else throw new IllegalArgumentException("Cannot bind " + a + " at index " + i);
        }
    }
}
