/*
 * Supplies a component for the dependency container. get() forwards the stored argument to one of
 * two factory routines chosen by the type code, and runs that routine on every call.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ComponentSupplier implements Provider {

    public final int type;

    public final Object argument;

    public ComponentSupplier(Object argument, int type) {
        this.type = type;
        this.argument = argument;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // Type 0 casts the argument to String and any other type casts it to FirebaseApp, so the
        // constructor argument must match the type code.
        switch (this.type) {
            case 0:
                return ComponentDiscovery.a((String) this.argument);
            default:
                return FirebaseInstallations.a((FirebaseApp) this.argument);
        }
    }
}
