/*
 * Holds typed references to the root CardView and seven child views of a product row; getView
 * returns the root, and two getters expose the quantity and offer views. The static bind looks up
 * each child by id and passes the results straight to the constructor in its positional order.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.binding2.ViewProvider;

import com.elvovel.textview.TextViewBold;
import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class CardItemBinding implements ViewProvider {

  @NonNull
  public final CardView root;

  @NonNull
  public final CustomMediumTV primaryText;

  @NonNull
  public final TextViewBold valueText;

  @NonNull
  public final TextViewRegular regularText;

  @NonNull
  public final CustomBoldTv boldText;

  @NonNull
  public final CustomTV labelText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CustomMediumTV secondaryText;

  /**
   * The argument order differs from the field declaration order, and bind relies on this exact
   * order. primaryText and secondaryText are both CustomMediumTV, so swapping them compiles but
   * rewires the quantity and name views.
   */
  public CardItemBinding(
          @NonNull CardView rootView,
          @NonNull AppCompatImageView imageView,
          @NonNull CustomMediumTV primaryText,
          @NonNull TextViewRegular regularText,
          @NonNull CustomBoldTv boldText,
          @NonNull CustomTV labelText,
          @NonNull CustomMediumTV secondaryText,
          @NonNull TextViewBold valueText
  ) {
    this.root = rootView;
    this.imageView = imageView;
    this.primaryText = primaryText;
    this.regularText = regularText;
    this.boldText = boldText;
    this.labelText = labelText;
    this.secondaryText = secondaryText;
    this.valueText = valueText;
  }

  @NonNull
  @Override
  public final View getView() {
    return root;
  }

  /** The cart quantity badge of a product row (app.productselection.coroutines.CartProductAdapter). */
  @NonNull
  public final CustomMediumTV getQtyTv() {
    return primaryText;
  }

  /** The offer line of a product row. */
  @NonNull
  public final TextViewBold getOfferDetailsTv() {
    return valueText;
  }

  /** Binds a product row of res/layout/item_order_product.xml. */
  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Lookup results go in unchecked, so an id absent from the layout leaves that field null
    // instead of raising a missing-view error; only the CardView cast can throw here. Mapping:
    // addToCartIv to imageView, cartQtyTv to primaryText, packSizeTv to regularText, priceTv to
    // boldText, productInfoTv to labelText, productNameTv to secondaryText and offerDetailsTv to
    // valueText.
    return new CardItemBinding((CardView) rootView,
            app.views.ViewFinder.<AppCompatImageView>findChildViewById(com.mononsoft.jerp.R.id.addToCartIv, rootView),
            app.views.ViewFinder.<CustomMediumTV>findChildViewById(com.mononsoft.jerp.R.id.cartQtyTv, rootView),
            app.views.ViewFinder.<TextViewRegular>findChildViewById(com.mononsoft.jerp.R.id.packSizeTv, rootView),
            app.views.ViewFinder.<CustomBoldTv>findChildViewById(com.mononsoft.jerp.R.id.priceTv, rootView),
            app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.productInfoTv, rootView),
            app.views.ViewFinder.<CustomMediumTV>findChildViewById(com.mononsoft.jerp.R.id.productNameTv, rootView),
            app.views.ViewFinder.<TextViewBold>findChildViewById(com.mononsoft.jerp.R.id.offerDetailsTv, rootView));
  }

}
