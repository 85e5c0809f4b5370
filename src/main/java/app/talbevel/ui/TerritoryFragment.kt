/*
 * Shows territories passed in at construction inside a bottom sheet and reports a picked one
 * through onClick. setUpViews wires the search field, the list adapter and the cancel icon, then
 * shows the constructor list. Text pushed to searchSubject is debounced and delivered to
 * SearchCallback only between onResume and onPause, because onPause clears the subscription.
 */
package app.talbevel.ui

import android.os.Bundle
import app.base.BaseBindingFragment
import app.talbevel.R
import app.talbevel.databinding.TerritoryBottomSheetBinding
import app.customerupdate.EventDispatcher
import utils.applySchedulers
import recycler.setup
import app.territory.net.SearchCallback
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.setSafeOnClickListener
import app.ui.text.FieldTextWatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.helper.TerritoryApiEntity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class TerritoryFragment(
    val territoryList: ArrayList<TerritoryApiEntity> = ArrayList(),
    private val onClick: (Any?) -> Unit = {}
) : BaseBindingFragment<TerritoryBottomSheetBinding>() {

    // Lazy, so the dialog is fetched on first use, after the fragment has created it;
    // FragmentAction kind 1 returns it already cast.
    private val bottomSheet by lazy(FragmentAction(this, 1))

    // This is assigned in setUpViews, and submitTerritories reads it, so that method relies on
    // setUpViews having run first.
    private var adapter: TerritoryListAdapter by autoCleared()

    private val disposables = CompositeDisposable()

    // A PublishSubject delivers only items emitted while subscribed, so text sent outside
    // onResume–onPause is dropped.
    val searchSubject = PublishSubject.create<String>()

    /** The list as FieldTextWatcher (kind 8) names it. */
    val territories get() = territoryList

    /** A picked territory goes to the screen's callback (app.customerupdate.EventDispatcher kind 2 then closes the sheet). */
    fun onTerritoryClick(territory: TerritoryApiEntity) = onClick(territory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        // With cancelling off, back and outside taps leave the sheet open; the cancel icon wired
        // below is the closing control shown here.
        isCancelable = false
        (bottomSheet as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_COLLAPSED

        binding.searchEt.addTextChangedListener(
            FieldTextWatcher(
                8,
                binding.searchEt,
                this
            )
        )
        // Row taps reach this fragment through EventDispatcher kind 2.
        adapter =
            TerritoryListAdapter(
                EventDispatcher(
                    this,
                    2
                )
            )
        requireContext().setup(binding.territoryRv, adapter)

        submitTerritories(territoryList)

        binding.cancelIV.setSafeOnClickListener(
            FragmentAction(this, 0)
        )
    }

    override fun inflateBinding(): TerritoryBottomSheetBinding =
        TerritoryBottomSheetBinding.inflate(layoutInflater)


    fun submitTerritories(territoryApiEntities: ArrayList<TerritoryApiEntity>) {
        adapter.submitList(territoryApiEntities)
        // Forces a rebind of rows 0 to itemCount − 1 even when the diff finds them unchanged; with
        // 10 rows, positions 0 through 9 are rebound.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }


    override fun onResume() {
        super.onResume()
        // With a 1 ms debounce, a value passes only after 1 ms with no newer text, so strings sent
        // less than 1 ms apart collapse to the last.
        disposables.addAll(
            searchSubject.debounce(
                1L,
                TimeUnit.MILLISECONDS
            ).applySchedulers().subscribe(
                SearchCallback(this)
            )
        )
    }

    override fun onPause() {
        // clear disposes the subscription but keeps the container usable, so the next onResume can
        // add a fresh one.
        disposables.clear()
        super.onPause()
    }

}
