/*
 * Abstract type joining DatabaseConnection and DelegateHolder; it declares nothing of its own.
 */
package app.room.support;

import app.db.helper.DatabaseConnection;

public abstract class DelegatingBase implements DatabaseConnection, DelegateHolder {
}
