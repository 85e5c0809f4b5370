/*
 * Five untyped slots (url, method, headers, body, components) take a different meaning for each
 * kind, fixed by whichever constructor built the instance. View bindings keep their root in url.
 * The no-argument constructor starts an HTTP request that the header, method, url and tag setters
 * fill before build turns it into an OkHttp Request. Kind 9 resolves a ViewModel lazily through
 * value. The SharedPreferences constructor with createInstance restores a string queue, and a
 * slot-for-slot instance feeds schedule. Most methods cast the slots to their own expected types,
 * so calling one on an instance built for another use fails with a cast or null error.
 */
package app.binding

import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.model.MutablePair
import com.airbnb.lottie.utils.Logger
import com.elvovel.layout.CustomConstraintLayout
import com.jallatro.designsystem.CustomBoldTv
import com.jallatro.designsystem.CustomMediumTV
import com.jallatro.designsystem.CustomTV
import de.hdodenhof.circleimageview.CircleImageView
import okhttp3.Request
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.ScheduledThreadPoolExecutor
import kotlin.reflect.KClass
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.RequestBody
import okhttp3.internal.http.HttpMethod
import transport.Encoding
import transport.Event
import transport.Transformer
import transport.Transport
import transport.TransportScheduleCallback
import transport.events.EventInternalBuilder
import transport.runtime.EncodedPayload
import transport.runtime.TransportContext
import transport.runtime.TransportRuntime
import transport.scheduling.DefaultScheduler
import transport.scheduling.ScheduleTask

/**
 * Backs several unrelated objects at once; [kind] tells which one an instance is
 * and what each of the untyped slots holds.
 */
public class RequestBuilder : ViewBinding, Lazy<Any?>, Transport {
  /**
   * Kinds 0, 1, 4 and 6 are fixed view bindings, 2 a font request, 3 a preferences-backed queue, 5
   * the Drawable.Callback case, 8 the request builder and 9 a lazy ViewModel. The Boolean
   * constructor also sets 8 but leaves every slot null.
   */
  public val kind: Int

  public var method: Any? = null

  public var url: Any? = null

  public var headers: Any? = null

  public var components: Any? = null

  public var body: Any? = null

  /**
   * The root goes in url, the title in components, the view in headers, the subtitle in method and
   * the icon in body. The caller's kind decides which cast getRoot applies.
   */
  public constructor(root: ViewGroup, titleText: CustomTV, view: View, subtitleText: CustomMediumTV, icon: AppCompatImageView, kind: Int) {
    this.kind = kind
    url = root
    components = titleText
    headers = view
    method = subtitleText
    body = icon
  }

  /**
   * Each argument goes to the slot of the same name. schedule reads such an instance as url
   * TransportContext, method transport name, body Transformer, headers Encoding and components
   * TransportRuntime.
   */
  public constructor(url: Any?, method: Any?, headers: Any?, body: Any?, components: Any?, kind: Int) {
    this.kind = kind
    this.url = url
    this.method = method
    this.headers = headers
    this.body = body
    this.components = components
  }

  public constructor(flag: Boolean) {
    kind = 8
  }

  public constructor(callback: Drawable.Callback) {
    kind = 5
    url = MutablePair<String>()
    method = HashMap<Any, Any>()
    headers = HashMap<Any, Any>()
    components = ".ttf"
    // Only a View callback supplies assets. Any other callback logs a warning and leaves body
    // null.
    if (callback !is View) {
      Logger.warning("LottieDrawable must be inside of a view for images to work.")
      body = null
    } else {
      body = callback.context.assets
    }
  }

  /**
   * The producers are stored unevaluated, and components stays null until value is first read, so
   * isInitialized is false until then.
   */
  public constructor(viewModelClass: KClass<*>, storeProducer: Function0<*>, factoryProducer: Function0<*>, extrasProducer: Function0<*>) {
    kind = 9
    url = viewModelClass
    method = storeProducer
    headers = factoryProducer
    body = extrasProducer
  }

  public constructor(root: CustomConstraintLayout, titleText: CustomTV, subtitleText: CustomTV, detailText: CustomTV, extraText: CustomTV) {
    kind = 1
    url = root
    components = titleText
    method = subtitleText
    headers = detailText
    body = extraText
  }

  public constructor(root: ConstraintLayout, titleText: CustomMediumTV, icon: AppCompatImageView, detailText: CustomTV, subtitleText: CustomMediumTV) {
    kind = 0
    url = root
    method = titleText
    body = icon
    components = detailText
    headers = subtitleText
  }

