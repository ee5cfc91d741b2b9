/*
 * Enumerates product listing modes; callers pass a value's name as a navigation argument.
 */
package com.lorravel.wekaltmansoura.ui.main.FilteredProducts

enum class SortBy {
    MostSelling,
    HighPrice,
    LowPrice,
    Newest,
    TradeMarks,
    Offers
}
