/*
 * Creates view models by matching the requested class against a fixed list and passing the one
 * repository given at construction, narrowed to the type that view model needs. One instance can
 * therefore only build the view models whose repository cast succeeds.
 */
package com.lorravel.diety.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lorravel.diety.ui.authentication.AuthRepository
import com.lorravel.diety.ui.authentication.AuthViewModel
import com.lorravel.diety.ui.authentication.CategoriesRepository
import com.lorravel.diety.ui.authentication.HomeRepository
import com.lorravel.diety.ui.authentication.MoreRepository
import com.lorravel.diety.ui.authentication.OrdersRepository
import com.lorravel.wekaltmansoura.MainReposeitry
import com.lorravel.wekaltmansoura.MainViewModel
import com.lorravel.wekaltmansoura.base.BaseRepository
import com.lorravel.wekaltmansoura.ui.main.cart.CartRepository
import com.lorravel.wekaltmansoura.ui.main.cart.CartViewModel
import com.lorravel.wekaltmansoura.ui.main.categoires.CategoriesViewModel
import com.lorravel.wekaltmansoura.ui.main.home.HomeViewModel
import com.lorravel.wekaltmansoura.ui.main.more.MoreViewModel
import com.lorravel.wekaltmansoura.ui.main.myAddresses.MyAddressesRepository
import com.lorravel.wekaltmansoura.ui.main.myAddresses.MyAddressesViewModel
import com.lorravel.wekaltmansoura.ui.main.orders.OrdersViewModel
import com.lorravel.wekaltmansoura.ui.main.products.ProductsRepository
import com.lorravel.wekaltmansoura.ui.main.products.ProductsViewModel

/**
 * Holding the repository as BaseRepository defers the type check to create, so a mismatch surfaces
 * only when the view model is requested.
 */
class ViewModelFactory(private val repository: BaseRepository) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried in order and the first match wins; isAssignableFrom is true for the
        // listed class or any supertype of it, so a request for plain ViewModel takes the
        // MainViewModel branch.
        return when {
            // Each repository cast throws ClassCastException when the held repository is another
            // type, e.g. a CartRepository factory asked for HomeViewModel; the cast to T is
            // unchecked.
            modelClass.isAssignableFrom(MainViewModel::class.java) -> MainViewModel(repository as MainReposeitry) as T
            modelClass.isAssignableFrom(AuthViewModel::class.java) -> AuthViewModel(repository as AuthRepository) as T
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> HomeViewModel(repository as HomeRepository) as T
            modelClass.isAssignableFrom(CategoriesViewModel::class.java) -> CategoriesViewModel(repository as CategoriesRepository) as T
            modelClass.isAssignableFrom(MoreViewModel::class.java) -> MoreViewModel(repository as MoreRepository) as T
            modelClass.isAssignableFrom(MyAddressesViewModel::class.java) -> MyAddressesViewModel(repository as MyAddressesRepository) as T
            modelClass.isAssignableFrom(OrdersViewModel::class.java) -> OrdersViewModel(repository as OrdersRepository) as T
            modelClass.isAssignableFrom(ProductsViewModel::class.java) -> ProductsViewModel(repository as ProductsRepository) as T
            modelClass.isAssignableFrom(CartViewModel::class.java) -> CartViewModel(repository as CartRepository) as T


            else -> throw IllegalArgumentException("View Model Class not found ")
        }
    }
}
