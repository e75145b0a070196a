package chatcode

/**
 * Sends a chat code packet, which tells the other member's chat that the relationship changed
 * (blocked, declined, cancelled). Callers use either the invoke or the execute form.
 */
interface SendChatCodePacketUseCase {
    suspend operator fun invoke(request: SendChatCodePacketRequest)

    suspend fun execute(request: SendChatCodePacketRequest) = invoke(request)
}
