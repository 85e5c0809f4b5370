/*
 * Implements CustomerRepository by sending each customer operation through the shared
 * networkBoundResources.execute and then passing the returned stream through mapFlow with the
 * mapper for that operation. Most methods hand execute a call object built from this repository
 * and the method's arguments. The list and profile fetches hand it a lambda that builds an action
 * object instead. The class holds no mutable state, only the injected service, mappers and
 * networkBoundResources, so its methods can be called in any order.
 */
package app.remote.coroutine

import app.mapping.mapFlow
import app.mapper.ResponseMapper2 as CustomerInfoApiMapper
import app.mapper.ResponseMapper as CustomerSubmitApiMapper
import app.mapper.ApiResponseMapper as CustomerTypeApiMapper
import ui.calendar.CalendarItemStyle as CustomerListApiMapper
import app.mapper2.ResponseMapper as CustomerLookupApiMapper
import stack.HttpStackMapper as CustomerForPaymentApiMapper
import app.apimapper.ResponseMapper as CustomerProfileApiMapper
import app.remote.ApiResponseMapper as PelneRioApiMapper
import app.network.api.CustomerApi
import app.versioning.NetworkBoundResources
import com.jallatro.domain.apiusecase.customer.VeldeTorApiUseCase
import com.jallatro.domain.apiusecase.customer.CreateCustomerApiUseCase
import com.jallatro.domain.apiusecase.customer.EditCustomerApiUseCase
import com.jallatro.domain.apiusecase.customer.FetchCustomerListApiUseCase
import com.jallatro.domain.apiusecase.customer.FetchCustomerProfileApiUseCase
import com.jallatro.domain.apiusecase.customer.SearchCustomerApiUseCase
import com.jallatro.domain.apiusecase.customer.VerifyCustomerApiUseCase
import com.jallatro.domain.repository.remote.CustomerRepository

/**
 * Several mappers share a type: create and search, edit and veldeTor, and verifyCustomer and
 * fetchCustomerBySr. Swapping two arguments of the same type therefore still compiles. The
 * properties stay public so that a call object given this can reach apiService, as the helper
 * classes below do with their own repositories.
 */
class CustomerRepositoryImpl(
    val apiService: CustomerApi,
    val customerListApiMapper: CustomerListApiMapper,
    val searchCustomerApiMapper: CustomerInfoApiMapper,
    val customerProfileApiMapper: CustomerProfileApiMapper,
    val verifyCustomerApiMapper: CustomerLookupApiMapper,
    val createCustomerApiMapper: CustomerInfoApiMapper,
    val editCustomerApiMapper: CustomerSubmitApiMapper,
    val customerTypeApiMapper: CustomerTypeApiMapper,
    val veldeTorApiMapper: CustomerSubmitApiMapper,
    val customerForPaymentApiMapper: CustomerForPaymentApiMapper,
    val customerBySrApiMapper: CustomerLookupApiMapper,
    val pelneRioApiMapper: PelneRioApiMapper,
    val networkBoundResources: NetworkBoundResources

) : CustomerRepository {

    /**
     * Each override infers its return type from mapFlow's result, so changing a mapper's type
     * changes the signature, which must still match CustomerRepository.
     */
    override suspend fun veldeTor(params: VeldeTorApiUseCase.Params) =
        networkBoundResources.execute(VeldeTorLambda(this, params))
            .mapFlow(veldeTorApiMapper)

    override suspend fun createCustomerProfile(params: CreateCustomerApiUseCase.Params) =
        networkBoundResources.execute(CreateCustomerLambda(this, params))
            .mapFlow(createCustomerApiMapper)

    override suspend fun editCustomerProfile(params: EditCustomerApiUseCase.Params) =
        networkBoundResources.execute(EditCustomerLambda(this, params))
            .mapFlow(editCustomerApiMapper)

    /**
     * salesRepId may be null and is forwarded as is, and the same holds for customerId in
     * fetchCustomerForPayment; neither method checks for null.
     */
    override suspend fun fetchCustomerBySr(salesRepId: String?) =
        networkBoundResources.execute(FetchCustomerBySrLambda(this, salesRepId))
            .mapFlow(customerBySrApiMapper)

    override suspend fun fetchCustomerForPayment(customerId: String?) =
        networkBoundResources.execute(CustomerApiCallLambda(this, customerId))
            .mapFlow(customerForPaymentApiMapper)

    /**
     * This passes a lambda rather than a call object, so FetchCustomerListAction is built only if
     * and when execute invokes that lambda.
     */
    override suspend fun fetchCustomerList(params: FetchCustomerListApiUseCase.Params) =
        networkBoundResources.execute { FetchCustomerListAction(this, params) }
            .mapFlow(customerListApiMapper)

    /**
     * Uses the same lambda form as fetchCustomerList.
     */
    override suspend fun fetchCustomerProfile(params: FetchCustomerProfileApiUseCase.Params) =
        networkBoundResources.execute { FetchCustomerProfileAction(this, params) }
            .mapFlow(customerProfileApiMapper)

    /**
     * There are no parameters, so the call object receives only this repository.
     */
    override suspend fun fetchCustomerType() =
        networkBoundResources.execute(FetchCustomerTypeSuspend(this))
            .mapFlow(customerTypeApiMapper)

    override suspend fun searchCustomer(params: SearchCustomerApiUseCase.Params) =
        networkBoundResources.execute(SearchCustomerLambda(this, params))
            .mapFlow(searchCustomerApiMapper)

    /**
     * Unlike fetchCustomerForPayment, customerId here is non-null.
     */
    override suspend fun sendPelneRioRequest(customerId: String) =
        networkBoundResources.execute(SendPelneRioRequestSuspendLambda(this, customerId))
            .mapFlow(pelneRioApiMapper)

    override suspend fun verifyCustomer(params: VerifyCustomerApiUseCase.Params) =
        networkBoundResources.execute(VerifyCustomerLambda(this, params))
            .mapFlow(verifyCustomerApiMapper)

}
