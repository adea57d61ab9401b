/*
 * Lets one ComponentFactory class back several Firebase component registrations. create switches
 * on the selector, hands the uncast target plus the container to one of Component's static
 * methods, and returns whatever that builds.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryDispatch implements ComponentFactory {
    public final int selector;
    public final Object target;

    public ComponentFactoryDispatch(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Selectors 0 to 3 each have their own case, and any other value goes to Component.c.
        switch (this.selector) {
            case 0:
                return Component.d(this.target, componentContainer);
            case 1:
                return Component.a(this.target, componentContainer);
            case 2:
                return Component.b(this.target, componentContainer);
            case 3:
                return Component.e(this.target, componentContainer);
            default:
                return Component.c(this.target, componentContainer);
        }
    }
}
