/*
 * Gives a group of EditText fields one shared focus listener that hides the keyboard once focus
 * has left all of them. It then focuses the first field and shows the keyboard. An empty array
 * changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.material.internal.ViewUtils;

public final class FocusKeyboardHelper<S> {
    public static void bindFocusKeyboard(@NonNull EditText... editTextArr) {
        if (editTextArr.length != 0) {
            // One listener instance is shared, so a move of focus between two fields in the group
            // finds the new owner focused and keeps the keyboard up.
            View.OnFocusChangeListener onFocusChangeListener = (view, hasFocus) -> {
                // Hide the keyboard only once none of the fields holds focus
                for (EditText focusedCandidate : editTextArr) {
                    if (focusedCandidate.hasFocus()) {
                        return;
                    }
                }
                ViewUtils.hideKeyboard(view);
            };
            for (EditText editText : editTextArr) {
                editText.setOnFocusChangeListener(onFocusChangeListener);
            }
            // This runs after the listeners are attached. The first field therefore reports focus
            // through the shared listener, which returns early.
            ViewUtils.requestFocusAndShowKeyboard(editTextArr[0]);
        }
    }
}
