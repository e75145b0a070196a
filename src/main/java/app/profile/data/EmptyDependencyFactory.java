/*
 * ProfilePagingStore needs no dependencies, so this factory has no state. create returns one
 * shared factory, while each get still builds a new store.
 */
package app.profile.data;

import dagger.internal.Factory;

public final class EmptyDependencyFactory implements Factory<ProfilePagingStore> {
    @Override
    public ProfilePagingStore get() {
        return newInstance();
    }

    public static EmptyDependencyFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ProfilePagingStore newInstance() {
        return new ProfilePagingStore();
    }

    /**
     * The JVM initializes INSTANCE once, on the first call to create.
     */
    private static final class InstanceHolder {
        private static final EmptyDependencyFactory INSTANCE = new EmptyDependencyFactory();

        static EmptyDependencyFactory getInstance() {
            return INSTANCE;
        }
    }
}
