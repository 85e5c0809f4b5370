/*
 * Abstract type combining DatabaseConnection and DelegateHolder without adding any members.
 */
package app.room.support;

import app.db.helper.DatabaseConnection;

public abstract class DelegateBase implements DatabaseConnection, DelegateHolder {
}
