// Bridge in the cardview library's own package to members it keeps package-private (CardViewDelegate,
// RoundRectDrawable, RoundRectDrawableWithShadow), for the card padding code that the minifier merged
// into app/bridge/ApiResponseMapper.kt (CardViewApi21Impl.setMaxElevation/updatePadding).
package androidx.cardview.widget;

/** The delegate a CardView hands to its implementation: q = the card background, r = the card. */
public final class CardViewDelegateBridge {
    /**
     * The card's delegate. Every accessor below reads from it or writes to it, so the bridge keeps
     * no state of its own.
     */
    private final CardViewDelegate delegate;

    /**
     * Package-private, so only code in androidx.cardview.widget can wrap a delegate.
     */
    CardViewDelegateBridge(CardViewDelegate delegate) {
        this.delegate = delegate;
    }

    /** The card's background drawable. */
    public Object getQ() {
        // A new CardViewBackground is made on every call. The delegate's background is cast to
        // RoundRectDrawable, so any other drawable throws ClassCastException. The current
        // compat-padding and corner-overlap flags go with it.
        return new CardViewBackground((RoundRectDrawable) delegate.getCardBackground(),
                delegate.getUseCompatPadding(), delegate.getPreventCornerOverlap());
    }

    /** The card view. */
    public Object getR() {
        return delegate.getCardView();
    }

    /** Sets the shadow padding of the card. */
    public void o(int left, int top, int right, int bottom) {
        // The four insets go to the delegate unchanged.
        delegate.setShadowPadding(left, top, right, bottom);
    }
}
