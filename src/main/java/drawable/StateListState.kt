/*
 * Holds the shareable state behind StateListDrawable2: the child drawables, the state set that
 * selects each one, and cached padding and size values. A copy made from another state shares its
 * stateSets, stateListHelper and idMap, and copies its scalar settings. Children that have a
 * constant state are kept as delayed entries and are created only by getChild or
 * createDelayedDrawables. addDrawable appends a child and clears the cached measures, and
 * computeConstantSize takes the largest sizes over all children. findStateIndex picks the first
 * child whose state set matches, and newDrawable builds a StateListDrawable2 over this state.
 */
package drawable

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.SparseArray
import android.util.StateSet
import arrays.ArraySearch
import collections.IntKeyedArray
import collections.KeyedArrayMarkers
import collections.StateListHelper
import drawablecompat.LayoutDirectionSupport
import drawablecompat.ThemeSupport

class StateListState : Drawable.ConstantState {

    @JvmField
    var changingConfigurations = 0
    /**
     * Holds the OR of every added child's changingConfigurations; getChangingConfigurations merges
     * it with changingConfigurations.
     */
    var childChangingConfigurations = 0
    var sourceMutated = false

    var hasPadding = false
    var cacheEnabled = true

    /**
     * The owning drawable; it is set as the callback of every child that is added or created here.
     */
    val callback: StateListDrawable2
    /**
     * This field is either:
     *
     * * the resources used to inform the initial density, or
     * * the resources to use when inflating a new drawable, or
     * * `null` if no density information is needed
     */
    var resources: Resources? = null
    /**
     * Taken from res when given, else from orig, else DENSITY_DEFAULT; cached padding and sizes
     * are copied only when this matches orig's value.
     */
    var densityDpi: Int

    var enterFadeDuration = 0
    var exitFadeDuration = 0

    var hasStateChanged = false
    var constantStateValid = false
    var padding: Rect? = null
    var paddingComputed = false

    /**
     * Slots below drawableCount may be null while their child waits in delayedConstantStates;
     * slots at or above it are unused capacity.
     */
    var drawables: Array<Drawable?>
    var drawableCount = 0
    /**
     * Maps a child index to the constant state its drawable will be created from; it becomes null
     * once every entry has been created.
     */
    var delayedConstantStates: SparseArray<Drawable.ConstantState?>? = null
    var stateListHelper: StateListHelper
    var layoutDirection = 0
    var colorFilter: ColorFilter? = null
    var tintList: ColorStateList? = null
    var tintMode: PorterDuff.Mode? = null
    var hasTintList = false
    var hasTintMode = false
    var autoMirrored = false

    var maxIntrinsicWidth = 0
    var maxIntrinsicHeight = 0
    var maxMinimumWidth = 0
    var maxMinimumHeight = 0
    /**
     * Set by computeConstantSize and cleared by addDrawable; the four max fields are only
     * meaningful while it is true.
     */
    var sizesComputed = false

    var hasPaddingSet = false
    var paddingHash = 0

    var hasOpticalBounds = false
    var mutated = false

    /**
     * Indexed in step with drawables, so stateSets[i] is the state set that selects drawables[i].
     */
    var stateSets: Array<IntArray?>
    var idMap: IntKeyedArray

