// Stand-in for the exchange-rate web API (https://api.exchangerate-api.com/) that CurrencyProvider calls:
// a local HTTP server on 127.0.0.1 answering GET /v4/latest/{BASE} with {"base": BASE, "rates": {...}},
// each rate computed as rate(code) / rate(BASE) from the rates against USD in rates.properties beside
// this file. A code missing there is unknown: as a base it gets 404.
package local;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public final class RatesServer {
    private static final String PATH = "/v4/latest/";

    /** Starts the server on 127.0.0.1 (port 0 picks a free one); its base URL is baseUrl(server). */
    public static HttpServer start(int port, Path ratesFile) throws IOException {
        Properties file = new Properties();
        try (Reader reader = Files.newBufferedReader(ratesFile)) {
            file.load(reader);
        }
        Map<String, Double> usdRates = new TreeMap<>();
        for (String code : file.stringPropertyNames()) {
            usdRates.put(code, Double.parseDouble(file.getProperty(code)));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> answer(exchange, usdRates));
        server.start();
        return server;
    }

    public static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void answer(HttpExchange exchange, Map<String, Double> usdRates) throws IOException {
        String base = exchange.getRequestURI().getPath().substring(PATH.length());
        Double baseRate = usdRates.get(base);
        StringBuilder body = new StringBuilder();
        if (baseRate == null) {
            body.append("{\"result\": \"error\", \"error-type\": \"unsupported-code\"}");
        } else {
            // Only base and rates are sent; the public API's answer also carries fields such as
            // date and time_last_updated.
            body.append("{\"base\": \"").append(base).append("\", \"rates\": {");
            String comma = "";
            for (Map.Entry<String, Double> rate : usdRates.entrySet()) {
                body.append(comma).append('"').append(rate.getKey()).append("\": ").append(rate.getValue() / baseRate);
                comma = ", ";
            }
            body.append("}}");
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(baseRate == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
