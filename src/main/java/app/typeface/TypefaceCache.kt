/*
 * Caches asset fonts process-wide, keyed by file name, so each font is created once. A failed load
 * returns null without caching, so the next call tries again.
 */
package app.typeface

import android.content.Context
import android.graphics.Typeface

import java.util.HashMap

object TypefaceCache {
    private val typefaceCache: HashMap<String, Typeface> = hashMapOf()

    fun loadTypeface(context: Context, fontname: String): Typeface? {
        if (typefaceCache.containsKey(fontname).not()) {
            try {
                typefaceCache[fontname] = Typeface.createFromAsset(context.assets, fontname)
            } catch (e: Exception) {
                return null
            }
        }
        return typefaceCache[fontname]
    }
}
