/*
 * Checks API use-case parameter objects before they are sent. Each public xxxDataValidation method
 * takes one Params type and runs an ordered `when`. The first rule that fails returns
 * DataValidationResult.Failure holding a specific IoResult case; if no rule fails, it returns
 * DataValidationResult.Success. Shared private helpers supply the common rules: phone regex, email
 * pattern, minimum lengths, non-empty JSON array, and lenient number parsing. The class keeps no
 * state, so its methods can be called in any order. Because only the first failure is reported,
 * the order of branches decides which error the caller sees.
 */
package com.jallatro.domain.base

import android.util.Patterns

import com.jallatro.domain.apiusecase.collection.CollectCustomerPaymentApiUseCase
import com.jallatro.domain.apiusecase.collection.CollectDeliveredInvoicePaymentApiUseCase
import com.jallatro.domain.apiusecase.collection.CollectInvoicePaymentApiUseCase
import com.jallatro.domain.apiusecase.credential.ForgotPasswordApiUseCase
import com.jallatro.domain.apiusecase.credential.LoginApiUseCase
import com.jallatro.domain.apiusecase.credential.ResetPasswordApiUseCase
import com.jallatro.domain.apiusecase.credential.UpdateUserApiUseCase
import com.jallatro.domain.apiusecase.customer.VeldeTorApiUseCase
import com.jallatro.domain.apiusecase.customer.CreateCustomerApiUseCase
import com.jallatro.domain.apiusecase.customer.EditCustomerApiUseCase
import com.jallatro.domain.apiusecase.doctor.CreateChamberApiUseCase
import com.jallatro.domain.apiusecase.doctor.CreateDoctorApiUseCase
import com.jallatro.domain.apiusecase.doctor.CalraLiaApiUseCase
import com.jallatro.domain.apiusecase.doctor.UpdateDoctorApiUseCase
import com.jallatro.domain.apiusecase.hrm.EditOfficialInformationApiUseCase
import com.jallatro.domain.apiusecase.hrm.EditPersonalInformationApiUseCase
import com.jallatro.domain.apiusecase.drabevex.CreateDayZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.UpdateDayZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.UpdateReviewDayZaltaRoApiUseCase

import javax.inject.Inject

import org.json.JSONArray

class IoValidation @Inject constructor() {

    // Mobile number with an optional 0 / +88 prefix
    internal fun isPhoneNumberValid(phone: String): Boolean {
        // `matches` needs the whole string to fit, so leading or trailing spaces fail. The
        // optional prefix is "0", "01", "+88", "+88 (0)" or "+88 0", followed by a "1" and nine
        // more digits, with spaces allowed between digits. "01234567890", "+88 01234567890" and
        // "1234567890" pass. "0123456789" fails, since after the "0" only eight digits follow the
        // "1".
        return "((0|01|\\+88|\\+88\\s*\\(0\\)|\\+88\\s*0)\\s*)?1(\\s*[0-9]){9}".toRegex()
            .matches(phone)
    }

