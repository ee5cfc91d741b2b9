/*
 * Models the reply of signUp and forgetPassword: status and message only, no data.
 */
package com.lorravel.wekaltmansoura.models.SignUpResponse

data class SignUpResponse(
    val status: String,
    val message: String
)
