/*
 * Holds a target, a string and an argument as plain Objects and casts them, when run, to what the
 * chosen static call needs. Cases 0 and 1 give a QueryInterceptorDatabase the string with an
 * Object array or a List. Any other case gives a BiConsumer, the string and a ConfigContainer to
 * ConfigGetParameterHandler.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.List;

public final class DeferredTask2 implements Runnable {
    public final int caseId;
    public final Object target;
    public final String text;
    public final Object argument;

    /**
     * Mind the parameter order: the target is the third argument and the argument is the fourth.
     */
    public DeferredTask2(int i8, String str, Object obj, Object obj2) {
        this.caseId = i8;
        this.target = obj;
        this.text = str;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                // The casts happen only here, so a target or argument that does not match the
                // caseId throws ClassCastException when run, not when the task is built.
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) this.target, this.text, (Object[]) this.argument);
                return;
            case 1:
                QueryInterceptorDatabase.e((QueryInterceptorDatabase) this.target, this.text, (List) this.argument);
                return;
            default:
                ConfigGetParameterHandler.a((BiConsumer) this.target, this.text, (ConfigContainer) this.argument);
                return;
        }
    }
}
