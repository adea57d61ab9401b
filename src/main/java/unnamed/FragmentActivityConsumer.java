/*
 * Consumer bound to a FragmentActivity that forwards incoming values to one of its static
 * handlers: mode 0 treats each value as a Configuration for FragmentActivity.g, and other modes
 * treat it as an Intent for FragmentActivity.f.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class FragmentActivityConsumer implements Consumer {
    public final int mode;
    public final FragmentActivity activity;

    public FragmentActivityConsumer(FragmentActivity fragmentActivity, int mode) {
        this.mode = mode;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                FragmentActivity.g(this.activity, (Configuration) obj);
                return;
            default:
                FragmentActivity.f(this.activity, (Intent) obj);
                return;
        }
    }
}
