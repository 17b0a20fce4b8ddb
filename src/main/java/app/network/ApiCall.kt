package app.network

import app.model.resource.ErrorModel
import app.model.resource.Resource
import app.model.resource.ResourceStatus
import app.storage.GsonHolder
import java.io.InputStream
import java.io.Reader
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Response

/**
 * Manages errors that the app make or receive from endpoints
 */

object ApiCall {
    /**
     * Runs the call and wraps its body, or the error it failed with, in a [Resource]
     */
    suspend fun <T> executeSafely(call: suspend () -> Response<out T>): Resource<T> {
        // Every failure other than cancellation becomes an ERROR resource, so callers always get a Resource back rather
        // than an exception.
        try {
            val response = call()
            return if (response.isSuccessful) Resource(ResourceStatus.SUCCESS, response.body()) else {
                // Gson returns null for a null body string, so an error response without a body
                // yields ERROR with no error model.
                val errorModel = GsonHolder.gson.fromJson(response?.errorBody()?.string(), ErrorModel::class.java)
                Resource(ResourceStatus.ERROR, null, errorModel, null)
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            // A distinct code for each failure kind lets callers tell a timeout, an unknown host
            // and anything else apart.
            val errorModel = ErrorModel(1991)
            return Resource(ResourceStatus.ERROR, null, errorModel, null)
        } catch (e: java.net.UnknownHostException) {
            e.printStackTrace()
            val errorModel = ErrorModel(1992)
            return Resource(ResourceStatus.ERROR, null, errorModel, null)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            val errorModel = ErrorModel(9999, e.message, e.message)
            return Resource(ResourceStatus.ERROR, null, errorModel, null)
        }
    }

    /**
     * Joins a collection of objects with a separator
     */
    fun <T> join(separator: String, collection: Collection<T>?): String {
        // Null and empty collections both give "".
        if (collection == null || collection.isEmpty()) return ""
        val iter = collection.iterator()
        val first: T = iter.next()

        // The first element is always written, even if blank; later blank elements are dropped
        // with their separator, so ("a", " ", "b") joins to "a, b".
        val buf = StringBuffer("${stringify(first)}")
        while (iter.hasNext()) {
            val it: T = iter.next()
            val v = stringify(it)
            if (!v.trim().isEmpty()) {
                buf.append(separator)
                buf.append(v)
            }
        }
        return buf.toString()
    }

    /**
     * Converts an object to string
     */
    @JvmStatic
    fun stringify(any: Any?): String {
        return when (any) {
            null -> ""
            is InputStream -> stringify(any.reader())
            is Reader -> any.readText()
            is Array<*> -> join(", ", any.asList())
            is Collection<*> -> join(", ", any)
            else -> "$any"
        }
    }
}