    constructor(
        orig: StateListState?,
        owner: StateListDrawable2,
        res: Resources?
    ) : super() {
        callback = owner

        resources = res ?: orig?.resources

        // Example: with orig density 0 and res null, density stays 0 and is replaced by
        // DENSITY_DEFAULT, which is 160.
        var density = orig?.densityDpi ?: 0
        if (res != null) {
            density = res.displayMetrics.densityDpi
        }
        if (density == 0) {
            density = DisplayMetrics.DENSITY_DEFAULT
        }
        densityDpi = density

        if (orig != null) {

            changingConfigurations = orig.changingConfigurations
            childChangingConfigurations = orig.childChangingConfigurations

            // A copy always starts with these two flags true, whatever orig holds.
            hasStateChanged = true
            constantStateValid = true
            sourceMutated = orig.sourceMutated
            hasPadding = orig.hasPadding
            cacheEnabled = orig.cacheEnabled
            layoutDirection = orig.layoutDirection
            enterFadeDuration = orig.enterFadeDuration
            exitFadeDuration = orig.exitFadeDuration
            autoMirrored = orig.autoMirrored
            colorFilter = orig.colorFilter
            mutated = orig.mutated
            tintList = orig.tintList
            tintMode = orig.tintMode
            hasTintList = orig.hasTintList
            hasTintMode = orig.hasTintMode

            // Cached padding and sizes are reused only when the densities match; otherwise they
            // stay uncomputed and are rebuilt later.
            if (orig.densityDpi == density) {
                if (orig.paddingComputed) {
                    padding = if (orig.padding != null) {
                        // The Rect is copied so that a later change to one state's padding does
                        // not affect the other.
                        Rect(orig.padding)
                    } else {
                        null
                    }
                    paddingComputed = true
                }
                if (orig.sizesComputed) {
                    maxIntrinsicWidth = orig.maxIntrinsicWidth
                    maxIntrinsicHeight = orig.maxIntrinsicHeight
                    maxMinimumWidth = orig.maxMinimumWidth
                    maxMinimumHeight = orig.maxMinimumHeight
                    sizesComputed = true
                }
            }
            if (orig.hasPaddingSet) {
                paddingHash = orig.paddingHash
                hasPaddingSet = true
            }

            if (orig.hasOpticalBounds) {
                hasOpticalBounds = true
            }

            val origDr = orig.drawables
            drawables = arrayOfNulls(origDr.size)
            drawableCount = orig.drawableCount
            // The clone lets this copy prune its own entries without touching orig; if orig has no
            // delayed map, a new one sized to drawableCount is used.
            delayedConstantStates = orig.delayedConstantStates?.clone()
                ?: SparseArray(drawableCount)

            val N = drawableCount
            for (i in 0 until N) {
                // Null slots in orig are skipped, because any pending entry for that index is
                // already in the cloned map.
                val drawable = origDr[i] ?: continue
                val cs = drawable.constantState
                if (cs != null) {
                    // A child with a constant state is queued so that this copy creates its own
                    // instance; a child without one is shared with orig by reference.
                    delayedConstantStates!!.put(i, cs)
                } else {
                    drawables[i] = origDr[i]
                }
            }

        } else {
            // A new state starts with room for 10 children.
            drawables = arrayOfNulls(10)
            drawableCount = 0
        }
        // The array is shared with orig until addDrawable has to grow it, because growing copies
        // it into a new array.
        stateSets = orig?.stateSets ?: arrayOfNulls(drawables.size)
        if (orig != null) {
            stateListHelper = orig.stateListHelper
            idMap = orig.idMap
        } else {
            stateListHelper = StateListHelper()
            idMap = IntKeyedArray(0)
        }
    }

    fun addDrawable(drawable: Drawable): Int {
        val idx = drawableCount
        // Capacity grows by 10 slots at a time: the 11th add to a 10-slot array makes both arrays
        // 20 long.
        if (idx >= drawables.size) {
            val newSize = idx + 10
            val newDr = arrayOfNulls<Drawable>(newSize)
            System.arraycopy(drawables, 0, newDr, 0, idx)
            drawables = newDr
            val newIdSet = arrayOfNulls<IntArray>(newSize)
            System.arraycopy(stateSets, 0, newIdSet, 0, idx)
            stateSets = newIdSet
        }
        // mutate gives the child its own state, so later changes to it do not reach other
        // drawables built from the same source; it starts hidden.
        drawable.mutate()
        drawable.setVisible(false, true)
        drawable.callback = callback
        drawables[idx] = drawable
        drawableCount++
        childChangingConfigurations =
            childChangingConfigurations or drawable.changingConfigurations

        // Adding a child invalidates every cached measure, so padding, sizes and optical bounds
        // are recomputed and include the new child.
        hasPaddingSet = false
        hasOpticalBounds = false
        padding = null
        paddingComputed = false
        sizesComputed = false
        hasStateChanged = false
        // The returned index is also the slot the caller must fill in stateSets for this child.
        return idx
    }

    fun createDelayedDrawables() {
        // If we don't have any buffered state
        // constants, we can skip this
        val buffer = delayedConstantStates ?: return

        // Iterate through every constant state and attempt to inflate it
        for (i in 0 until buffer.size()) {
            val pos = buffer.keyAt(i)
            // The !! assumes the map never stores a null constant state.
            val cs: Drawable.ConstantState = buffer.valueAt(i)!!

            // Each pending child is created with this state's resources, given the stored layout
            // direction, mutated, and then attached to the owner.
            val created = cs.newDrawable(resources)
            LayoutDirectionSupport.setLayoutDirection(created, layoutDirection)
            val dr = created.mutate()
            dr.callback = callback

            drawables[pos] = dr
        }

        // We won't need to create these ever again!
        delayedConstantStates = null
    }

