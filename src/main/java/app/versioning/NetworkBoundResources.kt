/*
 * The flow is cold, so each collection runs the call again, and every alias below returns exactly
 * execute's flow.
 */
package app.versioning

import com.google.gson.JsonParser
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Runs one Retrofit call per collection and reports it as ApiResult values: Loading(true),
 * Loading(false), then Success(body) or Error(message, HTTP code). A failure without a response
 * (no connection, unreadable body) is an Error with code 0. The repositories name the same
 * operation differently (execute, fetch, load, ...). [libraries] is the registry read by
 * LibraryVersionReport.
 */
class NetworkBoundResources(@JvmField val id: Int = 0) {

    @JvmField
    val libraries = HashSet<LibraryVersion>()

    fun execute(process: suspend () -> Any?): Flow<Any?> = flow {
        emit(ApiResult.Loading<Any>(true))
        val result: ApiResult<Any> = try {
            // A value that is not a Response fails this cast and, like any other exception,
            // becomes Error with code 0.
            val response = process() as Response<*>
            val body = response.body()
            if (response.isSuccessful && body != null) ApiResult.Success(body)
            else ApiResult.Error(errorMessage(response), response.code())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Error(e.message ?: e.toString(), 0)
        }
        // Loading(false) always comes before the result, so a spinner is hidden before success or
        // error is shown.
        emit(ApiResult.Loading<Any>(false))
        emit(result)
    }

    fun fetch(api: suspend () -> Any?) = execute(api)
    fun fetchFromNetwork(call: suspend () -> Any?) = execute(call)
    fun fetchResource(fetchFunction: suspend () -> Any?) = execute(fetchFunction)
    fun load(fetch: suspend () -> Any?) = execute(fetch)
    fun n(call: suspend () -> Any?) = execute(call)
    fun networkCall(call: suspend () -> Any?) = execute(call)
    operator fun invoke(call: suspend () -> Any?) = execute(call)

    /** The "message" of a JSON error body, else the HTTP status text. */
    private fun errorMessage(response: Response<*>): String {
        // Reading the error body may fail; that only drops the JSON message.
        val text = try { response.errorBody()?.string() } catch (e: Exception) { null }
        val message = try {
            val json = JsonParser.parseString(text ?: "")
            if (json.isJsonObject && json.asJsonObject.has("message")) json.asJsonObject.get("message").asString else null
        } catch (e: Exception) {
            null
        }
        // Example: a 404 whose body is {"message":"Not found"} gives "Not found"; with no JSON
        // message and an empty status text it gives "HTTP 404".
        return message ?: response.message().ifEmpty { "HTTP ${response.code()}" }
    }
}
