/*
 * Maps the request's type string to a call type, falling back to voice.
 */
package app.calltype

class CallTypeResolverImpl : CallTypeResolver {
    override fun resolve(requestDTO: RequestDTO): ResponseDTO {

        // Exact, case-sensitive match; any other string, including an empty one, yields Voice.
        if (requestDTO.type == "video_call"){

            return ResponseDTO(com.zalvara.android.feature.chat.meet.receivers.CallType.Video)

        }else{

            return ResponseDTO(com.zalvara.android.feature.chat.meet.receivers.CallType.Voice)
        }
    }

}
