// Stand-in for Dagger 1.2's dagger.internal.Linker (the runtime is not served by any registry): resolves a
// key to the binding a module contributed, else to the class's generated X$$InjectAdapter, else (for a
// "members/" key) to an injector of the class's @Inject fields by reflection; attaches each binding once
// and keeps singletons single.
package dagger.internal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public final class Linker {
    private static final String MEMBERS = "members/";

    private final BindingsGroup contributed;
    private final Map<String, Binding<?>> linked = new HashMap<>();

    public Linker(BindingsGroup contributed) {
        this.contributed = contributed;
    }

    public Binding<?> requestBinding(String key, Object requiredBy, ClassLoader classLoader) {
        return requestBinding(key, requiredBy, classLoader, true, false);
    }

    /**
     * The mustHaveInjections and library arguments are ignored here. Dagger's Linker returns null
     * for a binding it has not yet linked and links it later in linkRequested. This stub attaches
     * at once, and always returns a binding or throws.
     */
    public synchronized Binding<?> requestBinding(String key, Object requiredBy, ClassLoader classLoader,
            boolean mustHaveInjections, boolean library) {
        Binding<?> binding = linked.get(key);
        if (binding == null) {
            binding = contributed.get(key);
            if (binding == null) {
                binding = createBinding(key, requiredBy, classLoader);
            }
            if (binding.singleton) {
                binding = new SingletonBinding<>(binding);
            }
            // Stored before attach, so a binding that depends back on this key finds it.
            linked.put(key, binding);
            binding.attach(this);
        }
        return binding;
    }

    private static Binding<?> createBinding(String key, Object requiredBy, ClassLoader classLoader) {
        String className = key.startsWith(MEMBERS) ? key.substring(MEMBERS.length()) : key;
        try {
            return (Binding<?>) Class.forName(className + "$$InjectAdapter", true, classLoader).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            // For a class with no generated adapter, Dagger falls back to a reflective binding
            // built from its @Inject constructor. This stub throws for any such non-members key.
            if (!key.startsWith(MEMBERS)) {
                throw new IllegalStateException("No binding for " + key + " required by " + requiredBy);
            }
            try {
                return new ReflectiveMembersBinding<>(Class.forName(className, false, classLoader));
            } catch (ClassNotFoundException e2) {
                throw new IllegalStateException("No class for " + key + " required by " + requiredBy, e2);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the adapter for " + key, e);
        }
    }

    private static final class SingletonBinding<T> extends Binding<T> {
        private final Binding<T> binding;
        private T instance;

        SingletonBinding(Binding<T> binding) {
            super(null, null, true, binding.requiredBy);
            this.binding = binding;
        }

        @Override
        public void attach(Linker linker) {
            binding.attach(linker);
        }

        @Override
        public synchronized T get() {
            if (instance == null) {
                instance = binding.get();
            }
            return instance;
        }

        @Override
        public void injectMembers(T object) {
            binding.injectMembers(object);
        }
    }

    /** Fills the @Inject fields of a class with no adapter, and of its superclasses up to the platform's. */
    private static final class ReflectiveMembersBinding<T> extends Binding<T> {
        private final List<Field> fields = new ArrayList<>();
        private final List<Binding<?>> bindings = new ArrayList<>();

        ReflectiveMembersBinding(Class<?> type) {
            super(null, MEMBERS + type.getName(), false, type);
            for (Class<?> c = type; !c.getName().startsWith("java.") && !c.getName().startsWith("android."); c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Inject.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
        }

        @Override
        public void attach(Linker linker) {
            for (Field field : fields) {
                bindings.add(linker.requestBinding(field.getType().getName(), requiredBy, field.getDeclaringClass().getClassLoader()));
            }
        }

        @Override
        public void injectMembers(T object) {
            try {
                for (int i = 0; i < fields.size(); i++) {
                    fields.get(i).set(object, bindings.get(i).get());
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
