/*
 * Small numeric and Lottie key-path helpers. zeroPoint is shared, and its public fields can be
 * changed by any caller.
 */
package graphics.util;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;

import android.graphics.PointF;

import java.util.ArrayList;

public abstract class MathUtils {

    public static final PointF zeroPoint = new PointF();

    public static PointF addPoints(PointF startValue, PointF endValue) {
        return new PointF(startValue.x + endValue.x, startValue.y + endValue.y);
    }

    /**
     * Limits f to [f2, f3]. If f2 > f3, the result is f2.
     */
    public static float clamp(float f, float f2, float f3) {
        return Math.max(f2, Math.min(f3, f));
    }

    /**
     * Both arguments are cut to int first, and the result takes the divisor's sign. For example,
     * floorMod(-10.5, 100) becomes -10 % 100 → 90. A divisor below 1 becomes 0 and throws
     * ArithmeticException.
     */
    public static int floorMod(float f, float f2) {
        int i = (int) f;
        int i2 = (int) f2;
        int i3 = i / i2;
        if (((i ^ i2) >= 0) || (i % i2 == 0)) {
            return i - (i2 * i3);
        }
        return i - (i2 * (i3 - 1));
    }

    public static float lerp(float f, float f2, float f3) {
        return (f2 - f) * f3 + f;
    }

    /**
     * Adds a key path only when keyPath fully matches the content's name at depth i. The added
     * path extends indentedKeyPath with that name and is resolved to the content.
     */
    public static void collectKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath indentedKeyPath, KeyPathElementContent assignedFeatureCollector) {
        if (keyPath.fullyResolvesTo(assignedFeatureCollector.getName(), i)) {
            String name = assignedFeatureCollector.getName();
            KeyPath extendedKeyPath = indentedKeyPath.addKey(name);
            KeyPath resolvedKeyPath = extendedKeyPath.resolve(assignedFeatureCollector);
            arrayList.add(resolvedKeyPath);
        }
    }

}
