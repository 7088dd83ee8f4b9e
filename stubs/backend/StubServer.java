// Stand-in for the app's backend (the two Retrofit base URLs of http.RetrofitUtils) and for the Aliyun OSS bucket
// that utils.OssUtil uploads pictures to. Runs on the JDK's HttpServer on 127.0.0.1; answers every path of
// http.RetrofitService at its root (bare JSON of the declared type; Result = {"return_code","msg","body"}),
// computed from and changing the in-memory Store. Any PUT stores an object as OSS does (the SDK puts to /<key>
// for a host-name endpoint such as http://localhost:<port>), answered 200 with an ETag; a GET of that path serves it back.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

import static backend.Store.num;
import static backend.Store.page;
import static backend.Store.s;

/**
 * Takes any PUT path as an object key and stores it without checking the request's Authorization
 * signature, unlike Aliyun OSS, which verifies the signature and refuses a bad one with 403; a GET
 * of a stored key serves the bytes back, and every other request is answered from the routes over
 * the in-memory Store.
 */
public class StubServer {
    private final HttpServer server;
    private final Store st = new Store();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> objectTypes = new HashMap<>();
    private final Map<String, String> smsSent = new HashMap<>(); // the last code texted to each mobile
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /** One request: its query parameters and the path parts after the endpoint name. */
    static class Req {
        final Map<String, String> q = new LinkedHashMap<>();
        List<String> path = new ArrayList<>();

        String q(String k) {
            String v = q.get(k);
            return v == null ? "" : v;
        }

