package com.zalvara.android.data.retrofitwrapper

import com.shaaditech.helpers.arch.Status

/**
 * Result of a backend call as the Retrofit-based repositories hand it to screens: a [status], the
 * [data] (if any), a [message] and, for failed calls, the backend's [errorModel].
 */
data class Resource<T>(
    val status: Status,
    val data: T? = null,
    val message: String? = null,
    var errorModel: Error? = null,
    /** The HTTP status of a failed call, when the backend answered. */
    val code: Int? = null
) {

    /**
     * The error body the backend returns with a failed call. [message_shortcode] keys the
     * localised label; [message] and [header] are what a dialog shows.
     */
    data class Error(
        val message_shortcode: String? = null,
        val message: String? = null,
        val header: String? = null
    )

    /** Same status, message and error, carrying [newData] instead of this resource's data. */
    fun <R> modifyData(newData: R?): Resource<R> = Resource(status, newData, message, errorModel, code)

    /** Same status, message and error, with no data. */
    fun passWithoutData(): Resource<Void> = Resource(status, null, message, errorModel, code)

    companion object {
        @JvmStatic
        @JvmOverloads
        fun <T> success(data: T? = null): Resource<T> = Resource(Status.SUCCESS, data)

        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data)

        @JvmStatic
        @JvmOverloads
        fun <T> error(message: String?, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, message)
    }
}
