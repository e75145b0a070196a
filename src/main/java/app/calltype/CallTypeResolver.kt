/*
 * Contract for turning a request's type string into a call-type response.
 */
package app.calltype

interface CallTypeResolver {
    fun resolve(requestDTO: RequestDTO): ResponseDTO
}
