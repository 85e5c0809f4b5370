/*
 * Three journal settings, automatic, truncate and write-ahead logging, in that ordinal order.
 */
package app.room.support;

public enum JournalMode {
    AUTOMATIC, TRUNCATE, WRITE_AHEAD_LOGGING;

    JournalMode() {
    }
}
