/*
 * Hands each navigation drawer selection to NavigationUI along with the controller, a save-state
 * flag and the NavigationView.
 */
package unnamed;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final NavController navController;
    public final NavigationView navigationView;
    public final boolean saveState;

    /**
     * The constructor takes the view first, while onNavigationItemSelected passes the controller,
     * the flag, the view and then the item.
     */
    public NavigationItemListener(NavigationView navigationView, NavController navController, boolean z) {
        this.navController = navController;
        this.saveState = z;
        this.navigationView = navigationView;
    }

    /**
     * The returned boolean goes back to Material, where true shows the item as selected.
     */
    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.e(this.navController, this.saveState, this.navigationView, menuItem);
    }
}
