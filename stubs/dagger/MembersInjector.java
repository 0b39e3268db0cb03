// Stand-in for Dagger 1.2's dagger.MembersInjector (the runtime is not served by any registry).
package dagger;

public interface MembersInjector<T> {
    void injectMembers(T instance);
}
