// Stand-in for the app's server, which can't be had here: a small HTTP server on the JDK's
// com.sun.net.httpserver. It answers the paths that the home screen's jobs ask for from data.json
// beside it, on the port of Urls.BASE. Run alone: see the README.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jh.xzdk.common.Urls;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class StubServer implements HttpHandler {
    private final JSONObject data;

    private StubServer(JSONObject data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stand-in server on " + Urls.BASE);
    }

    /** Serves a fresh copy of data.json (read from the working directory's stubs/server) on Urls.BASE's port. */
    public static StubServer start() throws IOException {
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        StubServer stub = new StubServer(JSON.parseObject(json));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", URI.create(Urls.BASE).getPort()), 0);
        server.createContext("/", stub);
        server.start();
        return stub;
    }

    /** How often the video has been played. */
    public synchronized int playTimes(String videoId) {
        return data.getJSONObject("videos").getJSONObject(videoId).getIntValue("playTimes");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            synchronized (this) {
                reply = reply(exchange.getRequestURI().getPath(), form(exchange));
            }
            if (reply == null) {
                status = 404;
            }
        } catch (RuntimeException e) {
            status = 400;
            reply = e.toString();
        }
        byte[] body = (status == 200 ? JSON.toJSONString(reply) : String.valueOf(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** The reply to path with the given fields, or null where there is nothing. */
    private Object reply(String path, Map<String, String> form) {
        if (path.equals(path(Urls.GETMASTERLIST5))) {
            return page(data.getJSONArray("masters"), form);
        } else if (path.equals(path(Urls.GETQSLIST2))) {
            return page(data.getJSONArray("questions"), form);
        } else if (path.equals(path(Urls.SCLIST))) {
            return data.getJSONObject("marquee");
        } else if (path.equals(path(Urls.FINDAPP))) {
            JSONObject ad = data.getJSONObject("ads").getJSONObject(form.get("genre"));
            return ad == null ? new JSONObject().fluentPut("result", 1)
                    : new JSONObject().fluentPut("result", 0).fluentPut("data", ad);
        } else if (path.equals(path(Urls.UPDATEPLAYTIMES))) {
            JSONObject video = data.getJSONObject("videos").getJSONObject(form.get("videoId"));
            if (video == null) {
                return null;
            }
            video.put("playTimes", video.getIntValue("playTimes") + 1);
            return new JSONObject().fluentPut("result", 0).fluentPut("playTimes", video.get("playTimes"));
        } else if (path.startsWith(path(Urls.GETMEMBERDETAIL) + "/")) {
            JSONObject member = data.getJSONObject("members").getJSONObject(path.substring(path(Urls.GETMEMBERDETAIL).length() + 1));
            return member == null ? null : new JSONObject().fluentPut("data", member);
        }
        return null;
    }

    private static String path(String url) {
        return URI.create(url).getPath();
    }

    /** One page of items: page and limit (default 1 and 10), with pageInfo.hasNext. */
    private static JSONObject page(JSONArray items, Map<String, String> form) {
        int limit = Integer.parseInt(form.containsKey("limit") ? form.get("limit") : "10");
        int page = Integer.parseInt(form.containsKey("page") ? form.get("page") : "1");
        int from = Math.min(items.size(), Math.max(0, page - 1) * limit);
        int to = Math.min(items.size(), from + limit);
        return new JSONObject().fluentPut("pageInfo", new JSONObject().fluentPut("hasNext", to < items.size()))
                .fluentPut("data", items.subList(from, to));
    }

    /** The query's fields and, for a POST, the form body's. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        String fields = exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery();
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            body.write(buffer, 0, n);
        }
        fields += "&" + body.toString("UTF-8");
        Map<String, String> form = new HashMap<>();
        for (String field : fields.split("&")) {
            int eq = field.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(field.substring(0, eq), "UTF-8"), URLDecoder.decode(field.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
