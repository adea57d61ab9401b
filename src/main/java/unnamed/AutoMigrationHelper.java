/*
 * Offers a static hook that takes a Room auto-migration spec and a database, and changes neither
 * of them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoMigrationHelper {

  // Intentionally does nothing.
  public static void applyAutoMigration(
      final AutoMigrationSpec autoMigration,
      @NonNull final SupportSQLiteDatabase db) {
  }
}
