/*
 * Answers the OpenCallback bounds queries from a CarouselLayoutManager, with mode picking which of
 * the manager's values each query returns; in every method, mode 0 takes one branch and every
 * non-zero mode takes the other.
 */
package app.carousel;

import app.room.support.OpenCallback;

import androidx.recyclerview.widget.f0_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutHelper extends OpenCallback {
    public final CarouselLayoutManager layoutManager;
    public final int mode;

    public CarouselLayoutHelper(CarouselLayoutManager layoutManager, int mode) {
        // The superclass gets 0 only for mode 1; mode 0, mode 2 and any other value pass 1.
        super(mode == 1 ? 0 : 1);
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getStartAfterPadding() {
        return mode != 0 ? 0 : layoutManager.E();
    }

    @Override
    public int getEnd() {
        return mode != 0 ? ((f0_2) layoutManager).o - ((f0_2) layoutManager).D() : layoutManager.o;
    }

    @Override
    public int getEndAfterPadding() {
        return mode != 0 ? layoutManager.n : ((f0_2) layoutManager).n - ((f0_2) layoutManager).F();
    }

    @Override
    public int getStartAfterPaddingForInsert() {
        // Mode 0 always yields 0; a non-zero mode yields n when E0() is true, else 0.
        return mode != 0 ? layoutManager.E0() ? layoutManager.n : 0 : 0;
    }

    @Override
    public int getStartOffset() {
        return mode != 0 ? layoutManager.G() : 0;
    }
}
