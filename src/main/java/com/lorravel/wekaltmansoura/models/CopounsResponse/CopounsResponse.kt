package com.lorravel.wekaltmansoura.models.CopounsResponse

import java.io.Serializable

data class CopounsResponse(
    val status: String,
    val message: String,
    val data: Data
) {
    data class Data(
        val copons: List<Copon>,
        val used: List<Copon>
    ) {
        /**
         * Serializable: handed back to the cart in a Bundle. type "usual" is a fixed amount, any
         * other type a percentage.
         */
        data class Copon(
            val id: Int,
            val code: String?,
            val endedAt: String?,
            val type: String?,
            val discount: Double?,
            val maxDiscount: Double
        ) : Serializable
    }
}
