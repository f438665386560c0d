// Stand-in for androidx.sqlite's SupportSQLiteProgram (b3.SqlProgram): the bind calls QueryBinder makes.
package b3;

public interface SqlProgram {
    void bindNull(int index);
    void bindLong(int index, long value);
    void bindDouble(int index, double value);
    void bindString(int index, String value);
    void bindBlob(int index, byte[] value);
}
