/*
 * Declares a final subclass of SchedulingBase that adds nothing of its own.
 */
package app.ui.defaults;

import app.scheduling.SchedulingBase;

public final class DefaultScreen extends SchedulingBase {
}
