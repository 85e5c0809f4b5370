/*
 * Sends a release request for the customers marked as selected, serialising them to JSON and
 * passing each result of the request to a ReleaseResultCollector.
 */
package app.customer.list

import com.jallatro.customer.CustomerViewModel
import com.jallatro.domain.apiusecase.customer.SendPelneRioRequestApiUseCase
import com.jallatro.entity.customer.CustomerApiEntity

class SendReleaseRequestLambda(private val viewModel: CustomerViewModel) {

    suspend operator fun invoke() {

        val selectedPatientList: MutableList<CustomerApiEntity> = ArrayList()
        // Only entries with isSelected set are kept; an empty selection still sends a request
        // whose JSON is an empty array.
        for (patient in viewModel.selectedCustomers)
            if (patient.isSelected)
                selectedPatientList.add(patient)

        val json = viewModel.gson.toJson(selectedPatientList)
        val flow =
            viewModel.sendReleaseRequestUseCase.execute(
                SendPelneRioRequestApiUseCase.Params(json)
            )
        flow.collect(
            ReleaseResultCollector(
                viewModel
            )
        )

    }
}
