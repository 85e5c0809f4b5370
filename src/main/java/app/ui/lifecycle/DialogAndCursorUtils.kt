/*
 * Defines an abstract show/hide lifecycle base whose companion holds static helpers: Hilt
 * component lookup, cursor column resolution, status and payment colour mapping, navigation
 * lookup, and two dialogs built from inflated layouts. Each dialog helper inflates its layout and
 * checks in a fixed order that every required child view exists. It then fills the text, shows the
 * card through ApplicationProvider and wires clicks that dismiss it. The column helper tries
 * looser and looser name matches before failing with the available columns listed.
 */
package app.ui.lifecycle

import android.database.Cursor
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBindings
import app.userlocation.map.ImageLoader
import app.ui.dialogs.ConfirmDialogBinding
import app.ui.dialogs.DocumentDialogBinding
import com.airbnb.lottie.LottieAnimationView
import com.jallatro.designsystem.CustomMediumTV
import com.jallatro.designsystem.CustomTV
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import dialogs.ApplicationProvider

abstract class DialogAndCursorUtils {
    /**
     * Subclasses must supply both show and hide handling; only dismissal has a default.
     */
    abstract fun onShow()

    abstract fun onHide()

    /**
     * Does nothing by default, so subclasses that need dismissal work must override it.
     */
    open fun onDismiss() {
    }

    /**
     * Defaults to false; subclasses that allow dismissal override it to return true.
     */
    open fun isDismissable(): Boolean {
        return false
    }

    companion object {
        @JvmField
        var columnNamesCache: Array<String>? = null

        @JvmField
        var navigationStore: Any? = null

        @JvmStatic
        val Fragment.toMeasurement: AutoClearedValue<Any>
            get() = AutoClearedValue(this)

        @JvmStatic
        fun paymentTypeLabel(flag: String): Pair<String, Int> {
            // Only the exact string "Y" selects Credit; any other value, including "y" or an empty
            // string, yields Cash.
            val debitOrCredit = if (flag == "Y") "Credit" else "Cash"
            // Uses the same "Y" test as the label, so the label and the badge colour always agree.
            val image = if (flag == "Y") R.color.credit_badge_background else R.color.cash_badge_background
            return Pair(debitOrCredit, image)
        }

        @JvmStatic
        fun findNavController(view: View): NavController =
            Navigation.findNavController(view)

        /**
         * Returns [componentOrManager] cast to [componentType], unwrapping component managers until a component is found.
         */
        @JvmStatic
        fun <T> getComponent(componentType: Class<T>?, componentOrManager: Any?): T? {
            // Managers are unwrapped recursively until a component is reached. A null holder
            // throws NullPointerException from !! while the message is built.
            when (componentOrManager) {
                is GeneratedComponent -> return componentType!!.cast(componentOrManager)
                is GeneratedComponentManager<*> -> return getComponent(
                    componentType,
                    componentOrManager.generatedComponent()
                )
                else -> throw IllegalStateException(
                    "Given component holder " + componentOrManager!!.javaClass +
                            " does not implement ${GeneratedComponent::class.java} " +
                            "or ${GeneratedComponentManager::class.java}"
                )
            }
        }

        @JvmStatic
        fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
            // Tries the exact name first, then the backtick-quoted form, so a name such as "order"
            // also matches a column reported as "`order`".
            var index = c.getColumnIndex(name)
            if (index >= 0) {
                return index
            }
            index = c.getColumnIndex("`$name`")
            if (index >= 0) {
                return index
            }
            // The suffix scan below runs only on API level 25 and lower; newer levels go straight
            // to the failure message.
            val api = Build.VERSION.SDK_INT
            // Older Cursor implementations may report column names prefixed with a table name.
            if (api <= 25 && name.isNotEmpty()) {
                val columnNames = c.columnNames
                val endsWithPattern = ".$name"
                val endsWithPatternBackTick = ".$name`"
                for (i in columnNames.indices) {
                    val storedColumnName = columnNames[i]
                    // The length check needs at least a dot and one more character beyond the
                    // name. For name "id", column "user.id" (7 ≥ 4) ends with ".id" and its index
                    // is returned; the first match in column order wins.
                    if (storedColumnName.length >= name.length + 2 && (storedColumnName
                            .endsWith(endsWithPattern) || storedColumnName[0] == '`' && storedColumnName
                            .endsWith(endsWithPatternBackTick))
                    ) {
                        return i
                    }
                }
            }
            // Collecting the names for the message can itself fail; the message then says
            // "unknown" instead of hiding the original missing-column error.
            val availableColumns: String
            availableColumns = try {
                c.columnNames.joinToString()
            } catch (e: Exception) {
                Log.d(
                    "RoomCursorUtil",
                    "Cannot collect column names for debug purposes",
                    e
                )
                "unknown"
            }
            throw IllegalArgumentException(
                "column '"
                        + name
                        + "' does not exist. Available columns: "
                        + availableColumns
            )
        }

