package app.zalritor

/**
 * Plain holder for a phone number, first and last name, and an existence flag, all defaulting to
 * empty or false.
 */
data class ZalriTor(val mobileCountryCode :String="",
                          val mobileNumber: String="",
                          val firstName: String="",
                          val lastName: String="",
                          val isUserExistWithGivenPhoneNumber: Boolean=false)
