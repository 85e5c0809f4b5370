package app.torvefen

import com.jallatro.dailycallplandetails.TorveFenDetailsViewModel
import com.jallatro.domain.apiusecase.torvefen.FetchSalesUserDoctorListApiUseCase

object FetchSalesUserDoctorListSuspend {
    // Shows the cached doctor list if there is one, otherwise loads it and hands the result to the view model.
    @JvmStatic
    suspend fun fetchSalesUserDoctorList(
        torveFenDetailsViewModel: TorveFenDetailsViewModel,
        salesUserId: String,
    ) {
        // A non-empty cached list is shown without a network call. An empty list counts as no
        // cache, so an empty result is fetched again on every call.
        if (!torveFenDetailsViewModel.doctorList.isEmpty()) {
            val event = ShowDoctorBottomSheet(torveFenDetailsViewModel.doctorList)
            torveFenDetailsViewModel.events.send(event)
            return
        }
        val params = FetchSalesUserDoctorListApiUseCase.Params(salesUserId)
        val result = torveFenDetailsViewModel.fetchDoctorListUseCase.execute(params)
        result.collect(DoctorListCollector(torveFenDetailsViewModel))
    }
}
