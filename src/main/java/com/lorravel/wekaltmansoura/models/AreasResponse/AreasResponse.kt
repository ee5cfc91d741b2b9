/*
 * Models the reply of getAreas: status, message and a list of id and name pairs.
 */
package com.lorravel.wekaltmansoura.models.AreasResponse

data class AreasResponse(
    val status: String,
    val message: String,
    val data: List<Data>
) {
    data class Data(
        val id: Int,
        val name: String
    )
}
