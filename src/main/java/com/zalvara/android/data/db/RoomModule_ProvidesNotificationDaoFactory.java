/*
 * Provides the NotificationDao type through the module's providesNotificationDao. get() first
 * fetches the database from dbProvider, so it builds the database if this is the first use. A null
 * DAO is never handed on.
 */
package com.zalvara.android.data.db;

import com.zalvara.android.data.Dao.notification.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesNotificationDaoFactory implements Factory<NotificationDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesNotificationDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationDao get() {
    // Two steps: the provider lookup, then the static module call.
    return providesNotificationDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesNotificationDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesNotificationDaoFactory(module, dbProvider);
  }

  public static NotificationDao providesNotificationDao(RoomModule instance, RoomAppDatabase db) {
    // checkNotNullFromProvides returns the DAO unchanged when it is non-null and throws otherwise.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationDao(db));
  }
}
