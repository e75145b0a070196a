package device

/**
 * Facts about the device and the app build that are sent with backend calls and tracking events.
 */
interface DeviceConstants {
    fun platform(): String
    fun appVersion(): String
    fun osVersion(): String
}
