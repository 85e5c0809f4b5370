/*
 * Immutable list backed by an array prefix. Only the first count slots of elements belong to the
 * list.
 */
package app.location;

import java.util.Objects;

import app.userlocation.map.ImageLoader;

public final class RegularImmutableList extends ImmutableList {
    /**
     * Zero-length singleton used by ImmutableList for empty sub-lists and the shared empty
     * iterator.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int count;

    /**
     * The array reference is stored as given, so it must not be changed after the list is built.
     */
    public RegularImmutableList(Object[] objArr, int i5) {
        this.elements = objArr;
        this.count = i5;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int arrayOffset() {
        return 0;
    }

    @Override
    public final Object get(int i5) {
        // Indexes are checked against count, not the array length, so slots past count can never
        // be read.
        ImageLoader.checkElementIndex(i5, count);
        Object obj = elements[i5];
        // A null slot within range throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int elementCount() {
        return count;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = elements;
        int i5 = count;
        // Copies count elements into the target starting at index 0; the target must hold at least
        // that many.
        System.arraycopy(objArr2, 0, objArr, 0, i5);
        return i5;
    }

    @Override
    public final int size() {
        return count;
    }
}
