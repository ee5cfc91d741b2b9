/*
 * Models the reply of getCategories: categories with their sub-categories, each holding a var
 * selected flag. The data list itself may be null.
 */
package com.lorravel.wekaltmansoura.models.CategoriesResponse

data class CategoriesResponse(
    val status: String,
    val message: String,
    val data: List<Data>?
) {
    data class Data(
        val id: Int,
        val name: String?,
        val image: String,
        val childs: List<Child>,
        var selected: Boolean
    ) {
        /**
         * selected is kept per child, apart from the parent category's own flag.
         */
        data class Child(
            val id: Int,
            val name: String?,
            val image: String,
            var selected: Boolean
        )
    }
}
