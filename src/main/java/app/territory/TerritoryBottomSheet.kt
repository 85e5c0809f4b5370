/*
 * Lets the user pick a territory from a searchable list in a bottom sheet. isCancelable is false,
 * so back and outside taps do not close it; cancelIV does. Text typed into searchEt is pushed into
 * searchSubject. While the fragment is resumed, a debounced subscription filters territoryList and
 * hands the result to submitTerritories, which drops null entries before updating
 * TerritoryListAdapter. A row tap only forwards the territory to onClick.
 */
package app.territory

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.widget.doAfterTextChanged
import app.base.BaseBindingFragment
import app.binding4.RecyclerLayoutBinding
import app.ui.lifecycle.setSafeOnClickListener
import app.ui.lifecycle.autoCleared as viewAdapter
import utils.applySchedulers as asLiveData
import recycler.setup as init
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.helper.TerritoryApiEntity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class TerritoryBottomSheet(
    val territoryList: ArrayList<TerritoryApiEntity?> = ArrayList(),
    val onClick: (territory: TerritoryApiEntity?) -> Unit = {}
) : BaseBindingFragment<RecyclerLayoutBinding>() {

    private val disposables = CompositeDisposable()
    // This is public, so text can also be pushed from outside. A PublishSubject keeps nothing for
    // late subscribers, so values sent while paused are lost.
    val searchSubject = PublishSubject.create<String>()
    private val behavior by lazy {
        dialog as BottomSheetDialog
    }
    private var adapter by viewAdapter<TerritoryListAdapter>()


    override fun createBinding(): RecyclerLayoutBinding {
        return RecyclerLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    // Subscribing here and clearing in onPause ties the search to the resumed state, and each
    // resume adds a fresh subscription.
    override fun onResume() {
        super.onResume()

        // search
        disposables.addAll(
            searchSubject.debounce(500, TimeUnit.MILLISECONDS).asLiveData()
                .subscribe { query ->
                    if (query.isNullOrEmpty()) {
                        submitTerritories(territoryList)
                        // An empty query restores the full list and hides cancelIV.
                        binding.cancelIV.isGone = query.isNullOrEmpty()
                    } else {
                        // An entry matches when its displayCode or areaName contains the query,
                        // ignoring case; for example, "nor" keeps an area named "North". Null
                        // entries and null fields never match.
                        val searchedList = territoryList.filter {
                            it?.displayCode?.contains(
                                query,
                                ignoreCase = true
                            ) == true || it?.areaName?.contains(
                                query,
                                ignoreCase = true
                            ) == true
                        } as ArrayList<TerritoryApiEntity?>
                        submitTerritories(searchedList)
                        // The query is non-empty here, so cancelIV is shown.
                        binding.cancelIV.isGone = query.isNullOrEmpty()
                    }
                }
        )
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    override fun setUpViews() {
        isCancelable = (false)
        with(behavior) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            with(binding) {

                searchEt.doAfterTextChanged {
                    searchSubject.onNext(it.toString())
                }

                adapter = TerritoryListAdapter { onClick(it) }
                requireContext().init(territoryRv, adapter)
                submitTerritories(territoryList)

                cancelIV.setSafeOnClickListener {
                    this@TerritoryBottomSheet.dismiss()
                }
            }
        }

    }

    // Needs the adapter assigned by setUpViews first. Nulls are removed here, so the adapter never
    // receives them.
    fun submitTerritories(list: ArrayList<TerritoryApiEntity?>) {
        adapter.submitList(list.filterNotNull())
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }
}
