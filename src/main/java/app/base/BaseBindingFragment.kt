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
    
    var binding: V? = null

    abstract fun createBinding(): V
    abstract fun setUpViews()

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
        binding = null
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

}
