package app.binding4;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jallatro.designsystem.CustomTV;

/**
 * This wraps a root view and one header, and the root is what g() returns.
 */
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

}
