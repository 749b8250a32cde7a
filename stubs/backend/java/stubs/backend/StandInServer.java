// Stands in for the app's backend (the REST server behind Endpoints / InstanceEndPoints and its image
// host), which can't be had here. It loads categories, districts, dynamic filters, estate files and
// users from stubs/backend/data.json and keeps everything else in memory; "SMS" go to the console.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The stand-in server. Start it with {@link #start(int)}; point the app at {@link #baseUrl()}
 * through the system property "filing.baseUrl". The data file is read from the path in the system
 * property "standin.data", by default stubs/backend/data.json under the working directory.
 */
public class StandInServer {
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter NORMAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** A user as the data file seeds it, plus what the server learns about them. */
    static class User {
        String phone, password, fullName, guid;
        boolean verified, setupDone, showVerifiedForFree;
        int serviceMode, pushLevel = 1, businessId;
        List<Integer> categories = new ArrayList<>(), locations = new ArrayList<>();
        JsonObject activeService;
        JsonArray reserved = new JsonArray(), agencies = new JsonArray();
        transient String pushToken, code, lastSms;
        transient Set<Integer> seen = new HashSet<>();
        /** fileId -> zoonkan id (null: in no zoonkan), in saving order. */
        transient LinkedHashMap<Integer, Integer> saved = new LinkedHashMap<>();
        transient LinkedHashMap<Integer, String> zoonkans = new LinkedHashMap<>();
    }

    /** How a dynamic-filter query key constrains a file field: '>' at least, '<' at most, 'i' one of options, 'f' flag. */
    record Rule(char op, String field, List<Double> options) {}

    /** A reply other than 200. */
    static class HttpError extends RuntimeException {
        final int code;
        HttpError(int code, String message) { super(message); this.code = code; }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final JsonObject data;
    private final List<JsonObject> files = new ArrayList<>();
    private final Map<Integer, JsonObject> fileById = new HashMap<>();
    private final Map<Integer, String> categoryNames = new HashMap<>(), districtNames = new HashMap<>();
    private final Map<String, Rule> rules = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Set<String> imageNames = new HashSet<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private JsonArray appVersions;
    private int nextZoonkanId = 1;

    private StandInServer(int port) throws IOException {
        try (Reader r = Files.newBufferedReader(Path.of(System.getProperty("standin.data", "stubs/backend/data.json")), UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (JsonElement e : data.getAsJsonArray("categories"))
            categoryNames.put(e.getAsJsonObject().get("categoryCode").getAsInt(), e.getAsJsonObject().get("name").getAsString());
        for (JsonElement e : data.getAsJsonArray("districts"))
            districtNames.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("name").getAsString());
        for (User u : gson.fromJson(data.get("users"), User[].class)) users.put(u.phone, u);
        appVersions = data.getAsJsonArray("appVersions");
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("filters").entrySet()) {
            JsonObject f = e.getValue().getAsJsonObject();
            String field = f.get("propName").getAsString();
            switch (f.get("type").getAsString()) {
                case "Range" -> {
                    rules.put(f.getAsJsonObject("min").get("propName").getAsString(), new Rule('>', field, null));
                    rules.put(f.getAsJsonObject("max").get("propName").getAsString(), new Rule('<', field, null));
                }
                case "MultiSelect" -> {
                    List<Double> options = new ArrayList<>();
                    for (JsonElement o : f.getAsJsonArray("options")) options.add(o.getAsJsonObject().get("value").getAsDouble());
                    rules.put(field, new Rule('i', field, options));
                }
                case "CheckBoxGroup" -> {
                    for (JsonElement i : f.getAsJsonArray("items")) {
                        String item = i.getAsJsonObject().get("propName").getAsString();
                        rules.put(item, new Rule('f', item, null));
                    }
                }
                default -> rules.put(field, new Rule('f', field, null));
            }
        }
        LocalDateTime start = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);
        for (JsonElement e : data.getAsJsonArray("files")) {
            JsonObject f = e.getAsJsonObject();
            int id = f.get("id").getAsInt();
            f.addProperty("updatedOnNormal", start.minusHours(f.get("ago").getAsLong()).format(NORMAL));
            JsonArray names = new JsonArray();
            for (int i = 1; i <= f.get("images").getAsInt(); i++) names.add("f" + id + "-" + i + ".png");
            names.forEach(n -> imageNames.add(n.getAsString()));
            f.add("imageNames", names);
            f.addProperty("hasImage", !names.isEmpty());
            // The option flags join the file's top-level fields, where the filters look them up
            for (String o : new String[]{"apt", "villa"})
                if (f.has(o)) f.getAsJsonObject(o).entrySet().forEach(x -> f.add(x.getKey(), x.getValue()));
            files.add(f);
            fileById.put(id, f);
        }
        files.sort(Comparator.comparing((JsonObject f) -> date(f)).thenComparing(f -> f.get("id").getAsInt()).reversed());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port; port 0 takes a free port. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The verification code (after a password reset: the new password) last sent by SMS to phone. */
    public synchronized String lastSmsCode(String phone) { return user(phone).lastSms; }

