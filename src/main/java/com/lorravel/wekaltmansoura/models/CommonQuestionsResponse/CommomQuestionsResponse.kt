/*
 * Models the reply of getCommonQuestions; opened is a var, so a question can be toggled in place.
 */
package com.lorravel.wekaltmansoura.models.CommonQuestionsResponse

data class CommomQuestionsResponse(
    val status: String,
    val message: String,
    val data: List<Data>
) {
    data class Data(
        val title: String?,
        val answer: String,
        var opened: Boolean
    )
}
