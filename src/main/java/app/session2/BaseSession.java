/*
 * Abstract base for Session implementations that adds no members of its own.
 */
package app.session2;

import app.bridge.Session;

public abstract class BaseSession implements Session {
}
