/*
 * Gives typed access to the views of the fragment_micro_union_advisors layout so fragment code
 * does not repeat id lookups. inflate creates the view tree and passes its root to bind. bind
 * finds each child by id, wraps the two included sections in their own binding objects and stores
 * everything in final fields. The getters return the same fields under names that match their
 * layout ids, for example getSearchEt returns noteInput, which bind fills from R.id.searchEt.
 */
package list.ui;

import android.view.View;
import android.view.LayoutInflater;
import com.mononsoft.jerp.R;
import app.views.ViewFinder;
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
   /**
    * Root of the layout; bind casts the view it receives to this type, so the layout's top element
    * must be a ConstraintLayout.
    */
   public final ConstraintLayout rootLayout;
   public final FloatingActionButton fab;
   public final CheckBox selectCheckBox;
   public final AppCompatImageView imageView;
   public final AppCompatButton actionButton;
   public final CustomMediumTV priceText;
   /**
    * Binding of the included section under R.id.errorUi; bind finds its root with findViewById on
    * the root view, not through ViewFinder.
    */
   public final ErrorLayoutBinding quantityHolder;
   public final ConstraintLayout detailLayout;
   public final RecyclerView recyclerList;
   public final CustomET noteInput;
   public final ConstraintLayout footerLayout;
   /**
    * Binding of the included section under R.id.dividerHolder, found the same way as
    * quantityHolder.
    */
   public final DetailItemBinding dividerHolder;
   public final CustomMediumTV badgeText;

   /**
    * Only stores the views it is given; all id lookups happen in bind.
    */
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
      // The root is the view a host adds to its hierarchy or returns as its content.
      return (View)this.rootLayout;
   }

   // The names the micro-union advisor list (ZenvoTecAdvisorListFragment) and its helpers read.
   public final CustomET getSearchEt() { return noteInput; }
   /**
    * Each getter here returns the view that bind found under the id whose name the getter carries.
    */
   public final AppCompatImageView getCancelIv() { return imageView; }
   public final ErrorLayoutBinding getErrorUi() { return quantityHolder; }
   public final RecyclerView getItemRv() { return recyclerList; }
   public final FloatingActionButton getAddDoctorFab() { return fab; }
   public final AppCompatButton getDeleteBtn() { return actionButton; }
   public final CheckBox getAllCheckCb() { return selectCheckBox; }
   /**
    * The selection bar is the layout under R.id.selectionCl; detailLayout, recyclerList's siblings
    * badgeText and dividerHolder have no getter.
    */
   public final ConstraintLayout getSelectionCl() { return footerLayout; }
   /**
    * Field name and id differ: priceText is filled from R.id.dismissSelectionTv.
    */
   public final CustomMediumTV getDismissSelectionTv() { return priceText; }

   public static CartItemBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no layout params from a container until it is
      // added somewhere.
      return bind(inflater.inflate(R.layout.fragment_micro_union_advisors, null, false));
   }

   public static CartItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
      // The parent supplies layout params for the root while attachToRoot stays false, so inflate
      // returns the root itself rather than the parent.
      View root = inflater.inflate(R.layout.fragment_micro_union_advisors, parent, false);
      // With attach true, parent must not be null because addView is called on it.
      if (attach) parent.addView(root);
      return bind(root);
   }

   public static CartItemBinding bind(View view) {
      // Arguments must follow the constructor's parameter order; for example the sixth, found
      // under R.id.dismissSelectionTv, lands in priceText.
      return new CartItemBinding((ConstraintLayout) view,
              ViewFinder.findChildViewById(R.id.addDoctorFab, view),
              ViewFinder.findChildViewById(R.id.allCheckCb, view),
              ViewFinder.findChildViewById(R.id.cancelIv, view),
              ViewFinder.findChildViewById(R.id.deleteBtn, view),
              ViewFinder.findChildViewById(R.id.dismissSelectionTv, view),
              ErrorLayoutBinding.bind(view.findViewById(R.id.errorUi)),
              ViewFinder.findChildViewById(R.id.detailLayout, view),
              ViewFinder.findChildViewById(R.id.itemRv, view),
              ViewFinder.findChildViewById(R.id.searchEt, view),
              ViewFinder.findChildViewById(R.id.selectionCl, view),
              DetailItemBinding.bind(view.findViewById(R.id.dividerHolder)),
              ViewFinder.findChildViewById(R.id.badgeText, view));
   }
}
