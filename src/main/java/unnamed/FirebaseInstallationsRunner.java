/*
 * Runnable that hands a FirebaseInstallations instance and a boolean to FirebaseInstallations.c in
 * mode 0 or to d in other modes, so either call can run on an executor.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsRunner implements Runnable {

    public final int mode;

    public final FirebaseInstallations installations;

    /**
     * Forwarded unchanged to whichever method the mode selects.
     */
    public final boolean flag;

    public FirebaseInstallationsRunner(FirebaseInstallations firebaseInstallations, boolean flag, int mode) {
        this.mode = mode;
        this.installations = firebaseInstallations;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                FirebaseInstallations.c(this.installations, this.flag);
                return;
            default:
                FirebaseInstallations.d(this.installations, this.flag);
                return;
        }
    }
}