        double d(String k) {
            try {
                return Double.parseDouble(q(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(q(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String p(int i) {
            return i < path.size() ? path.get(i).trim() : "";
        }

        int pi(int i, int def) {
            try {
                return Integer.parseInt(p(i));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        routes();
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last verification code texted to the mobile (what its owner reads on the phone), or null. */
    public String lastSms(String mobile) {
        synchronized (st) {
            return smsSent.get(mobile);
        }
    }

    /** The picture address of the last picture-and-text message sent (what its members see), or null. */
    public String lastPicture() {
        synchronized (st) {
            List<JsonObject> sent = st.t("pic_sent");
            return sent.isEmpty() ? null : s(sent.get(sent.size() - 1), "picture_url");
        }
    }

        public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + s.url());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").replaceAll("^/+", "");
            String method = ex.getRequestMethod();
            if (method.equals("PUT")) {
                // A Content-MD5 request header is not checked, unlike OSS, which rejects a body
                // whose digest does not match it.
                byte[] data = ex.getRequestBody().readAllBytes();
                synchronized (st) {
                    objects.put(path, data);
                    // Only Content-Type is kept with the object, unlike OSS, which also stores
                    // x-oss-meta-* headers and returns them on GET and HEAD.
                    objectTypes.put(path, ex.getRequestHeaders().getFirst("Content-Type"));
                }
                ex.getResponseHeaders().add("ETag", "\"" + md5(data).toUpperCase() + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", st.code("R"));
                ex.sendResponseHeaders(200, -1);
                return;
            }
            byte[] obj;
            synchronized (st) {
                obj = objects.get(path);
            }
            if (obj != null && (method.equals("GET") || method.equals("HEAD"))) {
                String type = objectTypes.get(path);
                ex.getResponseHeaders().add("Content-Type", type == null ? "application/octet-stream" : type);
                ex.sendResponseHeaders(200, method.equals("HEAD") ? -1 : obj.length);
                if (!method.equals("HEAD")) try (OutputStream os = ex.getResponseBody()) {
                    os.write(obj);
                }
                return;
            }
            // A GET of a key that was never stored falls through to the endpoint lookup. Unless
            // the path matches a route, it gets 404 with a JSON null body, unlike OSS, which
            // answers a missing object with 404 and an XML NoSuchKey error.
            Req r = new Req();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                if (kv.isEmpty()) continue;
                r.q.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
            List<String> parts = new ArrayList<>(Arrays.asList(path.split("/")));
            String key = parts.remove(0);
            if (key.startsWith("api_mos_") && !parts.isEmpty()) key += "/" + parts.remove(0);
            r.path = parts;
            Function<Req, Object> f = routes.get(key);
            Object result;
            synchronized (st) {
                result = f == null ? null : f.apply(r);
            }
            if (result instanceof Refused) send(ex, 400, gson.toJson(((Refused) result).result));
            else send(ex, f == null ? 404 : 200, gson.toJson(result));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, gson.toJson(fail(String.valueOf(e))));
        }
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- Result and small helpers ----

    static JsonObject ok(String body) {
        JsonObject o = new JsonObject();
        o.addProperty("return_code", "1");
        o.addProperty("msg", "成功");
        o.addProperty("body", body == null ? "" : body);
        return o;
    }

    /** A send refused (SMS, picture message, coupons): its fail(msg) Result goes out with HTTP 400, since the
     *  app reads any Result of these calls as sent and takes the failure path only on an error answer. */
    static final class Refused {
        final JsonObject result;

        Refused(String msg) {
            result = fail(msg);
        }
    }

    static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("return_code", "0");
        o.addProperty("msg", msg);
        o.addProperty("body", "");
        return o;
    }

    private static boolean between(String t, String from, String to) {
        return t.compareTo(from) >= 0 && (to.isEmpty() || t.compareTo(to) <= 0);
    }

    private static String shiftDay(String time, int days) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(Store.TIME);
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(time));
            c.add(Calendar.DAY_OF_MONTH, days);
            return f.format(c.getTime());
        } catch (Exception e) {
            return time;
        }
    }

    private static String money(double d) {
        return String.format("%.2f", d);
    }

    private JsonObject user(String userCode) {
        return st.find("users", "user_code", userCode);
    }

    private void addBalance(JsonObject u, int n) {
        u.addProperty("message_balance", (int) num(u, "message_balance") + n);
    }

    private JsonObject obj(String k, JsonElement v) {
        JsonObject o = new JsonObject();
        o.add(k, v);
        return o;
    }

    private JsonArray arr(List<JsonObject> rows) {
        return page(rows, 1, Integer.MAX_VALUE);
    }

    /** Members of a brand/shop chosen by custom group codes ("a,b,") or system groups (a JSON array of
     *  {type 1 recency / 2 density / 3 strength, lower, upper}); neither given means all. The blacklisted ones
     *  are left out unless is_in_blacklist is 1. */
    private List<JsonObject> chosen(Req r) {
        Set<String> codes = new HashSet<>();
        for (String c : r.q("group_code").split(",")) if (!c.trim().isEmpty()) codes.add(c.trim());
        JsonArray sys = r.q("system_group").trim().startsWith("[") ? JsonParser.parseString(r.q("system_group")).getAsJsonArray() : new JsonArray();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.where("members", "brand_code", r.q("brand_code"), "shop_code", r.q("shop_code"))) {
            if (r.i("is_in_blacklist", 0) != 1 && s(m, "is_in_blacklist").equals("1")) continue;
            boolean in = codes.isEmpty() && sys.size() == 0;
            if (m.has("groups")) for (JsonElement g : m.getAsJsonArray("groups")) in |= codes.contains(g.getAsString());
            for (JsonElement e : sys) {
                JsonObject g = e.getAsJsonObject();
                int type = (int) num(g, "type");
                double v = type >= 1 && type <= 3 ? num(m, new String[]{"recency", "density", "strength"}[type - 1]) : -1;
                in |= v >= num(g, "lower") && v <= num(g, "upper");
            }
            if (in) out.add(m);
        }
        return out;
    }

    private JsonObject loginBean(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("pwd");
        o.remove("shops");
        o.remove("message_balance");
        JsonArray list = new JsonArray();
        if (u.has("shops")) for (JsonElement sid : u.getAsJsonArray("shops")) {
            JsonObject shop = st.find("shops", "sid", sid.getAsString());
            JsonObject b = new JsonObject();
            b.addProperty("sid", sid.getAsString());
            b.addProperty("business_name", s(shop, "business_name"));
            b.addProperty("checked", false);
            b.addProperty("is_chosen", 0);
            list.add(b);
        }
        o.add("shopList", list);
        if (!s(u, "shop_code").isEmpty()) o.addProperty("shop_name", s(st.find("shops", "sid", s(u, "shop_code")), "business_name"));
        return o;
    }

    private static final String[] OIL_FIELDS = {"oil_shop_code", "oil_show_name", "oil_name", "oil_type", "company_code"};

    // ---- the endpoints of http.RetrofitService ----

    private void routes() {
        Map<String, Function<Req, Object>> m = routes;
        // login, account
        m.put("phone_manager_login", r -> {
            JsonObject u = st.find("users", "login_name", r.q("login_name"));
            return u == null || !s(u, "pwd").equalsIgnoreCase(r.q("pwd")) ? null : loginBean(u);
        });
        m.put("register", r -> {
            if (r.q("login_name").isEmpty() || r.q("pwd").isEmpty()) return fail("请输入账号和密码");
            if (st.find("users", "login_name", r.q("login_name")) != null) return fail("该账号已注册");
            JsonObject u = new JsonObject();
            String pwd = r.q("pwd");
            u.addProperty("login_name", r.q("login_name"));
            u.addProperty("pwd", pwd.matches("[0-9a-fA-F]{32}") ? pwd : md5(pwd.getBytes(StandardCharsets.UTF_8)));
            u.addProperty("person_name", r.q("name"));
            u.addProperty("phone", r.q("login_name"));
            u.addProperty("identity", 3);
            u.addProperty("brand_code", "");
            u.addProperty("user_code", st.code("U"));
            u.add("shops", new JsonArray());
            u.addProperty("message_balance", 0);
            st.t("users").add(u);
            return ok(s(u, "user_code"));
        });
        m.put("sendSms", r -> {
            if (!r.q("mobile").matches("1\\d{10}")) return null;
            String code = String.format("%06d", new Random().nextInt(1000000));
            smsSent.put(r.q("mobile"), code);
            return code;
        });
        m.put("phone_log_off", r -> user(r.q("user_code")) == null ? fail("用户不存在") : ok(""));
        m.put("phone_reset_pwd", r -> {
            JsonObject u = user(r.q("user_code"));
            if (u == null) return fail("用户不存在");
            if (!s(u, "pwd").equalsIgnoreCase(r.q("pwd"))) return fail("原密码错误");
            u.addProperty("pwd", r.q("new_pwd").toLowerCase());
            return ok("");
        });
        m.put("checkCount", r -> st.singles.get("version"));
        m.put("getMaxNo", r -> (int) st.where("orders", "shop_code", r.p(0)).stream().filter(o -> s(o, "order_time").startsWith(r.p(1))).count());
        m.put("getAllUser", r -> arr(st.where("staff", "shop_code", r.p(0))));
        m.put("getOilPrice", r -> arr(st.t("crude")));

        // dashboard and reminders
        m.put("getShopDayData", r -> {
            String shop = r.q("shop_code"), from = r.q("startTime"), to = r.q("endTime");
            String pf = shiftDay(from, -1), pt = shiftDay(to, -1);
            double sale = 0, prevSale = 0;
            for (JsonObject c : st.where("consumption", "shop_code", shop)) {
                if (between(s(c, "create_time"), from, to)) sale += num(c, "money");
                if (between(s(c, "create_time"), pf, pt)) prevSale += num(c, "money");
            }
            int users = 0, prevUsers = 0;
            for (JsonObject c : st.where("members", "shop_code", shop)) {
                if (between(s(c, "create_time"), from, to)) users++;
                if (between(s(c, "create_time"), pf, pt)) prevUsers++;
            }
            Map<String, JsonObject> latest = new java.util.TreeMap<>();
            for (JsonObject c : st.where("reminders", "shop_code", shop))
                if (between(s(c, "create_time"), "", to) && s(c, "create_time").compareTo(s(latest.get(s(c, "type")), "create_time")) > 0)
                    latest.put(s(c, "type"), c);
            for (String type : new String[]{"1", "2", "3", "5", "6"}) // a row per type; no create_time when it has none
                if (!latest.containsKey(type)) latest.put(type, obj("type", new com.google.gson.JsonPrimitive(Integer.parseInt(type))));
            int balance = (int) num(user(r.q("user_code")), "message_balance");
            JsonObject o = new JsonObject();
            o.addProperty("todaySaleData", money(sale));
            o.addProperty("todayUserData", users);
            o.addProperty("saleType", sale > prevSale ? 0 : sale < prevSale ? 2 : 1);
            o.addProperty("userType", users > prevUsers ? 0 : users < prevUsers ? 2 : 1);
            o.addProperty("messageNum", balance);
            o.addProperty("messageType", balance < 100 ? 1 : 0);
            o.add("remindList", arr(new ArrayList<>(latest.values())));
            return o;
        });
        m.put("finish_activity", r -> st.t("reminders").removeIf(x -> s(x, "id").equals(r.q("id"))) ? ok("") : fail("没有该提醒"));
        m.put("doSearchOilTankRemindList", r -> page(Store.newestFirst(st.where("stock_reminds", "shop_code", r.q("shop_code")), "push_time"), r.i("page", 1), r.i("page_size", 20)));
        m.put("doSearchRechargeRemindList", r -> page(Store.newestFirst(st.where("storage_reminds", "shop_code", r.q("shop_code")), "date_time"), r.i("page", 1), r.i("page_size", 20)));
        m.put("doSearchSignRemindList", r -> page(Store.newestFirst(st.where("sign_reminds", "shop_code", r.q("shop_code")), "push_time"), r.i("page", 1), r.i("page_size", 20)));
        m.put("getIntegralRemindList", r -> page(Store.newestFirst(st.where("integral_reminds", "shop_code", r.q("shop_code")), "datetime"), r.i("page", 1), r.i("pageSize", 20)));

        // members, labels, blacklist
        m.put("querySystemGroup", r -> arr(st.t("system_groups")));
        m.put("queryGroup", r -> arr(st.where("groups", "brand_code", r.q("brand_code"))));
        m.put("queryGroupMembers", r -> {
            List<JsonObject> ms = chosen(r);
            JsonObject o = new JsonObject();
            o.addProperty("memberCount", ms.size());
            o.add("memberList", page(ms, r.i("page", 1), r.i("pageSize", 20)));
            return o;
        });
        m.put("memberDetail", r -> st.where("members", "user_id", r.q("user_id"), "brand_code", r.q("brand_code")).stream().findFirst().orElse(null));
        m.put("getUserOrderListNew", r -> page(Store.newestFirst(st.where("consumption", "brand_code", r.q("brand_code"), "user_id", r.q("user_id")), "create_time"), r.i("page", 1), r.i("pageSize", 20)));
        m.put("getMyCliGoodsListNew", r -> page(Store.newestFirst(st.where("exchanges", "brand_code", r.q("brand_code"), "user_id", r.q("user_id")), "create_time"), r.i("page", 1), r.i("pageSize", 20)));
        m.put("getBlackMemberList", r -> {
            String key = r.q("parameter").trim();
            List<JsonObject> bl = new ArrayList<>();
            for (JsonObject x : st.where("members", "brand_code", r.q("brand_code"), "is_in_blacklist", "1"))
                if (key.isEmpty() || (s(x, "name") + " " + s(x, "phone") + " " + s(x, "card_no")).contains(key)) bl.add(x);
            JsonObject o = new JsonObject();
            o.addProperty("black_count", bl.size());
            o.add("black_list", page(bl, r.i("page", 1), r.i("pageSize", 20)));
            return o;
        });
        m.put("updateBlackAdd", r -> black(r, "1"));
        m.put("updateBlackRemove", r -> black(r, "0"));
        m.put("updateBlackList", r -> {
            for (JsonObject x : st.where("members", "brand_code", r.q("brand_code"))) x.addProperty("is_in_blacklist", "0");
            return ok("");
        });

        // marketing: SMS, picture messages, coupons, SMS recharge
        m.put("getMessageNumNew", r -> {
            JsonObject u = user(r.q("user_code"));
            if (u == null) return null;
            JsonObject o = new JsonObject();
            o.addProperty("num_now", (int) num(u, "message_balance"));
            return o;
        });
        m.put("phoneSendMessageNew", r -> {
            JsonObject u = user(r.q("user_code"));
            List<JsonObject> ms = chosen(r);
            int len = r.q("content").length();
            int need = ms.size() * (len + 10 <= 70 ? 1 : (int) Math.ceil((len + 10) / 67.0));
            if (u == null) return new Refused("用户不存在");
            if (ms.isEmpty()) return new Refused("没有可发送的会员");
            if (r.q("content").trim().isEmpty()) return new Refused("短信内容为空");
            if (r.i("messageNum", need) != need) return new Refused("短信条数不符");
            if (need > num(u, "message_balance")) return new Refused("短信余额不足");
            addBalance(u, -need);
            JsonObject rec = new JsonObject();
            rec.addProperty("user_code", r.q("user_code"));
            rec.addProperty("shop_code", r.q("shop_code"));
            rec.addProperty("content", r.q("content"));
            rec.addProperty("person_num", ms.size());
            rec.addProperty("message_count", need);
            rec.addProperty("send_time", st.now());
            st.t("sms_sent").add(rec);
            return ok(String.valueOf(need));
        });
        m.put("sendMsgPicNew", r -> {
            List<JsonObject> ms = chosen(r);
            if (ms.isEmpty()) return new Refused("没有可发送的会员");
            JsonObject rec = new JsonObject();
            for (String k : new String[]{"brand_code", "shop_code", "title", "picture_url", "content", "content_url", "user_code"}) rec.addProperty(k, r.q(k));
            rec.addProperty("person_num", ms.size());
            rec.addProperty("send_time", st.now());
            st.t("pic_sent").add(rec);
            return ok(String.valueOf(ms.size()));
        });
        m.put("phone_validShopCardList", r -> {
            String today = st.now().substring(0, 10);
            List<JsonObject> cs = new ArrayList<>();
            for (JsonObject c : st.where("coupons", "brand_code", r.q("brand_code"), "shop_code", r.q("shop_id")))
                if (s(c, "time_type").equals("DATE_TYPE_FIX_TERM") || s(c, "end_time").compareTo(today) >= 0) cs.add(c);
            return arr(cs);
        });
        m.put("phoneSendShopCardNew", r -> {
            List<JsonObject> ms = chosen(r);
            JsonArray titles = new JsonArray(), ids = new JsonArray(), users = new JsonArray();
            for (String id : r.q("card_ids").split(",")) {
                JsonObject c = st.find("coupons", "card_id", id.trim());
                if (c == null) continue;
                ids.add(id.trim());
                JsonObject t = new JsonObject();
                t.addProperty("title", s(c, "title"));
                titles.add(t);
            }
            if (ids.size() == 0) return new Refused("请选择卡券");
            if (ms.isEmpty()) return new Refused("没有可发送的会员");
            for (JsonObject x : ms) users.add(s(x, "user_id"));
            JsonObject rec = new JsonObject();
            rec.addProperty("activity_code", st.code("A"));
            rec.addProperty("brand_code", r.q("brand_code"));
            rec.addProperty("shop_code", r.q("shop_code"));
            rec.addProperty("person_name", s(user(r.q("user_code")), "person_name"));
            rec.addProperty("card_num", ids.size());
            rec.addProperty("cover_num", ms.size());
            rec.addProperty("start_time", st.now());
            rec.addProperty("end_time", st.now());
            rec.addProperty("remark", r.q("remark"));
            rec.add("titles", titles);
            rec.add("card_ids", ids);
            rec.add("user_ids", users);
            st.t("card_sends").add(rec);
            return ok(s(rec, "activity_code"));
        });
        m.put("sendCardList", r -> page(Store.newestFirst(st.where("card_sends", "brand_code", r.q("brand_code"), "shop_code", r.q("shop_code")), "start_time"), r.i("page", 1), r.i("pageSize", 20)));
        m.put("phone_querySendShopCardRecordDetail", r -> {
            JsonObject a = st.find("card_sends", "activity_code", r.q("activity_code"));
            if (a == null) return null;
            JsonArray cards = new JsonArray();
            for (JsonElement id : a.getAsJsonArray("card_ids")) {
                JsonObject c = st.find("coupons", "card_id", id.getAsString());
                if (c != null) cards.add(c);
            }
            JsonObject o = new JsonObject();
            o.addProperty("activity_code", s(a, "activity_code"));
            o.add("cardList", cards);
            o.addProperty("card_num", cards.size());
            o.addProperty("person_name", s(a, "person_name"));
            o.addProperty("person_num", a.getAsJsonArray("user_ids").size());
            o.addProperty("remark", s(a, "remark"));
            o.addProperty("send_time", s(a, "start_time"));
            return o;
        });
        m.put("phone_querySendCardRecordUserList_new", r -> {
            JsonObject a = st.find("card_sends", "activity_code", r.p(2));
            List<JsonObject> ms = new ArrayList<>();
            if (a != null) for (JsonElement id : a.getAsJsonArray("user_ids")) {
                JsonObject x = st.find("members", "user_id", id.getAsString());
                if (x != null) ms.add(x);
            }
            return page(ms, r.pi(3, 1), r.pi(4, 20));
        });
        m.put("queryMessagePayRuleInfo", r -> {
            JsonObject u = user(r.q("user_code"));
            if (u == null) return null;
            JsonObject o = new JsonObject();
            o.addProperty("message_balance", (int) num(u, "message_balance"));
            o.add("messagePayRuleList", arr(st.t("sms_rules")));
            return o;
        });
        m.put("chargeMessage", r -> {
            JsonObject rule = st.find("sms_rules", "id", r.q("rule_id"));
            if (rule == null || user(r.q("user_code")) == null) return null;
            String code = r.q("order_code").isEmpty() ? st.code("2") : r.q("order_code");
            JsonObject order = new JsonObject();
            for (String k : new String[]{"user_code", "shop_code", "brand_code", "trade_type", "rule_id"}) order.addProperty(k, r.q(k));
            order.addProperty("order_code", code);
            order.addProperty("message_count", (int) num(rule, "message_count"));
            order.addProperty("pay_money", num(rule, "money"));
            order.addProperty("paid", false);
            order.addProperty("create_time", st.now());
            st.t("sms_orders").add(order);
            JsonObject wx = new JsonObject(), ali = new JsonObject(), info = new JsonObject(), o = new JsonObject();
            wx.addProperty("prepay_id", "wx" + code);
            wx.addProperty("nonce_str", md5(code.getBytes(StandardCharsets.UTF_8)).substring(0, 16));
            wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", md5(("wx" + code).getBytes(StandardCharsets.UTF_8)).toUpperCase());
            ali.addProperty("order_string", "out_trade_no=" + code + "&total_amount=" + money(num(rule, "money")) + "&subject=短信充值");
            info.addProperty("order_code", code);
            info.addProperty("pay_content", "短信充值" + s(rule, "message_count") + "条");
            info.addProperty("pay_money", num(rule, "money"));
            o.add("wx_pay", wx);
            o.add("ali_pay", ali);
            o.add("order_info", info);
            return o;
        });
        m.put("updateRechargeMessageOrder", r -> {
            JsonObject order = st.find("sms_orders", "order_code", r.q("order_code"));
            if (order == null) return fail("订单不存在");
            if (order.get("paid").getAsBoolean()) return fail("订单已支付");
            order.addProperty("paid", true);
            order.addProperty("trade_type", r.q("trade_type"));
            JsonObject u = user(s(order, "user_code"));
            if (u != null) addBalance(u, (int) num(order, "message_count"));
            return ok(s(order, "order_code"));
        });

        // oil shop and orders
        m.put("api_mos_oil/oilList", r -> {
            String brand = s(st.find("shops", "sid", r.q("shop_code")), "brand_code");
            return page(st.where("oils", "oil_type", r.q("oil_type"), "brand_code", brand), r.i("page", 1), r.i("page_size", 20));
        });
        m.put("api_mos_order/queryOrderByStatus", r -> page(Store.newestFirst(st.where("orders", "shop_code", r.q("shop_code"), "order_status", r.q("order_status")), "order_time"), r.i("page", 1), r.i("page_size", 20)));
        m.put("api_mos_order/queryOrderDetail", r -> st.where("orders", "order_code", r.q("order_code"), "shop_code", r.q("shop_code")).stream().findFirst().orElse(null));
        m.put("api_mos_order/queryCount", r -> {
            JsonArray counts = new JsonArray();
            for (int status = 1; status <= 4; status++) {
                int n = st.where("orders", "shop_code", r.q("shop_code"), "order_status", String.valueOf(status)).size();
                if (n == 0) continue;   // the backend leaves out statuses with no orders
                JsonObject c = new JsonObject();
                c.addProperty("order_status", status);
                c.addProperty("status", n);
                counts.add(c);
            }
            return obj("countMap", counts);
        });
        m.put("api_mos_order/queryReceipt", r -> {
            JsonObject shop = st.find("shops", "sid", r.q("shop_code"));
            return obj("addressList", shop != null && shop.has("addresses") ? shop.get("addresses") : new JsonArray());
        });
        m.put("api_mos_order/changeOrderByStatus", r -> {
            JsonObject o = st.find("orders", "order_code", r.q("order_code"));
            if (o == null) return fail("订单不存在");
            int now = (int) num(o, "order_status"), to = r.i("order_status", 0);
            if (to == 6 && now != 1 && now != 2) return fail("该订单不能取消");
            if (to == 4 && now != 3) return fail("该订单尚未发货");
            o.addProperty("order_status", to);
            if (to == 4) o.addProperty("receive_time", st.now());
            return ok(s(o, "order_code"));
        });
        m.put("api_mos_order/addOrder", r -> {
            JsonObject p = st.find("oils", "oil_shop_code", r.q("oil_shop_code"));
            JsonObject shop = st.find("shops", "sid", r.q("shop_code"));
            double count = r.d("count");
            if (p == null || shop == null || count <= 0) return null;
            double price = num(p, "oil_favourable_price_money");
            JsonObject o = new JsonObject();
            for (String k : OIL_FIELDS) o.add(k, p.get(k));
            o.addProperty("order_code", st.code("D"));
            o.addProperty("shop_code", r.q("shop_code"));
            o.addProperty("user_code", r.q("user_code"));
            o.addProperty("order_status", 1);
            o.addProperty("oil_count", count);
            o.addProperty("oil_change_count", count);
            o.addProperty("oil_send_count", 0);
            o.addProperty("oil_favourable_price_money", price);
            o.addProperty("oil_change_price_money", price);
            o.addProperty("oil_change_total_money", price * count);
            o.addProperty("oil_send_total_money", price * count);
            o.addProperty("oil_send_total", 0);
            o.addProperty("money_total", price * count);
            o.addProperty("fares_money", -1);
            o.addProperty("take_way", 1);
            o.addProperty("remark", r.q("remark"));
            o.addProperty("order_time", st.now());
            o.addProperty("create_time", st.now());
            o.addProperty("sys_time", st.now());
            o.addProperty("failure_time", shiftDay(st.now(), 1));
            o.addProperty("business_name", s(shop, "business_name"));
            o.addProperty("person_name", s(shop, "person_name"));
            o.addProperty("telephone", s(shop, "telephone"));
            o.addProperty("address", shop.has("addresses") && shop.getAsJsonArray("addresses").size() > 0 ? shop.getAsJsonArray("addresses").get(0).getAsString() : "");
            st.t("orders").add(o);
            return obj("order_code", o.get("order_code"));
        });
        m.put("api_mos_order/buyTheOneAgain", r -> {
            JsonObject o = st.find("orders", "order_code", r.q("order_code"));
            if (o == null) return null;
            JsonObject p = st.find("oils", "oil_shop_code", s(o, "oil_shop_code"));
            JsonObject a = new JsonObject();
            for (String k : new String[]{"oil_shop_code", "oil_show_name", "oil_count", "oil_change_count", "remark", "address"}) a.add(k, o.get(k));
            a.addProperty("order_detail_code", s(o, "order_code"));
            a.addProperty("oil_favourable_price_money", num(p != null ? p : o, "oil_favourable_price_money"));
            return a;
        });

        // "my" tab details
        m.put("getUserRecordDetail_new", r -> {
            Calendar c = Calendar.getInstance();
            String[] ym = new String[3];
            JsonArray months = new JsonArray();
            for (int i = 0; i < 3; i++) {
                ym[i] = new SimpleDateFormat("yyyy-MM").format(c.getTime());
                months.add(c.get(Calendar.MONTH) + 1);
                c.add(Calendar.MONTH, -1);
            }
            Map<String, JsonObject> byType = new LinkedHashMap<>();
            for (JsonObject t : st.where("takings", "shop_code", r.p(0), "user_code", r.p(1))) {
                JsonObject d = byType.computeIfAbsent(s(t, "trade_type"), k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("trade_type", k);
                    for (int i = 0; i < 3; i++) n.addProperty("month" + i, 0.0);
                    return n;
                });
                for (int i = 0; i < 3; i++)
                    if (s(t, "create_time").startsWith(ym[i])) d.addProperty("month" + i, num(d, "month" + i) + num(t, "money"));
            }
            JsonObject o = obj("month", months);
            o.add("record_detail", arr(new ArrayList<>(byType.values())));
            return o;
        });
        m.put("getSystemRecordDetailList", r -> page(Store.newestFirst(st.where("cash", "shop_code", r.p(0)), "pay_time"), r.pi(2, 1), r.pi(1, 20)));
        m.put("getSystemRecordDetail", r -> st.where("cash", "shop_code", r.p(0), "code", r.p(1)).stream().findFirst().orElse(null));
        m.put("getUserPointDetail_new", r -> page(Store.newestFirst(st.where("points", "shop_code", r.p(0), "flag", r.p(3)), "create_time"), r.pi(1, 1), r.pi(2, 20)));
        m.put("getUserConsumeDetail_new", r -> page(Store.newestFirst(st.where("consumption", "shop_code", r.p(0)), "create_time"), r.pi(1, 1), r.pi(2, 20)));

        // community
        m.put("getBanner", r -> arr(st.where("banners", "type", r.q("type"))));
        m.put("getPagerOilList", r -> page(Store.newestFirst(st.where("articles"), "create_time"), r.i("pageNum", 1), r.i("pageSize", 20)));
        m.put("getPaperDetailByCode_new", r -> {
            JsonObject a = st.find("articles", "info_code", r.q("info_code"));
            if (a != null) a.addProperty("browser_count", String.valueOf((int) num(a, "browser_count") + 1));
            return a;
        });
        m.put("getZhuoChuangNewsList", r -> obj("list", page(Store.newestFirst(st.where("news", "type", r.q("type")), "create_time"), r.i("page", 1), r.i("pageSize", 20))));
        m.put("getZhuoChuangDetail", r -> st.find("news", "id", r.q("newId")));
    }

    private JsonObject black(Req r, String flag) {
        List<JsonObject> ms = st.where("members", "brand_code", r.q("brand_code"), "user_id", r.q("user_id"));
        if (r.q("user_id").isEmpty() || ms.isEmpty()) return fail("会员不存在");
        ms.get(0).addProperty("is_in_blacklist", flag);
        return ok(r.q("user_id"));
    }
}
