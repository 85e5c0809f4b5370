package app.bridge

import okio.ByteString
import okio.ByteString.Companion.toByteString

// Bridge to okio members that okio keeps internal, for the ByteString factories that the minifier
// merged into ReleaseSearchMapper's companion: the ByteString(bytes) constructor and the cached
// utf8 text.

/** A byte string holding [data] (okio's own constructor is internal). */
internal fun ByteString(data: ByteArray): ByteString = data.toByteString()

/** okio caches the decoded text here; utf8() decodes it again when asked, so the cache is not kept. */
internal var ByteString.utf8: String?
    get() = utf8()
    set(@Suppress("UNUSED_PARAMETER") value) {}
