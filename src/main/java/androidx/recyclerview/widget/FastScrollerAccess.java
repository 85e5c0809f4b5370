/*
 * Gives code outside androidx.recyclerview.widget a static entry point that forwards scroll
 * offsets to a FastScroller passed as a plain Object.
 */
package androidx.recyclerview.widget;

/**
 * FastScroller is package-private: app.galtator.PagingScrollListener kind 1 (the fast scroller's
 * scroll listener) reaches its real updateScrollPosition through here.
 */
public final class FastScrollerAccess {
    private FastScrollerAccess() {
    }

    /**
     * The argument is cast to FastScroller, so any other object throws ClassCastException; both
     * offsets pass through unchanged.
     */
    public static void updateScrollPosition(Object fastScroller, int offsetX, int offsetY) {
        ((FastScroller) fastScroller).updateScrollPosition(offsetX, offsetY);
    }
}
