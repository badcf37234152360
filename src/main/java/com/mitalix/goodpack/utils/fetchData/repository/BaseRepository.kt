/*
 * safeApiCall runs a Retrofit call and turns every outcome into a nullable body: success yields
 * the body, which may itself be null, while an HTTP error or a thrown exception is logged and
 * yields null.
 */
package com.mitalix.goodpack.utils.fetchData.repository

import android.util.Log
import retrofit2.Response

open class BaseRepository {
    /**
     * The body of a successful response, else null; failures and exceptions are logged with
     * errorMessage.
     */
    suspend fun <T : Any> safeApiCall(call: suspend () -> Response<T>, errorMessage: String): T? {
        try {
            val response = call()
            if (response.isSuccessful) return response.body()
            Log.d("BaseRepository", "$errorMessage: ${response.code()} ${response.message()}")
        } catch (e: Exception) {
            Log.d("BaseRepository", "$errorMessage: $e")
        }
        return null
    }
}
