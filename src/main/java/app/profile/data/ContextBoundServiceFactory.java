/*
 * Creates an ImagePrefetcher from an Android Context. get resolves the Context provider and
 * newInstance passes the Context to the constructor, so every call gives a new prefetcher.
 */
package app.profile.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextBoundServiceFactory implements Factory<ImagePrefetcher> {
    private final Provider<Context> contextProvider;

    public ContextBoundServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ImagePrefetcher get() {
        // Which Context the prefetcher holds depends entirely on the Context binding in the graph.
        return newInstance(contextProvider.get());
    }

    public static ContextBoundServiceFactory create(Provider<Context> contextProvider) {
        return new ContextBoundServiceFactory(contextProvider);
    }

    public static ImagePrefetcher newInstance(Context context) {
        return new ImagePrefetcher(context);
    }
}
