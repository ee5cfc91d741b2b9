package com.lorravel.wekaltmansoura.models

/**
 * Reply of the calls that only report how they went.
 */
data class GeneralResponse(
    val status: String,
    val message: String
)
