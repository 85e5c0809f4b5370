/*
 * Read-only random-access List base. Subclasses supply size and get, and equality, hashing,
 * search, sub-lists and iterators are all built from those two.
 */
package app.location;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import app.userlocation.map.ImageLoader;

public abstract class ImmutableList extends AbstractImmutableCollection implements List, RandomAccess {
    /**
     * Shared by every empty list, so listIterator on an empty list allocates nothing.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    @Override
    public final void add(int i5, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i5, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // For a RandomAccess list, elements are compared by index. Otherwise both lists are walked
        // with iterators, and the other list must run out at the same moment as this one.
        if (list instanceof RandomAccess) {
            for (int i5 = 0; i5 < size; i5++) {
                Object obj2 = get(i5);
                Object obj3 = list.get(i5);
                // Identical references match without calling equals, which also covers two nulls.
                if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                    return false;
                }
            }
            return true;
        }
        ImmutableListIterator listIterator = listIterator(0);
        Iterator it = list.iterator();
        while (listIterator.hasNext()) {
            if (!it.hasNext()) {
                return false;
            }
            Object next = listIterator.next();
            Object next2 = it.next();
            if (next != next2 && (next == null || !next.equals(next2))) {
                return false;
            }
        }
        return !it.hasNext();
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i5 = 1;
        for (int i7 = 0; i7 < size; i7++) {
            // Follows the List hash rule: for [a, b] the result is (31 + a.hashCode()) * 31 +
            // b.hashCode(). An empty list hashes to 1.
            i5 = (i5 * 31) + get(i7).hashCode();
        }
        return i5;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null argument is never found and gives -1, which also makes contains(null) false.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i5 = 0; i5 < size; i5++) {
            if (obj.equals(get(i5))) {
                return i5;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public int copyIntoArray(Object[] objArr) {
        int size = size();
        for (int i5 = 0; i5 < size; i5++) {
            objArr[i5] = get(i5);
        }
        return size;
    }

    @Override
    public ImmutableList subList(int i5, int i7) {
        ImageLoader.checkPositionIndexes(i5, i7, size());
        int i8 = i7 - i5;
        // For a list of size 5, subList(0, 5) returns this list, subList(2, 2) returns the shared
        // empty list, and subList(1, 3) wraps this list with start 1 and length 2.
        if (i8 == size()) {
            return this;
        }
        if (i8 == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, i5, i8);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int i5) {
        int size = size();
        // The valid range includes size, so an iterator may start at the end of the list.
        if (i5 < 0 || i5 > size) {
            throw new IndexOutOfBoundsException(ImageLoader.formatPositionIndexMessage(i5, size, "index"));
        }
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, i5);
    }

    @Override
    public final Object remove(int i5) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i5, Object obj) {
        throw new UnsupportedOperationException();
    }
}
