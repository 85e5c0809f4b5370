/*
 * Static helpers with no state of their own. The string helpers mutate the builder passed in, so
 * it holds the full text afterwards. The inflate helper checks its parent before inflating, and
 * the bundle check works only through reflection.
 */
package kotlin.collections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The string and inflate helpers the build's shrinker outlined out of data-class toString bodies
 * and adapters (called as kotlin.collections.a_2.u / n / o / f).
 */
public final class a_2 {
    private a_2() {
    }

    /** sb + value + suffix, e.g. "Loading(loading=" + true + ")". */
    public static String u(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** sb + value + suffix, with an int value. */
    public static String n(int value, String suffix, StringBuilder sb) {
        // With sb holding "Item(count=", value 3 and suffix ")", the result is "Item(count=3)".
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** a + b. */
    public static String o(String a, String b) {
        // A null argument concatenates as the text "null", so o(null, "x") gives "nullx".
        return a + b;
    }

    /** Inflates layout into root's context; name is the checked parameter's name. */
    public static View f(ViewGroup parent, String name, int layout, ViewGroup root, boolean attach) {
        if (parent == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        // The context comes from parent even when root differs; with a null root and attach false,
        // the view is returned without a parent.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** The delegated property `name` of `owner` (Reflection.mutableProperty1 of its reference), as a KProperty the delegates are keyed on. */
    public static kotlin.reflect.KProperty z(Class owner, String name, String signature, int flags) {
        return kotlin.jvm.internal.Reflection.mutableProperty1(
                new kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags));
    }

    /**
     * Outlined Safe-Args check: sets the class loader of the args class on the bundle, then containsKey(key).
     * The bundle is taken as Object and called reflectively: a class in a kotlin.* package must not name
     * android.os.Bundle (the Robolectric host loads kotlin.* outside its sandbox: loader constraint violation).
     */
    public static boolean B(Object bundle, String name, Class<?> argsClass, String key) {
        try {
            // The class loader must be set before containsKey, because containsKey unparcels the
            // bundle and needs that loader to resolve the args class's values.
            bundle.getClass().getMethod("setClassLoader", ClassLoader.class).invoke(bundle, argsClass.getClassLoader());
            return (Boolean) bundle.getClass().getMethod("containsKey", String.class).invoke(bundle, key);
        } catch (ReflectiveOperationException e) {
            // Missing methods or a failing call surface as an IllegalStateException wrapping the
            // reflective cause.
            throw new IllegalStateException(e);
        }
    }
}
