// Stand-in for the maps SDK (play-services-maps), which draws through Google Play services that this
// host lacks: it draws nothing and keeps what it is given; only the members the app calls.
package com.google.android.gms.maps;

import androidx.fragment.app.Fragment;

/** The map's fragment (the layout's FragmentContainerView creates it): one map, handed to each callback at once. */
public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    public void getMapAsync(OnMapReadyCallback callback) {
        // Calls back synchronously; the real fragment calls back later.
        callback.onMapReady(map);
    }
}
