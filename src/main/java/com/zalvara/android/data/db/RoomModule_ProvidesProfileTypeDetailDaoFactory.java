/*
 * Provides ProfileTypeDao under the providesProfileTypeDetailDao name. get() fetches the database
 * through dbProvider, then asks the module for the DAO. The null check makes a missing DAO fail
 * immediately instead of being injected.
 */
package com.zalvara.android.data.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import profiletype.ProfileTypeDao;

public final class RoomModule_ProvidesProfileTypeDetailDaoFactory implements Factory<ProfileTypeDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesProfileTypeDetailDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ProfileTypeDao get() {
    // Keeps nothing between calls; each get() repeats the provider lookup and the module call.
    return providesProfileTypeDetailDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesProfileTypeDetailDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesProfileTypeDetailDaoFactory(module, dbProvider);
  }

  public static ProfileTypeDao providesProfileTypeDetailDao(RoomModule instance,
      RoomAppDatabase db) {
    // checkNotNullFromProvides throws when the module returns null and otherwise passes the DAO
    // through.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileTypeDetailDao(db));
  }
}
