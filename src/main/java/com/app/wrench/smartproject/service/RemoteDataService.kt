/*
 * Builds Retrofit service proxies against server addresses kept in the app's shared preferences,
 * each on its own new OkHttp client that keeps no idle connections. buildApi and getNucleusAPI add
 * an interceptor that reads each non-GET response whose URL lacks Login as a CustomResponse. It
 * stores any token found there; on an empty token or a session-timeout message it passes the
 * request to CommonService.saveToken2 and sends whatever request comes back. getAPISharing builds
 * a plain client with no interceptor and no custom timeouts. All three methods overwrite the
 * shared retrofit field before creating the proxy, so the latest call decides which client that
 * field holds.
 */
package com.app.wrench.smartproject.service

import android.content.Context
import android.content.SharedPreferences
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.customDataClasses.CustomResponse
import com.app.wrench.smartproject.interfaces.ApiInterface
import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.reflect.KClass
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Injectable with no arguments; the preference values are read on every build call, so a changed
 * Server_URL takes effect on the next call.
 */
class RemoteDataService @Inject constructor() {

    /**
     * Overwritten by each builder method; create is always called on the instance just built by
     * the same call.
     */
    private var retrofit: Retrofit? = null

    private val mypreference = "mypref"

    var okHttpClient: OkHttpClient? = null

