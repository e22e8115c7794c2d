// Stand-in for AndroidX SQLite's SimpleSQLiteQuery (shortened name as the app was built against):
// an SQL string with its bind arguments, run by AppDatabase.runQuery.
package e.c0.a;

public class a {
    public final String sql;
    public final Object[] args;

    public a(String sql) {
        this(sql, null);
    }

    public a(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }
}
