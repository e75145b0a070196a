package environment

/** The chat SDK's session of the member; the chat connection manager takes it, and calls no member of it yet. */
class CometChatSdkEnvironment
