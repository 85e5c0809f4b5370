package app.gson

import streams.OutputStreamSinkAdapter
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import http.client.ContentRequestBody
import http.client.MediaType
import http.client.MediaTypeFactory
import xa.Buffer
import converters.Converter
import java.io.OutputStreamWriter
import java.nio.charset.Charset

internal class GsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, ContentRequestBody> {

    override fun convert(value: T): ContentRequestBody {
        val buffer = Buffer()
        // UTF-8 here must match the charset declared in the media type.
        val writer = OutputStreamWriter(OutputStreamSinkAdapter(buffer), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the writer chain flushes buffered characters into the buffer; reading it before
        // this could drop the tail of the JSON.
        jsonWriter.close()
        return ContentRequestBody(JSON_MEDIA_TYPE, buffer.readByteString(buffer.size))
    }

    companion object {
        private val JSON_MEDIA_TYPE: MediaType = MediaTypeFactory.parse("application/json; charset=UTF-8")
        private val UTF_8: Charset = Charset.forName("UTF-8")
    }
}
