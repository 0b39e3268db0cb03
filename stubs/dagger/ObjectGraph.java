// Stand-in for Dagger 1.2's dagger.ObjectGraph (the runtime is not served by any registry): it loads each
// module's generated X$$ModuleAdapter by name, with the modules it includes, and hands requests to a Linker.
package dagger;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

public final class ObjectGraph {
    private final Linker linker;

    private ObjectGraph(Linker linker) {
        this.linker = linker;
    }

    public static ObjectGraph create(Object... modules) {
        BindingsGroup bindings = new BindingsGroup();
        for (Object module : modules) {
            addModule(bindings, ObjectGraph.<Object>adapterOf(module.getClass()), module);
        }
        return new ObjectGraph(new Linker(bindings));
    }

    private static <M> void addModule(BindingsGroup bindings, ModuleAdapter<M> adapter, M module) {
        adapter.getBindings(bindings, module);
        for (Class<?> include : adapter.includes) {
            ModuleAdapter<Object> includedAdapter = adapterOf(include);
            addModule(bindings, includedAdapter, includedAdapter.newModule());
        }
    }

    @SuppressWarnings("unchecked")
    private static <M> ModuleAdapter<M> adapterOf(Class<?> moduleClass) {
        try {
            return (ModuleAdapter<M>) Class.forName(moduleClass.getName() + "$$ModuleAdapter", true, moduleClass.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot load the module adapter of " + moduleClass.getName(), e);
        }
    }

    /**
     * Dagger's ObjectGraph rejects inject and get for classes not named in a module's injects
     * option. This stub resolves any class with a contributed binding or adapter.
     */
    @SuppressWarnings("unchecked")
    public <T> T inject(T instance) {
        Class<?> type = instance.getClass();
        Binding<T> binding = (Binding<T>) linker.requestBinding("members/" + type.getName(), type, type.getClassLoader());
        binding.injectMembers(instance);
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        return (T) linker.requestBinding(type.getName(), type, type.getClassLoader()).get();
    }
}
