/*
 * Provides MeetsDao to Dagger. get() resolves RoomAppDatabase from dbProvider and passes it to the
 * module's providesMeetsDao. A null result is rejected.
 */
package com.zalvara.android.data.db;

import com.zalvara.android.feature.chat.meet_tab.MeetsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesMeetsDaoFactory implements Factory<MeetsDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesMeetsDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MeetsDao get() {
    // Nothing is cached here, so any reuse of one instance depends on the providers and module.
    return providesMeetsDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesMeetsDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesMeetsDaoFactory(module, dbProvider);
  }

  public static MeetsDao providesMeetsDao(RoomModule instance, RoomAppDatabase db) {
    // Fails with NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesMeetsDao(db));
  }
}
