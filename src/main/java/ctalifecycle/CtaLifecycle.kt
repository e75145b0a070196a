package ctalifecycle

/**
 * A CTA layout that plays its own animation once the connect it sent went through.
 */
interface CtaLifecycle {
    fun onConnected()
}
