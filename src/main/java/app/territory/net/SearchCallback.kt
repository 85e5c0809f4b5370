/*
 * One class fills several callback roles, and each role casts the shared `target` field to the
 * type it needs. The roles are a search filter for a TerritoryFragment, a cancellation forwarder,
 * a Retrofit call adapter returning a CompletableFuture, an OkHttp authenticator, a Retrofit
 * callback that resumes a coroutine continuation, a cached-settings file reader and a
 * response-type provider. A method may only be called when `target` holds the type that method
 * casts to; any other type throws ClassCastException. `target` must be set, through the
 * constructor or the field, before any method runs.
 */
package app.territory.net

import android.util.Log
import app.auth.refresh.AuthRefreshHolder
import app.talbevel.ui.TerritoryFragment
import app.ui.lifecycle.ViewUtils
import io.reactivex.rxjava3.functions.Consumer
import app.talbevel.databinding.TerritoryBottomSheetBinding as TerritorySearchBinding
import okhttp3.Response
import okhttp3.Route
import okhttp3.Authenticator
import java.util.concurrent.CompletableFuture
import org.json.JSONObject
import okhttp3.Request
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import com.google.firebase.crashlytics.internal.common.CommonUtils
import retrofit2.HttpException
import retrofit2.Invocation
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Type
import kotlin.KotlinNullPointerException
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class SearchCallback : Consumer<String>, Authenticator,
    CallAdapter<Any?, Any?>, Callback<Any?> {
    // The filter reads the search field's current text; the passed value is not used
    override fun accept(query: String) {
        // Both the cast and the later `binding!!` must succeed: target has to be a
        // TerritoryFragment whose binding is non-null.
        val territory = target as TerritoryFragment
        val source = territory.territoryList
        if (ViewUtils.textOf((territory.binding!! as TerritorySearchBinding).searchEt).length > 0) {
            // The match is a case-insensitive substring test on either areaName or displayCode, so
            // the text "nor" keeps an item whose areaName is "North". filterTo copies the matches
            // into a new list in their original order and leaves source untouched.
            val filteredData = source.filterTo(ArrayList()) { item ->
                (item.areaName.lowercase()
                    .contains(ViewUtils.textOf((territory.binding!! as TerritorySearchBinding).searchEt).lowercase()) || item.displayCode
                    .lowercase().contains(ViewUtils.textOf(
                    (territory.binding!! as TerritorySearchBinding).searchEt).lowercase()))
            }
            territory.submitTerritories(filteredData)
        } else {
            // Empty search text resubmits the full list unchanged.
            territory.submitTerritories(source)
        }
    }

    /**
     * The parameter is ignored, and target must be a CancellationHandler.
     */
    fun handleCancel(value: Void?) {
        (target as CancellationHandler).onCanceled()
    }

    override fun adapt(call: Call<Any?>): Any {
        // Cancelling the future cancels the call.
        val future = object : CompletableFuture<Any?>() {
            // Only an interrupting cancel reaches the HTTP call; cancel(false) marks the future
            // cancelled while the request keeps running.
            override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
                if (mayInterruptIfRunning) call.cancel()
                return super.cancel(mayInterruptIfRunning)
            }
        }
        // Completes the future with the body, or with an HttpException for a non-2xx response.
        call.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: retrofit2.Response<Any?>) {
                // A 2xx response with a null body completes the future with null.
                if (response.isSuccessful) future.complete(response.body()) else future.completeExceptionally(HttpException(response))
            }
            override fun onFailure(call: Call<Any?>, t: Throwable) {
                future.completeExceptionally(t)
            }
        })
        return future
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // Only a 401 starts a refresh. When authRefreshApi is null, the safe calls yield null and
        // nothing is thrown.
        if (response.code == 401) {
            // Refreshes the token synchronously; a non-null refresh body ends in a ClassCastException
            val newToken = (target as AuthRefreshHolder).authRefreshApi?.refreshToken()
                ?.execute()
            if (newToken != null && newToken.body() != null) {
                throw ClassCastException()
            }
        }
        // No retried request: OkHttp hands the 401 response back to the caller.
        return null
    }

    override fun onResponse(call: Call<Any?>?, response: retrofit2.Response<Any?>?) {
        // response must be non-null, and target must be a CancellableContinuation.
        val successful = response!!.isSuccessful
        val continuation = target as CancellableContinuation<Any?>
        if (successful) {
            val body = response.body()
            // A 2xx response with a null body fails the continuation instead of resuming with
            // null. The message names the declaring class and method, for example "Response from
            // Api.load was null but ...".
            if (body == null) {
                val request = call!!.request()
                // The invocation is read from the request's tag map under the Invocation class key; a
                // missing entry throws here.
                val invocation = request.tag(Invocation::class.java)!!
                val method = invocation.method()
                val e = KotlinNullPointerException(
                    (("Response from "
                            + method.declaringClass.getName()
                            + '.'
                            + method.name
                            ) + " was null but response body type was declared as non-null"))
                continuation.resumeWith(Result.failure(e))
            } else {
                continuation.resumeWith(Result.success(body))
            }
        } else {
            // A non-2xx response fails with an HttpException that wraps the response.
            val exception = HttpException(response)
            continuation.resumeWith(Result.failure(exception))
        }
    }

    fun loadCachedSettings(): JSONObject? {
        // Level 3 is Log.DEBUG and level 2 is Log.VERBOSE.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        // The stream is declared outside the try so the finally block can pass it to closeOrLog.
        // It stays null when the file does not exist.
        var fileInputStream: FileInputStream? = null
        return try {
            val settingsFile = target as File
            if (settingsFile.exists()) {
                fileInputStream = FileInputStream(settingsFile)
                // The inner catch handles read and JSON parse errors. The outer catch handles
                // earlier failures, such as the cast to File or opening the stream.
                try {
                    val fileContent = CommonUtils.streamToString(fileInputStream)
                    JSONObject(fileContent)
                } catch (e: Exception) {
                    Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
                    null
                }
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                null
            }
        } catch (e2: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e2)
            null
        } finally {
            CommonUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.")
        }
    }

    override fun responseType(): Type {
        // target must be a java.lang.reflect.Type here.
        return target as Type
    }

    /**
     * throwable must be non-null.
     */
    override fun onFailure(call: Call<Any?>?, throwable: Throwable?) {
        (target as CancellableContinuation<Any?>).resumeWith(Result.failure(throwable!!))
    }

    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * This constructor leaves target null, so it must be assigned before any method is called.
     */
    constructor()
}
