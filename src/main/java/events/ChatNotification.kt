package events

/**
 * A one-off UI event raised by the call-to-action flow (a notice, a dialog, a pitch, a screen to
 * open) for the CTA view to act on.
 */
interface ChatNotification
