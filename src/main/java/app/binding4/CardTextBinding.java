/*
 * Holds the views of an employee card whose root is a CardView, so code can reach each child
 * through a final field instead of looking it up by id. getRoot hands that CardView to whatever
 * hosts the binding. The class only stores references and has no inflate or bind step of its own.
 */
package app.binding4;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.elvovel.textview.TextViewRegular;
import com.elvovel.view.CustomImageView;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class CardTextBinding implements ViewBinding {
   public final CardView rootView;

   public final CustomTV tvDesignation;

   public final CustomTV tvEmployeeName;

   public final CustomMediumTV tvEmployeeCode;

   public final TextViewRegular tvIniCharacterText;

   public final CustomMediumTV tvStatusText;

   public final CustomImageView ivStatusIcon;

   /**
    * The parameters come in a different order from the fields, with the image view placed between
    * the two text types, so callers must follow this parameter list rather than the field order.
    */
   public CardTextBinding(
           CardView rootView,
           TextViewRegular tvIniCharacterText,
           CustomImageView ivStatusIcon,
           CustomMediumTV tvEmployeeCode,
           CustomMediumTV tvStatusText,
           CustomTV tvDesignation,
           CustomTV tvEmployeeName
   ) {
      this.rootView = rootView;
      this.tvDesignation = tvDesignation;
      this.tvEmployeeName = tvEmployeeName;
      this.tvEmployeeCode = tvEmployeeCode;
      this.tvIniCharacterText = tvIniCharacterText;
      this.tvStatusText = tvStatusText;
      this.ivStatusIcon = ivStatusIcon;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

}
