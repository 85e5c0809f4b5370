package com.jallatro.officialinformationedit

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dralalor.HiltBaseFragment
import app.dralalor.OfficialInformationEditFragmentArgs
import app.dralalor.DralaLorParser
import app.ui.lifecycle.onClick
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.officialbindings.FragmentOfficialInformationEditBinding

@AndroidEntryPoint
class OfficialInformationEditFragment : HiltBaseFragment<FragmentOfficialInformationEditBinding>() {


    val args by navArgs<OfficialInformationEditFragmentArgs>()
    private val viewModel: OfficialInformationEditViewModel by viewModels()

    @Inject lateinit var gson: Gson

    /**
     * Arguments are read on first use, after the fragment has them, not at construction.
     */
    private val officialInformation by lazy { DralaLorParser(this, 1)() }


    override fun view() {

        // The error panel is hidden and the form shown up front, since this screen has no loading
        // step.
        binding.errorUi.root.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        binding.footer.let {
            it.boldValue.setText(getString(R.string.official_information))
            it.toolbarBackIv.onClick { findNavController().navigateUp() }
        }

        with(binding) {

        }

        with(binding) {

        }

    }

    override fun createBinding(): FragmentOfficialInformationEditBinding =
        FragmentOfficialInformationEditBinding.inflate(layoutInflater)


}
