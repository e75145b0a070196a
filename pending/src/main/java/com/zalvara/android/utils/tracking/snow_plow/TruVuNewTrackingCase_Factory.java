package com.zalvara.android.utils.tracking.snow_plow;

import com.zalvara.kmm.experiments.data.repository.model.ExperimentBucket;

import gr0.d_2;

import us0.a_2;

public final class TruVuNewTrackingCase_Factory implements d_2<TruVuNewTrackingCase> {
  private final a_2<ExperimentBucket> bucketProvider;

  public TruVuNewTrackingCase_Factory(a_2<ExperimentBucket> bucketProvider) {
    this.bucketProvider = bucketProvider;
  }

  /**
   * Each call builds a new case and asks the provider for the bucket again, so each case gets
   * whatever bucket it supplies then.
   */
  @Override
  public TruVuNewTrackingCase get() {
    return newInstance(bucketProvider.get());
  }

  public static TruVuNewTrackingCase_Factory create(a_2<ExperimentBucket> bucketProvider) {
    return new TruVuNewTrackingCase_Factory(bucketProvider);
  }

  /**
   * Takes the bucket directly, without going through any provider.
   */
  public static TruVuNewTrackingCase newInstance(ExperimentBucket bucket) {
    return new TruVuNewTrackingCase(bucket);
  }
}