        @JvmStatic
        fun getIconResource(code: String): Int {
                // Matching is exact and case-sensitive, so "DC" and "DP" match only as whole
                // strings; any other code falls back to the default dark text colour.
                return when (code) {
                    "A" -> R.color.status_a_color
                    "L", "C", "R", "P" -> R.color.status_lcrp_color
                    "O" -> R.color.status_o_color
                    "N" -> R.color.status_n_color
                    "DC" -> R.color.status_dc_color
                    "S" -> R.color.status_s_color
                    "H" -> R.color.status_h_color
                    "V" -> R.color.status_v_color
                    "Y", "DP" -> R.color.status_visited_green
                    else -> R.color.text_default_dark
                }
            }

        @JvmStatic
        fun showDocumentDialog(activity: Activity, documentUrl: String) {
            // Inflated with no parent, so the view gets no layout params from a container before
            // the dialog hosts it.
            val view = activity.layoutInflater.inflate(R.layout.dialog_view_document, null, false)
            // missingId is set before each lookup, so the exception names the first child view
            // that is absent.
            var missingId = R.id.closeDocumentIv
            val closeDocumentIv = ViewBindings.findChildViewById<View>(view, R.id.closeDocumentIv) as AppCompatImageView?
            if (closeDocumentIv != null) {
                missingId = R.id.documentIv
                val documentIv = ViewBindings.findChildViewById<View>(view, R.id.documentIv) as AppCompatImageView?
                if (documentIv != null) {
                    // The root must be a CardView; any other root type throws ClassCastException
                    // here.
                    val root = view as CardView
                    DocumentDialogBinding(root, closeDocumentIv, documentIv)
                    ImageLoader.loadImage(documentIv, documentUrl)
                    val dialog = ApplicationProvider.showDialog(activity, root)
                    // The close icon is the only dismiss action this helper wires up.
                    ViewUtils.onClick(closeDocumentIv) { dialog.dismiss() }
                    return
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the stored ID into a
            // readable name for the message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        /**
         * showConfirmDialog under the name the invoice screens call (their callbacks are `() -> Any?`
         * action objects; results are ignored).
         */
        @JvmStatic
        fun showConfirmationDialog(activity: Activity, title: String, message: String, onPositive: () -> Any?, onNegative: () -> Any?) =
            showConfirmDialog(activity, title, message, { onPositive() }, { onNegative() })

        @JvmStatic
        fun showConfirmDialog(
            activity: Activity,
            title: String,
            message: String,
            positiveBtnCallback: () -> Unit,
            negativeButtonCallback: () -> Unit
        ) {
            // Same pattern as the document dialog: each required view is looked up in turn, and
            // missingId records which one failed.
            val view = activity.layoutInflater.inflate(R.layout.dialog_confirm, null, false)
            var missingId = R.id.animationView
            // The animation, button row and header views are only checked for presence; later
            // steps use only the text views.
            if ((ViewBindings.findChildViewById<View>(view, R.id.animationView) as LottieAnimationView?) != null) {
                missingId = R.id.buttonsLl
                if ((ViewBindings.findChildViewById<View>(view, R.id.buttonsLl) as LinearLayout?) != null) {
                    missingId = R.id.headerCl
                    if ((ViewBindings.findChildViewById<View>(view, R.id.headerCl) as ConstraintLayout?) != null) {
                        missingId = R.id.messageTv
                        val messageTv = ViewBindings.findChildViewById<View>(view, R.id.messageTv) as CustomTV?
                        if (messageTv != null) {
                            missingId = R.id.negativeBtnTv
                            val negativeBtnTv = ViewBindings.findChildViewById<View>(view, R.id.negativeBtnTv) as CustomMediumTV?
                            if (negativeBtnTv != null) {
                                missingId = R.id.positiveBtnTv
                                val positiveBtnTv = ViewBindings.findChildViewById<View>(view, R.id.positiveBtnTv) as CustomMediumTV?
                                if (positiveBtnTv != null) {
                                    missingId = R.id.titleTv
                                    val titleTv = ViewBindings.findChildViewById<View>(view, R.id.titleTv) as CustomMediumTV?
                                    if (titleTv != null) {
                                        val root = view as CardView
                                        ConfirmDialogBinding(root, messageTv, negativeBtnTv, positiveBtnTv, titleTv)
                                        titleTv.text = title
                                        messageTv.text = message
                                        val dialog = ApplicationProvider.showDialog(activity, root)
                                        // The callback runs before the dismiss, so if the callback
                                        // throws, the dialog stays open.
                                        ViewUtils.onClick(positiveBtnTv) {
                                            positiveBtnCallback()
                                            dialog.dismiss()
                                        }
                                        ViewUtils.onClick(negativeBtnTv) {
                                            negativeButtonCallback()
                                            dialog.dismiss()
                                        }
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null, and names the view that was checked last.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
