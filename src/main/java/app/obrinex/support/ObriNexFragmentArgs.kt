package app.obrinex.support

import android.os.Bundle
import kotlin.jvm.JvmStatic
import app.scheduling.FontUtils
import androidx.navigation.NavArgs

public data class ObriNexFragmentArgs(public val invoice: String) : NavArgs {
   /** The invoice JSON: the argument is its base64 form (FontUtils.base64Encode, as the links carry it). */
   public val invoiceDetails: String get() = FontUtils.base64Decode(invoice)


   public companion object {
      @JvmStatic
      public fun fromBundle(bundle: Bundle): ObriNexFragmentArgs {
         // Values are read with the class loader of this args class.
         bundle.setClassLoader(ObriNexFragmentArgs::class.java.getClassLoader())
         // A missing key gets its own error, separate from a key that is present with a null
         // value.
         if (bundle.containsKey("invoice")) null else throw IllegalArgumentException("Required argument \"invoice\" is missing and does not have an android:defaultValue")
         var invoice = bundle.getString("invoice")
         // A bundle with "invoice" = "A1" yields ObriNexFragmentArgs("A1").
         if (invoice == null) {
            throw IllegalArgumentException("Argument \"invoice\" is marked as non-null but was passed a null value.")
         } else {
            return ObriNexFragmentArgs(invoice)
         }
      }
   }

}