  public constructor(root: ConstraintLayout, avatar: CircleImageView, titleText: CustomTV, detailText: CustomTV, boldText: CustomBoldTv) {
    kind = 6
    url = root
    method = avatar
    components = titleText
    headers = detailText
    body = boldText
  }

  public constructor(certificates: List<List<ByteArray>>?, providerAuthority: String, providerPackage: String, query: String) {
    kind = 2
    url = providerAuthority
    method = providerPackage
    headers = query
    // A null certificate list throws NullPointerException here, before components is set.
    body = certificates!!
    // With authority "a", package "b" and query "c", the combined identifier is "a-b-c".
    components = providerAuthority + "-" + providerPackage + "-" + query
  }

  /**
   * The preference key sits in method, the separator "," in headers and the executor in
   * components. The deque in body stays empty until createInstance fills it.
   */
  public constructor(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor) {
    kind = 3
    body = ArrayDeque<String>()
    url = preferences
    method = "topic_operation_queue"
    headers = ","
    components = executor
  }

  public constructor(root: ConstraintLayout, icon: AppCompatImageView, titleText: CustomMediumTV, firstInput: AutoCompleteTextView, secondInput: AutoCompleteTextView) {
    kind = 4
    url = root
    body = icon
    method = titleText
    headers = firstInput
    components = secondInput
  }

  /**
   * The defaults are GET, an empty header builder and an empty tag map. url stays null, so build
   * throws until url is called.
   */
  public constructor() {
    kind = 8
    components = LinkedHashMap<Class<*>, Any>()
    method = "GET"
    headers = Headers.Builder()
  }

  public fun build(): Request {
    val url = this.url as HttpUrl? ?: throw IllegalStateException("url == null")
    val method = this.method as String?
    val headers = (this.headers as Headers.Builder).build()
    val body = this.body as RequestBody?
    val tags = components as Map<Class<*>, Any>
    // The copy keeps tag calls made after build from changing the built request's tags.
    val immutableTags: Map<Class<*>, Any> = if (tags.isEmpty()) {
      emptyMap()
    } else {
      Collections.unmodifiableMap(LinkedHashMap(tags))
    }
    return Request.Builder().url(url).method(method!!, body).headers(headers).apply { immutableTags.forEach { (type, tag) -> tag(type as Class<in Any>, tag) } }.build()
  }

  /**
   * set replaces every existing value with that name, while removeHeader drops them all.
   */
  public fun header(name: String, value: String) {
    (headers as Headers.Builder).set(name, value)
  }

  public fun removeHeader(name: String) {
    (headers as Headers.Builder).removeAll(name)
  }

  public fun method(method: String, body: RequestBody?) {
    require(method.isNotEmpty()) {
      "method.isEmpty() == true"
    }
    // A null body is rejected for POST, PUT, PATCH, PROPPATCH and REPORT. A non-null body is
    // rejected where OkHttp forbids one, such as GET or HEAD. Either failure throws
    // IllegalArgumentException before any slot changes.
    if (body == null) {
      require(!(method == "POST" || method == "PUT" || method == "PATCH" ||
          method == "PROPPATCH" || method == "REPORT")) {
        "method $method must have a request body."
      }
    } else {
      require(HttpMethod.permitsRequestBody(method)) {
        "method $method must not have a request body."
      }
    }
    this.method = method
    this.body = body
  }

  public fun url(url: String) {
    var absoluteUrl = url
    if (absoluteUrl.startsWith("ws:", ignoreCase = true)) {
      absoluteUrl = "http:${absoluteUrl.substring(3)}"
    } else if (absoluteUrl.startsWith("wss:", ignoreCase = true)) {
      absoluteUrl = "https:${absoluteUrl.substring(4)}"
    }

    this.url = absoluteUrl.toHttpUrl()
  }

  /**
   * A null tag removes the entry for type. type.cast throws ClassCastException if tag is not an
   * instance of type.
   */
  public fun <T : Any> tag(type: Class<in T>, tag: T?) {
    if (tag == null) {
      (components as MutableMap<Class<*>, Any>).remove(type)
    } else {
      // An empty map is swapped for a new LinkedHashMap, so the put always targets a mutable map.
      if ((components as Map<*, *>).isEmpty()) {
        components = LinkedHashMap<Class<*>, Any>()
      }
      (components as MutableMap<Class<*>, Any>).put(type, type.cast(tag)!!)
    }
  }

