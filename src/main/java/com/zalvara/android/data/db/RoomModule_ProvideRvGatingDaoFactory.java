/*
 * Provides RvGatingDao by getting the database from dbProvider and asking the module for the DAO.
 * A null from the module is turned into an exception instead of being injected.
 */
package com.zalvara.android.data.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import gating.RvGatingDao;

public final class RoomModule_ProvideRvGatingDaoFactory implements Factory<RvGatingDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvideRvGatingDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RvGatingDao get() {
    // Resolves the database first, so asking for this DAO also triggers creation of the database.
    return provideRvGatingDao(module, dbProvider.get());
  }

  public static RoomModule_ProvideRvGatingDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvideRvGatingDaoFactory(module, dbProvider);
  }

  public static RvGatingDao provideRvGatingDao(RoomModule instance, RoomAppDatabase db) {
    // Same null check as the other module-backed providers here.
    return Preconditions.checkNotNullFromProvides(instance.provideRvGatingDao(db));
  }
}
