package tracking

/** The chat window's events; the chat connection manager takes it, and calls no member of it yet. */
class ChatWindowTracker
