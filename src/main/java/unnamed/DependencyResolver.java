/*
 * Static helpers over a component container that look up single instances, deferred instances,
 * providers and sets. Where a Class is given, it is turned into an unqualified key first.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public final class DependencyResolver {
    /**
     * Returns null when the container has no provider for the key instead of failing; otherwise
     * returns whatever the provider's get() yields.
     */
    public static Object getOptionalComponent(ComponentContainer component, Qualified qualified) {
        Provider provider = component.getProvider(qualified);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    public static Object getComponent(ComponentContainer component, Class clazz) {
        return component.get(Qualified.unqualified(clazz));
    }

    public static Deferred getDeferredComponent(ComponentContainer component, Class clazz) {
        return component.getDeferred(Qualified.unqualified(clazz));
    }

    public static Provider getComponentProvider(ComponentContainer component, Class clazz) {
        return component.getProvider(Qualified.unqualified(clazz));
    }

    public static Set getComponentSet(ComponentContainer component, Qualified qualified) {
        // Goes through the set provider and calls get() at once, so the set is read at the time of
        // this call.
        return (Set) component.setOfProvider(qualified).get();
    }

    public static Set getComponentSetByClass(ComponentContainer component, Class clazz) {
        // Same lookup as getComponentSet, but keyed by class and made through setOf directly.
        return component.setOf(Qualified.unqualified(clazz));
    }

    public static Provider getComponentSetProvider(ComponentContainer component, Class clazz) {
        return component.setOfProvider(Qualified.unqualified(clazz));
    }
}
