package app.binding4;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.footer.DetailItemBinding;
import app.binding.error.ErrorLayoutBinding;
import com.jallatro.designsystem.CustomET;

/**
 * Two fields share the ConstraintLayout type. Swapping mainContainer and parentContainer in a call
 * still compiles but changes which one g() returns.
 */
public final class ConstraintRecyclerBinding implements ViewBinding {
   public final ConstraintLayout mainContainer;

   public final AppCompatImageView imageViewButton;

   public final ErrorLayoutBinding includeOutletLayout;

   public final ConstraintLayout parentContainer;

   public final RecyclerView stateRecyclerView;

   public final CustomET searchEditText;

   public final DetailItemBinding detailsFooter;

   /**
    * Arguments are stored as given, with no null checks. includeOutletLayout and detailsFooter are
    * bindings, not views.
    */
   public ConstraintRecyclerBinding(
           ConstraintLayout mainContainer,
           AppCompatImageView imageViewButton,
           ErrorLayoutBinding includeOutletLayout,
           ConstraintLayout parentContainer,
           RecyclerView stateRecyclerView,
           CustomET searchEditText,
           DetailItemBinding detailsFooter
   ) {
      this.mainContainer = mainContainer;
      this.imageViewButton = imageViewButton;
      this.includeOutletLayout = includeOutletLayout;
      this.parentContainer = parentContainer;
      this.stateRecyclerView = stateRecyclerView;
      this.searchEditText = searchEditText;
      this.detailsFooter = detailsFooter;
   }

   @Override
   public final View getRoot() {
      return mainContainer;
   }

}