  public fun schedule(event: Event, callback: TransportScheduleCallback) {
    val context = url as TransportContext
    val transportName = method as String? ?: throw NullPointerException("Null transportName")
    val transformer = body as Transformer? ?: throw NullPointerException("Null transformer")
    val encoding = headers as Encoding?
    val runtime = components as TransportRuntime
    // The context copy takes its priority from the event, not from the stored context.
    val prioritizedContext = context.withPriority(event.priority)
    val builder = EventInternalBuilder()
    builder.autoMetadata = HashMap()
    builder.eventMillis = runtime.eventClock.getTime()
    builder.uptimeMillis = runtime.uptimeClock.getTime()
    builder.transportName = transportName
    // The transformer's result must be a ByteArray, or the cast throws.
    builder.encodedPayload = EncodedPayload(encoding, transformer.apply(event.payload) as ByteArray)
    builder.code = null
    val productData = event.productData
    // productId is copied only when both productData and its id are non-null.
    if (productData != null) {
      val productId = productData.productId
      if (productId != null) {
        builder.productId = productId
      }
    }
    val eventInternal = builder.build()
    val scheduler = runtime.scheduler as DefaultScheduler
    // The task runs on the scheduler's executor, so schedule returns before the event is handled,
    // and callback is passed through to the task.
    val task = ScheduleTask(0, scheduler, prioritizedContext, callback, eventInternal)
    scheduler.executor.execute(task)
  }

  /**
   * Kind 10 casts to CardView. Every unlisted kind falls back to a ConstraintLayout cast, which
   * fails for kinds whose url holds something else.
   */
  override fun getRoot(): View {
    when (kind) {
      0 -> return url as ConstraintLayout
      1 -> return url as CustomConstraintLayout
      4 -> return url as ConstraintLayout
      6 -> return url as ConstraintLayout
      10 -> return url as CardView
      else -> return url as ConstraintLayout
    }
  }

  override val value: Any?
    get() {
      // components caches the ViewModel, so the three producers run only on the first read.
      var viewModel = components as ViewModel?
      if (viewModel == null) {
        val store = (method as Function0<*>).invoke() as ViewModelStore
        val factory = (headers as Function0<*>).invoke() as ViewModelProvider.Factory
        val extras = (body as Function0<*>).invoke() as CreationExtras
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = url as KClass<ViewModel>
        // Local and anonymous classes have no canonical name, so they are rejected here.
        val canonicalName = modelClass.java.canonicalName
          ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is the fixed prefix plus the canonical name, so equal classes share one instance
        // within the same store.
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, modelClass.java)
        components = viewModel
      }
      return viewModel
    }

  override fun isInitialized(): Boolean {
    return (components as ViewModel?) != null
  }

  /**
   * Only kind 2 gets a custom format. For one list holding one certificate, the output ends
   * "mCertificates: [ \"<base64>\" ]}mCertificatesArray: 0".
   */
  override fun toString(): String {
    when (kind) {
      2 -> {
        val builder = StringBuilder()
        builder.append("FontRequest {mProviderAuthority: " + (url as String) + ", mProviderPackage: "
            + (method as String) + ", mQuery: " + (headers as String) + ", mCertificates:")
        var i = 0
        while (true) {
          val certificates = body as List<*>
          if (i >= certificates.size) {
            return builder.append("}mCertificatesArray: 0").toString()
          }
          builder.append(" [")
          val list = certificates[i] as List<*>
          for (j in list.indices) {
            builder.append(" \"")
            // Flag 0 is Base64.DEFAULT, which may insert line breaks in long encodings.
            builder.append(Base64.encodeToString(list[j] as ByteArray, 0))
            builder.append("\"")
          }
          builder.append(" ]")
          i++
        }
      }
      else -> return super.toString()
    }
  }

  public companion object {
    @JvmStatic
    public fun createInstance(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): RequestBuilder {
      val queue = RequestBuilder(preferences, executor)
      val deque = queue.body as ArrayDeque<*>
      synchronized(deque) {
        (queue.body as ArrayDeque<String>).clear()
        val stored = (queue.url as SharedPreferences).getString(queue.method as String, "")
        // A stored value without "," is not loaded at all, so a single item with no separator is
        // skipped.
        if (!TextUtils.isEmpty(stored) && stored!!.contains(queue.headers as String)) {
          val items = stored.split((queue.headers as String).toRegex()).toTypedArray()
          if (items.isEmpty()) {
            Log.e("FirebaseMessaging",
                "Corrupted queue. Please check the queue contents and item separator provided")
          }
          // Empty pieces are dropped, so "a,,b" loads as [a, b].
          for (item in items) {
            if (!TextUtils.isEmpty(item)) {
              (queue.body as ArrayDeque<String>).add(item)
            }
          }
        }
      }
      return queue
    }
  }
}
