/*
 * Pairs an SQL string with a step that binds its arguments onto an SqlStatement.
 */
package app.db.helper;

public interface DatabaseCallback {
    public void bind(SqlStatement statement);
    public String getSql();
}
