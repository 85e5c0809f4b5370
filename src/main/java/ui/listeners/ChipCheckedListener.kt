package ui.listeners

import android.widget.CompoundButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.google.android.material.chip.Chip
import ui.binding2.FormLayoutBinding

// Mode 0 forwards to the chip's own listener; any other mode shows or hides the row.
class ChipCheckedListener<T>(private val target: T, private val mode: Int) : CompoundButton.OnCheckedChangeListener {
	/**
	 * target is cast by mode: mode 0 needs a Chip and other modes need a FormLayoutBinding, or a
	 * ClassCastException is thrown.
	 */
	override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
		when (mode) {
			0 -> {
				val chip = target as Chip

				// Nothing happens when the chip has no listener (its private onCheckedChangeListener).
				(Chip::class.java.getDeclaredField("onCheckedChangeListener").apply { isAccessible = true }.get(chip) as CompoundButton.OnCheckedChangeListener?)?.onCheckedChanged(button, isChecked)
			}
			else -> {
				val binding = target as FormLayoutBinding
				val v = (binding.firstRow.aitLl as LinearLayoutCompat)
				v.isVisible = isChecked
			}
		}
	}
}
