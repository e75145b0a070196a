package events

/**
 * Handed to the accept strategies so the screen can go on with an accept once the member
 * confirms. The strategies only pass it along; no member of it is called in this checkout.
 */
interface AcceptCallback
