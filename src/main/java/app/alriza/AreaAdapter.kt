/*
 * Lists TorveFenArea entries as banner rows that show the area name as the caption and the shift
 * as the title. Rows are diffed with an ItemDiffCallback built with 15. A tap on a row goes to
 * ActionDispatcher with code 10, this adapter and that row's item.
 */
package app.alriza

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.ViewProvider
import app.torvefen.TorveFenCallback
import app.diff.ItemDiffCallback
import app.doctorprofile.ActionDispatcher
import doctors.adapters.ItemAdapter as BindingAdapter
import app.ui.lifecycle.ViewUtils
import app.ui.panels.BannerBinding
import com.jallatro.entity.alriza.TorveFenArea

class AreaAdapter(val listener: TorveFenCallback) :
    BindingAdapter<TorveFenArea>(ItemDiffCallback(15)) {

    override fun createBinding(parent: ViewGroup): ViewProvider {
        return BannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: ViewProvider, item: TorveFenArea, position: Int) {

        // The cast holds because createBinding returns only BannerBinding.
        with(binding as BannerBinding) {
            captionText.text = item.areaInfo.areaName

            titleText.text = item.areaInfo.shift

            ViewUtils.setSafeOnClickListener(rootLayout, ActionDispatcher(10, this@AreaAdapter, item))
        }
    }
}
