/*
 * Firebase ComponentFactory that builds a component when the container asks for one, choosing by
 * mode: 0 passes the name and a LibraryVersionComponent.VersionExtractor to
 * LibraryVersionComponent.a, and any other mode passes the name and a Component to
 * ComponentMonitor.a.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentCreator implements ComponentFactory {

    public final int mode;

    public final String name;

    /**
     * Its runtime type must match the cast for the mode, or create throws ClassCastException.
     */
    public final Object argument;

    public ComponentCreator(String str, Object obj, int mode) {
        this.mode = mode;
        this.name = str;
        this.argument = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.mode) {
            case 0:
                return LibraryVersionComponent.a(this.name, (LibraryVersionComponent.VersionExtractor) this.argument, componentContainer);
            default:
                return ComponentMonitor.a(this.name, (Component) this.argument, componentContainer);
        }
    }
}
