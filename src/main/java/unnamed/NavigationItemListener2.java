/*
 * Navigation-drawer listener that passes each selected menu item, together with the stored
 * controller and view, to NavigationUI.b and returns its boolean.
 */
package unnamed;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

public final class NavigationItemListener2 implements NavigationView.OnNavigationItemSelectedListener {
    public final NavController navController;
    public final NavigationView navigationView;

    public NavigationItemListener2(NavigationView view, NavController controller) {
        this.navController = controller;
        this.navigationView = view;
    }

    @Override  // com.google.android.material.navigation.NavigationView$OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The returned boolean is the listener's answer to whether the item is shown as selected.
        return NavigationUI.b(this.navController, this.navigationView, menuItem);
    }
}
