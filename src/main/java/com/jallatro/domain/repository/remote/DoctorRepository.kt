package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.doctor.CloseChamberApiUseCase
import com.jallatro.domain.apiusecase.doctor.CreateChamberApiUseCase
import com.jallatro.domain.apiusecase.doctor.CreateDoctorApiUseCase
import com.jallatro.domain.apiusecase.doctor.FetchDoctorListApiUseCase
import com.jallatro.domain.apiusecase.doctor.FetchDoctorProfileApiUseCase
import com.jallatro.domain.apiusecase.doctor.RemoveDoctorApiUseCase
import com.jallatro.domain.apiusecase.doctor.CalraLiaApiUseCase
import com.jallatro.domain.apiusecase.doctor.UpdateDoctorApiUseCase
import com.jallatro.domain.apiusecase.doctor.UploadDoctorKYCApiUseCase

/**
 * All members suspend and return a Collector. Chamber create, update and close each take a
 * separate Params type.
 */
interface DoctorRepository {
    suspend fun fetchDoctorProfile(params: FetchDoctorProfileApiUseCase.Params): Collector

    suspend fun fetchDoctorList(params: FetchDoctorListApiUseCase.Params): Collector

    /**
     * The two type lookups take no arguments, unlike fetchDoctorList and fetchDoctorProfile.
     */
    suspend fun fetchDoctorGradeType(): Collector

    suspend fun fetchDoctorSpecialityType(): Collector

    suspend fun createDoctor(params: CreateDoctorApiUseCase.Params): Collector

    suspend fun updateDoctor(params: UpdateDoctorApiUseCase.Params): Collector

    suspend fun uploadDoctorKYC(params: UploadDoctorKYCApiUseCase.Params): Collector

    suspend fun createChamber(params: CreateChamberApiUseCase.Params): Collector

    suspend fun calraLia(params: CalraLiaApiUseCase.Params): Collector

    suspend fun closeChamber(params: CloseChamberApiUseCase.Params): Collector

    /**
     * This is separate from TorveFenRepository.deleteDoctor, and the two take different
     * Params types.
     */
    suspend fun removeDoctor(params: RemoveDoctorApiUseCase.Params): Collector
}
