/*
 * Wraps a connection's body so a caller reads it as an ordinary stream, using the error stream
 * when opening the input stream throws, and ties disconnecting to close.
 */
package stack

import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection

/**
 * The body stream of a connection (its error stream when the status is an error); closing it also
 * disconnects the connection. (Volley keeps its own such class package-private.)
 */
class UrlConnectionInputStream(private val connection: HttpURLConnection) :
    FilterInputStream(inputStreamFromConnection(connection)) {

    override fun close() {
        // Closes the stream first, then drops the connection it came from.
        super.close()
        connection.disconnect()
    }

    private companion object {
        fun inputStreamFromConnection(connection: HttpURLConnection): InputStream? =
            try {
                connection.inputStream
            } catch (e: IOException) {
                connection.errorStream
            }
    }
}
