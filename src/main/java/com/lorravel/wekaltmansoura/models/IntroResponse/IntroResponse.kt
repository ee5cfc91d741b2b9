/*
 * Models the reply of getIntro: a list of name and brief texts, either of which may be null.
 */
package com.lorravel.wekaltmansoura.models.IntroResponse

data class IntroResponse(
    val status: String,
    val message: String,
    val data: List<Data>
) {
    data class Data(
        val name: String?,
        val brief: String?
    )
}
