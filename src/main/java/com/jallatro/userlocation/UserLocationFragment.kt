/*
 * Shows a screen of user locations on a map. setUp links the error view to the content layout and
 * sets the toolbar title and back navigation. It then launches a collector of the view model's
 * loading state on the view lifecycle scope and sends Start, which makes the view model fetch the
 * locations. createMarkerIcon draws a drawable resource into a bitmap at its intrinsic size and
 * wraps it as a map marker descriptor.
 */
package com.jallatro.userlocation

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.RemoteException
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.internal.Preconditions as ArgumentChecks
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import app.ui.lifecycle.setSafeOnClickListener
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentUserLocationBinding
import app.ui.state.Holder as ErrorStateHandler
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.BitmapDescriptor as MapBitmapDescriptor
import com.google.android.gms.maps.model.RuntimeRemoteException as RemoteCallException
import androidx.core.content.ContextCompat as DrawableResources
import app.userlocation.ui.BaseHiltFragment as BaseFragment
import app.userlocation.ui.UserLocationEvent
import app.userlocation.ui.UserLocationStateCollector

@AndroidEntryPoint
class UserLocationFragment :
    BaseFragment<FragmentUserLocationBinding>() {
    /**
     * Assigned only in setUp, so reading it before setUp runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorStateHandler: ErrorStateHandler
    val viewModel: UserLocationViewModel by viewModels()

    override fun setUp() {
        val errorUi = binding!!.errorUi
        val contentLayout = binding!!.contentLayout
        errorStateHandler = ErrorStateHandler(errorUi, contentLayout)
        val toolbar = binding!!.toolbar
        toolbar.toolbarTitleTv.text = getString(R.string.user_location)
        toolbar.toolbarBackIv.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        val loadingState = viewModel.loadingState
        val lifecycleOwner = viewLifecycleOwner
        // Observes the view model state on the view lifecycle scope
        lifecycleOwner.lifecycleScope.launch(block = UserLocationStateCollector(lifecycleOwner, loadingState, null, this))
        // The view model's start ignores the event value and runs fetchUserLocation through
        // execute.
        viewModel.start(UserLocationEvent.Start)
    }

    fun BitmapDescriptor(resourceId: Int): MapBitmapDescriptor {
        val drawable = DrawableResources.getDrawable(requireContext(), resourceId)
        // A drawable's bounds start empty, so without this call draw would paint nothing onto the
        // bitmap.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // If the drawable is null, the !! throws here. A drawable without an intrinsic size
        // reports -1, and createBitmap then rejects that size.
        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        drawable.draw(Canvas(bitmap))
        ArgumentChecks.checkNotNull(bitmap, "image must not be null")
        // Asks the maps SDK for a descriptor of the bitmap
        val descriptor = try {
            BitmapDescriptorFactory.fromBitmap(bitmap)
        } catch (e: RemoteException) {
            // The RemoteException is rethrown wrapped in the maps runtime exception type.
            throw RemoteCallException(e)
        }
        return descriptor
    }


    /**
     * The view is inflated with no parent and is not attached.
     */
    @SuppressLint("InflateParams")
    override fun getViewBinding(): FragmentUserLocationBinding =
        FragmentUserLocationBinding.inflate(layoutInflater, null, false)

    /** A marker icon for the map (UserLocationMapCallback): the drawable [resourceId] as a bitmap. */
    fun createMarkerIcon(resourceId: Int): MapBitmapDescriptor = BitmapDescriptor(resourceId)
}
