/*
 * Provides RelationshipDao to Dagger. get() takes the database from dbProvider and passes it to
 * the module's providesRelationshipDao. A null result is rejected instead of being injected.
 */
package com.zalvara.android.data.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import profile.RelationshipDao;

public final class RoomModule_ProvidesRelationshipDaoFactory implements Factory<RelationshipDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesRelationshipDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RelationshipDao get() {
    // The database is resolved on every call, because this factory caches nothing.
    return providesRelationshipDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesRelationshipDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesRelationshipDaoFactory(module, dbProvider);
  }

  public static RelationshipDao providesRelationshipDao(RoomModule instance, RoomAppDatabase db) {
    // Throws NullPointerException when the module yields null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesRelationshipDao(db));
  }
}
