package app.forgotpassword

/**
 * A loading state of the forgot password screen (messageFlow).
 */
interface DeliveryResult
