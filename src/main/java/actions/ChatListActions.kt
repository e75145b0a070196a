package actions

/** What a chat window's rows may ask of their screen. */
interface ChatListActions
