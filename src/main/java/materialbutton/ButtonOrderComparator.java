/*
 * Sorts MaterialButtons that belong to one toggle group. Unchecked buttons come before checked
 * ones, then unpressed before pressed, and remaining ties follow each button's child position in
 * the group. Both arguments are cast to MaterialButton, so any other type throws
 * ClassCastException.
 */
package materialbutton;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator {

    public final MaterialButtonToggleGroup toggleGroup;
    
    public ButtonOrderComparator(MaterialButtonToggleGroup group) {
        this.toggleGroup = group;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        MaterialButton mb1 = (MaterialButton) first;
        MaterialButton mb2 = (MaterialButton) second;
                // Boolean.compareTo ranks false below true. An unchecked button compared with a
                // checked one gives a negative result, so it sorts first.
                int selectionCheck = Boolean.valueOf(mb1.isChecked()).compareTo(Boolean.valueOf(mb2.isChecked()));
                if (selectionCheck == 0) {
                    // Pressed state breaks ties only between buttons whose checked states match.
                    selectionCheck = Boolean.valueOf(mb1.isPressed()).compareTo(Boolean.valueOf(mb2.isPressed()));
                    if (selectionCheck == 0) {
                        ViewGroup viewGroup = this.toggleGroup;
                        // The last tie breaker is layout order. indexOfChild returns -1 for a view
                        // outside the group, so such a button sorts ahead of every child.
                        selectionCheck = Integer.valueOf(viewGroup.indexOfChild(mb1)).compareTo(Integer.valueOf(viewGroup.indexOfChild(mb2)));
                    }
                }
                return selectionCheck;
            
        }
    }
