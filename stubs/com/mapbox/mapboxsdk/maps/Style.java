// Stand-in for the Mapbox Maps SDK v9 (its native map renderer can't load under Robolectric): a loaded map style: its URI and the sources and layers added to it.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;
import java.util.LinkedHashMap;
import java.util.Map;

public class Style {
    public static final String TRAFFIC_DAY = "mapbox://styles/mapbox/traffic-day-v2";

    private final String uri;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final Map<String, Layer> layers = new LinkedHashMap<>();

    Style(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    /**
     * Keeps nothing, whereas the SDK adds the image to the style under that name;
     * Builder.withImage drops its image in the same way.
     */
    public void addImage(String name, Bitmap image) {
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    public Layer getLayer(String id) {
        return layers.get(id);
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public static class Builder {
        private String uri;
        private final Map<String, Source> sources = new LinkedHashMap<>();
        private final Map<String, Layer> layers = new LinkedHashMap<>();

        public Builder fromUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder withImage(String id, Bitmap image) {
            return this;
        }

        public Builder withSource(Source source) {
            sources.put(source.getId(), source);
            return this;
        }

        public Builder withLayer(Layer layer) {
            layers.put(layer.getId(), layer);
            return this;
        }

        Style build() {
            Style style = new Style(uri);
            style.sources.putAll(sources);
            style.layers.putAll(layers);
            return style;
        }
    }
}
