// Stand-in for androidx.sqlite's SupportSQLiteQuery (b3.SqlQuery).
package b3;

/**
 * Declares no getArgCount, unlike androidx.sqlite's SupportSQLiteQuery, which also reports its
 * argument count.
 */
public interface SqlQuery {
    String getSql();
    void bindTo(SqlProgram program);
}
