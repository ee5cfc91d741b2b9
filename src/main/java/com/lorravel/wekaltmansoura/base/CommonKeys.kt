/*
 * Shared string constants: the success status, content type keys, the language parameter name and
 * codes, payment method codes and a Google API key.
 */
package com.lorravel.wekaltmansoura.base

object CommonKeys {
    const val STATUS_SUCCESS = "success"

    // Home Type
    const val MostSelling = "most_selling"
    const val AboutUs = "about_us"
    const val Terms = "terms"
    const val Newest = "newest"
    const val LANG = "lang"


    // Languages
    const val ENGLISH_VALUE = "en"
    const val ARABIC_VALUE = "ar"

    //Payment
    const val Cash = "CASH"
    const val Credits = "CREDITS"
    const val Visa = "VISA"

    // Google
    const val API_KEY = "YOUR_GOOGLE_API_KEY"
}
