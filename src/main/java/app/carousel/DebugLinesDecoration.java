/*
 * Item decoration that draws one line per entry of items over the carousel, with a stroke width
 * read from a dimension resource. On each pass it asks the CarouselLayoutManager's D0() whether to
 * draw a vertical line at x = 0 or a horizontal line at y = 0. The end points of either line come
 * from the manager's q.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c0_2;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DebugLinesDecoration extends c0_2 {

    public final Paint paint = new Paint();
    public final List items =
            Collections.unmodifiableList(new ArrayList<>());

    public DebugLinesDecoration() {
        // These constructor values are overwritten on each draw: b resets the width from the
        // resource and sets the colour per item.
        paint.setStrokeWidth(5f);
        paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void b(Canvas c, RecyclerView parent) {
        paint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (Object item : items) {
            // Blend from magenta towards blue; the fraction is always 0.
            float fraction = 0.0F;
            float inverse = 1.0F - fraction;
            // With fraction 0, each channel is magenta's own: alpha 255, red 255, green 0, blue
            // 255.
            paint.setColor(Color.argb(
                    (int) (Color.alpha(Color.BLUE) * fraction + Color.alpha(Color.MAGENTA) * inverse),
                    (int) (Color.red(Color.BLUE) * fraction + Color.red(Color.MAGENTA) * inverse),
                    (int) (Color.green(Color.BLUE) * fraction + Color.green(Color.MAGENTA) * inverse),
                    (int) (Color.blue(Color.BLUE) * fraction + Color.blue(Color.MAGENTA) * inverse)));
            // The parent's layout manager must be a CarouselLayoutManager, or these casts throw.
            // When D0() is true the line runs from (0, q.h()) to (0, q.d()); when it is false,
            // from (q.e(), 0) to (q.f(), 0).
            if (((CarouselLayoutManager) parent.getLayoutManager()).D0()) {
                c.drawLine(
                        0,
                        ((CarouselLayoutManager) parent.getLayoutManager()).q.h(),
                        0,
                        ((CarouselLayoutManager) parent.getLayoutManager()).q.d(),
                        paint);
            } else {
                c.drawLine(
                        ((CarouselLayoutManager) parent.getLayoutManager())
                                .q.e(),
                        0,
                        ((CarouselLayoutManager) parent.getLayoutManager())
                                .q.f(),
                        0,
                        paint);
            }
        }
    }
}
