/*
 * Carries a pushed notification's text, its type key and an optional numeric id.
 */
package com.lorravel.wekaltmansoura.utils.notifications

data class NotificationData(
    val body:String,
    val title:String,
    val type:String,
    val id:Int?
    )
