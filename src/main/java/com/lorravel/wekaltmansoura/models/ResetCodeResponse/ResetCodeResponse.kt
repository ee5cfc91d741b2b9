/*
 * Models the reply of resetCode; codeId is what resetPassword sends as code_id.
 */
package com.lorravel.wekaltmansoura.models.ResetCodeResponse

data class ResetCodeResponse(
    val status: String,
    val message: String,
    val data: Data
) {
    data class Data(
        val codeId: Int
    )
}
