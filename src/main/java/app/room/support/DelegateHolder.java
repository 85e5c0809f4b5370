/*
 * Implemented by types that expose an underlying DatabaseConnection through getDelegate.
 */
package app.room.support;

import app.db.helper.DatabaseConnection;

public interface DelegateHolder {
    DatabaseConnection getDelegate();
}
