/*
 * Event with message text, sent for the reset call's success or error.
 */
package app.resetpassword

data class ShowToastMessage(  val message : String ) : ResetPasswordEvent2
