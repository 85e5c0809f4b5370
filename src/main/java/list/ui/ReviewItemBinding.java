package list.ui;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.binding2.ViewProvider;

import com.elvovel.view.CustomImageView;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class ReviewItemBinding implements ViewProvider {
   public final CardView cardView;
   public final CustomTV titleText;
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
}
