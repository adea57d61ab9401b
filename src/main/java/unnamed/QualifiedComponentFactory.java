/*
 * Works as a Firebase ComponentFactory that holds one extra value. create passes that value and
 * the container to the static method chosen by kind and returns its result.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/* Creates one of several Firebase components from a captured argument, chosen by kind. */
public final class QualifiedComponentFactory implements ComponentFactory {
   public final int kind;
   /**
    * A Qualified for kinds 0 and 1, but for every other kind it must be a CrashlyticsRegistrar,
    * cast inside create.
    */
   public final Object qualifier;
   public QualifiedComponentFactory(Object qualifier, int kind) { this.kind = kind; this.qualifier = qualifier; }
   @Override
   public final Object create(ComponentContainer container) {
      switch (this.kind) {
         case 0: return com.google.firebase.heartbeatinfo.DefaultHeartBeatController.d((com.google.firebase.components.Qualified) this.qualifier, container);
         case 1: return com.google.firebase.remoteconfig.RemoteConfigRegistrar.a((com.google.firebase.components.Qualified) this.qualifier, container);
         default: return com.google.firebase.crashlytics.CrashlyticsRegistrar.a((com.google.firebase.crashlytics.CrashlyticsRegistrar) this.qualifier, container);
      }
   }
}
