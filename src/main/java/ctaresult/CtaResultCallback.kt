package ctaresult

import resource.Resource

/**
 * Receives the outcome of a card's call to action.
 */
interface CtaResultCallback {
    fun onResult(result: Resource<CtaResult>)
}
