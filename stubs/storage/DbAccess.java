// Stand-in for the ad SDK's database access object: opens its "vungle" database on demand.
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class DbAccess {
    public final Context context;
    public SQLiteDatabase db;

    public DbAccess(Context context) {
        this.context = context;
    }

    public void open() {
        if (db == null) db = context.openOrCreateDatabase("vungle", Context.MODE_PRIVATE, null);
    }

    public boolean rethrowErrors() {
        return false;
    }
}
