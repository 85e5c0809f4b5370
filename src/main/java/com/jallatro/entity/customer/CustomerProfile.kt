package com.jallatro.entity.customer

import java.io.Serializable

/**
 * SalesArea, OfferProduct and UpdateProfile are Serializable too, so the whole profile can be
 * written with Java serialization. No serialVersionUID
 * is declared, so adding or removing a field breaks reading copies written before the change. Most
 * amounts are Strings; only the due, invoice, order and return totals are Doubles.
 */
data class CustomerProfile(
        val customerId: String,
        val activateVerifyBy: String,
        val activateVerifyDate: String,
        val activeFlag: String,
        val address: String,
        val aitDuration: String,
        val aitPct: String,
        val availableCreditLimit: String,
        val creditDuration: String,
        val creditFlag: String,
        val creditLimit: String,
        val currentAdvance: String,
        val currentDue: Double,
        val customerAreaInfo: List<SalesArea>,
        val customerOffer: List<OfferProduct>,
        val discountPct: String,
        val displayCode: String,
        val displayName: String,
        val enrollDataJson: UpdateProfile,
        val enrollState: String,
        val enrollStatus: String,
        val enrollmentDate: String,
        val enrollmentStatus: String,
        val haveInactivateReq: String,
        val hqType: String,
        val hqTypeVerified: String,
        val id: Int,
        val mrRequiredFlag: String,
        val musokChallanFlag: String,
        val paymentMode: String,
        val phone: String,
        val sbuId: String,
        val status: String,
        val totalInvoice: Double,
        val totalOrder: Double,
        val totalPayment: String,
        val totalReturn: Double,
        val undeliveredInvoice: String,
        val vatChallanFlag: String,
        val vatChallanPct: String,


        val binNo: String,
        val codeName: String,
        val coverageArea: String,
        val customerName: String,
        val customerType: String,
        val drugLicNo: String,
        val latitude: String,
        val longitude: String,
        val email: String,
        val nid: String,
        val photo: String,
        val photoPath: String,
        val tinNo: String,
        val tradeLicenseNo: String,
        val vinNo: String

) : Serializable
