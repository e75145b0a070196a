/*
 * Pairs a label string with a button string as one immutable value.
 */
package app.banner

data class NoResultData(
    val labelText: String,
    val buttonText: String
)
