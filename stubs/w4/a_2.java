// Stand-in for an ad SDK template database helper: no database (a) and no settings (c) here.
package w4;

import android.database.Cursor;

public class a_2 {
    public static final a_2 e = new a_2();
    public Db a;
    public Settings c;

    public interface Db {
        Cursor a(String table, String[] columns, String selection, String[] args, String groupBy, String having, String orderBy);
    }

    public interface Settings {
        Request d();
        int c();
    }

    public abstract static class Request {
        public String d;

        public abstract Model d();
    }

    public static class Model {
        public boolean h;
        public String d;
    }
}
