/*
 * Dagger factory that supplies the app name by passing the injected Context to
 * StorageModule.appName. get resolves the context on each call, and checkNotNull throws if the
 * module returns null.
 */
package app.store;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppNameFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AppNameFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppName(contextProvider.get());
  }

  public static AppNameFactory create(Provider<Context> contextProvider) {
    return new AppNameFactory(contextProvider);
  }

  public static String provideAppName(Context context) {
    return Preconditions.checkNotNull(StorageModule.appName(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
