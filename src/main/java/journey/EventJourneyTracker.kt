package journey

/** The profile page's journey tracker; the page injects it, and its sections track through the page's view model. */
class EventJourneyTracker
