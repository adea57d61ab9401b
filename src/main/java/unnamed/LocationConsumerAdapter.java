/*
 * Bridges a java.util.function.Consumer to an androidx Consumer, casting each value to Location
 * before forwarding it.
 */
package unnamed;

import android.location.Location;

import java.util.function.Consumer;

public final class LocationConsumerAdapter implements Consumer {
    public final androidx.core.util.Consumer delegate;

    public LocationConsumerAdapter(androidx.core.util.Consumer consumer) {
        this.delegate = consumer;
    }

    @Override
    public final void accept(Object obj) {
        // Values that are not a Location throw ClassCastException.
        this.delegate.accept((Location) obj);
    }
}