    private fun isEmailValid(email: String): Boolean {
        // Callers that treat email as optional check isNotEmpty themselves before calling this, so
        // an empty email is skipped rather than rejected.
        return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun isNameValid(name: String): Boolean {
        // Only the length is checked, counted in chars, with no trimming or content rule. "Abcd"
        // fails and "Abcde" passes, and so does five spaces. The same rule is used for addresses,
        // chamber names and the drug licence number.
        return name.isNotEmpty() && name.length >= 5
    }

    private fun isPasswordValid(password: String): Boolean {
        // The password must be at least six chars of any kind: "abcde" fails and "abcdef" passes.
        return password.isNotEmpty() && password.length >= 6
    }

    // Unparsable or empty JSON arrays count as invalid
    private fun isInvalidJson(string: String): Boolean {
        return try {
            // "[]" parses but has length 0, so it is invalid. "[1]" is valid. Text that is not a
            // JSON array, such as "{}" or "abc", makes the constructor throw, and the catch below
            // turns that into true.
            JSONArray(string).length() == 0
        } catch (_: Exception) {
            true
        }
    }

    /**
     * Lenient parse used by the numeric checks: text that does not parse, including "", becomes
     * 0.0. This makes a later "<= 0" test reject blank and non-numeric input the same way it
     * rejects a real zero.
     */
    private fun convertToDouble(string: String): Double {
        return try {
            string.toDouble()
        } catch (_: Exception) {
            0.0
        }
    }

    /**
     * Lenient Int parse for callers: "12" gives 12, while "", "1.5" or a value beyond Int range
     * such as "3000000000" make toInt throw and give 0.
     */
    fun convertToInt(string: String): Int {
        return try {
            string.toInt()
        } catch (_: Exception) {
            0
        }
    }

    /**
     * Chamber checks run in this order: sales area and type must be non-empty, name and address
     * need at least 5 chars, district and sub-district must be non-empty, the days JSON must be a
     * non-empty array, and patients per day and visit frequency must be non-empty.
     */
    fun createChamberDataValidation(params: CreateChamberApiUseCase.Params): DataValidationResult {
        when {
            params.salesAreaId.isEmpty() -> {
                return DataValidationResult.Failure(CreateAdvisorChamberIoResult.InvalidSalesAreaId)
            }

            params.chamberType.isEmpty() -> {
                return DataValidationResult.Failure(CreateAdvisorChamberIoResult.InvalidChamberType)
            }

            !isNameValid(params.chamberName) -> {
                return DataValidationResult.Failure(CreateAdvisorChamberIoResult.InvalidChamberName)
            }

            !isNameValid(params.chamberAddress) -> {
                return DataValidationResult.Failure(CreateAdvisorChamberIoResult.InvalidChamberAddress)
            }

            params.districtId.isEmpty() -> {
                return DataValidationResult.Failure(CreateAdvisorChamberIoResult.InvalidDistrict)
            }

            params.subDistrictId.isEmpty() -> {
                return DataValidationResult.Failure(CreateAdvisorChamberIoResult.InvalidSubDistrict)
            }

            // chamberDays of "[]" or non-array text fails here with InvalidEvsaVan, even though
            // every earlier field passed.
            isInvalidJson(params.chamberDays) -> {
                return DataValidationResult.Failure(CreateAdvisorChamberIoResult.InvalidEvsaVan)
            }

            params.patientPerDays.isEmpty() -> {
                return DataValidationResult.Failure(CreateAdvisorChamberIoResult.InvalidPatientPerDays)
            }

            params.visitFrequency.isEmpty() -> {
                return DataValidationResult.Failure(CreateAdvisorChamberIoResult.InvalidVisitFrequency)
            }

            else -> {
                return DataValidationResult.Success
            }
        }
    }

    /**
     * Validation runs from territory to amount, discount, dates, invoice scope and applied type.
     * The duration check comes last and applies only for some applied types.
     */
    fun veldeTorDataValidation(params: VeldeTorApiUseCase.Params): DataValidationResult {
        when {
            params.territoryId.isEmpty() -> {
                return DataValidationResult.Failure(VeldeTorIoResult.InvalidTerritory)
            }

            // amount goes through convertToDouble, so "", "abc", "0" and "-5" all become values at
            // or below 0 and fail with InvalidAmount; "0.01" passes.
            convertToDouble(params.amount) <= 0 -> {
                return DataValidationResult.Failure(VeldeTorIoResult.InvalidAmount)
            }

            // An empty discountPct fails, and so does a value above 100 such as "100.5"; exactly
            // "100" passes.
            params.discountPct.isEmpty() || convertToDouble(params.discountPct) > 100 -> {
                return DataValidationResult.Failure(VeldeTorIoResult.InvalidDiscountPct)
            }

            // Dates are only checked for being non-empty; their format and the order of start and
            // valid date are not compared here.
            params.startDate.isEmpty() -> {
                return DataValidationResult.Failure(VeldeTorIoResult.InvalidStartDate)
            }

            params.validDate.isEmpty() -> {
                return DataValidationResult.Failure(VeldeTorIoResult.InvalidValidDate)
            }

            params.invScope.isEmpty() -> {
                return DataValidationResult.Failure(VeldeTorIoResult.InvalidInvoiceScope)
            }

            params.appliedType.isEmpty() -> {
                return DataValidationResult.Failure(VeldeTorIoResult.InvalidAppliedAt)
            }

            (params.appliedType == "M" || params.appliedType == "E") && params.duration.isEmpty() -> {
                // Reached only when appliedType is exactly "M" or "E" (case-sensitive) and
                // duration is empty; any other non-empty appliedType skips the duration check
                // entirely.
                return DataValidationResult.Failure(VeldeTorIoResult.InvalidCreditDuration)
            }

            else -> {
                return DataValidationResult.Success
            }
        }
    }

    /**
     * Validation checks the customer's name, owner, phone and type first, then the optional email,
     * then address and location, then territory JSON, HQ and licence. It then applies the AIT and
     * SBU rules, which only apply when their flag or id is set.
     */
    fun createCustomerDataValidation(params: CreateCustomerApiUseCase.Params): DataValidationResult {
        when {
            !isNameValid(params.customerName) -> {
                return DataValidationResult.Failure(CreateCustomerIoResult.InvalidCustomerName)
            }

            !isNameValid(params.ownerName) -> {
                return DataValidationResult.Failure(CreateCustomerIoResult.InvalidOwnerName)
            }

            !isPhoneNumberValid(params.phone) -> {
                return DataValidationResult.Failure(CreateCustomerIoResult.InvalidContactNumber)
            }

            params.businessType.isEmpty() -> {
                return DataValidationResult.Failure(CreateCustomerIoResult.InvalidBusinessType)
            }

            // Email is optional: an empty value passes, while any non-empty value must match the
            // platform email pattern.
            params.email.isNotEmpty() && !isEmailValid(params.email) -> {
                return DataValidationResult.Failure(CreateCustomerIoResult.InvalidEmailAddress)
            }

            !isNameValid(params.address) -> {
                return DataValidationResult.Failure(CreateCustomerIoResult.InvalidCustomerAddress)
            }

            params.districtId.isEmpty() -> {
                return DataValidationResult.Failure(CreateCustomerIoResult.InvalidDistrict)
            }

            params.subDistrictId.isEmpty() -> {
                return DataValidationResult.Failure(CreateCustomerIoResult.InvalidSubDistrict)
            }

            // areaInfo must be a non-empty JSON array; "[]" or unparsable text is reported as
            // InvalidTerritory.
            isInvalidJson(params.areaInfo) -> {
                return DataValidationResult.Failure(CreateCustomerIoResult.InvalidTerritory)
            }

            params.hqType.isEmpty() -> {
                return DataValidationResult.Failure(CreateCustomerIoResult.InvalidHQ)
            }

            // The drug licence number uses the same 5-char minimum as names, so a 4-char licence
            // number fails.
            !isNameValid(params.drugLicNo) -> {
                return DataValidationResult.Failure(CreateCustomerIoResult.InvalidDrugLicense)
            }

            // aitChallanFlag must be exactly "Y" (case-sensitive) to require the AIT fields. The
            // percentage is checked before the duration, so with both empty the caller sees
            // InvalidAitPercentage.
            params.aitChallanFlag == "Y" && params.aitPct.isEmpty() -> {
                return DataValidationResult.Failure(CreateCustomerIoResult.InvalidAitPercentage)
            }

            params.aitChallanFlag == "Y" && params.aitDuration.isEmpty() -> {
                return DataValidationResult.Failure(CreateCustomerIoResult.InvalidAitDuration)
            }

            // This is the last branch, so returning Success inside it matches the else. With a
            // non-empty sbuId, customerCode is required first and distributorBranch second; with
            // an empty sbuId neither is checked.
            params.sbuId.isNotEmpty() -> {
                if (params.customerCode.isEmpty()) {
                    return DataValidationResult.Failure(CreateCustomerIoResult.InvalidCustomerCode)
                } else if (params.distributorBranch.isEmpty()) {
                    return DataValidationResult.Failure(CreateCustomerIoResult.InvalidDistributorBranch)
                }
                return DataValidationResult.Success
            }

            else -> {
                return DataValidationResult.Success
            }
        }
    }

    /**
     * Flags are compared to "Y" case-sensitively. A visit needs a non-empty dayDetails JSON array.
     * Leave, holiday or meeting needs a plan note. When visitFlag is not "Y", dayDetails is never
     * parsed.
     */
    fun createDayZaltaRoDataValidation(params: CreateDayZaltaRoApiUseCase.Params): DataValidationResult {
        when {
            params.visitFlag == "Y" && isInvalidJson(params.dayDetails) -> {
                return DataValidationResult.Failure(DayZaltaRoEntryIoResult.InvalidDayDetailsEntry)
            }

            (params.leaveFlag == "Y" || params.holidayFlag == "Y" || params.meetingFlag == "Y") && params.planNote.isEmpty() -> {
                // If visitFlag is "Y" with bad dayDetails and leaveFlag is also "Y" with no note,
                // only InvalidDayDetailsEntry is reported, because the visit check comes first.
                return DataValidationResult.Failure(DayZaltaRoEntryIoResult.InvalidPlanEntryNote)
            }

            else -> {
                return DataValidationResult.Success
            }
        }
    }

    /**
     * Every doctor field here only has to be non-empty, with no length rule, so a one-char address
     * such as "A" passes, unlike the 5-char minimum used for customers.
     */
    fun createDoctorDataValidation(params: CreateDoctorApiUseCase.Params): DataValidationResult {
        when {
            params.salesAreaId.isEmpty() -> {
                return DataValidationResult.Failure(CreateDoctorIoResult.InvalidSalesArea)
            }

            params.docName.isEmpty() -> {
                return DataValidationResult.Failure(CreateDoctorIoResult.InvalidDocName)
            }

            params.degree.isEmpty() -> {
                return DataValidationResult.Failure(CreateDoctorIoResult.InvalidDegree)
            }

            params.speciality.isEmpty() -> {
                return DataValidationResult.Failure(CreateDoctorIoResult.InvalidSpeciality)
            }

            params.grade.isEmpty() -> {
                return DataValidationResult.Failure(CreateDoctorIoResult.InvalidGrade)
            }

            params.gender.isEmpty() -> {
                return DataValidationResult.Failure(CreateDoctorIoResult.InvalidGender)
            }

            params.address.isEmpty() -> {
                return DataValidationResult.Failure(CreateDoctorIoResult.InvalidAddress)
            }

            params.district.isEmpty() -> {
                return DataValidationResult.Failure(CreateDoctorIoResult.InvalidDistrict)
            }

            params.subDistrict.isEmpty() -> {
                return DataValidationResult.Failure(CreateDoctorIoResult.InvalidSubDistrict)
            }

            else -> {
                return DataValidationResult.Success
            }
        }
    }

    /**
     * The amount is checked first. Then every mode other than cash needs document number, date,
     * bank and branch, in that order. Cheque and EFTN also need an account number and then an
     * image. Any other non-cash mode needs only the image.
     */
    fun zenviVioDataValidation(params: CollectCustomerPaymentApiUseCase.Param): DataValidationResult {
        when {
            // With amount 500, a collectedAmount of 500 passes, while 501 or 0 fails with
            // InvalidAmount.
            params.collectedAmount < 1 || params.collectedAmount > params.amount -> {
                return DataValidationResult.Failure(
                    ObriNexSubmissionIoResult.InvalidAmount
                )
            }

            // Case-insensitive, so "cash", "Cash" and "CASH" all skip the document checks and go
            // to the outer else.
            !params.collectionMode.equals("cash", true) -> {
                when {
                    // isNullOrEmpty makes null and "" fail alike; this method reads documentNo,
                    // documentDate, branchCode and bankAccountNo, which the other two collection
                    // methods name differently.
                    params.documentNo.isNullOrEmpty() -> {
                        return DataValidationResult.Failure(
                            ObriNexSubmissionIoResult.InvalidDocumentNumber
                        )
                    }

                    params.documentDate.isNullOrEmpty() -> {
                        return DataValidationResult.Failure(
                            ObriNexSubmissionIoResult.InvalidDocumentDate
                        )
                    }

                    params.bankCode.isNullOrEmpty() -> {
                        return DataValidationResult.Failure(
                            ObriNexSubmissionIoResult.InvalidBankSelection
                        )
                    }

                    params.branchCode.isNullOrEmpty() -> {
                        return DataValidationResult.Failure(
                            ObriNexSubmissionIoResult.InvalidBranchSelection
                        )
                    }

                    // Also case-insensitive: "Cheque" or "EFTN" need bankAccountNo before
                    // imageFile, so with both missing the caller sees InvalidAccountNo.
                    params.collectionMode.equals(
                        "cheque",
                        true
                    ) || params.collectionMode.equals("eftn", true) -> {
                        if (params.bankAccountNo.isNullOrEmpty()) {
                            return DataValidationResult.Failure(
                                ObriNexSubmissionIoResult.InvalidAccountNo
                            )
                        } else if (params.imageFile.isNullOrEmpty()) {
                            return DataValidationResult.Failure(
                                ObriNexSubmissionIoResult.InvalidFile
                            )
                        }
                        return DataValidationResult.Success
                    }

                    // Reached for any non-cash mode other than cheque or EFTN that already has
                    // document, date, bank and branch; such modes need only the image file.
                    params.imageFile.isNullOrEmpty() -> {
                        return DataValidationResult.Failure(
                            ObriNexSubmissionIoResult.InvalidFile
                        )
                    }

                    else -> {
                        return DataValidationResult.Success
                    }
                }
            }

            else -> {
                return DataValidationResult.Success
            }
        }
    }

    /**
     * Same cash, cheque/EFTN and other-mode rules as obriNexDataValidation, reading docNo,
     * docDate, branchNo and bankAcNo; only the amount test differs, using <= 0 instead of < 1.
     */
    fun deliveredObriNexDataValidation(params: CollectDeliveredInvoicePaymentApiUseCase.Param): DataValidationResult {
        when {
            // The collected amount must be above 0 and at most amount, the invoice's cash due.
            // With amount 300, a collectedAmount of 300 passes, while 301 or 0 fails.
            params.collectedAmount <= 0 || params.collectedAmount > params.amount -> {
                return DataValidationResult.Failure(
                    ObriNexSubmissionIoResult.InvalidAmount
                )
            }

            // A cash mode in any letter case ends at the outer else with Success once the amount
            // passes.
            !params.collectionMode.equals("cash", true) -> {
                when {
                    params.docNo.isNullOrEmpty() -> {
                        return DataValidationResult.Failure(
                            ObriNexSubmissionIoResult.InvalidDocumentNumber
                        )
                    }

                    params.docDate.isNullOrEmpty() -> {
                        return DataValidationResult.Failure(
                            ObriNexSubmissionIoResult.InvalidDocumentDate
                        )
                    }

                    params.bankCode.isNullOrEmpty() -> {
                        return DataValidationResult.Failure(
                            ObriNexSubmissionIoResult.InvalidBankSelection
                        )
                    }

                    params.branchNo.isNullOrEmpty() -> {
                        return DataValidationResult.Failure(
                            ObriNexSubmissionIoResult.InvalidBranchSelection
                        )
                    }

                    params.collectionMode.equals(
                        "cheque",
                        true
                    ) || params.collectionMode.equals("eftn", true) -> {
                        if (params.bankAcNo.isNullOrEmpty()) {
                            return DataValidationResult.Failure(
                                ObriNexSubmissionIoResult.InvalidAccountNo
                            )
                        } else if (params.imageFile.isNullOrEmpty()) {
                            return DataValidationResult.Failure(
                                ObriNexSubmissionIoResult.InvalidFile
                            )
                        }
                        return DataValidationResult.Success
                    }

                    params.imageFile.isNullOrEmpty() -> {
                        return DataValidationResult.Failure(
                            ObriNexSubmissionIoResult.InvalidFile
                        )
                    }

                    else -> {
                        return DataValidationResult.Success
                    }
                }
            }

            else -> {
                return DataValidationResult.Success
            }
        }
    }

    /**
     * A smaller set than createCustomerDataValidation. Customer name, business type, location,
     * territory, licence, AIT and SBU fields are not checked. The order is owner, phone, optional
     * email, address and HQ.
     */
    fun editCustomerDataValidation(params: EditCustomerApiUseCase.Params): DataValidationResult {
        when {
            !isNameValid(params.ownerName) -> {
                return DataValidationResult.Failure(EditCustomerIoResult.InvalidOwnerName)
            }

            !isPhoneNumberValid(params.phone) -> {
                return DataValidationResult.Failure(EditCustomerIoResult.InvalidContactNumber)
            }

            params.email.isNotEmpty() && !isEmailValid(params.email) -> {
                return DataValidationResult.Failure(EditCustomerIoResult.InvalidEmailAddress)
            }

            !isNameValid(params.address) -> {
                return DataValidationResult.Failure(EditCustomerIoResult.InvalidCustomerAddress)
            }

            params.hqType.isEmpty() -> {
                return DataValidationResult.Failure(EditCustomerIoResult.InvalidHQ)
            }

            else -> {
                return DataValidationResult.Success
            }
        }
    }

    /**
     * Name and address need at least 5 chars, and the phone must match the mobile number regex.
     * Date of birth and sex only need to be non-empty; the date's format is not checked.
     */
    fun editOfficialInformationDataValidation(params: EditOfficialInformationApiUseCase.Params): DataValidationResult {
        when {
            !isNameValid(params.name) -> {
                return DataValidationResult.Failure(UpdateUserIoResult.InvalidFullName)
            }

            !isPhoneNumberValid(params.phone) -> {
                return DataValidationResult.Failure(UpdateUserIoResult.InvalidContactNumber)
            }

            !isNameValid(params.address) -> {
                return DataValidationResult.Failure(UpdateUserIoResult.InvalidUserAddress)
            }

            params.dob.isEmpty() -> {
                return DataValidationResult.Failure(UpdateUserIoResult.InvalidDOB)
            }

            params.sex.isEmpty() -> {
                return DataValidationResult.Failure(UpdateUserIoResult.InvalidGender)
            }

            else -> {
                return DataValidationResult.Success
            }
        }
    }

    /**
     * These rules and their order are the same as in editOfficialInformationDataValidation; only
     * the params type differs.
     */
    fun editPersonalInformationDataValidation(params: EditPersonalInformationApiUseCase.Params): DataValidationResult {
        when {
            !isNameValid(params.name) -> {
                return DataValidationResult.Failure(UpdateUserIoResult.InvalidFullName)
            }

            !isPhoneNumberValid(params.phone) -> {
                return DataValidationResult.Failure(UpdateUserIoResult.InvalidContactNumber)
            }

            !isNameValid(params.address) -> {
                return DataValidationResult.Failure(UpdateUserIoResult.InvalidUserAddress)
            }

            params.dob.isEmpty() -> {
                return DataValidationResult.Failure(UpdateUserIoResult.InvalidDOB)
            }

            params.sex.isEmpty() -> {
                return DataValidationResult.Failure(UpdateUserIoResult.InvalidGender)
            }

            else -> {
                return DataValidationResult.Success
            }
        }
    }

    /**
     * Only the password length is checked here, with the same 6-char minimum; no other field of
     * the params is examined.
     */
    fun forgotPasswordDataValidation(params: ForgotPasswordApiUseCase.Params): DataValidationResult {
        when {
            !isPasswordValid(params.password) -> {
                return DataValidationResult.Failure(ForgotPasswordIoResult.InvalidPassword)
            }

            else -> {
                return DataValidationResult.Success
            }
        }
    }

    /**
     * Uses the same mode rules as zenviVioDataValidation, reading docNo, docDate, branchNo and
     * bankAcNo in place of that method's field names.
     */
    fun obriNexDataValidation(params: CollectInvoicePaymentApiUseCase.Param): DataValidationResult {
        when {
            // The collected amount must be between 1 and amount, the invoice total, inclusive.
            // With amount 200, any collectedAmount from 1 up to 200 passes this line, while 0
            // fails.
            params.collectedAmount < 1 || params.collectedAmount > params.amount -> {
                return DataValidationResult.Failure(
                    ObriNexSubmissionIoResult.InvalidAmount
                )
            }

            // A "cash" mode in any letter case skips document, bank and file checks and returns
            // Success from the outer else.
            !params.collectionMode.equals("cash", true) -> {
                when {
                    params.docNo.isNullOrEmpty() -> {
                        return DataValidationResult.Failure(
                            ObriNexSubmissionIoResult.InvalidDocumentNumber
                        )
                    }

                    params.docDate.isNullOrEmpty() -> {
                        return DataValidationResult.Failure(
                            ObriNexSubmissionIoResult.InvalidDocumentDate
                        )
                    }

                    params.bankCode.isNullOrEmpty() -> {
                        return DataValidationResult.Failure(
                            ObriNexSubmissionIoResult.InvalidBankSelection
                        )
                    }

                    params.branchNo.isNullOrEmpty() -> {
                        return DataValidationResult.Failure(
                            ObriNexSubmissionIoResult.InvalidBranchSelection
                        )
                    }

                    params.collectionMode.equals(
                        "cheque",
                        true
                    ) || params.collectionMode.equals("eftn", true) -> {
                        // For cheque or EFTN both bankAcNo and imageFile are required, in that
                        // order; null counts the same as "".
                        if (params.bankAcNo.isNullOrEmpty()) {
                            return DataValidationResult.Failure(
                                ObriNexSubmissionIoResult.InvalidAccountNo
                            )
                        } else if (params.imageFile.isNullOrEmpty()) {
                            return DataValidationResult.Failure(
                                ObriNexSubmissionIoResult.InvalidFile
                            )
                        }
                        return DataValidationResult.Success
                    }

                    params.imageFile.isNullOrEmpty() -> {
                        return DataValidationResult.Failure(
                            ObriNexSubmissionIoResult.InvalidFile
                        )
                    }

                    else -> {
                        return DataValidationResult.Success
                    }
                }
            }

            else -> {
                return DataValidationResult.Success
            }
        }
    }

    /**
     * The username follows the same 5-char minimum as isNameValid, written inline: "abcd" fails
     * with InvalidUsername before the password is looked at.
     */
    fun loginDataValidation(params: LoginApiUseCase.Params): DataValidationResult {
        when {
            params.username.isEmpty() || params.username.length < 5 -> {
                return DataValidationResult.Failure(LoginIoResult.InvalidUsername)
            }

            !isPasswordValid(params.password) -> {
                return DataValidationResult.Failure(LoginIoResult.InvalidPassword)
            }

            else -> {
                return DataValidationResult.Success
            }
        }
    }

    /**
     * The old password gets only the 6-char length check. The new password must pass the same
     * check and then equal confirmPassword exactly, with case mattering.
     */
    fun resetPasswordDataValidation(params: ResetPasswordApiUseCase.Params): DataValidationResult {
        when {
            !isPasswordValid(params.oldPassword) -> {
                return DataValidationResult.Failure(ResetPasswordIoResult.InvalidOldPassword)
            }

            !isPasswordValid(params.newPassword) -> {
                return DataValidationResult.Failure(ResetPasswordIoResult.InvalidNewPassword)
            }

            // Reached only after newPassword is at least 6 chars, so "abc"/"abc" reports
            // InvalidNewPassword, while "abcdef"/"abcdeF" reports InvalidConfirmPassword.
            params.newPassword != params.confirmPassword -> {
                return DataValidationResult.Failure(ResetPasswordIoResult.InvalidConfirmPassword)
            }

            else -> {
                return DataValidationResult.Success
            }
        }
    }

    /**
     * Same rules and order as createChamberDataValidation, reporting CalraLiaIoResult cases
     * instead of CreateAdvisorChamberIoResult.
     */
    fun calraLiaDataValidation(params: CalraLiaApiUseCase.Params): DataValidationResult {
        when {
            params.salesAreaId.isEmpty() -> {
                return DataValidationResult.Failure(CalraLiaIoResult.InvalidSalesAreaId)
            }

            params.chamberType.isEmpty() -> {
                return DataValidationResult.Failure(CalraLiaIoResult.InvalidChamberType)
            }

            !isNameValid(params.chamberName) -> {
                return DataValidationResult.Failure(CalraLiaIoResult.InvalidChamberName)
            }

            !isNameValid(params.chamberAddress) -> {
                return DataValidationResult.Failure(CalraLiaIoResult.InvalidChamberAddress)
            }

            params.districtId.isEmpty() -> {
                return DataValidationResult.Failure(CalraLiaIoResult.InvalidDistrict)
            }

            params.subDistrictId.isEmpty() -> {
                return DataValidationResult.Failure(CalraLiaIoResult.InvalidSubDistrict)
            }

            // A chamberDays value of "[]" or text that is not a JSON array fails here even when
            // every earlier field is valid.
            isInvalidJson(params.chamberDays) -> {
                return DataValidationResult.Failure(CalraLiaIoResult.InvalidEvsaVan)
            }

            params.patientPerDays.isEmpty() -> {
                return DataValidationResult.Failure(CalraLiaIoResult.InvalidPatientPerDays)
            }

            params.visitFrequency.isEmpty() -> {
                return DataValidationResult.Failure(CalraLiaIoResult.InvalidVisitFrequency)
            }

            else -> {
                return DataValidationResult.Success
            }
        }
    }

    /**
     * Same two rules as createDayZaltaRoDataValidation, with flags compared to "Y"
     * case-sensitively, but failures come from UpdateDayZaltaRoIoResult.
     */
    fun updateDayZaltaRoDataValidation(params: UpdateDayZaltaRoApiUseCase.Params): DataValidationResult {
        when {
            params.visitFlag == "Y" && isInvalidJson(params.dayDetails) -> {
                return DataValidationResult.Failure(UpdateDayZaltaRoIoResult.InvalidDayDetails)
            }

            (params.leaveFlag == "Y" || params.holidayFlag == "Y" || params.meetingFlag == "Y") && params.planNote.isEmpty() -> {
                return DataValidationResult.Failure(UpdateDayZaltaRoIoResult.InvalidPlanNote)
            }

            else -> {
                return DataValidationResult.Success
            }
        }
    }

    /**
     * Same non-empty checks and order as createDoctorDataValidation, except that no sales area is
     * checked.
     */
    fun updateDoctorDataValidation(params: UpdateDoctorApiUseCase.Params): DataValidationResult {
        when {
            params.docName.isEmpty() -> {
                return DataValidationResult.Failure(UpdateDoctorIoResult.InvalidDocName)
            }

            params.degree.isEmpty() -> {
                return DataValidationResult.Failure(UpdateDoctorIoResult.InvalidDegree)
            }

            params.speciality.isEmpty() -> {
                return DataValidationResult.Failure(UpdateDoctorIoResult.InvalidSpeciality)
            }

            params.grade.isEmpty() -> {
                return DataValidationResult.Failure(UpdateDoctorIoResult.InvalidGrade)
            }

            params.gender.isEmpty() -> {
                return DataValidationResult.Failure(UpdateDoctorIoResult.InvalidGender)
            }

            params.address.isEmpty() -> {
                return DataValidationResult.Failure(UpdateDoctorIoResult.InvalidAddress)
            }

            params.district.isEmpty() -> {
                return DataValidationResult.Failure(UpdateDoctorIoResult.InvalidDistrict)
            }

            params.subDistrict.isEmpty() -> {
                return DataValidationResult.Failure(UpdateDoctorIoResult.InvalidSubDistrict)
            }

            else -> {
                return DataValidationResult.Success
            }
        }
    }

    fun updateReviewDayZaltaRoDataValidation(params: UpdateReviewDayZaltaRoApiUseCase.Params): DataValidationResult {
        when {
            // This checks visitDetailsData rather than dayDetails, but it reports the same
            // UpdateDayZaltaRoIoResult failures as updateDayZaltaRoDataValidation.
            params.visitFlag == "Y" && isInvalidJson(params.visitDetailsData) -> {
                return DataValidationResult.Failure(UpdateDayZaltaRoIoResult.InvalidDayDetails)
            }

            (params.leaveFlag == "Y" || params.holidayFlag == "Y" || params.meetingFlag == "Y") && params.planNote.isEmpty() -> {
                return DataValidationResult.Failure(UpdateDayZaltaRoIoResult.InvalidPlanNote)
            }

            else -> {
                return DataValidationResult.Success
            }
        }
    }

    /**
     * Same rules and order as editOfficialInformationDataValidation and
     * editPersonalInformationDataValidation, applied to UpdateUserApiUseCase.Params.
     */
    fun updateUserDataValidation(params: UpdateUserApiUseCase.Params): DataValidationResult {
        when {
            !isNameValid(params.name) -> {
                return DataValidationResult.Failure(UpdateUserIoResult.InvalidFullName)
            }
            !isPhoneNumberValid(params.phone) -> {
                return DataValidationResult.Failure(UpdateUserIoResult.InvalidContactNumber)
            }
            !isNameValid(params.address) -> {
                return DataValidationResult.Failure(UpdateUserIoResult.InvalidUserAddress)
            }
            params.dob.isEmpty() -> {
                return DataValidationResult.Failure(UpdateUserIoResult.InvalidDOB)
            }
            params.sex.isEmpty() -> {
                return DataValidationResult.Failure(UpdateUserIoResult.InvalidGender)
            }
            else -> {
                return DataValidationResult.Success
            }
        }
    }
}
