// Stand-in for Dagger 1.2's dagger.internal.Binding (the runtime is not served by any registry): the base of
// the committed $$InjectAdapter and ProvidesAdapter classes.
package dagger.internal;

import dagger.MembersInjector;

import javax.inject.Provider;

public abstract class Binding<T> implements Provider<T>, MembersInjector<T> {
    protected static final boolean NOT_SINGLETON = false;

    final boolean singleton;
    final Object requiredBy;
    boolean library;

    protected Binding(String provideKey, String membersKey, boolean singleton, Object requiredBy) {
        this.singleton = singleton;
        this.requiredBy = requiredBy;
    }

    /** Requests the bindings this one depends on. */
    public void attach(Linker linker) {
    }

    @Override
    public T get() {
        throw new UnsupportedOperationException("No injectable constructor on " + requiredBy);
    }

    @Override
    public void injectMembers(T instance) {
        throw new UnsupportedOperationException("No injectable members on " + requiredBy);
    }

    /** A library binding may go unused; this graph never checks for unused bindings. */
    public void setLibrary(boolean library) {
        this.library = library;
    }
}
