package com.lorravel.wekaltmansoura.network

import com.lorravel.diety.ui.authentication.AuthRepository
import com.lorravel.diety.ui.authentication.CategoriesRepository
import com.lorravel.diety.ui.authentication.HomeRepository
import com.lorravel.diety.ui.authentication.MoreRepository
import com.lorravel.diety.ui.authentication.OrdersRepository
import com.lorravel.wekaltmansoura.AppTest
import com.lorravel.wekaltmansoura.ui.main.cart.CartRepository
import com.lorravel.wekaltmansoura.ui.main.myAddresses.MyAddressesRepository
import com.lorravel.wekaltmansoura.ui.main.products.ProductsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The repositories through RemoteDataSource and Api against the backend replacement. */
class RepositoriesTest : AppTest() {

    private fun api(token: String? = null) = RemoteDataSource().buildApi(Api::class.java, token, "en")

    private fun <T> ok(result: Resource<T>): T = (result as Resource.Success).value

    private fun token(mobile: String = "01000000001", password: String = "secret123") =
        ok(runBlocking { AuthRepository(api()).login(mobile, password, "device") }).data.accessToken

    @Test
    fun authSignUpActivateLoginAndResetPassword() = runBlocking {
        val auth = AuthRepository(api())
        assertEquals("success", ok(auth.signUp("Mona", "pass1234", "01011112222", "device")).status)
        assertEquals(false, ok(auth.login("01011112222", "pass1234", "device")).data.isActive)
        val activated = ok(auth.activeAccount("01011112222", backend.state.codes["01011112222"]!!))
        assertTrue(activated.data.isActive)

        ok(auth.forgetPassword("01011112222"))
        val codeId = ok(auth.resetCode("01011112222", backend.state.codes["01011112222"]!!)).data.codeId
        ok(auth.resetPassword(codeId, "newpass12"))
        assertNotEquals("success", ok(auth.login("01011112222", "pass1234", "device")).status)
        assertEquals("Mona", ok(auth.login("01011112222", "newpass12", "device")).data.username)
    }

    @Test
    fun homeCategoriesAndProducts() = runBlocking {
        val home = ok(HomeRepository(api()).getHome()).data
        assertTrue(home.sliders.isNotEmpty() && home.categories.isNotEmpty() && home.latest.isNotEmpty())

        val categories = ok(CategoriesRepository(api()).getCategories("Dairy")).data!!
        assertEquals(listOf(2), categories.map { it.id })

        val products = ProductsRepository(api())
        val fruits = ok(products.getProducts(1, "", 101))
        assertEquals((1..7).toList(), fruits.data.products.map { it.id })
        val newest = ok(products.getProductsBySorting(1, "", "newest")).data.products
        assertEquals(26, newest.first().id)
        assertEquals(2, ok(products.getProducts(2, "", 1)).pagination.currentPage)
    }

    @Test
    fun cartAndOrder() = runBlocking {
        val token = token()
        val cart = CartRepository(api(token))
        cart.addToCart(1, 2)
        val total = ok(cart.addToCart(8, 1)).data
        assertEquals(2, total.products.size)
        assertEquals(total.subtotal - total.discount, total.total, 0.001)

        val order = ok(cart.makeOrder(1, "2026-12-20", "10:00 am", 1, null, "ring", "CASH")).data
        assertEquals("CASH", order.paymentMethod)
        assertTrue(ok(cart.getCart()).data.products.isEmpty())
    }

    @Test
    fun addresses() = runBlocking {
        val addresses = MyAddressesRepository(api(token()))
        val added = ok(addresses.addAddress("31.04", "31.37", "Street 1", 1, "Club", 1, "Flat 2", false)).data
        assertEquals("31.04", added.lat)
        assertEquals("Street 1", added.address)
        ok(addresses.editAddress(added.id, "31.05", "31.38", "Street 2", 2, "Club", 2, "Flat 3", true))
        assertEquals("Street 2", ok(addresses.getMyAddresses()).data.first { it.id == added.id }.address)
        assertTrue(ok(addresses.deleteAddress(added.id)).data.none { it.id == added.id })
    }

    @Test
    fun ordersCancelAndDelete() = runBlocking {
        val orders = OrdersRepository(api(token()))
        val list = ok(orders.getOrders()).data
        assertEquals(setOf(1, 2), list.map { it.id }.toSet())
        assertEquals("success", ok(orders.getOrderInvoice(1)).status)
        assertNotEquals("success", ok(orders.cancelOrder(2)).status)
        ok(orders.deleteOrder(1))
        assertEquals(listOf(2), ok(orders.getOrders()).data.map { it.id })
    }

    @Test
    fun moreProfilePasswordAndPages() = runBlocking {
        val more = MoreRepository(api(token()))
        ok(more.editProfile("Sara A", "sara@shop.com", "01000000001", null))
        assertEquals("sara@shop.com", backend.state.users.first { it.mobile == "01000000001" }.email)
        assertNotEquals("success", ok(more.changePassword("wrong123", "other123")).status)
        ok(more.contactUs("Sara", "sara@shop.com", "01000000001", "Hello"))
        assertEquals("Hello", backend.state.contactMessages.single().message)
        assertTrue(ok(more.getAboutUs()).data.content!!.isNotEmpty())
        assertTrue(ok(more.getCommonQuestions()).data.isNotEmpty())
    }

    @Test
    fun errorPaths() = runBlocking {
        val missingToken = CartRepository(api()).getCart() as Resource.Failure
        assertEquals(false, missingToken.isNetworkError)
        assertEquals(401, missingToken.errorCode)

        val wrongPassword = ok(AuthRepository(api()).login("01000000001", "wrong123", "device"))
        assertNotEquals("success", wrongPassword.status)
        assertTrue(wrongPassword.message.isNotEmpty())

        backend.stop()
        assertTrue((HomeRepository(api()).getHome() as Resource.Failure).isNetworkError)
    }
}
