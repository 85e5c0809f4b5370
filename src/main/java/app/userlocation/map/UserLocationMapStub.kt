package app.userlocation.map

import android.content.Context
import android.os.Parcel
import android.os.RemoteException
import androidx.constraintlayout.widget.ConstraintLayout
import app.versioning.NetworkBoundResources
import binder.BinderStub
import bindings.MarkerInfoBinding
import checks.NullChecks
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.maps.model.LatLng
import com.jallatro.designsystem.CustomBoldTv
import com.jallatro.designsystem.CustomTV
import com.jallatro.entity.helper.UserLocationApiEntity
import com.jallatro.userlocation.UserLocationFragment
import core.errors.LiteMessageException
import de.hdodenhof.circleimageview.CircleImageView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import mapbinder.MarkerDelegateProxy
import mapbinder.MarkerDelegateStub
import mapbinder.ParcelHelper
import mapdelegate.GoogleMapDelegateProxy
import maps.MarkerOptions
import maps.RemoteDelegate
import maps.RemoteDelegateHandle
import views.ViewFinder
import wrapper.RemoteObjectWrapper

/**
 * Binder callback that serves two roles: mode 0 handles the map-ready callback
 * for [UserLocationFragment], mode 1 acts as the info window adapter.
 */
class UserLocationMapCallback : BinderStub {
    /**
     * 0 means the map-ready callback holding a fragment; any other value takes the info window
     * adapter branch.
     */
    val mode: Int
    val target: Any

    /**
     * Adapter mode: the holder is later read for its binding and its context when a marker's
     * window is built.
     */
    constructor(adapterHolder: J1_2) : super(
        "com.google.android.gms.maps.internal.IInfoWindowAdapter",
        3,
    ) {
        mode = 1
        target = adapterHolder
    }

    /**
     * Map-ready mode: one transaction adds markers for every entity, then installs an adapter-mode
     * callback.
     */
    constructor(fragment: UserLocationFragment) : super(
        "com.google.android.gms.maps.internal.IOnMapReadyCallback",
        3,
    ) {
        mode = 0
        target = fragment
    }

