/*
 * Implements the remote doctor repository by turning each request into a call object, passing it
 * to the shared network-bound resource helper, and converting the result with a mapper held in a
 * constructor field. Every method takes the same two steps: fetchFromNetwork receives a new object
 * built from this repository plus any use-case params, then mapFlow is applied to its result with
 * the mapper for that call. The repository holds no state beyond the injected API service, mappers
 * and helper. Its fields are public vals, so any object handed this can read them.
 */
package app.remote.coroutine

import app.network.api.DoctorApi
import app.apimapper.ResponseMapper as ChamberApiMapper
import com.jallatro.domain.apiusecase.doctor.CloseChamberApiUseCase
import com.jallatro.domain.apiusecase.doctor.CreateChamberApiUseCase
import com.jallatro.domain.apiusecase.doctor.CreateDoctorApiUseCase
import com.jallatro.domain.apiusecase.doctor.FetchDoctorListApiUseCase
import com.jallatro.domain.apiusecase.doctor.FetchDoctorProfileApiUseCase
import com.jallatro.domain.apiusecase.doctor.RemoveDoctorApiUseCase
import com.jallatro.domain.apiusecase.doctor.CalraLiaApiUseCase
import com.jallatro.domain.apiusecase.doctor.UpdateDoctorApiUseCase
import com.jallatro.domain.apiusecase.doctor.UploadDoctorKYCApiUseCase
import com.jallatro.domain.repository.remote.DoctorRepository
import app.mapper.ResponseMapper as DoctorGradeTypeApiMapper
import app.mapper.ResponseMapper2 as DoctorListApiMapper
import app.mapper.ApiResponseMapper as DoctorSubmitApiMapper
import app.mapping.mapFlow
import app.versioning.NetworkBoundResources
import app.mapper2.ResponseMapper as DoctorProfileApiMapper
import ui.calendar.CalendarItemStyle as RemoveDoctorApiMapper
import app.remote.ApiResponseMapper as SaveResultApiMapper
import stack.HttpStackMapper as DoctorSpecialityTypeApiMapper

/**
 * Every call runs through [NetworkBoundResources] and its result is mapped with the matching mapper.
 */
class DoctorRepositoryImpl(
	val doctorApiService: DoctorApi,
	val doctorListApiMapper: DoctorListApiMapper,
	val doctorProfileApiMapper: DoctorProfileApiMapper,
	val removeDoctorApiMapper: RemoveDoctorApiMapper,
	val closeChamberApiMapper: ChamberApiMapper,
	val doctorSpecialityTypeApiMapper: DoctorSpecialityTypeApiMapper,
	val doctorGradeTypeApiMapper: DoctorGradeTypeApiMapper,
	val createDoctorApiMapper: DoctorSubmitApiMapper,
	val updateDoctorApiMapper: SaveResultApiMapper,
	val uploadDoctorKYCApiMapper: DoctorSubmitApiMapper,
	val calraLiaApiMapper: ChamberApiMapper,
	val createChamberApiMapper: SaveResultApiMapper,
	val networkBoundResources: NetworkBoundResources
) : DoctorRepository
{

	// Return types are inferred from mapFlow, so swapping in a mapper of a different type changes
	// the method's type, which must still satisfy the DoctorRepository override.
	override suspend fun closeChamber(params: CloseChamberApiUseCase.Params) = networkBoundResources.fetchFromNetwork(CloseChamberLambda(this, params)).mapFlow(closeChamberApiMapper)

	override suspend fun createChamber(params: CreateChamberApiUseCase.Params) = networkBoundResources.fetchFromNetwork(CreateChamberLambda(this, params)).mapFlow(createChamberApiMapper)

	// createDoctorApiMapper and uploadDoctorKYCApiMapper share one mapper type but are separate
	// fields, so each call can be given its own instance.
	override suspend fun createDoctor(params: CreateDoctorApiUseCase.Params) = networkBoundResources.fetchFromNetwork(CreateDoctorLambda(this, params)).mapFlow(createDoctorApiMapper)

	// Takes no params, so the call object gets only this repository; fetchDoctorSpecialityType
	// below works the same way.
	override suspend fun fetchDoctorGradeType() = networkBoundResources.fetchFromNetwork(FetchDoctorGradeTypeLambda(this)).mapFlow(doctorGradeTypeApiMapper)

	override suspend fun fetchDoctorList(params: FetchDoctorListApiUseCase.Params) = networkBoundResources.fetchFromNetwork(FetchDoctorListLambda(this, params)).mapFlow(doctorListApiMapper)

	override suspend fun fetchDoctorProfile(params: FetchDoctorProfileApiUseCase.Params) = networkBoundResources.fetchFromNetwork(FetchDoctorProfileLambda(this, params)).mapFlow(doctorProfileApiMapper)

	override suspend fun fetchDoctorSpecialityType() = networkBoundResources.fetchFromNetwork(FetchDoctorSpecialityTypeLambda(this)).mapFlow(doctorSpecialityTypeApiMapper)

	override suspend fun removeDoctor(params: RemoveDoctorApiUseCase.Params) = networkBoundResources.fetchFromNetwork(RemoveDoctorBlock(this, params)).mapFlow(removeDoctorApiMapper)

	// Shares the ChamberApiMapper type with closeChamber, but each reads its own field.
	override suspend fun calraLia(params: CalraLiaApiUseCase.Params) = networkBoundResources.fetchFromNetwork(CalraLiaLambda(this, params)).mapFlow(calraLiaApiMapper)

	// updateDoctor and createChamber both map through the SaveResultApiMapper type, each from its
	// own field.
	override suspend fun updateDoctor(params: UpdateDoctorApiUseCase.Params) = networkBoundResources.fetchFromNetwork(UpdateDoctorLambda(this, params)).mapFlow(updateDoctorApiMapper)

	override suspend fun uploadDoctorKYC(params: UploadDoctorKYCApiUseCase.Params) = networkBoundResources.fetchFromNetwork(UploadDoctorKYCLambda(this, params)).mapFlow(uploadDoctorKYCApiMapper)

}
