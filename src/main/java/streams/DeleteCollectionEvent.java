/*
 * Read-only list of ByteString options paired with an int trie array, the form that
 * ErrorState.select takes. Indexed access reads the backing array directly, while contains,
 * indexOf and lastIndexOf give false or -1 for any argument that is not a ByteString before
 * running the AbstractList search.
 */
package streams;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;
import okio.ByteString;

public final class DeleteCollectionEvent extends AbstractList<ByteString> implements RandomAccess {
    public static final int DEFAULT_INDEX = 0;
    public final ByteString[] byteStrings;
    public final int[] trie;

    /**
     * Both arrays are kept by reference, not copied.
     */
    public DeleteCollectionEvent(ByteString[] byteStringArr, int[] iArr) {
        this.byteStrings = byteStringArr;
        this.trie = iArr;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof ByteString) {
            return super.contains((ByteString) obj);
        }
        return false;
    }

    @Override
    public final ByteString get(int i) {
        // An index out of range throws ArrayIndexOutOfBoundsException from the array, not a
        // list-specific exception.
        return this.byteStrings[i];
    }

    @Override
    public final int getSize() {
        return this.byteStrings.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof ByteString) {
            return super.indexOf((ByteString) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof ByteString) {
            return super.lastIndexOf((ByteString) obj);
        }
        return -1;
    }
}
