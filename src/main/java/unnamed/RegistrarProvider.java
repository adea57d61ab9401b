/*
 * Provider that hands a stored ComponentRegistrar to one of two ComponentRuntime routines each
 * time get() runs: ComponentRuntime.b for type 0 and ComponentRuntime.Builder.a for any other
 * type.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class RegistrarProvider implements Provider {

    public final int type;

    public final ComponentRegistrar registrar;

    public RegistrarProvider(ComponentRegistrar componentRegistrar, int type) {
        this.type = type;
        this.registrar = componentRegistrar;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // No result is cached here, so each get() call runs the routine again.
        switch (this.type) {
            case 0:
                return ComponentRuntime.b(this.registrar);
            default:
                return ComponentRuntime.Builder.a(this.registrar);
        }
    }
}
