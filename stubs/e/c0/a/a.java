// Stand-in for AndroidX SQLite's SimpleSQLiteQuery.
package e.c0.a;

public class a {
    /**
     * Public fields here, while SimpleSQLiteQuery keeps them private behind getSql and bindTo.
     */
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
