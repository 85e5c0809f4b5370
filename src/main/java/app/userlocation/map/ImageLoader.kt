/*
 * Loads a bitmap into an image view on a two-thread pool, trying an 8 MiB in-memory cache keyed by
 * address first, and posts the result back to the view. The view's image_loader_url tag holds the
 * last address asked for, so a load that finishes after the view was rebound is dropped.
 */
package app.userlocation.map

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.LruCache
import android.widget.ImageView
import com.mononsoft.jerp.R
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Loads images (avatars, photos, icons) into image views: from http(s) addresses or from content,
 * file and resource URIs, off the main thread, with a small memory cache. A null or blank address
 * leaves the view as it is.
 */
object ImageLoader {
    private val executor: ExecutorService = Executors.newFixedThreadPool(2)
    /**
     * Sized in bitmap bytes: a 1000x1000 ARGB_8888 bitmap takes 4,000,000, so two fit and a third
     * evicts the least recently used.
     */
    private val cache = object : LruCache<String, Bitmap>(8 * 1024 * 1024) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
    }

    /** Shows the image at [url] in [imageView] once loaded; a later call for the view wins. */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        // Set before the blank check, so a null address also makes a pending load for this view be
        // dropped.
        imageView.setTag(R.id.image_loader_url, url)
        if (url.isNullOrBlank()) return
        cache.get(url)?.let {
            imageView.setImageBitmap(it)
            return
        }
        val context = imageView.context.applicationContext
        executor.execute {
            val bitmap = try {
                // A null decode or any exception ends the task with nothing cached or shown.
                open(context, url)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            } ?: return@execute
            cache.put(url, bitmap)
            imageView.post {
                // The view may have been rebound to another address meanwhile.
                if (imageView.getTag(R.id.image_loader_url) == url) imageView.setImageBitmap(bitmap)
            }
        }
    }

    private fun open(context: android.content.Context, url: String): InputStream? {
        val uri = Uri.parse(url)
        return when (uri.scheme?.lowercase()) {
            "http", "https" -> {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 15000
                connection.readTimeout = 15000
                // A non-2xx status gives null, so an error page is never decoded.
                if (connection.responseCode !in 200..299) {
                    connection.disconnect()
                    null
                } else connection.inputStream
            }
            null -> java.io.File(url).takeIf { it.exists() }?.inputStream()
            else -> context.contentResolver.openInputStream(uri)
        }
    }
}

/** [ImageLoader.loadImage] into this view. */
fun ImageView.loadImage(url: String?) = ImageLoader.loadImage(this, url)
