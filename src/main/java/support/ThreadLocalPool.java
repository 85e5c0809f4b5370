/*
 * Gives each thread its own reusable object, chosen by kind and built the first time that thread
 * calls get.
 */
package support;

import android.graphics.Path;
import android.graphics.PathMeasure;

/**
 * One object per thread, made on first use: kind 1 a PathMeasure, kinds 2 and 3 a Path, kind 4 a
 * float[4] of matrix points.
 */
public final class ThreadLocalPool extends ThreadLocal {
    public final int kind;

    public ThreadLocalPool(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 1:
                return new PathMeasure();
            case 2:
            case 3:
                return new Path();
            // Any kind other than 1, 2 or 3, including 4, 0 or a negative value, gets a float[4].
            default:
                return new float[4];
        }
    }
}
