/*
 * Provides ProfileDao, under the providesProfileDetailDao name, from the database that dbProvider
 * supplies. The module builds the DAO. The result is checked for null before it is returned.
 */
package com.zalvara.android.data.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import profile.ProfileDao;

public final class RoomModule_ProvidesProfileDetailDaoFactory implements Factory<ProfileDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesProfileDetailDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ProfileDao get() {
    // Resolving dbProvider first means a ProfileDao request can trigger creation of the database.
    return providesProfileDetailDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesProfileDetailDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesProfileDetailDaoFactory(module, dbProvider);
  }

  public static ProfileDao providesProfileDetailDao(RoomModule instance, RoomAppDatabase db) {
    // A null from the module throws here and is never injected.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileDetailDao(db));
  }
}
