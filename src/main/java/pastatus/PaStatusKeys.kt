package pastatus

/** The paid-access statuses a member's status can be read under. */
enum class PaStatusKeys {
    MALE
}
