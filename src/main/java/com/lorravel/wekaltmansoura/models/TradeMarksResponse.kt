/*
 * Models the reply of getTrademarks: a list of the home reply's Brand type.
 */
package com.lorravel.wekaltmansoura.models

import com.lorravel.wekaltmansoura.models.HomeResponse.HomeResponse

data class TradeMarksResponse(
    val status: String,
    val message: String,
    val data: List<HomeResponse.Data.Brand>
)
