/*
 * Mutable holder for bitmap compression settings; its fields start at Java defaults and nothing
 * checks them.
 */
package app.model;

import android.graphics.Bitmap;

public final class CompressOptions {
    public String outputPath;
    public String outputName;
    public int width;
    public int height;
    public Bitmap.CompressFormat format;
    public int quality;
}
