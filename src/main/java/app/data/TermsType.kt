package app.data

/**
 * The terms documents; link() names the section of the terms page that the Terms screen opens.
 */
enum class TermsType {
    Service,
    Privacy,
    OptionalPrivacy;

    fun link(): String = when (this) {
        Service -> "service"
        Privacy -> "privacy"
        OptionalPrivacy -> "optional_privacy"
    }

    fun fileName(): String = link()
}
