package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar

abstract class BaseSnackbarFragment<V : ViewBinding> : Fragment() {

    /** The binding while the view exists, else null (PendingDelivery/PaymentCollectible read it as viewBinding!!). */
    @get:JvmName("getViewBindingOrNull") // its JVM getter would clash with getViewBinding() below
    var viewBinding: V? = null

    /** The view's binding: set in onCreateView, cleared in onDestroyView (reading it then throws). */
    var binding: V
        get() = viewBinding!!
        set(value) { viewBinding = value }

    open fun createBinding(): V = inflateBinding()
    open fun setUpViews() { setupViews(); setupView(); initView(); initViews(); bindView(); bindViews(); view(); initializeView(); setupScreen() }

    // The screens override one of these names each (the same two jobs under the names they were written with).
    open fun inflateBinding(): V = getViewBinding()
    open fun getViewBinding(): V = viewBindingLayout()
    open fun viewBindingLayout(): V = throw IllegalStateException("no binding for " + javaClass.name)
    open fun setupViews() {}
    open fun setupView() {}
    open fun initView() {}
    open fun initViews() {}
    open fun bindView() {}
    open fun bindViews() {}
    open fun view() {}
    open fun initializeView() {}
    open fun setupScreen() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding()
        setUpViews()
        // setUpViews has already run on the new binding, so the returned view is fully set up.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun showSnackbar(message: String?){
        // Anchored to the activity's content view. A null message is shown as the text "null".
        Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!, "" + message, Snackbar.LENGTH_LONG).show()
    }

    // The message and navigation names the survey screens (MrtSurveyFragment, SyroNixFragment) call.
    fun showAlertDialog(message: String) {
        androidx.appcompat.app.AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    fun String.showAsToast() = showToast(this)

    fun String.showAsError() = showSnackbar(this)

    /** Navigates only when the current destination (or the graph) has the action, so a second tap does not crash. */
    fun androidx.navigation.NavController.navigateSafe(directions: androidx.navigation.NavDirections) {
        if ((currentDestination?.getAction(directions.actionId) ?: graph.getAction(directions.actionId)) != null) navigate(directions)
    }
}
