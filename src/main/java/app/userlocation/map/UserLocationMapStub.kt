package app.userlocation.map

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.MarkerInfoBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.jallatro.designsystem.CustomBoldTv
import com.jallatro.designsystem.CustomTV
import com.jallatro.entity.helper.UserLocationApiEntity
import com.jallatro.userlocation.UserLocationFragment
import de.hdodenhof.circleimageview.CircleImageView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Map callback that serves two roles: mode 0 handles the map-ready callback
 * for [UserLocationFragment], mode 1 acts as the info window adapter.
 * (The Maps SDK's binder plumbing that the minified build had inlined here is the SDK's own:
 * GoogleMap / CameraUpdateFactory / Marker do it.)
 */
class UserLocationMapCallback : OnMapReadyCallback, GoogleMap.InfoWindowAdapter {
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
    constructor(adapterHolder: MarkerInfoBinding) {
        mode = 1
        target = adapterHolder
    }

    /**
     * Map-ready mode: adds markers for every entity, then installs an adapter-mode callback.
     */
    constructor(fragment: UserLocationFragment) {
        mode = 0
        target = fragment
    }

    override fun onMapReady(googleMap: GoogleMap) {
                        // This cast holds only because mode 0 is set solely by the fragment
                        // constructor.
                        val fragment = target as UserLocationFragment

                        val customMarker =
                            MarkerOptions().apply {
                                anchor(0.5f, 1.0f)
                                visible(true)
                                flat(false)
                                rotation(0f)
                                infoWindowAnchor(0.5f, 0f)
                                alpha(1f)
                            }

                        // For every entity the camera is moved and zoomed before its marker is
                        // added, so with several entities the camera ends on the last one.
                        fragment.viewModel.entities.map { entity ->
                            val latLng = LatLng(entity.latitude, entity.longitude)

                            // Move the camera onto the entity's position
                            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))

                            // Animate a zoom to level 14
                            googleMap.animateCamera(CameraUpdateFactory.zoomTo(14f))

                            // Roles other than 201, 202 and 203 still move the camera but get no
                            // marker.
                            when (entity.roleId) {
                                "201" -> {
                                    // One options object is reused for every entity; it is
                                    // copied when the marker is added, so later changes do not
                                    // alter markers already added.
                                    customMarker.position(latLng)
                                    customMarker.icon(fragment.createMarkerIcon(R.drawable.ic_marker_mio))
                                    customMarker
                                }
                                "202" -> {
                                    customMarker.position(latLng)
                                    customMarker.icon(fragment.createMarkerIcon(R.drawable.ic_marker_am))
                                    customMarker
                                }
                                "203" -> {
                                    customMarker.position(latLng)
                                    customMarker.icon(fragment.createMarkerIcon(R.drawable.ic_marker_rsm))
                                    customMarker
                                }
                                else -> null
                            }?.let { options ->
                                // When no marker comes back, no tag is attached.
                                val marker = googleMap.addMarker(options)
                                // The entity becomes the marker's tag; the adapter branch reads
                                // it back and expects this entity type.
                                marker?.tag = entity
                            }
                        }

                        // The adapter is registered once, after all markers, as a new callback in
                        // adapter mode.
                        val adapterHolder = MarkerInfoBinding.inflate(fragment.layoutInflater)
                        googleMap.setInfoWindowAdapter(UserLocationMapCallback(adapterHolder))
    }

    override fun getInfoWindow(marker: Marker): View? {
                        val binding = target as MarkerInfoBinding
                        val tag = marker.tag

                        // A tag of any other type yields null, so the name and area views are left
                        // empty.
                        val userLocationApiEntity = tag as? UserLocationApiEntity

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
                            (binding.root.context as Context).getString(
                                R.string.last_location_time_format,
                                logDate,
                            )

                        ImageLoader.loadImage(binding.profileImageIv as CircleImageView, userLocationApiEntity!!.photo)

                        // The bound root layout is returned as the whole info window.
                        return binding.root as ConstraintLayout
    }

    /** No separate contents view; the window itself comes from getInfoWindow. */
    override fun getInfoContents(marker: Marker): View? = null
}
