/*
 * Binder interface for the invalidation service, defining only its DESCRIPTOR token.
 */
package app.room.support;

import android.os.IInterface;

public interface MultiInstanceInvalidationService extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
