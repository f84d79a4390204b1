// Stand-in for the horoscope19 RapidAPI service: answers get-horoscope/daily and get-horoscope/weekly on 127.0.0.1.
package horoscope;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HoroscopeServer {
  static final List<String> SIGNS = Arrays.asList("aries", "taurus", "gemini", "cancer", "leo",
      "virgo", "libra", "scorpio", "sagittarius", "capricorn", "aquarius", "pisces");
  static final String[] MOODS = {"calm", "bold", "curious", "patient", "generous", "playful",
      "focused"};
  static final String[] AREAS = {"work", "friendships", "family", "money", "health", "travel",
      "learning"};
  static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);

  private HoroscopeServer() {}

  /** Starts on 127.0.0.1 at port (0 picks a free one); dates come from clock. */
  public static HttpServer start(int port, Clock clock) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    // No RapidAPI key header is required or read here, unlike the real service.
    server.createContext("/get-horoscope/daily", exchange -> {
      Map<String, String> query = query(exchange);
      String sign = query.get("sign");
      LocalDate day = LocalDate.now(clock).plusDays("tomorrow".equals(query.get("day")) ? 1 : 0);
      answer(exchange, !SIGNS.contains(sign) ? null
          : "\"date\":\"" + DAY.format(day) + "\",\"horoscope_data\":\"" + text(sign, day, "today") + "\"");
    });
    server.createContext("/get-horoscope/weekly", exchange -> {
      String sign = query(exchange).get("sign");
      LocalDate monday = LocalDate.now(clock).with(DayOfWeek.MONDAY);
      String week = DAY.format(monday) + " - " + DAY.format(monday.plusDays(6));
      answer(exchange, !SIGNS.contains(sign) ? null
          : "\"week\":\"" + week + "\",\"horoscope_data\":\"" + text(sign, monday, "this week") + "\"");
    });
    server.start();
    return server;
  }

  static Map<String, String> query(HttpExchange exchange) {
    Map<String, String> map = new HashMap<>();
    String raw = exchange.getRequestURI().getQuery();
    for (String pair : raw == null ? new String[0] : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) map.put(pair.substring(0, eq), pair.substring(eq + 1));
    }
    return map;
  }

  /**
   * The real service returns written horoscopes; here the sentence is built from the sign's hash
   * plus the day, so one sign and date always give the same text.
   */
  static String text(String sign, LocalDate day, String when) {
    int n = Math.floorMod(sign.hashCode() + (int) day.toEpochDay(), MOODS.length);
    String name = Character.toUpperCase(sign.charAt(0)) + sign.substring(1);
    return name + ", be " + MOODS[n] + " " + when + ": "
        + AREAS[(n + SIGNS.indexOf(sign)) % AREAS.length] + " brings you a pleasant surprise.";
  }

  /** 200 with {"data":{fields}}, or 404 when there are none (not one of the twelve signs). */
  static void answer(HttpExchange exchange, String fields) throws IOException {
    boolean known = fields != null;
    byte[] body = (known ? "{\"data\":{" + fields + "}}" : "{\"error\":\"unknown sign\"}").getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(known ? 200 : 404, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /** java -cp target/classes horoscope.HoroscopeServer [port] */
  public static void main(String[] args) throws IOException {
    HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Clock.systemDefaultZone());
    System.out.println("-Dhoroscope.api.base=http://127.0.0.1:" + server.getAddress().getPort());
  }
}
