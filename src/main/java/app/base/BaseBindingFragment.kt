package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

abstract class BaseBindingFragment<V : ViewBinding> : BottomSheetDialogFragment() {
    
    @get:JvmName("getViewBindingOrNull") // its JVM getter would clash with getViewBinding() below
    var viewBinding: V? = null

    /** The view's binding: set in onCreateView, cleared in onDestroyView (reading it then throws). */
    var binding: V
        get() = viewBinding!!
        set(value) { viewBinding = value }

    open fun createBinding(): V = inflateBinding()
    open fun setUpViews() { setupViews(); setupView(); initView(); initViews(); bindView(); bindViews(); view(); initializeView() }

    // The screens override one of these names each (the same two jobs under the names they were written with).
    open fun inflateBinding(): V = getViewBinding()
    open fun getViewBinding(): V = throw IllegalStateException("no binding for " + javaClass.name)
    open fun setupViews() {}
    open fun setupView() {}
    open fun initView() {}
    open fun initViews() {}
    open fun bindView() {}
    open fun bindViews() {}
    open fun view() {}
    open fun initializeView() {}

    /**
     * Runs in the fragment's lifecycleScope, not the view's, so the job can outlive the view.
     */
    fun launchJob(job: suspend () -> Unit) {
        lifecycleScope.launch { job() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is created before setUpViews so that subclasses can use binding!! there.
        binding = createBinding()
        setUpViews()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding!! throws until the view is created again.
        viewBinding = null
    }

    // DialogFragment's members under the short names some sheets call them by (VisitFormFragment,
    // NoteDialogCallback): g = dismiss, k = setCancelable, l = setStyle, n = show, A = the dialog.
    fun g() = dismiss()
    fun k(cancelable: Boolean) { isCancelable = cancelable }
    fun l(style: Int, theme: Int) = setStyle(style, theme)
    fun n(manager: androidx.fragment.app.FragmentManager, tag: String?) = show(manager, tag)
    val A: android.app.Dialog? get() = dialog

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

}
