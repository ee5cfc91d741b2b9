/*
 * Runs three repositories against the per-test backend from AppTest, each through an Api built
 * without a token.
 */
package com.lorravel.wekaltmansoura.network

import com.lorravel.diety.ui.authentication.AuthRepository
import com.lorravel.diety.ui.authentication.HomeRepository
import com.lorravel.wekaltmansoura.AppTest
import com.lorravel.wekaltmansoura.ui.main.cart.CartRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The repositories' error paths through RemoteDataSource and Api against the backend replacement. */
class RepositoriesTest : AppTest() {

    private fun api() = RemoteDataSource().buildApi(Api::class.java, null, "en")

    @Test
    fun errorPaths() = runBlocking {
        // Without a token the cart call gets HTTP 401, which arrives as a non-network Failure
        // carrying that code.
        val missingToken = CartRepository(api()).getCart() as Resource.Failure
        assertEquals(false, missingToken.isNetworkError)
        assertEquals(401, missingToken.errorCode)

        // A wrong password still yields Success: the backend answers, and the rejection is only in
        // the response's status and message.
        val wrongPassword = (AuthRepository(api()).login("01000000001", "wrong123", "device") as Resource.Success).value
        assertNotEquals("success", wrongPassword.status)
        assertTrue(wrongPassword.message.isNotEmpty())

        // With the backend stopped nothing answers, so the home call cannot connect and comes back
        // as a network Failure.
        backend.stop()
        assertTrue((HomeRepository(api()).getHome() as Resource.Failure).isNetworkError)
    }
}
