package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.binding2.ViewProvider
import com.google.android.material.snackbar.Snackbar

abstract class BaseSnackbarFragment<V : ViewProvider> : Fragment() {

    var binding: V? = null

    abstract fun createBinding(): V
    abstract fun setUpViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding()
        setUpViews()
        // setUpViews has already run on the new binding, so the returned view is fully set up.
        return binding!!.getView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun showSnackbar(message: String?){
        // Anchored to the activity's content view. A null message is shown as the text "null".
        Snackbar.make(requireActivity().findViewById(android.R.id.content), "" + message, Snackbar.LENGTH_LONG).show()
    }
}
