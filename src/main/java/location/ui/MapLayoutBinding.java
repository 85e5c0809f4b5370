/*
 * Groups the views of a map screen layout: a root, a title, a button, a container, a
 * LocationMapHolder and three nested bindings. The constructor only stores what it is given, and
 * getView returns the root. No inflation or id lookup happens here, so callers must build every
 * part first.
 */
package location.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding.map.MapPanelBinding;
import app.binding2.ViewProvider;

import com.elvovel.textview.TextViewRegular;

public final class MapLayoutBinding implements ViewProvider {
   public final ConstraintLayout rootLayout;
   public final TextViewRegular titleView;
   /**
    * Its own getView depends on its type value, so it only yields a view when built in the view
    * role.
    */
   public final LocationMapHolder contentHolder;
   public final MapPanelBinding mapPanel;
   public final ErrorLayoutBinding locationPanel;
   public final ConstraintLayout container;
   public final DetailItemBinding loadingIndicator;
   public final AppCompatButton actionButton;

   public MapLayoutBinding(ConstraintLayout rootLayout, TextViewRegular titleView, LocationMapHolder contentHolder, MapPanelBinding mapPanel, ErrorLayoutBinding locationPanel, ConstraintLayout container, DetailItemBinding loadingIndicator, AppCompatButton actionButton) {
      this.rootLayout = rootLayout;
      this.titleView = titleView;
      this.contentHolder = contentHolder;
      this.mapPanel = mapPanel;
      this.locationPanel = locationPanel;
      this.container = container;
      this.loadingIndicator = loadingIndicator;
      this.actionButton = actionButton;
   }

   @Override
   public final View getView() {
      // Returns the outer root, not the root of any nested part.
      return (View)this.rootLayout;
   }
}
