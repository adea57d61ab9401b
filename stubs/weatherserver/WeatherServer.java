// Stand-in for the OpenWeatherMap web API (api.openweathermap.org), which can't be reached here: a
// local HTTP server on 127.0.0.1 that answers the three requests the app makes (current weather
// and 5-day / 3-hour forecast by city, hourly forecast by coordinates), computing each answer from
// the place, the current time and the climate of the places in cities.csv beside this file.
package weatherserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class WeatherServer {

    /** The data file, relative to the project folder (the working directory of tests and the start example). */
    public static final Path DATA_FILE = Paths.get("stubs", "weatherserver", "cities.csv");

    private static final long HOUR = 3600L;

    private final HttpServer server;
    private final List<Place> places;

    private WeatherServer(HttpServer server, List<Place> places) {
        this.server = server;
        this.places = places;
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static WeatherServer start() throws IOException {
        List<Place> places = new ArrayList<>();
        for (String line : Files.readAllLines(DATA_FILE, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            places.add(new Place(line.split(",")));
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        WeatherServer weatherServer = new WeatherServer(http, places);
        http.createContext("/data/2.5/", weatherServer::handle);
        http.start();
        return weatherServer;
    }

    /** The address to use in place of https://api.openweathermap.org/ (ends with a slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Query keys such as appid and units are never read, so no key is checked and answers always
     * come in degrees Celsius and metres per second, whereas the public API answers 401 without a
     * valid key and gives Kelvin unless units is set.
     */
    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        long now = System.currentTimeMillis() / 1000L;
        JsonObject answer;
        int status = 200;
        if (path.equals("/data/2.5/onecall")) {
            try {
                double lat = Double.parseDouble(query.get("lat"));
                double lon = Double.parseDouble(query.get("lon"));
                answer = oneCall(nearest(lat, lon), lat, lon, now);
            } catch (NullPointerException | NumberFormatException e) {
                status = 400;
                answer = error(400, "wrong latitude or longitude");
            }
        } else if (path.equals("/data/2.5/weather") || path.equals("/data/2.5/forecast")) {
            String q = query.getOrDefault("q", "").trim();
            Place place = byName(q);
            if (q.isEmpty()) {
                status = 400;
                answer = error(400, "Nothing to geocode");
            } else if (place == null) {
                status = 404;
                answer = error(404, "city not found");
            } else if (path.endsWith("weather")) {
                answer = conditions(place, place.lat, place.lon, now);
            } else {
                answer = forecast(place, now);
            }
        } else {
            status = 404;
            answer = error(404, "Internal error");
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** 40 entries, every 3 hours from the next 3-hour mark (UTC), with the chance of rain. */
    private JsonObject forecast(Place place, long now) {
        SimpleDateFormat dtTxt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        dtTxt.setTimeZone(TimeZone.getTimeZone("UTC"));
        long first = (now / (3 * HOUR) + 1) * 3 * HOUR;
        JsonArray list = new JsonArray();
        for (int i = 0; i < 40; i++) {
            long dt = first + i * 3 * HOUR;
            JsonObject entry = conditions(place, place.lat, place.lon, dt);
            entry.addProperty("pop", pop(place, dt));
            entry.addProperty("dt_txt", dtTxt.format(dt * 1000L));
            list.add(entry);
        }
        // Only list is sent; the public forecast answer also carries cod, cnt and city.
        JsonObject json = new JsonObject();
        json.add("list", list);
        return json;
    }

    /** The hours from the current one on, 48 of them, at the given coordinates. */
    private JsonObject oneCall(Place climate, double lat, double lon, long now) {
        JsonArray hourly = new JsonArray();
        long first = now / HOUR * HOUR;
        for (int i = 0; i < 48; i++) {
            long dt = first + i * HOUR;
            JsonObject conditions = conditions(climate, lat, lon, dt);
            // Each hour holds only dt, temp and weather; the public hourly entries also carry
            // fields such as humidity, wind_speed and pop.
            JsonObject hour = new JsonObject();
            hour.addProperty("dt", dt);
            hour.add("temp", conditions.getAsJsonObject("main").get("temp"));
            hour.add("weather", conditions.get("weather"));
            hourly.add(hour);
        }
        // Only hourly is sent; the public One Call answer also has lat, lon, timezone, current and
        // daily, among others.
        JsonObject json = new JsonObject();
        json.add("hourly", hourly);
        return json;
    }

    /**
     * The weather of a place with the given climate at time dt (seconds, UTC): the temperature
     * follows the season (warmest a month after the summer solstice of its hemisphere) and the
     * local sun time (warmest at 15:00); the cloud cover drifts in a four-day cycle around the
     * place's wetness; rain comes when the cover is thick.
     */
    private JsonObject conditions(Place climate, double lat, double lon, long dt) {
        double day = dt / 86400.0;
        double dayOfYear = day % 365.2425;
        double warmest = lat >= 0 ? 202 : 19;
        double localHour = ((dt % 86400) / 3600.0 + lon / 15 + 48) % 24;
        double temp = climate.meanC
                + climate.seasonalSwingC * Math.cos(2 * Math.PI * (dayOfYear - warmest) / 365.2425)
                + climate.dailySwingC * Math.cos(2 * Math.PI * (localHour - 15) / 24);
        int clouds = clouds(climate, dt);
        double pop = pop(climate, dt);
        int humidity = (int) Math.max(5, Math.min(100, Math.round(climate.humidity + (clouds - 50) / 5.0
                - 2 * climate.dailySwingC * Math.cos(2 * Math.PI * (localHour - 15) / 24))));
        double wind = climate.windMps * (1 + 0.4 * Math.sin(2 * Math.PI * day / 2.3 + climate.phase));
        boolean daytime = localHour >= 6 && localHour < 18;

        String main;
        String description;
        String icon;
        if (pop >= 0.5 && temp <= 0) {
            main = "Snow"; description = "snow"; icon = "13";
        } else if (pop >= 0.9 && temp >= 20) {
            main = "Thunderstorm"; description = "thunderstorm with rain"; icon = "11";
        } else if (pop >= 0.75) {
            main = "Rain"; description = "moderate rain"; icon = "10";
        } else if (pop >= 0.5) {
            main = "Drizzle"; description = "light intensity drizzle"; icon = "09";
        } else if (humidity >= 95) {
            main = "Mist"; description = "mist"; icon = "50";
        } else if (clouds <= 10) {
            main = "Clear"; description = "clear sky"; icon = "01";
        } else if (clouds <= 25) {
            main = "Clouds"; description = "few clouds"; icon = "02";
        } else if (clouds <= 50) {
            main = "Clouds"; description = "scattered clouds"; icon = "03";
        } else {
            main = "Clouds"; description = clouds <= 84 ? "broken clouds" : "overcast clouds"; icon = "04";
        }
        JsonObject weather = new JsonObject();
        weather.addProperty("main", main);
        weather.addProperty("description", description);
        weather.addProperty("icon", icon + (daytime ? "d" : "n"));
        JsonArray weathers = new JsonArray();
        weathers.add(weather);

        JsonObject mainJson = new JsonObject();
        mainJson.addProperty("temp", round2(temp));
        mainJson.addProperty("humidity", humidity);
        JsonObject windJson = new JsonObject();
        windJson.addProperty("speed", round2(wind));
        JsonObject cloudsJson = new JsonObject();
        cloudsJson.addProperty("all", clouds);

        // Only dt, weather, main.temp, main.humidity, wind.speed and clouds.all are sent; the
        // public current-weather answer also carries fields such as coord, name, sys and
        // main.pressure.
        JsonObject json = new JsonObject();
        json.addProperty("dt", dt);
        json.add("weather", weathers);
        json.add("main", mainJson);
        json.add("wind", windJson);
        json.add("clouds", cloudsJson);
        return json;
    }

    /** Cloud cover in percent. */
    private static int clouds(Place climate, long dt) {
        double cycle = Math.sin(2 * Math.PI * dt / (4 * 86400.0) + climate.phase);
        double cover = 100 * climate.wetness + 45 * cycle;
        return (int) Math.max(0, Math.min(100, Math.round(cover)));
    }

    /** Chance of rain, 0 to 1: none below 70% cloud cover, then rising to 1 at full cover. */
    private static double pop(Place climate, long dt) {
        return round2(Math.max(0, (clouds(climate, dt) - 70) / 30.0));
    }

    private static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** The place of this name, in any letter case. */
    private Place byName(String q) {
        for (Place place : places) {
            // Only a whole place name matches here, whereas the public API also takes a name
            // followed by a comma and a country code.
            if (place.name.equalsIgnoreCase(q)) {
                return place;
            }
        }
        return null;
    }

    /** The known place nearest to lat/lon, whose climate stands for the point's. */
    private Place nearest(double lat, double lon) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : places) {
            double dLat = Math.toRadians(place.lat - lat);
            double dLon = Math.toRadians(place.lon - lon);
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                    * Math.cos(Math.toRadians(place.lat)) * Math.pow(Math.sin(dLon / 2), 2);
            if (a < bestDistance) {
                bestDistance = a;
                best = place;
            }
        }
        return best;
    }

    private static JsonObject error(int code, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("cod", String.valueOf(code));
        json.addProperty("message", message);
        return json;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static final class Place {
        final String name;
        final double lat;
        final double lon;
        final double meanC;
        final double seasonalSwingC;
        final double dailySwingC;
        final double humidity;
        final double windMps;
        final double wetness;
        /** Offsets the place's cloud and wind cycles from other places'. */
        final double phase;

        Place(String[] fields) {
            name = fields[0];
            lat = Double.parseDouble(fields[1]);
            lon = Double.parseDouble(fields[2]);
            meanC = Double.parseDouble(fields[3]);
            seasonalSwingC = Double.parseDouble(fields[4]);
            dailySwingC = Double.parseDouble(fields[5]);
            humidity = Double.parseDouble(fields[6]);
            windMps = Double.parseDouble(fields[7]);
            wetness = Double.parseDouble(fields[8]);
            phase = (name.hashCode() & 0xffff) / 65536.0 * 2 * Math.PI;
        }
    }
}
