/*
 * Wraps a MultiInstanceInvalidationClient as a Runnable. run calls the static method a for kind 0
 * and b for every other kind, so the task is fixed when the object is built.
 */
package unnamed;

/* Runs one of two invalidation client tasks, chosen by kind. */
public final class InvalidationClientRunnable implements Runnable {
   public final int kind;
   public final androidx.room.MultiInstanceInvalidationClient client;
   public InvalidationClientRunnable(androidx.room.MultiInstanceInvalidationClient client, int kind) { this.kind = kind; this.client = client; }
   @Override
   public final void run() {
      switch (this.kind) {
         case 0: androidx.room.MultiInstanceInvalidationClient.a(this.client); break;
         default: androidx.room.MultiInstanceInvalidationClient.b(this.client);
      }
   }
}
