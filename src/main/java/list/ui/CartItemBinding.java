package list.ui;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallatro.designsystem.CustomET;
import com.jallatro.designsystem.CustomMediumTV;

public final class CartItemBinding implements ViewProvider {
   public final ConstraintLayout rootLayout;
   public final FloatingActionButton fab;
   public final CheckBox selectCheckBox;
   public final AppCompatImageView imageView;
   public final AppCompatButton actionButton;
   public final CustomMediumTV priceText;
   public final ErrorLayoutBinding quantityHolder;
   public final ConstraintLayout detailLayout;
   public final RecyclerView recyclerList;
   public final CustomET noteInput;
   public final ConstraintLayout footerLayout;
   public final DetailItemBinding dividerHolder;
   public final CustomMediumTV badgeText;

   public CartItemBinding(ConstraintLayout rootLayout, FloatingActionButton fab, CheckBox selectCheckBox, AppCompatImageView imageView, AppCompatButton actionButton, CustomMediumTV priceText, ErrorLayoutBinding quantityHolder, ConstraintLayout detailLayout, RecyclerView recyclerList, CustomET noteInput, ConstraintLayout footerLayout, DetailItemBinding dividerHolder, CustomMediumTV badgeText) {
      this.rootLayout = rootLayout;
      this.fab = fab;
      this.selectCheckBox = selectCheckBox;
      this.imageView = imageView;
      this.actionButton = actionButton;
      this.priceText = priceText;
      this.quantityHolder = quantityHolder;
      this.detailLayout = detailLayout;
      this.recyclerList = recyclerList;
      this.noteInput = noteInput;
      this.footerLayout = footerLayout;
      this.dividerHolder = dividerHolder;
      this.badgeText = badgeText;
   }

   @Override
   public final View getView() {
      return (View)this.rootLayout;
   }
}
