/*
 * Inflates the territory picker sheet and keeps typed references to its close image, search field
 * and territory list. inflate looks up each child by id in the freshly inflated root and passes
 * them to the constructor. The id-named getters then return those same references to the bottom
 * sheet.
 */
package app.binding4;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomET;

public final class RecyclerLayoutBinding implements ViewBinding {
   public final LinearLayoutCompat rootView;

   public final AppCompatImageView imageViewButton;

   public final CustomET searchEditText;

   public final RecyclerView stateRecyclerView;

   /**
    * The field names differ from the ids: imageViewButton is cancelIV, searchEditText is searchEt
    * and stateRecyclerView is territoryRv.
    */
   public RecyclerLayoutBinding(
           LinearLayoutCompat rootView,
           AppCompatImageView imageViewButton,
           CustomET searchEditText,
           RecyclerView stateRecyclerView
   ) {
      this.rootView = rootView;
      this.imageViewButton = imageViewButton;
      this.searchEditText = searchEditText;
      this.stateRecyclerView = stateRecyclerView;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   /** Inflates the territory picker of the return customer selection (res/layout/sheet_return_territory.xml). */
   public static RecyclerLayoutBinding inflate(android.view.LayoutInflater inflater) {
      // Inflated without a parent, so the root stays detached and its layout_ attributes are not
      // applied. The cast needs a LinearLayoutCompat root.
      View root = inflater.inflate(com.mononsoft.jerp.R.layout.sheet_return_territory, null, false);
      return new RecyclerLayoutBinding((LinearLayoutCompat) root,
         app.views.ViewFinder.<AppCompatImageView>findChildViewById(com.mononsoft.jerp.R.id.cancelIV, root),
         app.views.ViewFinder.<CustomET>findChildViewById(com.mononsoft.jerp.R.id.searchEt, root),
         app.views.ViewFinder.<RecyclerView>findChildViewById(com.mononsoft.jerp.R.id.territoryRv, root));
   }

   // The views under the names app.territory.TerritoryBottomSheet reads them by.
   public AppCompatImageView getCancelIV() { return imageViewButton; }
   public CustomET getSearchEt() { return searchEditText; }
   public RecyclerView getTerritoryRv() { return stateRecyclerView; }
}
