/*
 * Binds one row of the item_micro_union_advisor layout. inflate builds the row, looks up each
 * child by id, stores the results in final fields, and getView returns the card at the row's root.
 * Three getters return fields under the names of the ids they came from.
 */
package list.ui;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.mononsoft.jerp.R;
import app.views.ViewFinder;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.binding2.ViewProvider;

import com.elvovel.view.CustomImageView;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class ReviewItemBinding implements ViewProvider {
   /**
    * Row root; the inflated view is cast to CardView, so the layout's top element must be one.
    */
   public final CardView cardView;
   public final CustomTV titleText;
   /**
    * Filled from R.id.checkboxCb and also returned by getCheckboxCb.
    */
   public final CheckBox checkBox;
   public final CustomTV subtitleText;
   public final AppCompatImageView iconView;
   public final CustomMediumTV priceText;
   public final CustomMediumTV countText;
   public final CustomImageView thumbnail;

   public ReviewItemBinding(CardView cardView, CustomTV titleText, CheckBox checkBox, CustomTV subtitleText, AppCompatImageView iconView, CustomMediumTV priceText, CustomMediumTV countText, CustomImageView thumbnail) {
      this.cardView = cardView;
      this.titleText = titleText;
      this.checkBox = checkBox;
      this.subtitleText = subtitleText;
      this.iconView = iconView;
      this.priceText = priceText;
      this.countText = countText;
      this.thumbnail = thumbnail;
   }

   @Override
   public final View getView() {
      return (View)this.cardView;
   }

   // The names the micro-union advisor rows (app.quatenex.AdvisorListAdapter) read.
   public final CheckBox getCheckboxCb() { return checkBox; }
   /**
    * Returns the image found under R.id.doctorLocationIv; getProfileImageIv likewise returns the
    * view from R.id.profileImageIv.
    */
   public final AppCompatImageView getDoctorLocationIv() { return iconView; }
   public final CustomImageView getProfileImageIv() { return thumbnail; }

   public static ReviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
      // The parent supplies layout params, but attachToRoot is false, so the returned view is the
      // row and not the parent.
      View view = inflater.inflate(R.layout.item_micro_union_advisor, parent, false);
      // With attach true the row is added at once, and parent must not be null.
      if (attach) parent.addView(view);
      // Arguments follow the constructor order: card, title, checkbox, subtitle, location icon,
      // price, count, profile image.
      return new ReviewItemBinding((CardView) view,
              ViewFinder.findChildViewById(R.id.titleText, view),
              ViewFinder.findChildViewById(R.id.checkboxCb, view),
              ViewFinder.findChildViewById(R.id.subtitleText, view),
              ViewFinder.findChildViewById(R.id.doctorLocationIv, view),
              ViewFinder.findChildViewById(R.id.priceText, view),
              ViewFinder.findChildViewById(R.id.countText, view),
              ViewFinder.findChildViewById(R.id.profileImageIv, view));
   }
}
