// Stand-in for Dagger 1.2's dagger.internal.BindingsGroup (the runtime is not served by any registry): the
// bindings the modules contribute, by key.
package dagger.internal;

import java.util.HashMap;
import java.util.Map;

public final class BindingsGroup {
    private final Map<String, Binding<?>> bindings = new HashMap<>();

    public void contributeProvidesBinding(String key, ProvidesBinding<?> binding) {
        if (bindings.put(key, binding) != null) {
            throw new IllegalArgumentException("Duplicate bindings for " + key);
        }
    }

    Binding<?> get(String key) {
        return bindings.get(key);
    }
}
