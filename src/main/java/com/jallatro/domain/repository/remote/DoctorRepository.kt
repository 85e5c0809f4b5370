/*
 * Declares remote doctor calls: profile and list reads, grade and speciality lookups, create,
 * update, KYC upload, chamber create, CalraLia and close, and removal. The element type is Any?,
 * so the collector has to check what it receives.
 */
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
import kotlinx.coroutines.flow.Flow

/**
 * All members suspend and return a Flow. Chamber create, update and close each take a
 * separate Params type.
 */
interface DoctorRepository {
    suspend fun fetchDoctorProfile(params: FetchDoctorProfileApiUseCase.Params): Flow<Any?>

    suspend fun fetchDoctorList(params: FetchDoctorListApiUseCase.Params): Flow<Any?>

    /**
     * This call and fetchDoctorSpecialityType take no arguments, unlike the other reads in this
     * interface.
     */
    suspend fun fetchDoctorGradeType(): Flow<Any?>

    suspend fun fetchDoctorSpecialityType(): Flow<Any?>

    suspend fun createDoctor(params: CreateDoctorApiUseCase.Params): Flow<Any?>

    suspend fun updateDoctor(params: UpdateDoctorApiUseCase.Params): Flow<Any?>

    /**
     * KYC upload is a separate call with its own Params and is not part of updateDoctor.
     */
    suspend fun uploadDoctorKYC(params: UploadDoctorKYCApiUseCase.Params): Flow<Any?>

    suspend fun createChamber(params: CreateChamberApiUseCase.Params): Flow<Any?>

    /**
     * This sits between createChamber and closeChamber and takes its own CalraLia Params.
     */
    suspend fun calraLia(params: CalraLiaApiUseCase.Params): Flow<Any?>

    suspend fun closeChamber(params: CloseChamberApiUseCase.Params): Flow<Any?>

    /**
     * This is separate from TorveFenRepository.deleteDoctor, and the two take different
     * Params types.
     */
    suspend fun removeDoctor(params: RemoveDoctorApiUseCase.Params): Flow<Any?>
}
