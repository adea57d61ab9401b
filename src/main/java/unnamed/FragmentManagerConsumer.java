/*
 * Lets one Consumer class pass four kinds of host events to a FragmentManager. The integer chosen
 * at construction decides both how the accepted object is cast and which static FragmentManager
 * method receives it. Case 0 takes a Configuration, 1 takes an Integer, 2 takes multi-window info,
 * and any other value takes picture-in-picture info.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final int caseId;
    public final FragmentManager fragmentManager;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int i8) {
        this.caseId = i8;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                FragmentManager.d(this.fragmentManager, (Configuration) obj);
                return;
            case 1:
                FragmentManager.a(this.fragmentManager, (Integer) obj);
                return;
            case 2:
                FragmentManager.c(this.fragmentManager, (MultiWindowModeChangedInfo) obj);
                return;
            // An object whose type does not match the caseId throws ClassCastException at the
            // cast.
            default:
                FragmentManager.b(this.fragmentManager, (PictureInPictureModeChangedInfo) obj);
                return;
        }
    }
}
