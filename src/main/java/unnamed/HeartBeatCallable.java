/*
 * Wraps a DefaultHeartBeatController in a raw Callable: kind 0 calls its static method b, any
 * other kind calls a, and call returns that method's result as an untyped Object.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

/* Calls one of two heartbeat controller tasks, chosen by kind. */
public final class HeartBeatCallable implements Callable {
   public final int kind;
   public final DefaultHeartBeatController controller;
   public HeartBeatCallable(DefaultHeartBeatController controller, int kind) { this.kind = kind; this.controller = controller; }
   @Override
   public final Object call() {
      switch (this.kind) {
         case 0: return DefaultHeartBeatController.b(this.controller);
         default: return DefaultHeartBeatController.a(this.controller);
      }
   }
}
