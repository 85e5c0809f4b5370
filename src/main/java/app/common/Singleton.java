/*
 * A single shared object used as a CreationExtras key, compared by identity.
 */
package app.common;

import androidx.lifecycle.viewmodel.CreationExtras.Key;

public final class Singleton implements Key {
    public static final Singleton INSTANCE = new Singleton();
}
