/*
 * Models the reply of getAboutUs and getTerms; content may be null.
 */
package com.lorravel.wekaltmansoura.models.StaticPagesResponse

data class StaticPagesResponse(
    val status: String,
    val message: String,
    val data: Data
) {
    data class Data(
        val content: String?
    )
}