    public synchronized String pushToken(String phone) { return user(phone).pushToken; }

    public synchronized int pushLevel(String phone) { return user(phone).pushLevel; }

    /** Zoonkan id -> title, in creation order. */
    public synchronized Map<Integer, String> zoonkans(String phone) { return new LinkedHashMap<>(user(phone).zoonkans); }

    /** Saved file id -> its zoonkan id (null when in none), in saving order. */
    public synchronized Map<Integer, Integer> savedFiles(String phone) { return new LinkedHashMap<>(user(phone).saved); }

    /** Replaces the app-versions list: version code -> requireUpdate, in the given order. */
    public synchronized void setAppVersions(Map<Integer, Boolean> versions) {
        appVersions = new JsonArray();
        versions.forEach((code, require) -> appVersions.add(obj("versionCode", code, "requireUpdate", require)));
    }

    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        // The server's threads keep the process alive
        System.out.println("Stand-in backend at " + server.baseUrl());
    }

    private User user(String phone) {
        User u = users.get(phone);
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        return u;
    }

    // ---- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement reply;
        try {
            String path = ex.getRequestURI().getRawPath();
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/files/")) {
                image(ex, path);
                return;
            }
            String text = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            reply = route(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()), body,
                    ex.getRequestHeaders().getFirst("Authorization"));
        } catch (HttpError e) {
            code = e.code;
            reply = general(0, e.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            reply = general(0, "درخواست نامعتبر است: " + e);
        }
        send(ex, code, "application/json; charset=utf-8", gson.toJson(reply).getBytes(UTF_8));
    }

    private JsonElement route(String method, String path, Map<String, List<String>> params, JsonObject body, String authorization) {
        String call = method + " " + path;
        switch (call) {
            case "POST /api/Account/login": return login(body);
            case "POST /api/Account/register": return register(body);
            case "POST /api/Account/resend_verification": return resend(body);
            case "POST /api/Account/reset_password": return resetPassword(body);
            case "GET /api/AppVersions": return appVersions;
        }
        String[] segments = path.split("/");
        if (call.startsWith("POST /api/Account/confirm_phone_number/") && segments.length == 6)
            return confirm(digits(decode(segments[4])), digits(decode(segments[5])));
        User u = authorization != null && authorization.startsWith("Bearer ") ? tokens.get(authorization.substring(7)) : null;
        if (u == null) throw new HttpError(401, "ابتدا وارد حساب کاربری شوید");
        switch (call) {
            case "POST /api/Account/set_android_push_notif_sub":
                u.pushToken = str(body, "token");
                return general(1, "توکن اعلان ثبت شد");
            case "PATCH /api/WebPush/change_push_setting_android": {
                int level = body.get("androidPushNotificationLevel").getAsInt();
                for (JsonElement l : data.getAsJsonArray("pushLevels"))
                    if (l.getAsJsonObject().get("value").getAsInt() == level) {
                        u.pushLevel = level;
                        return general(1, "تنظیم اعلان‌ها ذخیره شد");
                    }
                return general(0, "سطح اعلان نامعتبر است");
            }
            case "GET /api/agencyUsers/current_user/linked_agencies": return u.agencies;
            case "GET /api/user_services/current_user/reserved": return u.reserved;
            case "GET /api/user_services/current_user/active_service": {
                JsonObject s = u.activeService != null ? u.activeService.deepCopy()
                        : obj("serviceName", "سرویس فعالی ندارید", "expireOnFa", "-");
                s.addProperty("serviceMode", u.serviceMode);
                return s;
            }
            case "GET /api/EstateFiles/dynamic_filters": return dynamicFilters(u);
            case "GET /api/EstateFiles": return estateFiles(u, params);
            case "GET /api/ZoneCans": {
                JsonArray items = new JsonArray();
                u.zoonkans.forEach((id, title) -> items.add(obj("id", id, "title", title)));
                return obj("items", items, "allCount", items.size());
            }
            case "POST /api/ZoneCans": {
                int fileId = body.get("initialFileId").getAsInt();
                if (!fileById.containsKey(fileId)) return general(0, "فایل یافت نشد");
                int id = nextZoonkanId++;
                u.zoonkans.put(id, str(body, "title"));
                save(u, fileId, id);
                return general(1, "زونکن ساخته شد");
            }
            case "PUT /api/ZoneCans": {
                int id = body.get("id").getAsInt();
                if (!u.zoonkans.containsKey(id)) return general(0, "زونکن یافت نشد");
                u.zoonkans.put(id, str(body, "title"));
                return general(1, "نام زونکن تغییر کرد");
            }
            case "DELETE /api/ZoneCans": {
                Integer id = Integer.valueOf(one(params, "ZoneCanId"));
                if (u.zoonkans.remove(id) == null) return general(0, "زونکن یافت نشد");
                // Its files stay saved, in no zoonkan
                u.saved.replaceAll((file, zoonkan) -> id.equals(zoonkan) ? null : zoonkan);
                return general(1, "زونکن حذف شد");
            }
            case "POST /api/SavedEstateFiles":
                return save(u, body.get("fileId").getAsInt(), intOrNull(body, "zoneCanId"));
            case "POST /api/SavedEstateFiles/batch": {
                int failed = 0;
                for (JsonElement e : body.getAsJsonArray("items"))
                    if (save(u, e.getAsJsonObject().get("fileId").getAsInt(), intOrNull(e.getAsJsonObject(), "zoneCanId"))
                            .get("status").getAsInt() != 1) failed++;
                return failed == 0 ? general(1, "فایل‌ها ذخیره شدند") : general(0, failed + " فایل ذخیره نشد");
            }
            case "GET /api/SavedEstateFiles/Mobile": return savedFiles(u, params);
        }
        if (call.startsWith("DELETE /api/SavedEstateFiles/") && segments.length == 4) {
            if (!u.saved.containsKey(Integer.valueOf(segments[3]))) return general(0, "این فایل ذخیره نشده بود");
            u.saved.remove(Integer.valueOf(segments[3]));
            return general(1, "فایل از ذخیره‌ها حذف شد");
        }
        if (call.startsWith("POST /api/EstateFiles/") && segments.length == 5 && segments[4].equals("seen")) {
            int id = Integer.parseInt(segments[3]);
            if (!fileById.containsKey(id)) return general(0, "فایل یافت نشد");
            u.seen.add(id);
            return general(1, "دیده شد");
        }
        throw new HttpError(404, "مسیر یافت نشد: " + call);
    }

    // ---- account

    private JsonObject login(JsonObject body) {
        User u = users.get(digits(str(body, "userName")));
        if (u == null || !u.password.equals(str(body, "password")))
            return auth(0, "شماره موبایل یا رمز عبور اشتباه است", null, "");
        if (!u.verified) return auth(2, "شماره موبایل شما هنوز تایید نشده است", null, "");
        return auth(1, "خوش آمدید", u, newToken(u));
    }

    private JsonObject register(JsonObject body) {
        String phone = digits(str(body, "phoneNumber"));
        if (!phone.matches("09\\d{9}")) return auth(0, "شماره موبایل معتبر نیست", null, "");
        User u = users.get(phone);
        if (u != null && u.verified) return auth(0, "با این شماره موبایل قبلا ثبت نام شده است", null, "");
        if (u == null) {
            u = new User();
            u.phone = phone;
            u.guid = UUID.randomUUID().toString();
            users.put(phone, u);
        }
        u.fullName = str(body, "fullName");
        u.password = str(body, "password");
        u.businessId = body.has("businessId") ? body.get("businessId").getAsInt() : 0;
        sendCode(u);
        return auth(1, "کد تایید برای شما پیامک شد", u, "");
    }

    private JsonObject confirm(String phone, String code) {
        User u = users.get(phone);
        if (u == null) return auth(0, "کاربری با این شماره یافت نشد", null, "");
        if (u.verified) return auth(0, "این شماره قبلا تایید شده است", null, "");
        if (!code.equals(u.code)) return auth(0, "کد تایید اشتباه است", null, "");
        u.verified = true;
        u.code = null;
        return auth(1, "شماره موبایل شما تایید شد", u, newToken(u));
    }

    private JsonObject resend(JsonObject body) {
        User u = users.get(digits(str(body, "phoneNumber")));
        if (u == null) return auth(0, "کاربری با این شماره یافت نشد", null, "");
        if (u.verified) return auth(0, "این شماره قبلا تایید شده است", null, "");
        sendCode(u);
        return auth(1, "کد تایید دوباره پیامک شد", u, "");
    }

    private JsonObject resetPassword(JsonObject body) {
        User u = users.get(digits(str(body, "phoneNumber")));
        if (u == null) return auth(0, "کاربری با این شماره یافت نشد", null, "");
        u.password = String.valueOf(100000 + random.nextInt(900000));
        sms(u, "new password " + u.password, u.password);
        return auth(1, "رمز عبور جدید برای شما پیامک شد", u, "");
    }

    private void sendCode(User u) {
        u.code = String.valueOf(10000 + random.nextInt(90000));
        sms(u, "code " + u.code, u.code);
    }

    private void sms(User u, String text, String secret) {
        u.lastSms = secret;
        System.out.println("SMS to " + u.phone + ": " + text);
    }

    private String newToken(User u) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte x : bytes) token.append(String.format("%02x", x));
        tokens.put(token.toString(), u);
        return token.toString();
    }

    private static JsonObject auth(int status, String message, User u, String token) {
        return obj("status", status, "message", message, "userName", u == null ? "" : u.phone, "token", token,
                "userFullName", u == null ? "" : u.fullName, "guid", u == null ? "" : u.guid);
    }

    // ---- estate files

    private JsonArray dynamicFilters(User u) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("categoryFilters").entrySet()) {
            int category = Integer.parseInt(e.getKey());
            if (!u.setupDone || !u.categories.contains(category)) continue;
            JsonArray filters = new JsonArray();
            for (JsonElement name : e.getValue().getAsJsonArray())
                filters.add(data.getAsJsonObject("filters").get(name.getAsString()));
            list.add(obj("categoryId", category, "dynamicFilters", filters));
        }
        return list;
    }

    private JsonObject estateFiles(User u, Map<String, List<String>> params) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : files) if (visible(u, f) && matches(f, params)) found.add(f);
        int all = found.size();
        // Later pages count from the first file of the first page, so new arrivals don't shift them
        String first = one(params, "FirstFileDate");
        if (first != null) found.removeIf(f -> date(f).isAfter(LocalDateTime.parse(first)));
        String loaded = one(params, "AlreadyLoaded");
        int from = Math.min(loaded == null ? 0 : Integer.parseInt(loaded), found.size());
        return response(u, found.subList(from, Math.min(from + PAGE_SIZE, found.size())), all);
    }

    /** The user's service covers the file's category and district (nothing before the setup is done). */
    private static boolean visible(User u, JsonObject f) {
        return u.setupDone && u.categories.contains(f.get("cat").getAsInt()) && u.locations.contains(f.get("loc").getAsInt());
    }

    private boolean matches(JsonObject f, Map<String, List<String>> params) {
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            List<String> values = e.getValue();
            String v = values.get(0);
            switch (e.getKey()) {
                case "CategoryId" -> { if (f.get("cat").getAsInt() != Integer.parseInt(v)) return false; }
                case "LocationId" -> {
                    if (values.stream().noneMatch(x -> Integer.parseInt(x) == f.get("loc").getAsInt())) return false;
                }
                case "Verified" -> { if (Boolean.parseBoolean(v) && !f.get("verified").getAsBoolean()) return false; }
                case "minDate" -> { if (date(f).toLocalDate().isBefore(day(v))) return false; }
                case "maxDate" -> { if (date(f).toLocalDate().isAfter(day(v))) return false; }
                default -> {
                    Rule r = rules.get(e.getKey());
                    if (r != null && !test(r, f, values)) return false;
                }
            }
        }
        return true;
    }

    private static boolean test(Rule r, JsonObject f, List<String> values) {
        // A false check box puts no constraint
        if (r.op() == 'f') return !Boolean.parseBoolean(values.get(0)) || (f.has(r.field()) && f.get(r.field()).getAsBoolean());
        if (!f.has(r.field())) return false;
        double x = f.get(r.field()).getAsDouble();
        if (r.op() == '>') return x >= Double.parseDouble(values.get(0));
        if (r.op() == '<') return x <= Double.parseDouble(values.get(0));
        // The values are option indices; the last option also takes everything above it ("4 or more")
        for (String v : values) {
            int i = Integer.parseInt(v);
            double option = r.options().get(i);
            if (x == option || (i == r.options().size() - 1 && x > option)) return true;
        }
        return false;
    }

    private JsonObject savedFiles(User u, Map<String, List<String>> params) {
        String zoneCan = one(params, "ZoneCanId");
        List<JsonObject> found = new ArrayList<>();
        u.saved.forEach((id, zoonkan) -> {
            if (zoneCan == null || Integer.valueOf(zoneCan).equals(zoonkan)) found.add(0, fileById.get(id));
        });
        int page = Integer.parseInt(one(params, "page")), perPage = Integer.parseInt(one(params, "ItemsPerPage"));
        int from = Math.min((page - 1) * perPage, found.size());
        return response(u, found.subList(from, Math.min(from + perPage, found.size())), found.size());
    }

    private JsonObject save(User u, int fileId, Integer zoneCanId) {
        if (!fileById.containsKey(fileId)) return general(0, "فایل یافت نشد");
        if (zoneCanId != null && !u.zoonkans.containsKey(zoneCanId)) return general(0, "زونکن یافت نشد");
        // Saving again moves the file (to the end of the saving order)
        u.saved.remove(fileId);
        u.saved.put(fileId, zoneCanId);
        return general(1, zoneCanId == null ? "فایل ذخیره شد" : "فایل به زونکن " + u.zoonkans.get(zoneCanId) + " اضافه شد");
    }

    /** An EstateFilesResponse holding items, as the user sees them. */
    private JsonObject response(User u, List<JsonObject> items, int allCount) {
        JsonArray list = new JsonArray(), categories = new JsonArray(), locations = new JsonArray(), levels = new JsonArray();
        for (JsonObject f : items) list.add(estateFile(u, f));
        for (JsonElement c : data.getAsJsonArray("categories"))
            if (u.setupDone && u.categories.contains(c.getAsJsonObject().get("categoryCode").getAsInt())) categories.add(c);
        for (JsonElement d : data.getAsJsonArray("districts"))
            if (u.setupDone && u.locations.contains(d.getAsJsonObject().get("id").getAsInt())) locations.add(d);
        for (JsonElement l : data.getAsJsonArray("pushLevels")) {
            JsonObject level = l.getAsJsonObject().deepCopy();
            level.addProperty("isCurrent", level.get("value").getAsInt() == u.pushLevel);
            levels.add(level);
        }
        return obj("items", list, "allCount", allCount, "showVerifiedForFree", u.showVerifiedForFree,
                "currentService", obj("categories", categories, "locations", locations, "serviceMode", u.serviceMode),
                "settingHasBeenSet", u.setupDone, "showVerfiedItemsTab", u.serviceMode != 0 || u.showVerifiedForFree,
                "androidPushNotificationLevels", levels);
    }

    private JsonObject estateFile(User u, JsonObject f) {
        int id = f.get("id").getAsInt();
        JsonArray names = f.getAsJsonArray("imageNames");
        JsonArray properties = new JsonArray();
        JsonObject e = obj("id", id, "title", f.get("title").getAsString(), "description", f.get("description").getAsString(),
                "phoneNumber", f.get("phone").getAsString(), "url", "estate-files.example/file/" + id,
                "categoryId", f.get("cat").getAsInt(), "categoryTitle", categoryNames.get(f.get("cat").getAsInt()),
                "locationId", f.get("loc").getAsInt(), "locationTitle", districtNames.get(f.get("loc").getAsInt()),
                "imageUrls", names, "imagePreview", names.isEmpty() ? null : names.get(0).getAsString(),
                "areaMeters", String.valueOf(f.get("area").getAsLong()),
                "updatedOnNormal", f.get("updatedOnNormal").getAsString(), "createdOn", f.get("updatedOnNormal").getAsString(),
                "updatedOn", ago(date(f)),
                // Verified files are for full services; a basic one (serviceMode 0) shows them locked
                "accessType", f.get("verified").getAsBoolean() && u.serviceMode == 0 ? 1 : 0,
                "seen", u.seen.contains(id), "bookmarked", u.saved.containsKey(id));
        for (String[] k : new String[][]{{"price", "price", "قیمت"}, {"deposit", "deposit", "ودیعه"}, {"rent", "rentMonthly", "اجاره ماهانه"}})
            if (f.has(k[0])) {
                e.addProperty(k[1], toman(f.get(k[0]).getAsLong()));
                properties.add(obj("key", k[2], "value", toman(f.get(k[0]).getAsLong())));
            }
        properties.add(obj("key", "متراژ", "value", f.get("area").getAsLong() + " متر"));
        if (f.has("rooms")) {
            e.addProperty("roomsCount", f.get("rooms").getAsString());
            properties.add(obj("key", "تعداد اتاق", "value", f.get("rooms").getAsString()));
        }
        if (f.has("floor")) {
            e.addProperty("floor", f.get("floor").getAsInt());
            e.addProperty("buildingTotalFloors", f.get("floors").getAsInt());
            properties.add(obj("key", "طبقه", "value", (f.get("floor").getAsInt() == 0 ? "همکف" : f.get("floor").getAsString())
                    + " از " + f.get("floors").getAsInt()));
        }
        e.addProperty("age", f.get("age").getAsString());
        properties.add(obj("key", "سن بنا", "value", f.get("age").getAsInt() == 0 ? "نوساز" : f.get("age").getAsInt() + " سال"));
        List<String> options = new ArrayList<>();
        String[][] optionNames = {{"hasElevator", "آسانسور"}, {"hasParking", "پارکینگ"}, {"hasStoreRoom", "انباری"}, {"hasBalcony", "بالکن"}};
        for (String[] o : optionNames) if (f.has(o[0]) && f.get(o[0]).getAsBoolean()) options.add(o[1]);
        e.addProperty("options", String.join("، ", options));
        e.add("details", obj("mainProperties", properties, "apartmentOptions", f.get("apt"), "vilaOptions", f.get("villa")));
        return e;
    }

    private static LocalDateTime date(JsonObject f) {
        return LocalDateTime.parse(f.get("updatedOnNormal").getAsString());
    }

    /** The date of an ISO date-time whose month and day may be unpadded, e.g. 2025-3-1T00:00:00.000Z. */
    private static LocalDate day(String iso) {
        String[] d = iso.split("T")[0].split("-");
        return LocalDate.of(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]));
    }

    private static String ago(LocalDateTime t) {
        long hours = Duration.between(t, LocalDateTime.now()).toHours();
        return hours < 1 ? "دقایقی پیش" : hours < 24 ? hours + " ساعت پیش" : hours / 24 + " روز پیش";
    }

    private static String toman(long amount) {
        return String.format(Locale.ROOT, "%,d تومان", amount);
    }

    // ---- images

    private void image(HttpExchange ex, String path) throws IOException {
        boolean thumbnail = path.startsWith("/files/thumbnails/");
        String name = decode(path.substring(thumbnail ? "/files/thumbnails/".length() : "/files/".length()));
        if (!imageNames.contains(name)) {
            send(ex, 404, "text/plain", "no such image".getBytes(UTF_8));
            return;
        }
        byte[] png = images.computeIfAbsent((thumbnail ? "thumbnails/" : "") + name, k -> {
            // One solid colour per name; thumbnails smaller
            BufferedImage img = new BufferedImage(thumbnail ? 160 : 800, thumbnail ? 120 : 600, BufferedImage.TYPE_INT_RGB);
            Arrays.fill(((DataBufferInt) img.getRaster().getDataBuffer()).getData(),
                    Color.HSBtoRGB((name.hashCode() & 0xfff) / 4096f, 0.45f, 0.8f));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
        send(ex, 200, "image/png", png);
    }

    // ---- helpers

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The app joins a repeated key into one value ("1&LocationId=3"), which OkHttp sends
     * percent-encoded: decoding the whole query first turns it back into repeated parameters.
     */
    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (raw != null)
            for (String pair : decode(raw).split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                params.computeIfAbsent(i < 0 ? pair : pair.substring(0, i), k -> new ArrayList<>()).add(i < 0 ? "" : pair.substring(i + 1));
            }
        return params;
    }

    private static String one(Map<String, List<String>> params, String key) {
        return params.containsKey(key) ? params.get(key).get(0) : null;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, UTF_8);
    }

    private static String str(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    private static Integer intOrNull(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsInt() : null;
    }

    /** Phone numbers and codes with Persian or Arabic digits as ASCII digits. */
    private static String digits(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.trim().toCharArray())
            out.append(c >= '۰' && c <= '۹' ? (char) ('0' + c - '۰') : c >= '٠' && c <= '٩' ? (char) ('0' + c - '٠') : c);
        return out.toString();
    }

    private static JsonObject general(int status, String message) {
        return obj("status", status, "message", message);
    }

    /** A JSON object from key, value pairs; null values are left out. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement j) o.add(k, j);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean z) o.addProperty(k, z);
            else if (v != null) o.addProperty(k, v.toString());
        }
        return o;
    }
}
