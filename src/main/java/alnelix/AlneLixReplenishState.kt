package alnelix

sealed class AlneLixReplenishState {
    // replenish status for super connects
    data class AlneLixReplenish(val dailyLimit: Int) : AlneLixReplenishState()
}
