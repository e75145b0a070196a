/*
 * A single-method contract for a launch step, called as a function.
 */
package app.launch

interface LaunchTask {
    operator fun invoke()
}
