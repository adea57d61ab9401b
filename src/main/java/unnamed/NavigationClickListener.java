/*
 * Forwards a click, together with the stored NavController and AppBarConfiguration, to one of two
 * NavigationUI static methods.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavigationClickListener implements View.OnClickListener {
    public final AppBarConfiguration configuration;
    public final NavController controller;
    public final int selector;

    /**
     * Parameters come controller, then configuration, then selector. Selector 0 routes clicks to
     * NavigationUI.f, and any other value routes them to NavigationUI.a.
     */
    public NavigationClickListener(NavController navController, AppBarConfiguration appBarConfiguration, int i) {
        this.selector = i;
        this.controller = navController;
        this.configuration = appBarConfiguration;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                NavigationUI.f(this.controller, this.configuration, view);
                return;
            default:
                NavigationUI.a(this.controller, this.configuration, view);
                return;
        }
    }
}
