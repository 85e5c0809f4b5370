/*
 * Value holder pairing a cart quantity with a cart amount, both ints, with equality over both
 * fields.
 */
package app.returnorder.selection;

public final class CartDetails {
    public final int cartAmount;
    public final int cartQty;

    /**
     * Quantity comes first in the arguments, though amount is declared first among the fields.
     */
    public CartDetails(int i, int i2) {
        this.cartQty = i;
        this.cartAmount = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartDetails)) {
            return false;
        }
        CartDetails cartDetails = (CartDetails) obj;
        return this.cartQty == cartDetails.cartQty && this.cartAmount == cartDetails.cartAmount;
    }

    public final int hashCode() {
        // Example: qty 2 and amount 500 give 500 + 2 * 31 = 562.
        return Integer.hashCode(this.cartAmount) + (Integer.hashCode(this.cartQty) * 31);
    }

    public final String toString() {
        return "CartDetails(cartQty=" + this.cartQty + ", cartAmount=" + this.cartAmount + ")";
    }
}
