/*
 * Checks how BaseRepository.safeApiCall turns a thrown exception into Resource.Failure: an
 * HttpException keeps its status code and body and is not a network error, while any other
 * throwable is a network error without a body. The repository is an empty anonymous subclass, so
 * only the base behavior is tested.
 */
package com.lorravel.wekaltmansoura.base

import com.lorravel.wekaltmansoura.network.Resource
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

// Under Robolectric: android-all is on the class path, and Kotlin probes android.os.Build.
@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {

    private val repository = object : BaseRepository() {}

    @Test
    fun httpErrorKeepsItsCodeAndBody() = runBlocking {
        val result = repository.safeApiCall<String> {
            throw HttpException(Response.error<String>(422, "{\"message\":\"bad\"}".toResponseBody()))
        }
        val failure = result as Resource.Failure
        assertEquals(false, failure.isNetworkError)
        assertEquals(422, failure.errorCode)
        // string() reads the body to its end, so it is read once here.
        assertEquals("{\"message\":\"bad\"}", failure.errorBody!!.string())
    }

    @Test
    fun otherThrowableIsANetworkFailureWithoutBody() = runBlocking {
        val failure = repository.safeApiCall<String> { throw IOException("offline") } as Resource.Failure
        assertTrue(failure.isNetworkError)
        assertNull(failure.errorBody)
    }
}
