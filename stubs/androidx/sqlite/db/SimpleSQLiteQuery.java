// Stand-in for AndroidX SQLite's SimpleSQLiteQuery.
package androidx.sqlite.db;

public class SimpleSQLiteQuery {
    public final String sql;
    public final Object[] args;

    public SimpleSQLiteQuery(String sql) {
        this(sql, null);
    }

    public SimpleSQLiteQuery(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }
}
