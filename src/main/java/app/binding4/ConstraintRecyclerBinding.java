/*
 * Inflates the return customer selection screen and keeps typed references to its children,
 * including two nested bindings built from included layouts. inflate is the only factory here. It
 * inflates the layout, looks up each child by resource id in the new root and passes the results
 * to the constructor. The id-named getters then expose those same references to the screen that
 * reads them.
 */
package app.binding4;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.footer.DetailItemBinding;
import app.binding.error.ErrorLayoutBinding;
import com.jallatro.designsystem.CustomET;

public final class ConstraintRecyclerBinding implements ViewBinding {
   public final ConstraintLayout mainContainer;

   public final AppCompatImageView imageViewButton;

   public final ErrorLayoutBinding includeOutletLayout;

   public final ConstraintLayout parentContainer;

   public final RecyclerView stateRecyclerView;

   public final CustomET searchEditText;

   public final DetailItemBinding detailsFooter;

   /**
    * The fields have names unlike the layout ids: imageViewButton is cancelTv, includeOutletLayout
    * is errorUi, parentContainer is contentLayout, stateRecyclerView is itemRv, searchEditText is
    * searchEt and detailsFooter is toolbar.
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

   /** Inflates the return customer selection (res/layout/fragment_return_customer_selection.xml). */
   public static ConstraintRecyclerBinding inflate(android.view.LayoutInflater inflater) {
      // With a null parent and attachToRoot false, the root comes back detached and its own
      // layout_ attributes are not turned into layout params.
      View root = inflater.inflate(com.mononsoft.jerp.R.layout.fragment_return_customer_selection, null, false);
      // The root cast requires the layout's top element to be a ConstraintLayout. The errorUi and
      // toolbar views are wrapped by their own bind methods rather than stored directly.
      return new ConstraintRecyclerBinding((ConstraintLayout) root,
         app.views.ViewFinder.<AppCompatImageView>findChildViewById(com.mononsoft.jerp.R.id.cancelTv, root),
         ErrorLayoutBinding.bind(app.views.ViewFinder.<View>findChildViewById(com.mononsoft.jerp.R.id.errorUi, root)),
         app.views.ViewFinder.<ConstraintLayout>findChildViewById(com.mononsoft.jerp.R.id.contentLayout, root),
         app.views.ViewFinder.<RecyclerView>findChildViewById(com.mononsoft.jerp.R.id.itemRv, root),
         app.views.ViewFinder.<CustomET>findChildViewById(com.mononsoft.jerp.R.id.searchEt, root),
         DetailItemBinding.bind(app.views.ViewFinder.<View>findChildViewById(com.mononsoft.jerp.R.id.toolbar, root)));
   }

   // The views under the names the return customer selection reads them by.
   public CustomET getSearchEt() { return searchEditText; }
   public AppCompatImageView getCancelTv() { return imageViewButton; }
   public ErrorLayoutBinding getErrorUi() { return includeOutletLayout; }
   public ConstraintLayout getContentLayout() { return parentContainer; }
   public RecyclerView getItemRv() { return stateRecyclerView; }
   /**
    * The footer binding is built from the view with id toolbar, despite the getter's name.
    */
   public DetailItemBinding getFooterBinding() { return detailsFooter; }
}
