/*
 * Serves as the create callback for Firebase component registration. Each instance stores a kind,
 * and create passes the container to the one static registrar method that kind selects, returning
 * its result as an untyped Object.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/* Creates one of several Firebase components, chosen by kind. */
public final class FirebaseComponentFactory implements ComponentFactory {
   public final int kind;
   public FirebaseComponentFactory(int kind) { this.kind = kind; }
   @Override
   public final Object create(ComponentContainer container) {
      // Kinds 1 to 4 all reach ExecutorsRegistrar through different methods; 6 and any value
      // outside 0 to 5 fall to DefaultUserAgentPublisher.
      switch (this.kind) {
         case 0: return com.google.firebase.abt.component.AbtRegistrar.a(container);
         case 1: return com.google.firebase.concurrent.ExecutorsRegistrar.h(container);
         case 2: return com.google.firebase.concurrent.ExecutorsRegistrar.a(container);
         case 3: return com.google.firebase.concurrent.ExecutorsRegistrar.f(container);
         case 4: return com.google.firebase.concurrent.ExecutorsRegistrar.e(container);
         case 5: return com.google.firebase.installations.FirebaseInstallationsRegistrar.a(container);
         default: return com.google.firebase.platforminfo.DefaultUserAgentPublisher.a(container);
      }
   }
}
