/*
 * Finds the details layout's views once, in property initialisers that run in the private
 * constructor on the inflated root, so every field is ready when inflate returns. The toolbar and
 * error panel are included layouts wrapped in their own bindings. getView returns the root for the
 * host to attach.
 */
package advisorbinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.error.ErrorLayoutBinding
import app.binding2.ViewProvider
import com.mononsoft.jerp.R
import toolbarbinding.ToolbarBinding

/**
 * Binding of res/layout/fragment_fenva_van_details.xml (com.jallatro.rxadvisordetails.FenvaVanDetailsFragment):
 * the toolbar, the survey info rows, the rx image grid and the error panel over the content.
 */
class FenvaVanDetailsBinding private constructor(private val rootView: View) : ViewProvider {
    /**
     * Each lookup asserts with !!, so a layout missing one of these ids throws
     * NullPointerException while the binding is being built, not on first use.
     */
    val toolbar: ToolbarBinding = ToolbarBinding.bind(rootView.findViewById<View>(R.id.toolbar)!!)
    val container: View = rootView.findViewById<View>(R.id.container)!!
    val capturedOnTV: TextView = rootView.findViewById<TextView>(R.id.capturedOnTV)!!
    val imageNumberTV: TextView = rootView.findViewById<TextView>(R.id.imageNumberTV)!!
    val locationTV: TextView = rootView.findViewById<TextView>(R.id.locationTV)!!
    val captureImageRv: RecyclerView = rootView.findViewById<RecyclerView>(R.id.captureImageRv)!!
    val errorUi: ErrorLayoutBinding = ErrorLayoutBinding.bind(rootView.findViewById<View>(R.id.errorUi)!!)

    override fun getView(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FenvaVanDetailsBinding =
            FenvaVanDetailsBinding(inflater.inflate(R.layout.fragment_fenva_van_details, null, false))
    }
}
