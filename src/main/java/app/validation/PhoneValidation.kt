package app.validation

import app.util2.Preconditions

/** Whether this text is a valid phone number (the domain's check). */
fun String.isValid(): Boolean = Preconditions.isValidPhone(this)
