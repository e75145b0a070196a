/*
 * Provides ProfilePhotoDao under the providesPhotoStatusDao binding. get() resolves the database
 * through dbProvider and then calls the static helper, which delegates to the module. A null DAO
 * is rejected.
 */
package com.zalvara.android.data.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import photo.ProfilePhotoDao;

public final class RoomModule_ProvidesPhotoStatusDaoFactory implements Factory<ProfilePhotoDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesPhotoStatusDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ProfilePhotoDao get() {
    // The database comes from the provider each time and is not kept in a field.
    return providesPhotoStatusDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesPhotoStatusDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesPhotoStatusDaoFactory(module, dbProvider);
  }

  public static ProfilePhotoDao providesPhotoStatusDao(RoomModule instance, RoomAppDatabase db) {
    // Turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPhotoStatusDao(db));
  }
}
