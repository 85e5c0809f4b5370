/*
 * Carries the settings for a map marker and writes them into a Parcel as id-tagged fields inside
 * one object header. Each field goes out under a fixed numeric id, and the reading side matches
 * fields by these ids. The icon and the view are sent as binders rather than as values. CREATOR
 * supplies the matching Parcelable factory.
 */
package maps;

import app.versioning.NetworkBoundResources;

import app.ui.lifecycle.DeleteCollectionSuspendLambda;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import creators.Action;

import com.google.android.gms.maps.model.LatLng;

import parcels.ParcelableBase;

import wrappers.RemoteInterface;
import wrappers.WrappedObject;

public class MarkerOptions
extends ParcelableBase {
    /**
     * Parcelable factory used to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new Action(20);
    public LatLng position;
    public String title;
    public String snippet;
    public float anchorU;
    public float anchorV;
    public NetworkBoundResources iconDescriptor;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public boolean draggable;
    public boolean visible;
    public boolean flat;
    public float rotation;
    public float alpha;
    public float elevation;
    public String tagText;
    public int typeId;
    public int styleId;
    public float zIndex;
    public View viewObject;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be passed to finishObjectHeader after the last field so the
        // object header can be completed.
        int headerPosition = DeleteCollectionSuspendLambda.beginObjectHeader(parcel, 20293);
        DeleteCollectionSuspendLambda.writeParcelable(parcel, 2, this.position, flags);
        DeleteCollectionSuspendLambda.writeString(parcel, 3, this.title);
        DeleteCollectionSuspendLambda.writeString(parcel, 4, this.snippet);
        // A missing icon is written as a null binder. Otherwise the descriptor's handle is cast to
        // RemoteInterface and sent as its binder.
        IBinder iconBinder = this.iconDescriptor == null ? null : ((RemoteInterface)this.iconDescriptor.handle).asBinder();
        DeleteCollectionSuspendLambda.writeBinder(parcel, 5, iconBinder);
        // Each fixed-size field is a header carrying the field id and 4, matching the 4-byte float
        // or int that follows. Booleans are written as 1 or 0.
        DeleteCollectionSuspendLambda.writeHeader(parcel, 6, 4);
        parcel.writeFloat(this.anchorU);
        DeleteCollectionSuspendLambda.writeHeader(parcel, 7, 4);
        parcel.writeFloat(this.anchorV);
        DeleteCollectionSuspendLambda.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.draggable ? 1 : 0);
        DeleteCollectionSuspendLambda.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        DeleteCollectionSuspendLambda.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.flat ? 1 : 0);
        DeleteCollectionSuspendLambda.writeHeader(parcel, 11, 4);
        parcel.writeFloat(this.infoWindowAnchorU);
        DeleteCollectionSuspendLambda.writeHeader(parcel, 12, 4);
        parcel.writeFloat(this.infoWindowAnchorV);
        DeleteCollectionSuspendLambda.writeHeader(parcel, 13, 4);
        parcel.writeFloat(this.rotation);
        DeleteCollectionSuspendLambda.writeHeader(parcel, 14, 4);
        parcel.writeFloat(this.alpha);
        DeleteCollectionSuspendLambda.writeHeader(parcel, 15, 4);
        parcel.writeFloat(this.zIndex);
        DeleteCollectionSuspendLambda.writeHeader(parcel, 17, 4);
        parcel.writeInt(this.typeId);
        // Unlike the icon, the view is always wrapped, so a WrappedObject is written even when
        // viewObject is null.
        DeleteCollectionSuspendLambda.writeBinder(parcel, 18, new WrappedObject(this.viewObject));
        // Field ids need not follow declaration order. styleId goes under id 19 and elevation
        // under 21, after the view's id 18.
        int styleValue = this.styleId;
        DeleteCollectionSuspendLambda.writeHeader(parcel, 19, 4);
        parcel.writeInt(styleValue);
        DeleteCollectionSuspendLambda.writeString(parcel, 20, this.tagText);
        DeleteCollectionSuspendLambda.writeHeader(parcel, 21, 4);
        parcel.writeFloat(this.elevation);
        DeleteCollectionSuspendLambda.finishObjectHeader(parcel, headerPosition);
    }
}
