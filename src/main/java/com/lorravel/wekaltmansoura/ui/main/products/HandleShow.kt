/*
 * Declares three plain enum constants: ALL, SUBCATEGORY, PRODUCTS.
 */
package com.lorravel.wekaltmansoura.ui.main.products

enum class HandleShow {
    ALL, SUBCATEGORY, PRODUCTS
}
