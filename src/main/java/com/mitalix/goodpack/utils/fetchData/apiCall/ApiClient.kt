/*
 * Builds a single ApiInterface the first time it is read. It uses the app context's base_url
 * string, Moshi for JSON bodies, and a call adapter that returns each request as a Deferred.
 */
package com.mitalix.goodpack.utils.fetchData.apiCall

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.mitalix.goodpack.ApplicationClass
import com.mitalix.goodpack.R
import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit client on the base URL setting; Moshi finds each model's committed JsonAdapter by name.
 */
object ApiClient {
    val apiInterface: ApiInterface by lazy {
        // Retrofit rejects a base URL that does not end in "/".
        Retrofit.Builder()
            .baseUrl(ApplicationClass.appContext.getString(R.string.base_url))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(ApiInterface::class.java)
    }
}
