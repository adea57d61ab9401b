/*
 * Shares one editor-action listener among three activities' text fields. The selector picks which
 * activity's static handler receives the activity, text view, action id and key event.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dratara.route.maps.directions.guide.gps.tools.level.sensor.orientation.isd.ISDCodeActivity;
import com.dratara.route.maps.directions.guide.street.view.StreetViewMapActivity;
import com.dratara.route.maps.directions.guide.voice.navigation.VoiceEarthMapsActivity;

public final class EditorActionDispatch implements TextView.OnEditorActionListener {
    public final AppCompatActivity activity;
    public final int selector;

    public EditorActionDispatch(AppCompatActivity appCompatActivity, int i) {
        this.selector = i;
        this.activity = appCompatActivity;
    }

    /**
     * The handler's boolean is returned unchanged; under the Android contract, true marks the
     * action as consumed, so the keyboard's default handling is skipped.
     */
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.selector) {
            case 0:
                return ISDCodeActivity.handleEditorAction((ISDCodeActivity) this.activity, textView, i, keyEvent);
            case 1:
                return StreetViewMapActivity.handleEditorAction((StreetViewMapActivity) this.activity, textView, i, keyEvent);
            // Any selector besides 0 and 1 goes to VoiceEarthMapsActivity, so the activity passed
            // in must be of that type.
            default:
                return VoiceEarthMapsActivity.onEditorSearchAction((VoiceEarthMapsActivity) this.activity, textView, i, keyEvent);
        }
    }
}
