package support

import okio.BufferedSource
import okio.Source
import okio.buffer

/** A buffered view of [source] (okio's buffer(); app/customeredit/LazyProvider variant 11). */
fun SourceAdapter(source: Source): BufferedSource = source.buffer()
