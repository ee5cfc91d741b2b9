package com.lorravel.wekaltmansoura.models.ToggleFavouriteResponse

data class ToggleFavouriteResponse(
    val status: String,
    val message: String,
    val data: Data
) {
    /**
     * islike is 1 when the product is now a favourite, 0 when it was removed.
     */
    data class Data(
        val islike: Int
    )
}
