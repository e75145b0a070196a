/*
 * Supplies RoomAppDatabase to Dagger. get() takes a Context from the injected provider and passes
 * it, with the module, to provideRoomDatabase. That method calls the module's own method and
 * rejects a null result.
 */
package com.zalvara.android.data.db;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideRoomDatabaseFactory implements Factory<RoomAppDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideRoomDatabaseFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomAppDatabase get() {
    // Keeps no cached value, so each get() calls the module method again.
    return provideRoomDatabase(module, contextProvider.get());
  }

  public static RoomModule_ProvideRoomDatabaseFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideRoomDatabaseFactory(module, contextProvider);
  }

  public static RoomAppDatabase provideRoomDatabase(RoomModule instance, Context context) {
    // Throws NullPointerException if the module returns null, so no null is ever injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDatabase(context));
  }
}
