/*
 * Two static methods with empty bodies that take a MenuProvider and a Menu and do nothing with
 * either.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class MenuProviderBridge {
   public static void emptyCreateMenu(androidx.core.view.MenuProvider provider, @NonNull android.view.Menu menu) {}
   public static void emptyPrepareMenu(androidx.core.view.MenuProvider provider, @NonNull android.view.Menu menu) {}
}
