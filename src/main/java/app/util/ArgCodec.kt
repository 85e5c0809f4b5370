package app.util

/** Base64 of navigation arguments, the name the call plan callbacks use (= encoding.EncodingUtils). */
typealias ArgCodec = encoding.EncodingUtils
