package com.zalvara.kmm.core.experiments.data.repository.model

/**
 * The experiment bucket a member is in; A is the control, B the variant most code checks for.
 */
enum class ExperimentBucket {
    A,
    B,
    C,
    D
}
