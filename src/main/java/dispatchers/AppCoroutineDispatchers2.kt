package dispatchers

/**
 * The same dispatcher provider under the name part of the code uses; both names are one type, so
 * either can be passed where the other is expected.
 */
typealias AppCoroutineDispatchers2 = AppCoroutineDispatchers
