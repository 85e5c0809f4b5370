/*
 * Holds the views of the fragment_return_history layout. inflate inflates it without a parent,
 * looks up each child by id and passes the views by position to the constructor, which only stores
 * them. Field names do not match the ids they are filled from. Screen code therefore reads the
 * views through the id-named getters at the end, and each returns the field filled from its id.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallatro.designsystem.CustomET;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

public final class ListScreenBinding implements ViewProvider {
   public final ConstraintLayout rootView;
   public final FloatingActionButton addButton;
   public final ImageView emptyStateImage;
   public final DetailItemBinding footerBinding;
   public final RecyclerView itemsList;
   public final CustomET searchField;
   public final ErrorLayoutBinding toolbarBinding;

   /**
    * Arguments arrive by position from inflate, so this order must match the order of lookups
    * there.
    */
   public ListScreenBinding(
      ConstraintLayout rootView,
      ImageView emptyStateImage,
      ErrorLayoutBinding toolbarBinding,
      FloatingActionButton addButton,
      RecyclerView itemsList,
      CustomET searchField,
      DetailItemBinding footerBinding
   ) {
      this.rootView = rootView;
      this.emptyStateImage = emptyStateImage;
      this.toolbarBinding = toolbarBinding;
      this.addButton = addButton;
      this.itemsList = itemsList;
      this.searchField = searchField;
      this.footerBinding = footerBinding;
   }

   @Override
   public final View getView() {
      return this.rootView;
   }

   /** Inflates the return history screen (res/layout/fragment_return_history.xml). */
   public static ListScreenBinding inflate(android.view.LayoutInflater inflater) {
      // A null parent with attachToRoot false returns the root unattached. The cast below requires
      // the layout root to be a ConstraintLayout.
      View root = inflater.inflate(com.mononsoft.jerp.R.layout.fragment_return_history, null, false);
      return new ListScreenBinding((ConstraintLayout) root,
         app.views.ViewFinder.<ImageView>findChildViewById(com.mononsoft.jerp.R.id.clearTextTv, root),
         ErrorLayoutBinding.bind(app.views.ViewFinder.<View>findChildViewById(com.mononsoft.jerp.R.id.errorUi, root)),
         app.views.ViewFinder.<FloatingActionButton>findChildViewById(com.mononsoft.jerp.R.id.fabBtn, root),
         app.views.ViewFinder.<RecyclerView>findChildViewById(com.mononsoft.jerp.R.id.returnHistoryRV, root),
         app.views.ViewFinder.<CustomET>findChildViewById(com.mononsoft.jerp.R.id.searchEt, root),
         DetailItemBinding.bind(app.views.ViewFinder.<View>findChildViewById(com.mononsoft.jerp.R.id.toolbar, root)));
   }

   // The views under the names the return history screen reads them by.
   public CustomET getSearchEt() { return searchField; }
   /**
    * emptyStateImage holds the ImageView found under R.id.clearTextTv.
    */
   public ImageView getClearTextTv() { return emptyStateImage; }
   /**
    * The error layout found under R.id.errorUi is kept in toolbarBinding.
    */
   public ErrorLayoutBinding getErrorUi() { return toolbarBinding; }
   public FloatingActionButton getFabBtn() { return addButton; }
   public RecyclerView getReturnHistoryRV() { return itemsList; }
   /**
    * The R.id.toolbar view is bound as a DetailItemBinding and kept in footerBinding.
    */
   public DetailItemBinding getToolbar() { return footerBinding; }
}
