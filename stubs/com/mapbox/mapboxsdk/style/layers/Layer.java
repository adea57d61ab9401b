// Stand-in for the Mapbox Maps SDK v9 (its native map renderer can't load under Robolectric): a style layer, found by its id and keeping the properties set on it.
package com.mapbox.mapboxsdk.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Layer {
    private final String id;
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    protected Layer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    protected void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value);
        }
    }

    /** The property set under this name (e.g. "icon-image"), or null. */
    public PropertyValue<?> getProperty(String name) {
        return properties.get(name);
    }
}
