/*
 * Unit tests of IoValidation that run without Android. Two helpers build the login and user-update
 * params with fixed valid values, so each case varies only the username, the password or the
 * phone. The returned DataValidationResult is compared by equality, which also checks which field
 * the Failure names.
 */
package com.jallatro.domain.base

import com.jallatro.domain.apiusecase.credential.LoginApiUseCase
import com.jallatro.domain.apiusecase.credential.UpdateUserApiUseCase
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The login rules (username of at least 5 characters, password of at least 6) and the mobile
 * number rule, seen through updateUserDataValidation, where the phone is checked right after the
 * name. Lengths sit on the limits, so a moved limit fails a case.
 */
class IoValidationTest {

    private val validation = IoValidation()

    /**
     * Only the username and password vary, and the third argument stays fixed.
     */
    private fun login(username: String, password: String) =
        validation.loginDataValidation(LoginApiUseCase.Params(username, password, "02:00:00:00:00:00"))

    /**
     * Every field except the phone holds a valid value, so the phone is the only thing that can
     * make the result fail.
     */
    private fun updateUser(phone: String) = validation.updateUserDataValidation(
        UpdateUserApiUseCase.Params(
            empId = "1001",
            name = "Rahim Uddin",
            dob = "1990-01-31",
            sex = "M",
            phone = phone,
            email = "",
            nid = "",
            address = "House 7, Road 3",
        )
    )

    @Test
    fun loginWithShortestAllowedUsernameAndPasswordPasses() {
        // "rahim" has 5 characters and "secret" has 6, each exactly on its lower limit.
        assertEquals(DataValidationResult.Success, login("rahim", "secret"))
    }

    @Test
    fun loginWithFourCharacterUsernameFailsOnUsername() {
        assertEquals(DataValidationResult.Failure(LoginIoResult.InvalidUsername), login("rahi", "secret"))
    }

    @Test
    fun loginWithFiveCharacterPasswordFailsOnPassword() {
        assertEquals(DataValidationResult.Failure(LoginIoResult.InvalidPassword), login("rahim", "secre"))
    }

    @Test
    fun localMobileNumberPasses() {
        // An 11-digit number passes, and the next case with 10 digits fails.
        assertEquals(DataValidationResult.Success, updateUser("01712345678"))
    }

    @Test
    fun mobileNumberOneDigitShortFails() {
        assertEquals(DataValidationResult.Failure(UpdateUserIoResult.InvalidContactNumber), updateUser("0171234567"))
    }
}
