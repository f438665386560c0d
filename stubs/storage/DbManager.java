// Stand-in for the ad SDK's database manager: one access object per process.
package storage;

import android.content.Context;

public final class DbManager {
    private static DbManager instance;
    public final DbAccess access;

    private DbManager(Context context) {
        access = new DbAccess(context.getApplicationContext());
    }

    public static synchronized DbManager getInstance(Context context) {
        if (instance == null) instance = new DbManager(context);
        return instance;
    }
}
