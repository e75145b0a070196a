/*
 * Provides PhonebookDao to Dagger. get() takes the database from dbProvider and has the module
 * produce the DAO from it. A null result fails instead of being injected.
 */
package com.zalvara.android.data.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import phonebook.PhonebookDao;

public final class RoomModule_ProvidesPhonebookDaoFactory implements Factory<PhonebookDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesPhonebookDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PhonebookDao get() {
    // Calls dbProvider on every get(); this factory holds no state besides its two constructor
    // arguments.
    return providesPhonebookDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesPhonebookDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesPhonebookDaoFactory(module, dbProvider);
  }

  public static PhonebookDao providesPhonebookDao(RoomModule instance, RoomAppDatabase db) {
    // Throws NullPointerException if providesPhonebookDao returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPhonebookDao(db));
  }
}
