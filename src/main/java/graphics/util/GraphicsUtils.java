/*
 * Drawing helpers that reuse per-thread scratch objects. trimPath cuts a path down to a fractional
 * window shifted by an offset, using a pooled PathMeasure and two pooled Paths. getMatrixScale
 * reuses a pooled float array, and the remaining methods are thin wrappers. trimPath and saveLayer
 * call FontUtils.decrementLoadCount on every normal exit.
 */
package graphics.util;

import support.ThreadLocalPool;

import app.scheduling.FontUtils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.io.Closeable;

public abstract class GraphicsUtils {

    public static final ThreadLocalPool pathMeasureLocal = new ThreadLocalPool(1);

    public static final ThreadLocalPool path1Local = new ThreadLocalPool(2);

    public static final ThreadLocalPool path2Local = new ThreadLocalPool(3);

    public static final ThreadLocalPool matrixPointsLocal = new ThreadLocalPool(4);

    public static final float halfSqrt2 = (float) (Math.sqrt(2.0d) / 2.0d);

    public static void trimPath(Path path, float startFraction, float endFraction, float offsetFraction) {
        PathMeasure pathMeasure = (PathMeasure) pathMeasureLocal.get();
        Path path2 = (Path) path1Local.get();
        Path path3 = (Path) path2Local.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // The path is left unchanged in three cases: start 1 with end 0, a path shorter than one
        // unit, or a window that spans the whole length within 0.01.
        if (startFraction == 1.0f && endFraction == 0.0f) {
            FontUtils.decrementLoadCount();
        } else if (length < 1.0f || Math.abs((endFraction - startFraction) - 1.0f) < 0.01d) {
            FontUtils.decrementLoadCount();
        } else {
            // Example with length 100, start 0.5, end 0.9 and offset 0.3: the ends are 50 and 90,
            // shifted to 80 and 120. Below, 80..100 is taken and 0..20 is appended from the start.
            float f = startFraction * length;
            float f2 = endFraction * length;
            float min = Math.min(f, f2);
            float max = Math.max(f, f2);
            float f3 = offsetFraction * length;
            float f4 = min + f3;
            float f5 = max + f3;
            // floorMod works in whole units, so wrapped ends lose their fractional part.
            if (f4 >= length && f5 >= length) {
                f4 = MathUtils.floorMod(f4, length);
                f5 = MathUtils.floorMod(f5, length);
            }
            if (f4 < 0.0f) {
                f4 = MathUtils.floorMod(f4, length);
            }
            if (f5 < 0.0f) {
                f5 = MathUtils.floorMod(f5, length);
            }
            if (f4 == f5) {
                path.reset();
                FontUtils.decrementLoadCount();
                return;
            }
            // An end at or before the start means the window crosses the path's start point.
            // Moving the start below zero lets the second block pick up the wrapped piece.
            if (f4 >= f5) {
                f4 -= length;
            }
            path2.reset();
            // PathMeasure.getSegment clamps distances to 0..length, so this piece covers only the
            // in-range part.
            pathMeasure.getSegment(f4, f5, path2, true);
            if (f5 > length) {
                path3.reset();
                pathMeasure.getSegment(0.0f, f5 % length, path3, true);
                path2.addPath(path3);
            } else if (f4 < 0.0f) {
                path3.reset();
                pathMeasure.getSegment(f4 + length, length, path3, true);
                path2.addPath(path3);
            }
            path.set(path2);
            FontUtils.decrementLoadCount();
        }
    }

    /**
     * Null is ignored, and runtime exceptions still propagate. Checked exceptions from close are
     * dropped.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception unused) {
            }
        }
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    // Returns the scale factor of a matrix by mapping a unit diagonal vector.
    public static float getMatrixScale(Matrix matrix) {
        // The array must hold at least four floats. Translation cancels out because both points
        // move equally. A scale of 2 maps the vector to (1.414, 1.414), giving 2; a scale of (2,
        // 1) gives about 1.58.
        float[] fArr = (float[]) matrixPointsLocal.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        fArr[2] = halfSqrt2;
        fArr[3] = halfSqrt2;
        matrix.mapPoints(fArr);
        return (float) Math.hypot(fArr[2] - fArr[0], fArr[3] - fArr[1]);
    }

    public static void saveLayer(Canvas canvas, RectF rectF, Paint paint) {
        canvas.saveLayer(rectF, paint);
        FontUtils.decrementLoadCount();
    }

}
