/*
 * Supplies TruVuNewTrackingCase objects through Dagger's Factory interface: each get() call asks
 * the held provider for an ExperimentBucket and builds a new case from it via newInstance.
 */
package com.zalvara.android.utils.tracking.snow_plow;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TruVuNewTrackingCase_Factory implements Factory<TruVuNewTrackingCase> {
  private final Provider<ExperimentBucket> bucketProvider;

  public TruVuNewTrackingCase_Factory(Provider<ExperimentBucket> bucketProvider) {
    this.bucketProvider = bucketProvider;
  }

  @Override
  public TruVuNewTrackingCase get() {
    return newInstance(bucketProvider.get());
  }

  public static TruVuNewTrackingCase_Factory create(Provider<ExperimentBucket> bucketProvider) {
    return new TruVuNewTrackingCase_Factory(bucketProvider);
  }

  /**
   * Lets callers that already hold a bucket build the case directly, without a provider.
   */
  public static TruVuNewTrackingCase newInstance(ExperimentBucket bucket) {
    return new TruVuNewTrackingCase(bucket);
  }
}
