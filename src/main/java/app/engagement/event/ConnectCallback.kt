package app.engagement.event

/**
 * Handed with a connect notice (ConnectEvent, ConnectNotification) to the screen so it can go
 * on with the connect after the member confirms. The connect strategies only pass it along; no
 * member of it is called in this checkout.
 */
interface ConnectCallback
