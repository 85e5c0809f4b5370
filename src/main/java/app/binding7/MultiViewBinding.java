/*
 * One class takes three shapes, chosen by the constructor and recorded in variant. Variant 0 holds
 * a survey card made of texts, three check boxes, an image and a list. Variant 1 holds nine bold
 * text views. Variant 2, built by the no-argument constructor, is a mutable holder for event
 * properties. In that use, putMetadata needs the metadata map to be set first, and build checks
 * the required properties before it creates an EventInternal.
 */
package app.binding7;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

import java.util.HashMap;

import app.binding2.ViewProvider;
import transport.runtime.EncodedPayload;
import transport.events.EventInternal;

public final class MultiViewBinding implements ViewProvider {
    /**
     * variant is 0, 1 or 2 as set by the constructor, and getView is the only method that reads
     * it.
     */
    public final int variant;
    /**
     * The slots are typed Object so that each shape can put different types in the same slot.
     * Readers must cast to whatever the chosen constructor or builder stored there.
     */
    public Object root;
    public Object titleView;
    public Object subtitleView;
    public Object priceView;
    public Object dateView;
    public Object firstCheckBox;
    public Object secondCheckBox;
    public Object thirdCheckBox;
    public Object imageView;
    public Object recyclerView;

    public MultiViewBinding(ConstraintLayout constraintLayout, CustomTV customTV, CustomTV customTV2, CustomMediumTV customMediumTV, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, AppCompatImageView appCompatImageView, CustomTV customTV3, RecyclerView recyclerView) {
        this.variant = 0;
        this.root = constraintLayout;
        this.titleView = customTV;
        this.subtitleView = customTV2;
        // The assignments do not follow parameter order: the medium text (fourth argument) goes to
        // dateView and the ninth argument, a text view, goes to priceView.
        this.dateView = customMediumTV;
        this.firstCheckBox = checkBox;
        this.secondCheckBox = checkBox2;
        this.thirdCheckBox = checkBox3;
        this.imageView = appCompatImageView;
        this.priceView = customTV3;
        this.recyclerView = recyclerView;
    }

    public MultiViewBinding(ConstraintLayout constraintLayout, CustomBoldTv customBoldTv, CustomBoldTv customBoldTv2, CustomBoldTv customBoldTv3, CustomBoldTv customBoldTv4, CustomBoldTv customBoldTv5, CustomBoldTv customBoldTv6, CustomBoldTv customBoldTv7, CustomBoldTv customBoldTv8, CustomBoldTv customBoldTv9) {
        this.variant = 1;
        this.root = constraintLayout;
        this.titleView = customBoldTv;
        this.subtitleView = customBoldTv2;
        this.priceView = customBoldTv3;
        this.dateView = customBoldTv4;
        this.firstCheckBox = customBoldTv5;
        this.secondCheckBox = customBoldTv6;
        this.thirdCheckBox = customBoldTv7;
        this.imageView = customBoldTv8;
        this.recyclerView = customBoldTv9;
    }

    // The untyped fields also hold event properties when this instance is used as a builder.
    public MultiViewBinding() {
        this.variant = 2;
    }

    /**
     * putMetadata adds one pair to the map held in firstCheckBox, and a repeated key overwrites
     * the earlier value. If no map has been assigned, it throws IllegalStateException naming
     * autoMetadata.
     */
    public void putMetadata(String str, String str2) {
        HashMap map = (HashMap) this.firstCheckBox;
        if (map == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        map.put(str, str2);
    }

    /**
     * build collects a space-led name for each missing required property: root, subtitleView,
     * priceView, dateView and firstCheckBox. titleView and secondCheckBox may be null. For
     * example, if only root and subtitleView are null, str becomes " transportName encodedPayload"
     * and the message reads "Missing required properties: transportName encodedPayload".
     */
    public EventInternal build() {
        String str = ((String) this.root) == null ? " transportName" : "";
        if (((EncodedPayload) this.subtitleView) == null) {
            str = str.concat(" encodedPayload");
        }
        if (((Long) this.priceView) == null) {
            str = kotlin.collections.a_2.o(str, " eventMillis");
        }
        if (((Long) this.dateView) == null) {
            str = kotlin.collections.a_2.o(str, " uptimeMillis");
        }
        if (((HashMap) this.firstCheckBox) == null) {
            str = kotlin.collections.a_2.o(str, " autoMetadata");
        }
        // An empty str means every required slot is filled. Each slot must hold the type it is
        // cast to, so build succeeds only when the fields were filled with these property types.
        if (str.isEmpty()) {
            return new EventInternal((String) this.root, (Long) this.priceView, (Long) this.dateView, (EncodedPayload) this.subtitleView, (Integer) this.titleView, (Integer) this.secondCheckBox, (HashMap) this.firstCheckBox);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    @Override // app.binding2.ViewProvider
    public View getView() {
        // Both arms return the same cast, so the variant does not change the result; a root that
        // is not a ConstraintLayout throws ClassCastException.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
