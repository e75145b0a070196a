package premiumconnect

/** Which connect sheet a premium member gets, with the message [text] it opens with. */
sealed class PremiumConnectAction(val text: String)

/** The send sheet with the saved message. */
class ConnectSheet2(text: String) : PremiumConnectAction(text)

/** The send sheet that also lets the member change the message first. */
class ConnectMessage(text: String) : PremiumConnectAction(text)

/** The draft sheet: the member edits the message and sends it. */
class ConnectSheet3(text: String) : PremiumConnectAction(text)

/** No sheet: the connect goes out at once with [text]. */
class ConnectSent(text: String) : PremiumConnectAction(text)

/** The redesigned send sheet. */
class ConnectRedesigned(text: String) : PremiumConnectAction(text)
