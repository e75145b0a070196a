/*
 * Provides InboxDataDao, bound under the providesInvitationDataDao name, from the database that
 * dbProvider supplies. The static method can also be called directly with a module and a database,
 * skipping the providers. A null result still fails the same check.
 */
package com.zalvara.android.data.db;

import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesInvitationDataDaoFactory implements Factory<InboxDataDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesInvitationDataDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public InboxDataDao get() {
    // Each call resolves the database and then the DAO, in that order.
    return providesInvitationDataDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesInvitationDataDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesInvitationDataDaoFactory(module, dbProvider);
  }

  public static InboxDataDao providesInvitationDataDao(RoomModule instance, RoomAppDatabase db) {
    // The module's return value must be non-null, or NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.providesInvitationDataDao(db));
  }
}
