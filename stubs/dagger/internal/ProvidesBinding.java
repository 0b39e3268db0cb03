// Stand-in for Dagger 1.2's dagger.internal.ProvidesBinding (the runtime is not served by any registry): the
// base of the committed X$$ModuleAdapter$*ProvidesAdapter classes, one per module method.
package dagger.internal;

public abstract class ProvidesBinding<T> extends Binding<T> {
    protected ProvidesBinding(String key, boolean singleton, String moduleClass, String methodName) {
        super(key, null, singleton, moduleClass + "." + methodName + "()");
    }

    @Override
    public abstract T get();
}