    var editor: SharedPreferences.Editor? = null
    /**
     * Opened once from the application context when the instance is created; the builder methods
     * read Server_URL, EndHttps and NucleusServerUrl from it.
     */
    private var sharedpreferences: SharedPreferences? =
        MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)

    /**
     * Writes the body into an in-memory Okio buffer and decodes it as UTF-8. A null body yields an
     * empty string; an IOException while writing leaves the fallback text in s, which is then
     * returned.
     */
    private fun bodyToString(request: RequestBody?): String {
        var s = "did not work"
        try {
            val buffer = Buffer()
            if (request != null)
                request.writeTo(buffer)
            else
                return ""
            s = buffer.readUtf8()
        } catch (e: IOException) {
            // do nothing
        }
        return s
    }


    /**
     * Parses the serialized body as a JSON object, adds a Token field and builds a new body with
     * the original content type, e.g. {"Id":5} with token abc becomes {"Id":5,"Token":"abc"}. A
     * body that is not a JSON object throws JSONException and the method returns null.
     */
    private fun processApplicationJsonRequestBody(
        requestBody: RequestBody,
        token: String
    ): RequestBody? {
        val bodyString = bodyToString(requestBody)
        try {
            val jsonObject = JSONObject(bodyString)
            jsonObject.put("Token", token)
            return RequestBody.create(requestBody.contentType(), jsonObject.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    // The interceptor re-sends the request with a new token when the session
    // has timed out, otherwise it stores the token returned by the server
    fun <ApiInterfaceNew> buildApi(
        api: Class<ApiInterfaceNew>
    ): ApiInterfaceNew {

        run {
            // Server_URL must be stored; when it is absent, !! throws before any client is built.
            var serverUrl = sharedpreferences?.getString("Server_URL", null)!!

            // HTTPS server URLs get "https/" appended unless EndHttps is set
            if (serverUrl.lowercase().startsWith("https://")) {
                if (sharedpreferences!!.getInt("EndHttps", 0) == 0)
                    serverUrl += "https/"
            }
            try {
                val okHttpClientBuilder = OkHttpClient.Builder()
                // Zero idle connections and a one-nanosecond keep-alive mean connections are not
                // kept for reuse between calls.
                okHttpClientBuilder.connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))

                okHttpClientBuilder.addInterceptor { chain ->
                    val request: Request = chain.request()

                    val response: Response = chain.proceed(request)
                    val responseBody = response.body
                    // string() consumes the body stream, so every return path below rebuilds the
                    // response from bodyString instead of returning the original response.
                    val bodyString = responseBody!!.string()

                    val commonService = CommonService()
                    val responseObj = Gson()

                    // Only non-GET calls whose URL does not contain Login are inspected; every
                    // other call falls through to the rebuilt original response.
                    if (
                        !request.url.toString().contains("Login") &&
                        !request.method.equals("GET", true)
                    ) {
                        try {
                            // A body that Gson cannot map to CustomResponse throws here, and the
                            // catch below leads to the rebuilt original response.
                            var customResponse: CustomResponse =
                                responseObj.fromJson(bodyString, CustomResponse::class.java)

                            val newRequest: Request?
                            var newResponse: Response?
                            if (
                                customResponse.Token == null &&
                                request.url
                                    .toString()
                                    .contains("GetConfiguredForwardMessage")
                            ) {
                                // First case: this forward-message endpoint returned no token, so
                                // a new request is asked for whatever ErrorMsg holds.
                                newRequest = commonService.saveToken2(
                                    request,
                                    "",
                                    chain
                                )

                                // When saveToken2 returns null there is nothing to resend, so the
                                // original body is returned in a rebuilt response.
                                newResponse = if (newRequest == null) {
                                    response
                                        .newBuilder()
                                        .body(
                                            ResponseBody.create(
                                                contentType = responseBody.contentType(),
                                                content = bodyString
                                            )
                                        )
                                        .build()
                                } else {
                                    chain.proceed(newRequest)
                                }
                                return@addInterceptor newResponse

                            } else if (
                                customResponse.Token == null &&
                                customResponse.ErrorMsg != null
                            ) {

                                // A timeout is detected only from the first ErrorMsg entry,
                                // compared case-insensitively with the localized string. An empty
                                // list or any other message falls through to the rebuilt original
                                // response.
                                if (customResponse.ErrorMsg!!.size > 0 &&
                                    customResponse.ErrorMsg[0].equals(
                                        MyApplication.getAppContext()
                                            .getString(R.string.Str_API__Your_Session_Has_Been_Timed_Out),
                                        true
                                    )
                                ) {
                                    newRequest = commonService.saveToken2(
                                        request,
                                        "",
                                        chain
                                    )

                                    newResponse = if (newRequest == null) {
                                        response
                                            .newBuilder()
                                            .body(
                                                ResponseBody.create(
                                                    contentType = responseBody.contentType(),
                                                    content = bodyString
                                                )
                                            )
                                            .build()
                                    } else {
                                        chain.proceed(newRequest)
                                    }
                                    return@addInterceptor newResponse
                                }
                            } else if (customResponse.ErrorMsg != null) {

                                // Same timeout check when a token came back together with errors.
                                if (customResponse.ErrorMsg!!.size > 0 &&
                                    customResponse.ErrorMsg[0].equals(
                                        MyApplication.getAppContext()
                                            .getString(R.string.Str_API__Your_Session_Has_Been_Timed_Out),
                                        true
                                    )

                                ) {
                                    newRequest = commonService.saveToken2(
                                        request,
                                        "",
                                        chain
                                    )

                                    newResponse = if (newRequest == null) {
                                        response
                                            .newBuilder()
                                            .body(
                                                ResponseBody.create(
                                                    contentType = responseBody.contentType(),
                                                    content = bodyString
                                                )
                                            )
                                            .build()
                                    } else {
                                        chain.proceed(newRequest)
                                    }
                                    return@addInterceptor newResponse
                                }
                            } else {
                                // No errors and an empty token: saveToken2 receives that empty
                                // token, and the request it returns, if any, is sent.
                                if (customResponse.Token.equals("", true)) {
                                    newRequest = commonService.saveToken2(
                                        request,
                                        customResponse.Token,
                                        chain
                                    )

                                    newResponse = if (newRequest == null) {
                                        response
                                            .newBuilder()
                                            .body(
                                                ResponseBody.create(
                                                    contentType = responseBody.contentType(),
                                                    content = bodyString
                                                )
                                            )
                                            .build()
                                    } else {
                                        chain.proceed(newRequest)
                                    }
                                    return@addInterceptor newResponse
                                } else if (customResponse.Token != null) {
                                    // A non-empty token is stored and the original response
                                    // carries on below.
                                    commonService.saveToken(customResponse.Token)
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception from parsing or from the resend leads to the rebuilt
                            // original response below.
                            e.toString()
                        }
                    }
                    // Wraps the already-read text in a new body so that callers can still read the
                    // response.
                    val newResponse = response
                        .newBuilder()
                        .body(
                            ResponseBody.create(
                                contentType = responseBody.contentType(),
                                content = bodyString
                            )
                        )
                        .build()

                    return@addInterceptor newResponse
                }
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)

                // Retrofit rejects a base URL whose path does not end in a slash, so Server_URL
                // must end with one; the appended https/ keeps that ending.
                retrofit = Retrofit.Builder()
                    .client(okHttpClientBuilder.build())
                    .baseUrl(serverUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()

            } catch (e: Exception) {
                throw e
            }
        }
        // retrofit holds the instance built above. A build failure is thrown to the caller.
        return retrofit!!.create(api)
    }


    /**
     * Uses the same URL rules as buildApi, but with no interceptor tokens are neither stored nor
     * resent, and OkHttp's default timeouts apply.
     */
    fun getAPISharing(): ApiInterface? {

        run {
            var serverUrl = sharedpreferences?.getString("Server_URL", null)!!

            // HTTPS server URLs get "https/" appended unless EndHttps is set
            if (serverUrl.lowercase().startsWith("https://")) {
                if (sharedpreferences!!.getInt("EndHttps", 0) == 0)
                    serverUrl += "https/"
            }
            try {
                val okHttpClientBuilder = OkHttpClient.Builder()
                okHttpClientBuilder.connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))

                retrofit = Retrofit.Builder()
                    .client(okHttpClientBuilder.build())
                    .baseUrl(serverUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()

            } catch (e: Exception) {
                throw e
            }

        }
        return retrofit!!.create(ApiInterface::class.java)
    }

    /**
     * Builds a proxy for any interface passed as a KClass against NucleusServerUrl, which is used
     * as stored, with no https/ suffix.
     */
    fun <T : Any> getNucleusAPI(kClass: KClass<T>): T {

        run {
            // Not forced non-null; a missing value reaches Retrofit's baseUrl, which throws on
            // null.
            val serverUrl = sharedpreferences?.getString("NucleusServerUrl", null)

            try {
                val okHttpClientBuilder = OkHttpClient.Builder()
                okHttpClientBuilder.connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))

                okHttpClientBuilder.addInterceptor { chain ->
                    val request: Request = chain.request()

                    val response: Response = chain.proceed(request)

                    val responseBody = response.body
                    val bodyString = responseBody!!.string()

                    val newRequest: Request?
                    var newResponse: Response?

                    val commonService = CommonService()
                    val responseObj = Gson()

                    if (!request.url.toString().contains("Login") && !request.method.equals(
                            "GET",
                            true
                        )
                    ) {
                        try {
                            val customResponse: CustomResponse =
                                responseObj.fromJson(bodyString, CustomResponse::class.java)
                            // The order differs from buildApi: a null ErrorMsg is handled first,
                            // and there is no separate case for GetConfiguredForwardMessage or for
                            // a null token alongside errors.
                            if (customResponse.ErrorMsg == null) {
                                if (customResponse.Token.equals("", true)) {
                                    newRequest = commonService.saveToken2(
                                        request,
                                        customResponse.Token,
                                        chain
                                    )

                                    newResponse = if (newRequest == null) {
                                        response
                                            .newBuilder()
                                            .body(
                                                ResponseBody.create(
                                                    contentType = responseBody.contentType(),
                                                    content = bodyString
                                                )
                                            )
                                            .build()
                                    } else chain.proceed(newRequest)

                                    return@addInterceptor newResponse
                                } else if (customResponse.Token != null)
                                    commonService.saveToken(customResponse.Token)

                            } else {
                                // A timeout message in the first ErrorMsg entry leads to
                                // saveToken2 with an empty token, even when a token was also
                                // returned.
                                if (customResponse.ErrorMsg!!.size > 0 &&
                                    customResponse.ErrorMsg[0].equals(
                                        MyApplication.getAppContext()
                                            .getString(R.string.Str_API__Your_Session_Has_Been_Timed_Out),
                                        true
                                    )
                                ) {
                                    newRequest = commonService.saveToken2(
                                        request,
                                        "",
                                        chain
                                    )

                                    newResponse = if (newRequest == null) {
                                        response
                                            .newBuilder()
                                            .body(
                                                ResponseBody.create(
                                                    contentType = responseBody.contentType(),
                                                    content = bodyString
                                                )
                                            )
                                            .build()
                                    } else chain.proceed(newRequest)

                                    return@addInterceptor newResponse
                                }
                            }
                        } catch (e: Exception) {
                            // Parsing or resend failures end here, and the rebuilt original
                            // response is returned.
                            e.toString()
                        }
                    }
                    // Wraps the already-read text in a new body so that the caller can still read
                    // it.
                    newResponse = response
                        .newBuilder()
                        .body(
                            ResponseBody.create(
                                contentType = responseBody.contentType(),
                                content = bodyString
                            )
                        )
                        .build()

                    return@addInterceptor newResponse
                }
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)

                retrofit = Retrofit.Builder()
                    .client(okHttpClientBuilder.build())
                    .baseUrl(serverUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()

            } catch (e: Exception) {
                throw e
            }
        }
        return retrofit!!.create(kClass.java)
    }
}
