/*
 * Wraps one territory row whose root is a LinearLayoutCompat and whose only tracked child is the
 * header text. inflate builds the row and looks up that text by id, and getTitleText returns it to
 * the list adapter.
 */
package app.binding4;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jallatro.designsystem.CustomTV;

public final class LinearTextBinding implements ViewBinding {
   public final LinearLayoutCompat rootView;

   public final CustomTV tvHeader;

   public LinearTextBinding(
           LinearLayoutCompat rootView,
           CustomTV tvHeader
   ) {
      this.rootView = rootView;
      this.tvHeader = tvHeader;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   /** Inflates a territory row of the return customer selection (res/layout/item_return_territory.xml). */
   public static LinearTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
      // Passing parent lets the root take layout params from it, while attachToRoot false defers
      // adding it. When attachToParent is true the row is added on the next line, which needs a
      // non-null parent.
      View root = inflater.inflate(com.mononsoft.jerp.R.layout.item_return_territory, parent, false);
      if (attachToParent) parent.addView(root);
      return new LinearTextBinding((LinearLayoutCompat) root,
         app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.titleText, root));
   }

   /** The row's text under the name app.territory.TerritoryListAdapter uses. */
   public CustomTV getTitleText() { return tvHeader; }
}