    override fun handleTransaction(
        code: Int,
        data: Parcel,
        reply: Parcel,
    ): Boolean {
        when (mode) {
            0 -> {
                when (code) {
                    1 -> {
                        val binder = data.readStrongBinder()
                        val mapDelegate =
                            if (binder == null) {
                                null
                            } else {
                                (binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate") as? GoogleMapDelegateProxy)
                                    ?: GoogleMapDelegateProxy(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 4)
                            }
                        ParcelHelper.enforceNoDataAvail(data)
                        val googleMap = NetworkBoundResources(mapDelegate)
                        // This cast holds only because mode 0 is set solely by the fragment
                        // constructor.
                        val fragment = target as UserLocationFragment

                        val customMarker =
                            MarkerOptions().apply {
                                anchorU = 0.5f
                                anchorV = 1.0f
                                visible = true
                                flat = false
                                rotation = 0f
                                infoWindowAnchorU = 0.5f
                                infoWindowAnchorV = 0f
                                alpha = 1f
                                collisionBehavior = 0
                            }

                        val delegate = googleMap.delegate as GoogleMapDelegateProxy

                        // For every entity the camera is moved and zoomed before its marker is
                        // added, so with several entities the camera ends on the last one.
                        fragment.viewModel.entities.map { entity ->
                            val latLng = LatLng(entity.latitude, entity.longitude)

                            // Move the camera onto the entity's position
                            val moveUpdate =
                                try {
                                    val factory = ViewFinder.cameraUpdateDelegate
                                    NullChecks.checkNotNullWithMessage(factory, "CameraUpdateFactory is not initialized")
                                    val request = factory.obtainRequest()
                                    ParcelHelper.writeParcelable(request, latLng)
                                    val response = factory.transactForReply(request, 8)
                                    val update = RemoteObjectWrapper.asInterface(response.readStrongBinder())
                                    // The binder is read out before the reply parcel is recycled;
                                    // a recycled parcel can no longer be read.
                                    response.recycle()
                                    // A null update from the factory throws here instead of being
                                    // sent to the map.
                                    NullChecks.checkNotNull(update)
                                    update
                                } catch (e: RemoteException) {
                                    throw LiteMessageException(e)
                                }
                            try {
                                val request = delegate.obtainRequest()
                                ParcelHelper.writeStrongInterface(request, moveUpdate)
                                delegate.transactOneway(request, 4)
                            } catch (e: RemoteException) {
                                throw LiteMessageException(e)
                            }

                            // Animate a zoom to level 14
                            val zoomUpdate =
                                try {
                                    val factory = ViewFinder.cameraUpdateDelegate
                                    NullChecks.checkNotNullWithMessage(factory, "CameraUpdateFactory is not initialized")
                                    val request = factory.obtainRequest()
                                    request.writeFloat(14f)
                                    val response = factory.transactForReply(request, 4)
                                    val update = RemoteObjectWrapper.asInterface(response.readStrongBinder())
                                    response.recycle()
                                    NullChecks.checkNotNull(update)
                                    update
                                } catch (e: RemoteException) {
                                    throw LiteMessageException(e)
                                }
                            try {
                                val request = delegate.obtainRequest()
                                ParcelHelper.writeStrongInterface(request, zoomUpdate)
                                delegate.transactOneway(request, 5)
                            } catch (e: RemoteException) {
                                throw LiteMessageException(e)
                            }

                            // Roles other than 201, 202 and 203 still move the camera but get no
                            // marker.
                            when (entity.roleId) {
                                "201" -> {
                                    // One options object is reused for every entity; it is
                                    // flattened into the request parcel when the marker is added,
                                    // so later changes do not alter markers already added.
                                    customMarker.position = latLng
                                    customMarker.icon = fragment.createMarkerIcon(2131165454)
                                    customMarker
                                }
                                "202" -> {
                                    customMarker.position = latLng
                                    customMarker.icon = fragment.createMarkerIcon(2131165453)
                                    customMarker
                                }
                                "203" -> {
                                    customMarker.position = latLng
                                    customMarker.icon = fragment.createMarkerIcon(2131165455)
                                    customMarker
                                }
                                else -> null
                            }?.let { options ->
                                val marker =
                                    try {
                                        val request = delegate.obtainRequest()
                                        ParcelHelper.writeParcelable(request, options)
                                        val response = delegate.transactForReply(request, 11)
                                        val markerDelegate = MarkerDelegateStub.asInterface(response.readStrongBinder())
                                        response.recycle()
                                        // When no marker delegate comes back, no marker is made
                                        // and no tag is attached.
                                        if (markerDelegate != null) {
                                            if (options.markerType == 1) {
                                                RemoteDelegateHandle(markerDelegate)
                                            } else {
                                                RemoteDelegate(markerDelegate)
                                            }
                                        } else {
                                            null
                                        }
                                    } catch (e: RemoteException) {
                                        throw LiteMessageException(e)
                                    }
                                if (marker != null) {
                                    // Attach the entity to the marker as its tag
                                    try {
                                        val markerDelegate = marker.delegate
                                        // The entity becomes the marker's tag; the adapter branch
                                        // reads it back through transaction 30 and expects this
                                        // entity type.
                                        val tag = RemoteObjectWrapper(entity)
                                        val proxy = markerDelegate as MarkerDelegateProxy
                                        val request = proxy.obtainRequest()
                                        ParcelHelper.writeStrongInterface(request, tag)
                                        proxy.transactOneway(request, 29)
                                    } catch (e: RemoteException) {
                                        throw LiteMessageException(e)
                                    }
                                }
                            }
                        }

                        // The adapter is registered once, after all markers, as a new callback in
                        // adapter mode.
                        val adapterHolder = J1_2(fragment.requireContext(), 24)
                        try {
                            val request = delegate.obtainRequest()
                            ParcelHelper.writeStrongInterface(request, UserLocationMapCallback(adapterHolder))
                            delegate.transactOneway(request, 33)
                        } catch (e: RemoteException) {
                            throw LiteMessageException(e)
                        }

                        // The exception header must come first in the reply, since the caller
                        // reads it before any result.
                        reply.writeNoException()

                        return true
                    }
                }

                // Codes this callback does not handle return false.
                return false
            }
            else -> {
                val adapterHolder = target as J1_2
                when (code) {
                    1 -> {
                        val markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder())
                        ParcelHelper.enforceNoDataAvail(data)
                        val marker = RemoteDelegate(markerDelegate)

                        val tag =
                            try {
                                val proxy = marker.delegate as MarkerDelegateProxy
                                val response = proxy.transactForReply(proxy.obtainRequest(), 30)
                                val wrapped = RemoteObjectWrapper.asInterface(response.readStrongBinder())
                                response.recycle()
                                RemoteObjectWrapper.unwrap(wrapped)
                            } catch (e: RemoteException) {
                                throw LiteMessageException(e)
                            }

                        // A tag of any other type yields null, so the name and area views are left
                        // empty.
                        val userLocationApiEntity = tag as? UserLocationApiEntity

                        val binding = adapterHolder.r as MarkerInfoBinding
                        (binding.nameTv as CustomBoldTv).text = userLocationApiEntity?.name
                        (binding.boId as CustomTV).text = userLocationApiEntity?.areaName

                        val logDate =
                            userLocationApiEntity?.logDate?.let {
                                val locale = Locale.US
                                // Locale.US keeps month names and the AM/PM marker in English
                                // whatever the device locale is.
                                val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
                                try {
                                    val date = inputFormat.parse(it)
                                    // parse throws rather than returning null on bad input, so the
                                    // non-null assertion does not fail; a 24-hour timestamp
                                    // becomes day, short month, year and 12-hour time.
                                    SimpleDateFormat("dd MMM yyyy, hh:mm aa", locale).format(date!!)
                                } catch (e: ParseException) {
                                    // An unparseable log date shows as an empty string rather than
                                    // failing the info window.
                                    e.printStackTrace()
                                    ""
                                }
                            }

                        (binding.dateTv as CustomTV).text =
                            (adapterHolder.q as Context).getString(
                                2131952083,
                                logDate,
                            )

                        ImageLoader.loadInto(binding.profileImageIv as CircleImageView, userLocationApiEntity!!.photo)

                        reply.writeNoException()

                        // The bound root layout is returned as the whole info window, written
                        // after the exception header.
                        ParcelHelper.writeStrongInterface(reply, RemoteObjectWrapper(binding.root as ConstraintLayout))

                        return true
                    }
                    2 -> {
                        val markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder())
                        ParcelHelper.enforceNoDataAvail(data)
                        RemoteDelegate(markerDelegate)
                        reply.writeNoException()
                        // A wrapped null means no separate contents view; the window itself comes
                        // from code 1.
                        ParcelHelper.writeStrongInterface(reply, RemoteObjectWrapper(null))
                        return true
                    }
                }

                return false
            }
        }
    }
}
