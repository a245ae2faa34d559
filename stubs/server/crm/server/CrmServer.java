/*
 * Stand-in for the CRM backend that both front ends call (the real server can't be had).
 * Speaks their protocol: form or multipart POST to /app/<path> (also /app<path>: the uni-app x code
 * joins its baseUrl and the path without a slash), parameters in the field `data` as
 * lowercase hex of AES-128-ECB/PKCS#7 JSON (key "AES_KEY_16_CHARS"), answer {code, msg, data}
 * with `data` encrypted the same way; 1001 success, 2016 not logged in, other codes refuse.
 * Records live in memory, seeded from /crm/server/seed.json; the paths and what each does
 * (list / get / add / set / del on a table, with its filter keys and answer shape) are in
 * /crm/server/routes.txt. Uploads are kept in a temp folder and served at /files/<name>, as are the
 * media the seed names ("/files/<name>" in a record, from /crm/server/files/); a video asked with the OSS frame
 * query (?x-oss-process=video/snapshot…) answers its first JPEG frame (the seeded videos are Motion-JPEG AVI).
 */
package crm.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.*;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public final class CrmServer {
    static final String KEY = "AES_KEY_16_CHARS";
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Path files;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final JsonObject keys, defaults, derived;
    private final Map<String, String[]> routes = new LinkedHashMap<>();
    private final Set<String> sessions = new HashSet<>();
    private int fileCount;
    /** A write's target t(filters).g: field g of other rows, of table t (see written). */
    private static final java.util.regex.Pattern ROW_WRITE = java.util.regex.Pattern.compile("\\w+\\(.*\\)\\.\\w+");

    /** A refused call: answered as {code, msg}. */
    static final class Refusal extends RuntimeException {
        final int code;
        Refusal(int code, String msg) { super(msg); this.code = code; }
    }

    private CrmServer(int port) throws IOException {
        JsonObject seed = JsonParser.parseString(resource("/crm/server/seed.json")).getAsJsonObject();
        keys = seed.getAsJsonObject("keys");
        defaults = seed.getAsJsonObject("defaults");
        derived = seed.has("derived") ? seed.getAsJsonObject("derived") : new JsonObject();
        for (Map.Entry<String, JsonElement> t : seed.getAsJsonObject("tables").entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            t.getValue().getAsJsonArray().forEach(e -> rows.add(e.getAsJsonObject()));
            for (JsonObject r : rows) // "$today", "$today+N" in the seed: 10:00 that day in ms (as text; "#$today": as a number), so the day lists have rows
                for (Map.Entry<String, JsonElement> f : r.entrySet()) {
                    String v = str(f.getValue()).replaceFirst("^#(?=\\$)", "");
                    long ms = !v.matches("\\$today([+-]\\d+)?") ? 0 : LocalDate.now().plusDays(v.length() > 6 ? Long.parseLong(v.substring(6)) : 0).atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                    if (ms > 0) f.setValue(str(f.getValue()).startsWith("#") ? new JsonPrimitive(ms) : new JsonPrimitive(String.valueOf(ms)));
                }
            tables.put(t.getKey(), rows);
        }
        for (String line : resource("/crm/server/routes.txt").split("\n")) {
            String[] f = line.trim().split("\\s+", 5);
            if (f.length == 5 && !f[0].startsWith("#")) routes.put(f[0], f);
        }
        files = Files.createTempDirectory("crm-files");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    public static CrmServer start(int port) {
        try {
            return new CrmServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); }

    /** The last SMS code made for this phone (what the console shows). */
    public static String lastCode(String phone) { return CODES.get(phone); }

    public static void main(String[] args) {
        CrmServer s = start(Integer.getInteger("crm.server.port", 8765));
        System.out.println("CRM server stand-in at " + s.baseUrl() + " (" + s.routes.size() + " paths under /app/)");
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                Path f = files.resolve(path.substring(7).replaceAll("[/\\\\]", ""));
                InputStream seeded = CrmServer.class.getResourceAsStream("/crm/server/files/" + f.getFileName()); // media the seed names
                boolean found = Files.isRegularFile(f) || seeded != null;
                byte[] body = Files.isRegularFile(f) ? Files.readAllBytes(f) : found ? seeded.readAllBytes() : new byte[0];
                if (found && String.valueOf(ex.getRequestURI().getQuery()).contains("video/snapshot")) { // the OSS frame query: the video's first JPEG frame
                    int from = indexOf(body, new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF}, 0), to = from < 0 ? -1 : indexOf(body, new byte[]{(byte) 0xFF, (byte) 0xD9}, from);
                    found = to > 0;
                    body = found ? Arrays.copyOfRange(body, from, to + 2) : new byte[0];
                }
                ex.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
                if (found) ex.getResponseBody().write(body);
                return;
            }
            Map<String, String> form = new HashMap<>();
            List<Object[]> uploads = new ArrayList<>();
            parseQuery(ex.getRequestURI().getRawQuery(), form);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), form, uploads);
            else parseQuery(new String(body, StandardCharsets.UTF_8), form);
            JsonObject answer = new JsonObject();
            try {
                JsonElement data = call(path.replaceFirst("^/app/?", ""), form, uploads);
                answer.addProperty("code", 1001);
                answer.addProperty("msg", "成功");
                answer.addProperty("data", encrypt(GSON.toJson(data).replaceAll("([\"|,])/files/", "$1" + baseUrl() + "/files/"))); // seeded media paths (also '|'/','-joined ones) as served URLs
            } catch (RuntimeException e) {
                if (!(e instanceof Refusal)) e.printStackTrace();
                answer.addProperty("code", e instanceof Refusal ? ((Refusal) e).code : 1002);
                answer.addProperty("msg", e instanceof Refusal ? e.getMessage() : "参数错误");
                answer.addProperty("data", "");
            }
            byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private static void parseQuery(String q, Map<String, String> form) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) form.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body: text parts go to form, file parts to uploads as {filename, bytes}. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> form, List<Object[]> uploads) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2, next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, Math.max(0, headEnd - start), StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) uploads.add(new Object[]{head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), content});
            else form.put(name, new String(content, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- Protocol ----

    static String encrypt(String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            StringBuilder hex = new StringBuilder();
            for (byte b : c.doFinal(plain.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String hex) {
        try {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Refusal(1002, "参数解密失败");
        }
    }

    private synchronized JsonElement call(String path, Map<String, String> form, List<Object[]> uploads) throws IOException {
        String[] route = routes.get(path);
        if (route == null) throw new Refusal(1004, "接口不存在: " + path);
        String userCode = form.get("userCode");
        if (userCode != null && !userCode.isEmpty() && !sessions.contains(userCode)) throw new Refusal(2016, "登录已过期");
        String data = form.getOrDefault("data", "");
        JsonElement sent = data.isEmpty() ? null : JsonParser.parseString(decrypt(data));
        JsonObject p = sent != null && sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject();
        String op = route[1], table = route[2];
        List<String> args = route[3].equals("-") ? List.of() : Arrays.asList(route[3].split(",(?![^(]*\\))")); // a comma inside a look-up @@t(a,b) stays in its arg
        for (String a : args) if (a.startsWith("!") && Arrays.stream(a.substring(1).split("\\|")).allMatch(k -> str(p.get(k)).isEmpty())) throw new Refusal(1002, "缺少参数" + a.substring(1));
        List<JsonObject> rows = tables.computeIfAbsent(table, t -> new ArrayList<>());
        derive();
        Map<String, JsonElement> vars = new HashMap<>();
        vars.put("$p", p);
        switch (op) {
            case "list": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject r : rows) if (matches(r, p, args, false)) found.add(r);
                vars.put("$count", new JsonPrimitive(found.size()));
                vars.put("$any", new JsonPrimitive(!found.isEmpty()));
                int size = (int) num(p, "pageSize", num(p, "size", 0));
                int page = (int) Math.max(1, num(p, "pageNo", num(p, "page", 1)));
                if (size > 0) found = found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size));
                JsonArray list = new JsonArray();
                found.forEach(list::add);
                vars.put("$list", list);
                break;
            }
            case "save":
                op = rows.stream().anyMatch(r -> matches(r, p, args, false) && !str(p.get(args.get(0).split("[=~]")[0])).isEmpty()) ? "set" : "add";
                // fall through
            case "get": case "set": case "del": case "add": {
                if (op.equals("add")) {
                    JsonObject r = defaults.has(table) ? defaults.getAsJsonObject(table).deepCopy() : new JsonObject();
                    write(r, p, args, null);
                    String k = key(table);
                    if (str(r.get(k)).isEmpty()) r.add(k, nextId(rows, k));
                    for (String a : args) if (a.startsWith("#>")) r.addProperty(a.substring(2), str(r.get(k)));
                    for (String a : args) if (a.startsWith("##>")) r.add(a.substring(3), r.get(k)); // the key as it is (a number stays one)
                    written(r, p, args, table);
                    JsonElement d = r.get("createDate"); // a table whose default is text keeps dates as text
                    r.add("createDate", d != null && d.isJsonPrimitive() && d.getAsJsonPrimitive().isString()
                            ? new JsonPrimitive(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())) : new JsonPrimitive(System.currentTimeMillis()));
                    rows.add(0, r);
                    vars.put("$rec", r);
                    vars.put("$id", r.get(k));
                    break;
                }
                JsonObject r = find(rows, p, args);
                vars.put("$rec", r);
                vars.put("$id", r.get(key(table)));
                if (op.equals("set")) {
                    write(r, p, args, Set.of("userId", "userCode"));
                    written(r, p, args, table);
                }
                if (op.equals("del")) rows.remove(r);
                break;
            }
            case "each": { // set on the row whose k (`k*`) is the one sent, among the rows passing the filters before it; else on every row passing all the filters
                int at = (int) args.stream().takeWhile(a -> !a.endsWith("*")).count();
                String k = args.get(at).replace("*", "");
                List<JsonObject> hit = new ArrayList<>();
                for (JsonObject r : rows) if (!str(p.get(k)).isEmpty() && str(r.get(k)).equals(str(p.get(k))) && matches(r, p, args.subList(0, at), false)) hit.add(r);
                if (hit.isEmpty()) for (JsonObject r : rows) if (matches(r, p, args, false)) hit.add(r);
                for (JsonObject r : hit) write(r, p, args, Set.of("userId", "userCode", k));
                break;
            }
            case "price": {
                // unit price of the matching record (else the first), times the area, less the discount (tenths);
                // a scheme sent as its define groups (bQuotationModelList) is priced by their options instead
                // (a quotation made from a menu is priced as its menu, for the areas and discount it was saved with unless the call sends them)
                JsonObject r = rows.stream().filter(x -> matches(x, p, args, false)).findFirst().orElse(rows.isEmpty() ? new JsonObject() : rows.get(0));
                r = price(r, p, p.has("area1") || p.has("area") || p.has("totalArea") ? p : r, table, vars);
                vars.put("$rec", r);
                break;
            }
            case "buy": { // each customer of customerIds (one of their remainingNum places in the pool) becomes a row of table for the user, and leaves the user's pre-order box
                List<JsonObject> bought = new ArrayList<>();
                for (String id : str(p.get("customerIds")).split(",")) {
                    JsonObject c = tables.get("customers").stream().filter(x -> str(x.get("customerId")).equals(id)).findFirst().orElseThrow(() -> new Refusal(1002, "记录不存在"));
                    if (num(c, "remainingNum", 0) < 1 || rows.stream().anyMatch(x -> str(x.get("customerId")).equals(id) && str(x.get("userId")).equals(str(p.get("userId")))))
                        throw new Refusal(1002, str(c.get("customerName")) + "不可购买");
                    bought.add(c);
                }
                for (JsonObject c : bought) {
                    JsonObject r = new JsonObject();
                    r.add("id", nextId(rows, "id"));
                    r.addProperty("orderCode", "DH" + str(r.get("id")));
                    r.add("userId", p.get("userId"));
                    for (String f : new String[]{"customerId", "customerName", "mobilePhone"}) r.add(f, c.get(f));
                    r.add("name", c.get("customerName"));
                    r.add("price", c.get("unilPrice"));
                    r.addProperty("createDate", System.currentTimeMillis());
                    rows.add(0, r);
                    c.addProperty("remainingNum", (int) num(c, "remainingNum", 0) - 1);
                    if (num(c, "remainingNum", 0) < 1) c.addProperty("isBuy", "1");
                    tables.getOrDefault("preOrders", new ArrayList<>()).removeIf(x -> str(x.get("customerId")).equals(str(c.get("customerId"))) && str(x.get("userId")).equals(str(p.get("userId"))));
                }
                break;
            }
            case "days": { // `day` dates from `date` (default today), each full when every car has a reservation that day
                LocalDate from = str(p.get("date")).length() < 10 ? LocalDate.now() : LocalDate.parse(str(p.get("date")).substring(0, 10));
                JsonArray list = new JsonArray();
                for (int i = 0; i < num(p, "day", 7); i++) {
                    String d = from.plusDays(i).toString();
                    JsonObject o = new JsonObject();
                    o.addProperty("date", d);
                    o.addProperty("isFull", String.valueOf(!rows.isEmpty() && rows.stream().allMatch(c -> tables.getOrDefault("reservations", List.of()).stream()
                            .anyMatch(r -> str(r.get("carId")).equals(str(c.get("id"))) && str(r.get("startCarDate")).startsWith(d)))));
                    list.add(o);
                }
                vars.put("$list", list);
                break;
            }
            case "sms": {
                String phone = str(p.get("phone"));
                if (!phone.matches("1\\d{10}")) throw new Refusal(1002, "手机号格式不正确");
                String code = String.valueOf(1000 + RANDOM.nextInt(9000));
                CODES.put(phone, code);
                System.out.println("SMS code for " + phone + ": " + code);
                break;
            }
            case "login": case "check": {
                String phone = str(p.get("phone"));
                String code = CODES.get(phone);
                if (code == null || !code.equals(str(p.get("verfiyCode")))) throw new Refusal(1003, "验证码错误");
                CODES.remove(phone);
                JsonObject user = null;
                for (JsonObject u : tables.get("users")) if (phone.equals(str(u.get("phone")))) user = u;
                if (user == null && op.equals("login")) throw new Refusal(1005, "该手机号未注册");
                if (user != null && op.equals("login") && str(user.get("flagEnable")).equals("0")) throw new Refusal(1006, "该账号已停用");
                if (user != null && op.equals("login")) sessions.add(str(user.get("userCode")));
                vars.put("$rec", user == null ? JsonNull.INSTANCE : user);
                break;
            }
            case "exit":
                sessions.remove(form.getOrDefault("userCode", str(p.get("userCode"))));
                break;
            case "upload": {
                if (uploads.isEmpty()) throw new Refusal(1002, "没有收到文件");
                List<String> urls = new ArrayList<>();
                for (Object[] u : uploads) {
                    String name = (++fileCount) + "-" + ((String) u[0]).replaceAll("[^A-Za-z0-9._-]", "_");
                    Files.write(files.resolve(name), (byte[]) u[1]);
                    urls.add(baseUrl() + "/files/" + name);
                }
                vars.put("$url", new JsonPrimitive(String.join(",", urls))); // every stored file's URL, joined by "," (one file: its URL)
                break;
            }
            default:
                throw new IllegalStateException("unknown op " + op);
        }
        vars.put("$token", new JsonPrimitive(UUID.randomUUID().toString().replace("-", "")));
        return route[4].equals("-") ? vars.getOrDefault("$rec", new JsonObject()) : fill(JsonParser.parseString(route[4]), vars);
    }

    /** Does record r pass the filters in args (`p`, `p=field`, `p=f1|'v|t(k;filters).g`, `p~f1|f2` substring search)? An empty parameter passes all, unless strict. */
    private boolean matches(JsonObject r, JsonObject p, List<String> args, boolean strict) {
        for (String a : args) {
            if (a.startsWith("!") || a.startsWith("^") || a.contains(">")) continue;
            if (a.matches("[^=~]*@.*")) { // p@f: the day p names (today, tomorrow, acquired = before today, or a date/month prefix) against the date (text or ms) in f
                String[] pf = a.split("@", 2);
                String day = pf[0].startsWith("'") ? pf[0].substring(1) : str(p.get(pf[0])), have = str(r.get(pf[1])), today = LocalDate.now().toString();
                if (have.matches("\\d{12,}")) have = Instant.ofEpochMilli(Long.parseLong(have)).atZone(ZoneId.systemDefault()).toLocalDate().toString();
                if (pf[0].contains("..")) { // p..q@f: the month of f from the month p to the month q (an empty one is open; "2024-3-01" counts as 2024-03)
                    String[] b = pf[0].split("\\.\\.", 2);
                    String lo = str(p.get(b[0])), hi = str(p.get(b[1]));
                    if (!lo.isEmpty() && month(have).compareTo(month(lo)) < 0 || !hi.isEmpty() && month(have).compareTo(month(hi)) > 0) return false;
                    continue;
                }
                if (day.isEmpty() && strict) return false;
                if (!day.isEmpty() && !(day.equals("acquired") ? have.compareTo(today) < 0 : have.startsWith(day.equals("today") ? today
                        : day.equals("tomorrow") ? LocalDate.now().plusDays(1).toString() : day))) return false;
                continue;
            }
            if (a.contains("?")) { // p?f: p "1" passes rows whose number f is at least 0, "0" those below
                String[] pf = a.split("\\?", 2);
                String want = str(p.get(pf[0]));
                if (!want.isEmpty() && (num(r, pf[1], 0) >= 0) != want.equals("1")) return false;
                continue;
            }
            boolean search = a.contains("~");
            String[] pf = a.split(search ? "~" : "=", 2), who = pf[0].split(":", 2); // p:g=…: all pass when the user whose zid is p has a true g
            String want = pf[0].startsWith("'") ? pf[0].substring(1) : str(p.get(who[0]));
            if (who.length == 2 && tables.get("users").stream().anyMatch(u -> str(u.get("zid")).equals(want) && str(u.get(who[1])).equals("true"))) continue;
            if (want.isEmpty() && strict) return false;
            if (want.isEmpty()) continue;
            boolean hit = false;
            for (String f : (pf.length > 1 ? pf[1] : pf[0]).split("\\|")) {
                String[] join = f.split("[()]"); // 'v: the value v; t(k;filters).g: a row of t with r's k (k=j: whose j is r's k), passing the filters, whose g is the value ('v: any such row, for the value v; 'v/'w: none, for w)
                String[] on = join.length == 3 ? join[1].split(";") : null, k = on == null ? null : on[0].split("="), vw = on == null || !join[2].startsWith(".'") ? null : join[2].substring(2).split("/'");
                boolean any = on != null && tables.getOrDefault(join[0], List.of()).stream().anyMatch(x -> str(x.get(k[k.length - 1])).equals(str(r.get(k[0])))
                        && matches(x, p, Arrays.asList(on).subList(1, on.length), false)
                        && (vw != null || str(x.get(join[2].substring(1))).equals(want)));
                hit |= vw == null ? any : any ? vw[0].equals(want) : vw.length > 1 && vw[1].equals(want);
                hit |= f.startsWith("-") && str(r.get(f.substring(1))).isEmpty(); // -f: a row whose f is empty passes too
                String have = f.startsWith("'") ? f.substring(1) : str(r.get(f));
                hit |= search ? have.contains(want) : Arrays.stream(have.split(",")).anyMatch(Arrays.asList(want.split(pf[0].startsWith("'") ? "[,|]" : ","))::contains); // a list "a,b" (a literal 'a|b) matches either; a field "a,b" each of its parts
            }
            if (!hit) return false;
        }
        return true;
    }

    /** Prices r (its unitPrice, else its menu's procedures: a quotation made from a menu is priced as its menu; else the define groups p sends, else q's own, else every group of its type) for q's areas and discount into vars; answers the priced r. */
    private JsonObject price(JsonObject r, JsonObject p, JsonObject q, String table, Map<String, JsonElement> vars) {
        if (!r.has("unitPrice") && r.has("menuId") && !table.equals("menus")) {
            r = r.deepCopy();
            for (JsonObject m : tables.getOrDefault("menus", List.of())) if (str(m.get("menuId")).equals(str(r.get("menuId"))) && m.has("bMenuSiteList")) r.add("bMenuSiteList", m.get("bMenuSiteList").deepCopy());
        }
        double floors = num(q, "floor", 3), unit = num(r, "unitPrice", 0), area = num(q, "totalArea", num(q, "allArea", num(q, "area", // else the areas of the floors up to `floor`
                num(q, "area1", 0) + (floors > 1 ? num(q, "area2", 0) : 0) + (floors > 2 ? num(q, "area3", 0) : 0))));
        if (!r.has("unitPrice") && r.has("bMenuSiteList")) { // a menu: each procedure priced for the area, a site's unit price the sum of its procedures', the menu's the sum of its sites'
            r = r.deepCopy();
            for (JsonElement s : r.getAsJsonArray("bMenuSiteList")) {
                JsonObject site = s.getAsJsonObject();
                double u = 0;
                for (JsonElement w : site.has("bMenuWorkingProcedureList") ? site.getAsJsonArray("bMenuWorkingProcedureList") : new JsonArray()) {
                    JsonObject o = w.getAsJsonObject();
                    u += num(o, "unitPrice", 0);
                    o.addProperty("totalArea", area);
                    o.addProperty("totalPrice", num(o, "unitPrice", 0) * area);
                }
                site.addProperty("unitPrice", u);
                site.addProperty("totalArea", area);
                unit += u;
            }
        }
        JsonElement chosen = p.has("bQuotationModelList") ? p.get("bQuotationModelList") : q.get("bQuotationModelList"); // sent, else the record's own
        if (chosen == null && unit == 0 && r.has("type")) { // none and no price of its own: every define group of its type
            chosen = new JsonArray();
            for (JsonObject d : tables.getOrDefault("defines", List.of())) if (str(d.get("parentCode")).equals(str(r.get("type")))) {
                JsonObject g = new JsonObject();
                g.add("defineCode", d.get("defineCode"));
                chosen.getAsJsonArray().add(g);
            }
        }
        if (chosen instanceof JsonArray) { // each group's chosen option, else the one the dfList marks selected, at its price
            unit = 0;
            vars.put("$options", chosen);
            for (JsonElement e : chosen.getAsJsonArray()) {
                String g = str(e.getAsJsonObject().get("defineCode")), o = str(e.getAsJsonObject().get("selectDefineCode"));
                unit += tables.getOrDefault("defines", List.of()).stream().filter(x -> str(x.get("parentCode")).equals(g)
                        && (o.isEmpty() ? str(x.get("isSelect")).equals("1") : str(x.get("defineCode")).equals(o))).findFirst().map(x -> num(x, "price", 0)).orElse(0.0);
            }
        }
        double d = num(q, "discount", 10), before = unit * area, total = d > 0 && d < 10 ? before * d / 10 : before;
        vars.put("$totalArea", new JsonPrimitive(String.format(Locale.ROOT, "%.2f", area)));
        String[] names = {"$unitPrice", "$beforeDiscountPrice", "$totalPrice", "$discountPrice"};
        double[] n = {unit, before, total, before - total};
        for (int i = 0; i < n.length; i++) vars.put(names[i], new JsonPrimitive(String.format(Locale.ROOT, "%.2f", n[i])));
        return r;
    }

    /** A date given in ms or as text (yyyy-M-d…, as the Java pickers send it); null for none. */
    private static LocalDate day(String d) {
        String[] f = d.split("\\D");
        return d.matches("\\d{12,}") ? Instant.ofEpochMilli(Long.parseLong(d)).atZone(ZoneId.systemDefault()).toLocalDate()
                : d.matches("\\d{4}-\\d\\d?-\\d\\d?(\\D.*)?") ? LocalDate.of(Integer.parseInt(f[0]), Integer.parseInt(f[1]), Integer.parseInt(f[2])) : null;
    }

    private static String month(String date) {
        String[] f = date.split("[- ]");
        return f.length < 2 ? date : f[0] + (f[1].length() < 2 ? "-0" : "-") + f[1];
    }

    private JsonObject find(List<JsonObject> rows, JsonObject p, List<String> args) {
        boolean any = false;
        for (String a : args) if (!a.contains(">") && !a.startsWith("!") && !a.startsWith("^") && (a.startsWith("'") || !str(p.get(a.split("[=~]")[0])).isEmpty())) any = true;
        if (!any) throw new Refusal(1002, "缺少参数" + (args.isEmpty() ? "" : args.get(0).split("[=~]")[0]));
        for (JsonObject r : rows) if (matches(r, p, args, false)) return r;
        throw new Refusal(1002, "记录不存在");
    }

    /** Writes the parameters into r (for `set` less the skipped and the lookup ones), plus `p>field` renames, `p>f:table.k` and `p:table.f>g` look-ups. */
    private void write(JsonObject r, JsonObject p, List<String> args, Set<String> skip) {
        Set<String> matchKeys = new HashSet<>(skip == null ? Set.of() : skip);
        if (skip != null) for (String a : args) matchKeys.add(a.contains(">") && !a.contains(":") ? a.split(">", 2)[0] : a.split("[=~]")[0]); // a renamed parameter is kept under its new name only
        for (Map.Entry<String, JsonElement> e : p.entrySet()) if (!matchKeys.contains(e.getKey())) r.add(e.getKey(), e.getValue());
        for (String a : args) {
            String[] pf = a.split(">", 2);
            if (pf.length == 2 && ROW_WRITE.matcher(pf[1]).matches()) continue; // v>t(filters).g: another table's rows, once written (see written)
            if (pf.length == 2 && pf[1].contains(":")) { // field f of the table's row whose k is the param, if there is one
                String[] fk = pf[1].split("[:.]");
                tables.getOrDefault(fk[1], List.of()).stream().filter(x -> !str(p.get(pf[0])).isEmpty() && str(x.get(fk[2])).equals(str(p.get(pf[0]))))
                        .findFirst().ifPresent(x -> r.add(fk[0], x.get(fk[0])));
            }
            else if (pf.length == 2 && pf[1].endsWith("]")) { // p>f[n]: a tab {name n, pic p} added to the list f when p is sent
                String[] fn = pf[1].split("\\[", 2);
                if (str(p.get(pf[0])).isEmpty()) continue;
                if (!r.has(fn[0]) || !r.get(fn[0]).isJsonArray()) r.add(fn[0], new JsonArray());
                JsonObject tab = new JsonObject();
                tab.addProperty("name", fn[1].substring(0, fn[1].length() - 1));
                tab.add("pic", p.get(pf[0]));
                r.getAsJsonArray(fn[0]).add(tab);
            }
            else if (pf.length == 2 && p.has(pf[0])) r.add(pf[1], p.get(pf[0]));
            else if (pf.length == 2 && pf[0].matches(".+:\\d") && p.has(pf[0].split(":")[0])) { // p:N>f writes the N-th ':' part of p
                String[] parts = str(p.get(pf[0].split(":")[0])).split(":", pf[0].charAt(pf[0].length() - 1) - '0' + 1);
                r.addProperty(pf[1], parts[parts.length - 1]);
            }
            else if (pf.length == 2 && pf[0].matches("\\+.+\\..+") && p.get(pf[0].substring(1).split("\\.")[0]) instanceof JsonArray) { // +p.k>f: the sum of field k over the list p
                double sum = 0;
                for (JsonElement e : p.getAsJsonArray(pf[0].substring(1).split("\\.")[0])) sum += num(e.getAsJsonObject(), pf[0].split("\\.", 2)[1], 0);
                r.addProperty(pf[1], sum);
            }
            else if (pf.length == 2 && pf[0].startsWith("#") && str(p.get(pf[0].substring(1))).matches("-?\\d+(\\.\\d+)?")) r.add(pf[1], new JsonPrimitive(new BigDecimal(str(p.get(pf[0].substring(1)))))); // #p>f: p as a number
            else if (pf.length == 2 && pf[0].equals("'+1")) r.addProperty(pf[1], (long) num(r, pf[1], 0) + 1); // '+1>f: one more
            else if (pf.length == 2 && pf[0].startsWith("'")) r.add(pf[1], pf[0].equals("'now") ? new JsonPrimitive(System.currentTimeMillis()) : new JsonPrimitive(pf[0].substring(1)));
            else if (pf.length == 2 && pf[0].contains(":") && p.has(pf[0].split(":")[0])) { // p:table.f>g: field f of the table's row keyed by p, into g
                String[] tf = pf[0].split(":")[1].split("\\.");
                String id = str(p.get(pf[0].split(":")[0]));
                tables.getOrDefault(tf[0], List.of()).stream().filter(x -> str(x.get(key(tf[0]))).equals(id)).findFirst().ifPresent(x -> r.add(pf[1], x.get(tf[1])));
            }
            else if (a.startsWith("^")) {
                JsonElement v = r.get(a.substring(1));
                boolean on = v != null && (str(v).equals("1") || str(v).equals("true"));
                r.add(a.substring(1), v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean() ? new JsonPrimitive(!on)
                        : v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() ? new JsonPrimitive(on ? 0 : 1) : new JsonPrimitive(on ? "0" : "1"));
            }
        }
    }

    /**
     * After an add or set: `@@table(filters).f>g` writes the looked-up value to g (nothing when none is found), `v>t(filters).g`
     * writes v (a 'literal or such a look-up) to g of each row of table t passing the filters, `a+b>g`
     * the sum of parameters a, b …; `*price` the record's totalArea and totalPrice (and unitPrice when priced by define options; see price) for its own areas and
     * discount; `*Str` gives each field holding define codes (a comma list too, also in the objects of a list field)
     * a field+"Str" with their names; a record that has an updateDate gets the time.
     */
    private void written(JsonObject r, JsonObject p, List<String> args, String table) {
        Map<String, JsonElement> vars = new HashMap<>(Map.of("$p", p, "$rec", r));
        for (String a : args) {
            String[] pf = a.split(">", 2);
            if (pf.length == 2 && ROW_WRITE.matcher(pf[1]).matches()) { // v>t(filters).g: field g of each row of t passing the filters (strict) gets v ('v, @@…)
                JsonElement x = pf[0].startsWith("'") ? new JsonPrimitive(pf[0].substring(1)) : fill(new JsonPrimitive(pf[0]), vars);
                String[] t = pf[1].split("[()]");
                JsonObject q = p.deepCopy(); // filters against the call's parameters, else the record's fields
                r.entrySet().forEach(f -> { if (!q.has(f.getKey())) q.add(f.getKey(), f.getValue()); });
                for (JsonObject row : tables.getOrDefault(t[0], List.of())) if (!str(x).isEmpty() && matches(row, q, Arrays.asList(t[1].split(",")), true)) row.add(t[2].substring(1), x);
                continue;
            }
            JsonElement v = pf.length < 2 ? null : pf[0].startsWith("@@") ? fill(new JsonPrimitive(pf[0]), vars)
                    : pf[0].matches("\\w+(\\+\\w+)+") ? new JsonPrimitive(str(new JsonPrimitive(Arrays.stream(pf[0].split("\\+")).mapToDouble(k -> num(p, k, 0)).sum()))) : null;
            if (v != null && !str(v).isEmpty()) r.add(pf[1], v);
        }
        if (args.contains("*price")) {
            JsonObject q = r.deepCopy();
            q.remove("totalArea");
            price(r, p, q, table, vars);
            r.add("totalArea", new JsonPrimitive(str(vars.get("$totalArea"))));
            r.add("totalPrice", vars.get("$totalPrice"));
            if (vars.containsKey("$options")) r.add("unitPrice", vars.get("$unitPrice")); // priced by define options: their sum is its unit price
        }
        if (args.contains("*Str")) {
            Map<String, String> names = new HashMap<>();
            for (JsonObject d : tables.getOrDefault("defines", List.of())) names.putIfAbsent(str(d.get("defineCode")), str(d.get("defineName")));
            named(r, names);
        }
        if (r.has("updateDate")) r.addProperty("updateDate", System.currentTimeMillis());
    }

    private static void named(JsonObject r, Map<String, String> names) {
        for (String k : new ArrayList<>(r.keySet())) {
            JsonElement v = r.get(k);
            if (v.isJsonArray()) v.getAsJsonArray().forEach(e -> { if (e.isJsonObject()) named(e.getAsJsonObject(), names); });
            String[] codes = v.isJsonPrimitive() ? str(v).split(",") : new String[0];
            if (codes.length > 0 && Arrays.stream(codes).allMatch(names::containsKey))
                r.addProperty(k + "Str", String.join(",", Arrays.stream(codes).map(names::get).toArray(String[]::new)));
        }
    }

    private String key(String table) { return keys.has(table) ? keys.get(table).getAsString() : "id"; }

    private static JsonElement nextId(List<JsonObject> rows, String k) {
        long max = 0;
        boolean text = false;
        for (JsonObject r : rows) {
            JsonElement v = r.get(k);
            if (v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) text = true;
            try { max = Math.max(max, Long.parseLong(str(v))); } catch (NumberFormatException ignored) { }
        }
        return text ? new JsonPrimitive(String.valueOf(max + 1)) : new JsonPrimitive(max + 1);
    }

    /**
     * Fills an answer template: strings "$list", "$count", "$any", "$rec", "$id", "$p.x", "$rec.x" … are
     * replaced; "@table(filters)" by the rows of another table that pass the filters (same syntax as
     * the route's, against the call's parameters, or the found record's field where the call sends
     * none; a filter whose parameter is empty passes no row), "@@table(filters)" by the first such row
     * ("@@table(filters).f" by its field f), "#@..." by their count, "+@table(filters).f" by the sum of
     * their f ("++@…" as text; here, and in the count "#+@…", an empty parameter passes all); a key "...x" spreads its object into
     * the parent; {"$list": template} (or {"@table(filters)": template}) is the template once per row,
     * with "$row" the row and "$f" in sub-list filters its field f; in a list, an item {"...": rows} spreads its rows into the list; "?@..." whether there are such rows;
     * "$list/f" the list grouped by f; "ms:..." a text date as ms, "text:..." ms as a text date, "days:..." the days from today to a date, "since:..." from a date to today ("since:a..b" from date a to date b); "=a-b", "=a%b" over the keys beside it.
     */
    private JsonElement fill(JsonElement t, Map<String, JsonElement> vars) {
        Map.Entry<String, JsonElement> each = t.isJsonObject() && t.getAsJsonObject().size() == 1 ? t.getAsJsonObject().entrySet().iterator().next() : null;
        if (each != null && each.getKey().equals("$pdf")) return new JsonPrimitive(pdf(fill(each.getValue(), vars)));
        if (t.isJsonObject() && t.getAsJsonObject().size() > 0 && t.getAsJsonObject().keySet().stream().allMatch(k -> k.startsWith("?"))) // {"?p": a, "?": b}: a when the call sends p, else b
            return fill(t.getAsJsonObject().entrySet().stream().filter(e -> e.getKey().equals("?") || !str(vars.get("$p").getAsJsonObject().get(e.getKey().substring(1))).isEmpty()).findFirst().map(Map.Entry::getValue).orElse(JsonNull.INSTANCE), vars);
        if (each != null && each.getKey().matches("[$@].*")) {
            JsonArray out = new JsonArray();
            for (JsonElement r : fill(new JsonPrimitive(each.getKey()), vars).getAsJsonArray()) {
                Map<String, JsonElement> rv = new HashMap<>(vars);
                JsonObject p = vars.get("$p").getAsJsonObject().deepCopy();
                r.getAsJsonObject().entrySet().forEach(f -> p.add("$" + f.getKey(), f.getValue()));
                rv.put("$p", p);
                rv.put("$row", r);
                out.add(fill(each.getValue(), rv));
            }
            return out;
        }
        if (t.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) {
                JsonElement v = fill(e.getValue(), vars);
                if (e.getKey().startsWith("...") && v.isJsonObject()) v.getAsJsonObject().entrySet().forEach(f -> o.add(f.getKey(), f.getValue()));
                else o.add(e.getKey(), v);
            }
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) { // "=a-b+c", "=a%b" (a as a percentage of b): sums of the keys filled above
                String x = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
                if (!x.matches("=[\\w.]+([-+%][\\w.]+)*")) continue;
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("([-+%]?)([\\w.]+)").matcher(x.substring(1));
                double v = 0;
                while (m.find()) {
                    double n = m.group(2).matches("[\\d.]+") ? Double.parseDouble(m.group(2)) : num(o, m.group(2), 0);
                    v = m.group(1).equals("%") ? (n == 0 ? 0 : Math.round(v * 10000 / n) / 100.0) : m.group(1).equals("-") ? v - n : v + n;
                }
                o.addProperty(e.getKey(), v);
            }
            return o;
        }
        if (t.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : t.getAsJsonArray()) { // an item {"...": rows} spreads its rows into the list
                JsonElement v = fill(e, vars);
                if (v.isJsonObject() && v.getAsJsonObject().size() == 1 && v.getAsJsonObject().get("...") instanceof JsonArray) a.addAll(v.getAsJsonObject().getAsJsonArray("..."));
                else a.add(v);
            }
            return a;
        }
        String s = t.isJsonPrimitive() ? t.getAsString() : "";
        if (s.startsWith("ms:")) { // a date given as text (yyyy-MM-dd[ HH:mm:ss]) as ms text, as the pages format it
            String d = str(fill(new JsonPrimitive(s.substring(3)), vars));
            return !d.matches("\\d{4}-\\d\\d-\\d\\d.*") ? new JsonPrimitive(d) : new JsonPrimitive(String.valueOf(java.time.LocalDateTime.parse((d + " 00:00:00").substring(0, 19).replace(' ', 'T'))
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        }
        if (s.startsWith("days:") || s.startsWith("since:")) { // the days from today to a date (ms or text), 0 once it has passed; since: the days from a date to today (since:a..b: from date a to date b, "" without b)
            String[] ab = s.substring(s.indexOf(':') + 1).split("\\.\\.", 2);
            LocalDate day = day(str(fill(new JsonPrimitive(ab[0]), vars))), to = ab.length < 2 ? LocalDate.now() : day(str(fill(new JsonPrimitive(ab[1]), vars)));
            if (day == null || to == null) return new JsonPrimitive("");
            long n = java.time.temporal.ChronoUnit.DAYS.between(to, day);
            return new JsonPrimitive(s.startsWith("since:") ? -n : Math.max(0, n));
        }
        if (s.startsWith("str:")) return new JsonPrimitive(str(fill(new JsonPrimitive(s.substring(4)), vars))); // as text, "" for none
        if (s.startsWith("text:")) { // a date in ms as text (yyyy-MM-dd HH:mm:ss), as the Java screens show it
            String d = str(fill(new JsonPrimitive(s.substring(5)), vars));
            return !d.matches("\\d{12,}") ? new JsonPrimitive(d) : new JsonPrimitive(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(d))));
        }
        if (s.matches("[#+?]{0,2}@.*")) {
            String[] j = s.replaceAll("^[#+?@]+", "").replaceFirst("^([^(]*)\\((.*)\\)([^)]*)$", "$1\0$2\0$3").split("\0"); // table, filters (a filter may join: t(k).g), .field
            JsonArray rows = new JsonArray();
            List<String> args = j.length < 2 || j[1].isEmpty() ? List.of() : Arrays.asList(j[1].split(","));
            JsonObject p = vars.get("$p").getAsJsonObject().deepCopy(); // a filter the call does not send takes the found record's field
            if (vars.get("$rec") instanceof JsonObject) ((JsonObject) vars.get("$rec")).entrySet().forEach(f -> { if (!p.has(f.getKey())) p.add(f.getKey(), f.getValue()); });
            for (JsonObject r : tables.getOrDefault(j[0], List.of())) if (matches(r, p, args, !s.startsWith("+") && !s.startsWith("#+"))) rows.add(r);
            if (s.startsWith("#")) return new JsonPrimitive(rows.size());
            if (s.startsWith("?")) return new JsonPrimitive(rows.size() > 0);
            if (s.startsWith("+")) {
                double sum = 0;
                for (JsonElement r : rows) sum += num(r.getAsJsonObject(), j.length > 2 ? j[2].substring(1) : "", 0);
                return s.startsWith("++") ? new JsonPrimitive(str(new JsonPrimitive(sum))) : new JsonPrimitive(sum);
            }
            JsonObject first = rows.size() > 0 ? rows.get(0).getAsJsonObject() : new JsonObject();
            if (s.startsWith("@@") && j.length > 2 && j[2].startsWith(".'")) { // .'v: v when there is such a row (.'v/'w: else w)
                String[] vw = j[2].substring(2).split("/'");
                return rows.size() > 0 ? new JsonPrimitive(vw[0]) : vw.length > 1 ? new JsonPrimitive(vw[1]) : JsonNull.INSTANCE;
            }
            if (s.startsWith("@@")) return j.length < 3 ? first : first.has(j[2].substring(1)) ? first.get(j[2].substring(1)) : JsonNull.INSTANCE;
            return j.length > 2 ? group(rows, j[2].substring(1)) : rows;
        }
        if (!t.isJsonPrimitive() || !t.getAsString().startsWith("$")) return t;
        if (t.getAsString().matches("\\$\\w+/\\w+")) return group(vars.get(t.getAsString().split("/")[0]).getAsJsonArray(), t.getAsString().split("/")[1]); // "$list/f": grouped by f
        String[] ref = t.getAsString().split("\\.", 2);
        JsonElement v = vars.get(ref[0]);
        if (v != null && ref.length == 2) v = v.isJsonObject() ? v.getAsJsonObject().get(ref[1]) : null;
        return v == null ? JsonNull.INSTANCE : v;
    }

    /** Refreshes the fields the seed's "derived" computes for each row of a table (sums and names from other tables, "$f" = the row's f; a list: the first of its values that is neither null nor empty). */
    private void derive() {
        for (Map.Entry<String, JsonElement> d : derived.entrySet())
            for (JsonObject r : tables.getOrDefault(d.getKey(), List.of())) {
                Map<String, JsonElement> v = new HashMap<>();
                JsonObject p = new JsonObject();
                r.entrySet().forEach(f -> p.add("$" + f.getKey(), f.getValue()));
                v.put("$p", p);
                v.put("$row", r);
                JsonObject t = d.getValue().getAsJsonObject();
                fill(t, v).getAsJsonObject().entrySet().forEach(f -> {
                    JsonElement x = !(t.get(f.getKey()) instanceof JsonArray) ? f.getValue() // [a, b, …]: the first that is neither null nor empty
                            : f.getValue().getAsJsonArray().asList().stream().filter(a -> !str(a).isEmpty()).findFirst().orElse(JsonNull.INSTANCE);
                    if (!x.isJsonNull()) r.add(f.getKey(), x); // none found: the row keeps its own
                });
            }
    }

    /** Writes the filled {"$pdf": lines} as a PDF served under /files/ (a text a line, an object's "key：value" pairs on one); answers its address. */
    private String pdf(JsonElement content) {
        List<String> lines = new ArrayList<>();
        pdfLines(content, lines);
        List<String> objs = new ArrayList<>(List.of("<< /Type /Catalog /Pages 2 0 R >>", "",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 5 0 R /DW 1000 >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"));
        StringBuilder kids = new StringBuilder();
        for (int from = 0; from == 0 || from < lines.size(); from += 45) { // 45 lines a page
            StringBuilder text = new StringBuilder("BT /F1 12 Tf 18 TL 50 790 Td");
            for (String line : lines.subList(from, Math.min(lines.size(), from + 45))) {
                text.append(" <");
                for (char c : line.toCharArray()) text.append(String.format("%04x", (int) c));
                text.append("> Tj T*");
            }
            text.append(" ET");
            objs.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (objs.size()) + " 0 R >>");
            kids.append(objs.size()).append(" 0 R ");
        }
        objs.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + (objs.size() - 5) / 2 + " >>");
        StringBuilder out = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder();
        for (int i = 0; i < objs.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int at = out.length();
        out.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n").append(xref).append("trailer\n<< /Size ").append(objs.size() + 1)
                .append(" /Root 1 0 R >>\nstartxref\n").append(at).append("\n%%EOF\n");
        String name = (++fileCount) + "-quotation.pdf";
        try {
            Files.write(files.resolve(name), out.toString().getBytes(StandardCharsets.ISO_8859_1));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return baseUrl() + "/files/" + name;
    }

    private static void pdfLines(JsonElement e, List<String> lines) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> pdfLines(x, lines));
        else if (e.isJsonObject()) {
            StringBuilder line = new StringBuilder();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet())
                if (f.getValue().isJsonArray() || f.getValue().isJsonObject()) pdfLines(f.getValue(), lines);
                else if (!str(f.getValue()).isEmpty()) line.append(line.length() > 0 ? "  " : "").append(f.getKey()).append("：").append(str(f.getValue()));
            if (line.length() > 0) lines.add(line.toString());
        } else if (!str(e).isEmpty()) lines.add(str(e));
    }

    /** Groups rows by a field (a time in ms counts by its day): [{code, name (the field's ...Str), date, field, count, list}]. */
    private static JsonArray group(JsonArray rows, String field) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement r : rows) {
            String v = str(r.getAsJsonObject().get(field));
            if (field.matches("(?i).*date") && v.matches("1\\d{12}")) v = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(v)));
            groups.computeIfAbsent(v, x -> new JsonArray()).add(r);
        }
        JsonArray out = new JsonArray();
        groups.forEach((v, list) -> {
            JsonObject g = new JsonObject();
            for (String k : new String[]{"code", "name", "date", field}) g.addProperty(k, v);
            JsonElement label = list.get(0).getAsJsonObject().get(field + "Str");
            if (label != null) g.add("name", label);
            g.addProperty("count", list.size());
            g.add("list", list);
            out.add(g);
        });
        return out;
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonPrimitive()) return e.toString();
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isNumber() ? new BigDecimal(p.getAsString()).stripTrailingZeros().toPlainString() : p.getAsString();
    }

    private static double num(JsonObject p, String k, double dflt) {
        try { return Double.parseDouble(str(p.get(k))); } catch (NumberFormatException e) { return dflt; }
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = CrmServer.class.getResourceAsStream(name)) {
            if (in == null) throw new FileNotFoundException(name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