    /**
     * Every delayed child is created first, because the loop reads each slot. Example: intrinsic
     * widths 24, -1 and 48 give maxIntrinsicWidth 48. With no children both intrinsic maxima stay
     * -1 and both minimum maxima stay 0.
     */
    fun computeConstantSize() {
        sizesComputed = true

        createDelayedDrawables()

        val N = drawableCount
        val drawables = drawables
        maxMinimumWidth = 0
        maxMinimumHeight = maxMinimumWidth
        maxIntrinsicHeight = -1
        maxIntrinsicWidth = -1
        maxMinimumHeight = 0

        for (i in 0 until N) {
            // The !! relies on createDelayedDrawables having filled every slot below
            // drawableCount.
            val dr: Drawable = drawables[i]!!
            val s = dr.intrinsicWidth
            if (s > maxIntrinsicWidth) {
                maxIntrinsicWidth = s
            }
            val h = dr.intrinsicHeight
            if (h > maxIntrinsicHeight) {
                maxIntrinsicHeight = h
            }
            val w = dr.minimumWidth
            if (w > maxMinimumWidth) {
                maxMinimumWidth = w
            }
            val mh = dr.minimumHeight
            if (mh > maxMinimumHeight) {
                maxMinimumHeight = mh
            }
        }
    }

    /**
     * Returns the stored child, or creates it from its delayed state, stores it and removes the
     * entry. It returns null when the slot is empty and no delayed entry exists.
     */
    fun getChild(index: Int): Drawable? {
        var result: Drawable? = drawables[index]
        if (result != null) {
            return result
        }

        // Prepare cache and construct a new instance.
        val clone: SparseArray<Drawable.ConstantState?> = delayedConstantStates ?: return null
        val keyIndex = clone.indexOfKey(index)
        if (keyIndex >= 0) {
            val cs = clone.valueAt(keyIndex)
            result = cs!!.newDrawable(resources)
            LayoutDirectionSupport.setLayoutDirection(result, layoutDirection)

            result = result.mutate()
            result.callback = callback

            // Save the child.
            drawables[index] = result

            // Prune the constant state.
            clone.removeAt(keyIndex)
            // Once the last entry is used the map is dropped, so later calls return as soon as
            // they find it null.
            if (clone.size() == 0) {
                delayedConstantStates = null
            }
        }

        return result
    }

    // Returns the id stored for the key, or 0 when the key is negative or absent.
    fun getMappedValue(key: Int): Int {
        if (key < 0) return 0
        var value: Any? = 0
        // The binary search needs the first idMap.size keys to be kept in ascending order.
        val index = ArraySearch.binarySearch(idMap.keys, idMap.size, key)
        if (index >= 0) {
            val stored = idMap.values[index]
            // A slot holding the DELETED marker counts as absent, so the key maps to 0.
            if (stored !== KeyedArrayMarkers.DELETED) {
                value = stored
            }
        }
        // The cast assumes every live value in idMap is an Int.
        return value as Int
    }

    /**
     * Children are tested in the order they were added and the first match wins, or -1 if none
     * matches. A child with an empty state set matches any state, so no child after it is ever
     * chosen.
     */
    fun findStateIndex(stateSet: IntArray): Int {
        val N = drawableCount
        val sets = stateSets
        for (j in 0 until N) {
            if (StateSet.stateSetMatches(sets[j], stateSet)) {
                return j
            }
        }
        return -1
    }

    /**
     * Uncreated children are checked through their delayed constant state, so this check creates
     * no drawables.
     */
    override fun canApplyTheme(): Boolean {
        val n = drawableCount
        for (i in 0 until n) {
            val drawable = drawables[i]
            if (drawable != null) {
                if (ThemeSupport.canApplyTheme(drawable)) {
                    return true
                }
            } else {
                // A null slot is expected to have an entry in delayedConstantStates, so the map
                // must be non-null here.
                val delayedState = delayedConstantStates!!.get(i)
                if (delayedState != null) {
                    if (delayedState.canApplyTheme()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Reports the union of this state's own configuration bits and those of its children.
     */
    override fun getChangingConfigurations(): Int {
        return changingConfigurations or childChangingConfigurations
    }

    /**
     * The new drawable is built over this same state object rather than a copy.
     */
    override fun newDrawable(res: Resources?): Drawable {
        return StateListDrawable2(this, res)
    }

    override fun newDrawable(): Drawable {
        return StateListDrawable2(this, null)
    }
}
