/*
 * Holder is a multi-purpose container: the constructor fixes kind, and kind decides what first,
 * second and count mean and which methods make sense. Kind 0 holds a gradient Shader or a
 * ColorStateList plus a color, and is produced by inflate from a gradient or selector XML root.
 * Kind 4 is a chain of five-slot arrays filled by append, and kind 5 is a flat key/value array
 * filled by put. Kind 6 prints an HTTP status line through toString, and kind 3 switches an error
 * layout between content, loading and error through showContent, showLoading and showError. Only
 * toString checks kind, so the caller must match method to kind; a mismatch usually fails at a
 * cast.
 */
package app.ui.state

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.Xml
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import app.binding.error.ErrorLayoutBinding
import app.model.Snapshot
import androidx.core.content.ContextCompat as DrawableResources
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.content.res.TypedArrayUtils as SummaryState
import androidx.core.R.styleable as StyleableAttrs
import app.util2.AppUtils
import com.airbnb.lottie.LottieAnimationView
import com.jallatro.designsystem.CustomBoldTv
import com.jallatro.designsystem.CustomSemiBoldTV
import com.jallatro.designsystem.CustomTV
import okhttp3.Protocol
import java.io.IOException
import java.util.ArrayList
import org.xmlpull.v1.XmlPullParserException

class Holder {
    /**
     * Set once per constructor and read only by toString; the other methods trust the caller to
     * use the right kind.
     */
    @JvmField
    val kind: Int
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var count: Int = 0

    constructor(shader: Shader?, csl: ColorStateList?, color: Int) {
        this.kind = 0
        this.first = shader
        this.second = csl
        this.count = color
    }

    /**
     * Reserves two slots per expected entry, so Holder(3) starts with a 6-slot array and count 0.
     */
    constructor(size: Int) {
        this.kind = 5
        this.first = arrayOfNulls<Any?>(size * 2)
        this.count = 0
    }

    constructor() {
        this.kind = 4
        // first keeps the head of the chain for walking it later, while second moves on to each
        // newly linked bucket.
        val root = arrayOfNulls<Any?>(5)
        this.first = root
        this.second = root
    }

    constructor(b: ErrorLayoutBinding, visibleView: View?) {
        this.kind = 3
        this.first = b
        this.second = visibleView
        // Construction already puts the screen in its content state: the error root is hidden and
        // the content view, if any, is shown.
        b.root.visibility = View.GONE
        visibleView?.visibility = View.VISIBLE
    }

    constructor(protocol: Protocol, code: Int, message: String) {
        this.kind = 6
        this.first = protocol
        this.count = code
        this.second = message
    }

    constructor(kind: Int, b: Byte) {
        // Only kind is set; first and second stay null and count stays 0.
        this.kind = kind
    }

    fun isStateful(): Boolean {
        // True only when no shader is present and the color state list exists and changes with
        // state. A gradient holder therefore always reports false.
        if (first as Shader? == null) {
            val csl = second as ColorStateList?
            if (csl != null && csl.isStateful) {
                return true
            }
        }
        return false
    }

    fun append(value: Any?) {
        var currentIndex = count

        // every bucket keeps its last slot as the link to the next bucket
        if (currentIndex == 4) {
            // Example: after four appends count is 4. The fifth append links a new bucket into
            // slot 4 of the old one, writes the value to slot 0 of the new bucket and leaves count
            // at 1. count is therefore not the total number of appended values.
            val nextNode = arrayOfNulls<Any>(5)
            (second as Array<Any?>)[4] = nextNode
            second = nextNode
            currentIndex = 0
        }

        val currentBucket = second as Array<Any?>
        currentBucket[currentIndex] = value
        count = currentIndex + 1
    }

    fun build(): Snapshot {
        val missing = ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        // first and second must hold a String and a Long, or null; any other content throws
        // ClassCastException here.
        return Snapshot(first as String?, second as Long?, count)
    }

