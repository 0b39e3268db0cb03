// Stand-in for Dagger 1.2's dagger.internal.ModuleAdapter (the runtime is not served by any registry): the
// base of the committed X$$ModuleAdapter classes, which contribute a module's bindings.
package dagger.internal;

public abstract class ModuleAdapter<T> {
    public final Class<?>[] includes;

    protected ModuleAdapter(Class<T> moduleClass, String[] injectableTypes, Class<?>[] staticInjections,
            boolean overrides, Class<?>[] includes, boolean complete, boolean library) {
        this.includes = includes;
    }

    /** Creates the module when another module includes it; adapters of modules with a no-argument constructor override it. */
    public T newModule() {
        throw new UnsupportedOperationException("No no-argument constructor on the module of " + getClass().getName());
    }

    public abstract void getBindings(BindingsGroup bindings, T module);
}
