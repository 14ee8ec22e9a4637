// Stands in for the app's backend server, which can't be had: answers the RequestAPI endpoints from stubs/backend-data.json.
package com.ixvera.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.RequestAPI;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * A form-POST JSON server on 127.0.0.1 (reply {code, msg, data}; code 1 success, 0 failure, 401 no
 * token) and GET /img/name for the images in stubs/img. Requests are handled one at a time on the
 * server's thread, which also delivers the LeeSystemCell messages to the IM stand-in.
 */
public class BackendStub {
    private final HttpServer server;
    private final String base;
    private final JsonObject db;
    private int payCount;
    /** The system message to deliver once the current reply is sent. */
    private String system;

    private BackendStub(HttpServer server, String base, JsonObject db) {
        this.server = server;
        this.base = base;
        this.db = db;
    }

    /** Starts on a free port and points the RequestAPI fields at it. */
    public static BackendStub start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        String data = new String(Files.readAllBytes(Paths.get("stubs/backend-data.json")), UTF_8);
        BackendStub stub = new BackendStub(server, base, JsonParser.parseString(data.replace("{base}", base)).getAsJsonObject());
        server.createContext("/api/", stub::api);
        server.createContext("/img/", stub::image);
        server.start();
        RequestAPI.SEVERE_LAWYER = base + "/api/lawyer";
        RequestAPI.SEVERE_CASE = base + "/api/case";
        RequestAPI.SEVERE_START = base + "/api/start";
        RequestAPI.SEVERE_END = base + "/api/end";
        RequestAPI.ORDER_NO = base + "/api/order_no";
        RequestAPI.CARD_NAME = base + "/api/card";
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return base;
    }

    private void api(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
        String token = ex.getRequestHeaders().getFirst("token");
        system = null;
        JsonObject reply = token == null || token.isEmpty() ? reply(401, "请先登录", null)
                : answer(ex.getRequestURI().getPath().substring("/api/".length()), p);
        send(ex, "application/json; charset=utf-8", reply.toString().getBytes(UTF_8));
        if (system != null) V2TIMManager.getMessageManager().deliverCustomMessage("admin", system);
    }

    private JsonObject answer(String name, Map<String, String> p) {
        JsonObject order = find("orders", "order_sn", p.get("order_sn"));
        switch (name) {
            case "lawyer": {
                String key = p.getOrDefault("keyword", "");
                int page = Integer.parseInt(p.getOrDefault("page", "1"));
                JsonArray found = new JsonArray();
                for (JsonElement e : db.getAsJsonArray("lawyers")) {
                    JsonObject l = e.getAsJsonObject();
                    if (l.get("user_role").getAsString().equals(p.get("user_role"))
                            && (l.get("user_nickname").getAsString().contains(key) || l.get("law_firm_name").getAsString().contains(key))) {
                        found.add(l);
                    }
                }
                JsonArray rows = new JsonArray();
                for (int i = (page - 1) * 10; i < Math.min(found.size(), page * 10); i++) rows.add(found.get(i));
                JsonObject data = new JsonObject();
                data.add("data", rows);
                data.addProperty("total", found.size());
                data.addProperty("page", page);
                return ok(data);
            }
            case "case":
                return ok(db.get("cases"));
            case "start":
            case "end": {
                if (order == null) return fail("订单不存在");
                int from = name.equals("start") ? 0 : 1;
                int status = order.get("status").getAsInt();
                String[] texts = {"服务未开始", "服务已开始", "服务已结束"};
                if (status != from) return fail(texts[status]);
                order.addProperty("status", from + 1);
                JsonObject msg = new JsonObject();
                msg.addProperty("businessID", "LeeSystemCell");
                msg.addProperty("type", from + 1);
                msg.addProperty("content", texts[from + 1]);
                msg.addProperty("tw_end_time", order.get("service_time").getAsString());
                system = msg.toString();
                return ok(new JsonPrimitive(""));
            }
            case "order_no": {
                if (order == null) return fail("订单不存在");
                String money = p.getOrDefault("money", "");
                if (!money.matches("\\d+(\\.\\d+)?") || new BigDecimal(money).signum() <= 0) return fail("请输入正确的金额");
                JsonObject data = new JsonObject();
                data.addProperty("order_sn", "PAY" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++payCount));
                return ok(data);
            }
            case "card": {
                JsonObject user = find("users", "id", p.get("user_id"));
                return user == null ? fail("用户不存在") : ok(user);
            }
            default:
                return fail("接口不存在");
        }
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : db.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject ok(JsonElement data) {
        return reply(1, "成功", data);
    }

    private static JsonObject fail(String msg) {
        return reply(0, msg, null);
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    private void image(HttpExchange ex) throws IOException {
        Path file = Paths.get("stubs/img", Paths.get(ex.getRequestURI().getPath()).getFileName().toString());
        if (!Files.isRegularFile(file)) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        send(ex, "image/png", Files.readAllBytes(file));
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