    fun put(key: Any?, value: Any?) {
        // Pairs are stored flat as key, value, key, value, so pair n uses slots 2n and 2n+1.
        val requiredCapacity = (count + 1) * 2
        val currentArray = first as Array<Any?>
        val currentCapacity = currentArray.size

        if (requiredCapacity > currentCapacity) {
            // Example: Holder(1) has 2 slots, and a second put needs 4, so the array is copied to
            // whatever length AppUtils.newCapacity returns; copyOf pads the new slots with null.
            val newCapacity = AppUtils.newCapacity(currentCapacity, requiredCapacity)
            first = currentArray.copyOf(newCapacity)
        }

        val targetArray = first as Array<Any?>
        val targetIndex = count * 2

        // The capacity step above has already run, so a rejected entry can leave a longer array,
        // but count and the stored pairs stay unchanged.
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        }
        if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }

        targetArray[targetIndex] = key
        targetArray[targetIndex + 1] = value
        count++
    }

    override fun toString(): String {
        return if (kind == 6) {
            val statusLine = StringBuilder()
            
            // Only HTTP_1_0 gets its own label; every other Protocol value prints as HTTP/1.1.
            // Example: HTTP_2, 404 and "Not Found" give "HTTP/1.1 404 Not Found".
            if (first as Protocol? == Protocol.HTTP_1_0) {
                statusLine.append("HTTP/1.0")
            } else {
                statusLine.append("HTTP/1.1")
            }
            
            statusLine.append(' ')
            statusLine.append(count)
            statusLine.append(' ')
            statusLine.append(second as String)
            
            statusLine.toString()
        } else {
            super.toString()
        }
    }

    fun showContent(isContent: Boolean) {
        val binding = first as ErrorLayoutBinding
        val root = binding.root
        
        root.background = DrawableResources.getDrawable(
            root.context,
            R.color.loading_background
        )
        
        // The root is hidden and the content shown first, then the root's visibility is reset from
        // isContent on the next step.
        root.visibility = View.GONE
        val contentView = second as View?
        contentView?.visibility = View.VISIBLE
        
        // Example: showContent(true) leaves the content visible, the root visible with its loading
        // bar, and the error group gone. showContent(false) hides the root and the loading bar and
        // marks the error group visible inside the hidden root.
        root.visibility = if (isContent) View.VISIBLE else View.GONE
        
        val errorGroup = binding.errorGroup as Group
        val isError = !isContent
        
        errorGroup.visibility = if (isError) View.VISIBLE else View.GONE
        
        val loadingBar = binding.loadingBar as ProgressBar
        loadingBar.visibility = if (isContent) View.VISIBLE else View.GONE
    }

    fun showLoading(isLoading: Boolean) {
        val binding = first as ErrorLayoutBinding
        val root = binding.root

        root.background = DrawableResources.getDrawable(
            root.context,
            R.color.loading_background
        )

        // The root and the loading bar follow isLoading, while the content view and the error
        // group take the opposite value.
        root.visibility = if (isLoading) View.VISIBLE else View.GONE
        val contentView = second as View?
        contentView?.visibility = if (!isLoading) View.VISIBLE else View.GONE

        val errorGroup = binding.errorGroup as Group
        errorGroup.visibility = if (!isLoading) View.VISIBLE else View.GONE

        val loadingBar = binding.loadingBar as ProgressBar
        loadingBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /** The instance form the screens call: holder.showError(message) { retry }. */
    fun showError(message: String, onRetry: Function1<*, *>) = Companion.showError(this, message, onRetry)

    companion object {
        @JvmStatic
        fun showError(
            holder: Holder,
            message: String,
            onRetry: Function1<*, *>
        ) {
            val binding = holder.first as ErrorLayoutBinding
            val root = binding.root
            
            // The error state uses a white background, while showContent and showLoading set
            // loading_background.
            root.background = DrawableResources.getDrawable(
                root.context,
                R.color.white
            )
            
            val contentView = holder.second as View?
            contentView?.visibility = View.GONE
            
            root.visibility = View.VISIBLE
            
            val errorGroup = binding.errorGroup as Group
            errorGroup.visibility = View.VISIBLE
            
            val loadingBar = binding.loadingBar as ProgressBar
            loadingBar.visibility = View.GONE
            
            val lottieView = binding.lottieView as LottieAnimationView
            lottieView.setAnimation(R.raw.error_animation)
            lottieView.playAnimation()
            
            // The title always shows the default error string from resources; only the body text
            // comes from message.
            val defaultErrorText = root.context.getString(R.string.default_error_message)
            
            val titleView = binding.boldTitle as CustomBoldTv
            titleView.text = defaultErrorText
            
            val msgView = binding.messageView as CustomTV
            msgView.text = message
            
            // count is reset when the error is shown, but the click handler reads holder.count
            // when it is clicked, so a change made in between is what onRetry receives.
            holder.count = 0
            val btn = binding.retryButton as CustomSemiBoldTV
            
            btn.setOnClickListener(
                // The retry (what ClickDispatcher kind 3 does): back to the content, then onRetry(count).
                { root.visibility = View.GONE; contentView?.visibility = View.VISIBLE; (onRetry as (Any?) -> Unit).invoke(holder.count) }
            )
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflate(r: Resources, resId: Int, theme: Resources.Theme?): Holder {
            // The AttributeSet is a view over the parser and always reflects the tag the parser is
            // on. This lets inflateGradient read each item tag's attributes through the same attrs
            // object.
            val parser = r.getXml(resId)
            val attrs = Xml.asAttributeSet(parser)
            
            var type: Int
            // Skips everything before the first START_TAG (2). Reaching END_DOCUMENT (1) first
            // means the resource has no element.
            do {
                type = parser.next()
            } while (type != 2 && type != 1)
            
            if (type != 2) {
                throw XmlPullParserException("No start tag found")
            }
            
            val name = parser.name
            // The root tag name alone selects the result: gradient gives a shader holder and
            // selector gives a color state list holder.
            return if (name == "gradient") {
                inflateGradient(r, parser, attrs, theme)
            } else if (name == "selector") {
                inflateSelector(r, parser, attrs, theme)
            } else {
                throw XmlPullParserException(
                    "${parser.positionDescription}: unsupported complex color tag $name"
                )
            }
        }

        @Throws(IOException::class, XmlPullParserException::class)
        private fun inflateGradient(
            r: Resources,
            parser: XmlResourceParser,
            attrs: AttributeSet,
            theme: Resources.Theme?
        ): Holder {
            if (parser.name != "gradient") {
                throw XmlPullParserException(
                    "${parser.positionDescription}: invalid gradient color tag ${parser.name}"
                )
            }

            // Each attribute is read only when the parser shows it on the tag; any absent one
            // becomes 0 or 0f. The array is recycled before the child loop obtains arrays of its
            // own.
            val array = SummaryState.obtainAttributes(r, theme, attrs, StyleableAttrs.GradientColor)

            val startX = if (SummaryState.hasAttribute(parser, "startX")) array.getFloat(8, 0.0f) else 0.0f
            val startY = if (SummaryState.hasAttribute(parser, "startY")) array.getFloat(9, 0.0f) else 0.0f
            val endX = if (SummaryState.hasAttribute(parser, "endX")) array.getFloat(10, 0.0f) else 0.0f
            val endY = if (SummaryState.hasAttribute(parser, "endY")) array.getFloat(11, 0.0f) else 0.0f
            val centerX = if (SummaryState.hasAttribute(parser, "centerX")) array.getFloat(3, 0.0f) else 0.0f
            val centerY = if (SummaryState.hasAttribute(parser, "centerY")) array.getFloat(4, 0.0f) else 0.0f
            
            val type = if (SummaryState.hasAttribute(parser, "type")) array.getInt(2, 0) else 0
            val startColor = if (SummaryState.hasAttribute(parser, "startColor")) array.getColor(0, 0) else 0
            
            val hasCenter = SummaryState.hasAttribute(parser, "centerColor")
            val centerColor = if (hasCenter) array.getColor(7, 0) else 0
            
            val endColor = if (SummaryState.hasAttribute(parser, "endColor")) array.getColor(1, 0) else 0
            val tileMode = if (SummaryState.hasAttribute(parser, "tileMode")) array.getInt(6, 0) else 0
            val gradientRadius = if (SummaryState.hasAttribute(parser, "gradientRadius")) array.getFloat(5, 0.0f) else 0.0f

            array.recycle()

            // Children of the gradient sit one level below it. The loop ends at END_DOCUMENT or at
            // an END_TAG (3) shallower than that level, which is the gradient's own closing tag.
            val startDepth = parser.depth + 1
            val colorList = ArrayList<Int>(20)
            val offsetList = ArrayList<Float>(20)

            while (true) {
                val nextType = parser.next()
                if (nextType == 1) break // END_DOCUMENT
                
                val depth = parser.depth
                if (depth < startDepth && nextType == 3) break // END_TAG

                // Only item START_TAGs at child depth or shallower are read; deeper nested items
                // are skipped.
                if (nextType == 2 && depth <= startDepth && parser.name == "item") {
                    val itemArray = SummaryState.obtainAttributes(r, theme, attrs, StyleableAttrs.GradientColorItem)
                    
                    val hasColor = itemArray.hasValue(0)
                    val hasOffset = itemArray.hasValue(1)
                    
                    if (!hasColor || !hasOffset) {
                        throw XmlPullParserException(
                            "${parser.positionDescription}: <item> tag requires a 'color' attribute and a 'offset' attribute!"
                        )
                    }
                    
                    val color = itemArray.getColor(0, 0)
                    val offset = itemArray.getFloat(1, 0.0f)
                    
                    itemArray.recycle()
                    
                    colorList.add(color)
                    offsetList.add(offset)
                }
            }

            // Item tags take precedence. Example: two items produce a two-stop list and the start,
            // center and end colors are ignored. With no items, centerColor is added only when the
            // attribute itself is present.
            val gradientColors = if (colorList.size > 0) {
                GradientStops(colorList, offsetList)
            } else {
                if (hasCenter) {
                    GradientStops(startColor, centerColor, endColor)
                } else {
                    GradientStops(startColor, endColor)
                }
            }

            val shader: Shader
            // type 1 is radial, 2 is sweep, and any other value, including the default 0, is
            // linear.
            if (type == 1) {
                // Radial
                if (gradientRadius <= 0.0f) {
                    throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                }
                // tileMode 1 maps to REPEAT, 2 to MIRROR and anything else to CLAMP. The sweep
                // branch takes no tile mode.
                val tile = when (tileMode) {
                    1 -> Shader.TileMode.REPEAT
                    2 -> Shader.TileMode.MIRROR
                    else -> Shader.TileMode.CLAMP
                }
                shader = RadialGradient(
                    centerX, centerY, gradientRadius,
                    gradientColors.colors, gradientColors.offsets,
                    tile
                )
            } else if (type != 2) {
                // Linear / Default
                val tile = when (tileMode) {
                    1 -> Shader.TileMode.REPEAT
                    2 -> Shader.TileMode.MIRROR
                    else -> Shader.TileMode.CLAMP
                }
                shader = LinearGradient(
                    startX, startY, endX, endY,
                    gradientColors.colors, gradientColors.offsets,
                    tile
                )
            } else {
                // Sweep
                shader = SweepGradient(
                    centerX, centerY,
                    gradientColors.colors, gradientColors.offsets
                )
            }

            // A gradient holder has no color state list and a color of 0.
            return Holder(shader, null, 0)
        }

        @Throws(IOException::class, XmlPullParserException::class)
        private fun inflateSelector(
            r: Resources,
            parser: XmlResourceParser,
            attrs: AttributeSet,
            theme: Resources.Theme?
        ): Holder {
            // Parsing continues from the selector tag the parser already stands on. The list's
            // default color is kept in count, and first stays null so that isStateful consults the
            // list.
            val csl = ColorStateListInflaterCompat.createFromXmlInner(r, parser, attrs, theme)
            val defaultColor = csl.defaultColor
            return Holder(null, csl, defaultColor)
        }
    }
}
