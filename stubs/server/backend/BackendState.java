/*
 * The stand-in backend's state (see BackendServer): the data set of stubs/server/data.json (cities with
 * country codes, clubs, trainers, services, a weekly class plan, users with memberships and a balance)
 * held in memory, and the operations that change it: SMS codes, sessions, registration, liked and
 * selected clubs, schedule filters, bookings and cancellations. Every reply is built from this state;
 * the areas' routes read the data set's other lists (banners, objectives, the price list, ...) by list().
 * Dates in the data are relative to today; the week of classes starts today.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import backend.BackendServer.ApiError;

public final class BackendState {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final int SMS_RETRY_SECONDS = 60;
    private static final int SMS_ATTEMPTS = 5;

    private final SecureRandom random = new SecureRandom();
    private final ZoneId zone = ZoneId.systemDefault();

    private final JsonObject data;
    private final JsonArray countryCodes;
    private final List<JsonObject> cities = new ArrayList<>();
    private final Map<String, JsonObject> clubs = new LinkedHashMap<>();
    private final Map<String, JsonObject> trainers = new LinkedHashMap<>();
    private final Map<String, JsonObject> services = new LinkedHashMap<>();
    private final Map<String, Workout> workouts = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();

    private final Map<String, PendingCode> pendingByDevice = new HashMap<>();
    private final Map<String, String> lastCodeByPhone = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();

    private Duration accessTokenLifetime = Duration.ofMinutes(30);
    private boolean maintenance;
    private String minAppVersion;

    /** One group class of the generated week. */
    static final class Workout {
        String docId;
        String gym;
        String service;
        String trainer;
        String room;
        ZonedDateTime start;
        ZonedDateTime end;
        int places;
        int taken;
        double price;
        String level;
        /** A plan slot's own type ("online"), else the club's; its broadcast links; 0 = booking always open. */
        String type;
        JsonArray onlineRefs = new JsonArray();
        int opensDaysBefore;
    }

    static final class User {
        String uid;
        String phone;
        int chainCode;
        JsonObject data;
        double balance;
        Set<String> likedGyms = new LinkedHashSet<>();
        Set<String> reminders = new LinkedHashSet<>();
        List<String> favoriteGyms = new ArrayList<>();
        List<JsonObject> memberships = new ArrayList<>();
        JsonObject scheduleFilters;
        /** docId of a booked class -> its payment status (free, debt, paid). */
        Map<String, String> bookings = new LinkedHashMap<>();
    }

    static final class PendingCode {
        String phone;
        int chainCode;
        String code;
        Instant sentAt;
        int attemptsLeft;
    }

    static final class Session {
        String user;
        String refresh;
        Instant expires;
    }

    private BackendState(JsonObject data) {
        this.data = data;
        countryCodes = data.getAsJsonArray("countryCodes");
        for (JsonElement e : data.getAsJsonArray("cities")) cities.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("clubs")) clubs.put(str(e.getAsJsonObject(), "uid"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("trainers")) trainers.put(str(e.getAsJsonObject(), "uid"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("services")) services.put(str(e.getAsJsonObject(), "uid"), e.getAsJsonObject());
        generateWeek(data.getAsJsonArray("schedule"));
        for (JsonElement e : data.getAsJsonArray("users")) addUser(e.getAsJsonObject());
    }

    public static BackendState load(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        return new BackendState(JsonParser.parseString(text).getAsJsonObject());
    }

    /** The classes of seven days from today, from the weekly plan (days: 1 = Monday ... 7 = Sunday). */
    private void generateWeek(JsonArray plan) {
        LocalDate today = LocalDate.now(zone);
        for (int d = 0; d < 7; d++) {
            LocalDate date = today.plusDays(d);
            for (JsonElement e : plan) {
                JsonObject slot = e.getAsJsonObject();
                boolean onThisDay = false;
                for (JsonElement day : slot.getAsJsonArray("days")) onThisDay |= day.getAsInt() == date.getDayOfWeek().getValue();
                if (!onThisDay) continue;
                Workout w = new Workout();
                w.gym = str(slot, "gym");
                w.service = str(slot, "service");
                w.trainer = str(slot, "trainer");
                w.room = str(slot, "room");
                w.start = ZonedDateTime.of(date, LocalTime.parse(str(slot, "time")), zone);
                w.end = w.start.plusMinutes(slot.get("minutes").getAsInt());
                w.places = slot.get("places").getAsInt();
                w.taken = slot.get("taken").getAsInt();
                w.price = slot.get("price").getAsDouble();
                w.level = str(slot, "level");
                if (slot.has("type")) w.type = str(slot, "type");
                if (slot.has("onlineRefs")) w.onlineRefs = slot.getAsJsonArray("onlineRefs");
                if (slot.has("opensDaysBefore")) w.opensDaysBefore = slot.get("opensDaysBefore").getAsInt();
                w.docId = "w-" + date.toString().replace("-", "") + "-" + str(slot, "time").replace(":", "") + "-" + w.gym;
                workouts.put(w.docId, w);
            }
        }
    }

    private User addUser(JsonObject data) {
        User u = new User();
        u.uid = str(data, "uid");
        u.phone = digits(str(data, "phone"));
        u.chainCode = data.has("chainCode") ? data.get("chainCode").getAsInt() : 1;
        u.balance = data.has("balance") ? data.get("balance").getAsDouble() : 0;
        u.data = data.deepCopy();
        if (data.has("likedGyms")) for (JsonElement e : data.getAsJsonArray("likedGyms")) u.likedGyms.add(e.getAsString());
        if (data.has("favoriteGyms")) for (JsonElement e : data.getAsJsonArray("favoriteGyms")) u.favoriteGyms.add(e.getAsString());
        if (data.has("memberships")) {
            LocalDate today = LocalDate.now(zone);
            for (JsonElement e : data.getAsJsonArray("memberships")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("startDate", today.plusDays(m.remove("startInDays").getAsInt()).toString());
                m.addProperty("endDate", today.plusDays(m.remove("endInDays").getAsInt()).toString());
                u.memberships.add(m);
            }
        }
        users.put(u.uid, u);
        return u;
    }

    /** A list of the data set by its name (e.g. "banners"), a copy; empty when the data set has none. */
    synchronized JsonArray list(String name) {
        return data.has(name) ? data.getAsJsonArray(name).deepCopy() : new JsonArray();
    }

    /** An object of the data set by its name (e.g. "starterPackage"), a copy; empty when the data set has none. */
    synchronized JsonObject object(String name) {
        return data.has(name) ? data.getAsJsonObject(name).deepCopy() : new JsonObject();
    }

    /** A field of the user's record in the data set (e.g. levelPoints), or null. */
    synchronized JsonElement userField(String userUid, String name) {
        JsonElement e = user(userUid).data.get(name);
        return e == null || e.isJsonNull() ? null : e.deepCopy();
    }

    // ---- controls for tests and the start command (no HTTP back door) ----

    public synchronized String lastSmsCode(String phone) {
        return lastCodeByPhone.get(phoneKey(phone));
    }

    /** Makes every access token stale at once, so that the next call needs auth/refresh. */
    public synchronized void expireAccessTokens() {
        Instant past = Instant.now().minusSeconds(1);
        for (Session s : sessions.values()) s.expires = past;
    }

    public synchronized void setAccessTokenLifetime(Duration lifetime) {
        accessTokenLifetime = lifetime;
    }

    /** While on, every call but system/status gets 427. */
    public synchronized void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** App versions below this one (the app-Version header) get 428; null switches the check off. */
    public synchronized void setMinAppVersion(String version) {
        minAppVersion = version;
    }

    public synchronized double balanceOf(String userUid) {
        return user(userUid).balance;
    }

    /** Adds to (or, negative, takes from) the user's account balance: a top-up or a payment from the account. */
    public synchronized void addToBalance(String userUid, double amount) {
        user(userUid).balance += amount;
    }

    public synchronized List<String> workoutIds() {
        return new ArrayList<>(workouts.keySet());
    }

    // ---- system ----

    synchronized JsonObject systemStatus() {
        JsonObject o = new JsonObject();
        o.addProperty("status", maintenance ? "RED" : "GREEN");
        o.addProperty("message", maintenance ? "Technical works are in progress, please come back later" : null);
        o.addProperty("phone", str(cities.get(0), "phone"));
        return o;
    }

    synchronized void checkAvailable(String appVersion) {
        if (maintenance) throw new ApiError(427, "Maintenance", "Technical works are in progress", "maintenance");
        if (minAppVersion != null && appVersion != null && compareVersions(appVersion, minAppVersion) < 0) {
            throw new ApiError(428, "ForceUpdate", "Please update the app to " + minAppVersion, "forceUpdate");
        }
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseOr0(x[i]) : 0, q = i < y.length ? parseOr0(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parseOr0(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- sign-in ----

    /** POST auth: sends (here: logs) a fresh code to the phone and remembers it for the device. */
    synchronized JsonObject sendSmsCode(JsonObject body) {
        String phone = digits(str(body, "phone"));
        String device = str(body, "deviceToken");
        if (phone.length() < 10 || phone.length() > 15) {
            throw new ApiError(400, "ValidationError", "Enter a valid phone number", "invalidPhone");
        }
        if (device == null || device.isEmpty()) throw new ApiError(400, "ValidationError", "deviceToken is required", "noDevice");
        int chainCode = body.has("chainCode") && !body.get("chainCode").isJsonNull() ? body.get("chainCode").getAsInt() : 1;
        JsonObject city = city(chainCode);
        if (city == null) throw new ApiError(400, "ValidationError", "Unknown city " + chainCode, "unknownCity");
        // A number typed without its country code gets the code of the city's country.
        JsonElement country = countryCode(str(city, "country"));
        if (phone.length() == 10 && country.isJsonObject()) phone = digits(str(country.getAsJsonObject(), "code")) + phone;

        PendingCode pending = new PendingCode();
        pending.phone = phone;
        pending.chainCode = chainCode;
        pending.code = String.format("%04d", random.nextInt(10000));
        pending.sentAt = Instant.now();
        pending.attemptsLeft = SMS_ATTEMPTS;
        pendingByDevice.put(device, pending);
        lastCodeByPhone.put(phoneKey(phone), pending.code);
        System.out.println("[backend] SMS code for +" + phone + ": " + pending.code);

        JsonObject o = new JsonObject();
        o.addProperty("status", "sent");
        o.addProperty("retryTime", SMS_RETRY_SECONDS);
        return o;
    }

    /** POST auth/confirm: checks the code sent to this device; the right one signs the user in. */
    synchronized JsonObject confirmSmsCode(String code, String device) {
        PendingCode pending = device == null ? null : pendingByDevice.get(device);
        if (pending == null) throw new ApiError(400, "ValidationError", "Request a code first", "noCodeRequested");
        if (code == null || !code.trim().equals(pending.code)) {
            pending.attemptsLeft--;
            if (pending.attemptsLeft <= 0) {
                pendingByDevice.remove(device);
                throw new ApiError(400, "ValidationError", "Too many wrong codes, request a new one", "attemptsExceeded");
            }
            long wait = Math.max(0, SMS_RETRY_SECONDS - Duration.between(pending.sentAt, Instant.now()).getSeconds());
            // The kind that StatusCodeInterceptor turns into the SMS code screen's wrong-code state.
            throw new ApiError(400, "ValidationError", "Wrong code", "wrongCode", (int) wait).typed("Config");
        }
        pendingByDevice.remove(device);
        lastCodeByPhone.remove(phoneKey(pending.phone));

        User user = null;
        // The phone's first account signs in; the others of the number are its linked accounts.
        for (User u : users.values()) if (user == null && phoneKey(u.phone).equals(phoneKey(pending.phone))) user = u;
        if (user == null) {
            JsonObject fresh = new JsonObject();
            fresh.addProperty("uid", "user-" + (users.size() + 1));
            fresh.addProperty("phone", pending.phone);
            fresh.addProperty("chainCode", pending.chainCode);
            fresh.addProperty("status", "missingPersonalData");
            fresh.addProperty("registrationDate", LocalDate.now(zone).toString());
            fresh.addProperty("barcode", String.valueOf(2000000000000L + users.size() + 1));
            user = addUser(fresh);
        }
        JsonObject response = new JsonObject();
        response.add("userProfile", profile(user.uid));
        JsonArray list = new JsonArray();
        JsonObject self = new JsonObject();
        self.addProperty("name", fullName(user));
        self.addProperty("uid", user.uid);
        list.add(self);
        response.add("userList", list);
        response.add("token", issueTokens(user.uid));
        return response;
    }

    /**
     * POST auth/change: a new session for one of the accounts of the signed-in user's phone number (the
     * userList that auth/confirm sends), answered as auth/confirm answers; the old session stays.
     */
    synchronized JsonObject changeAccount(String me, String linkedAccountUid) {
        User current = user(me);
        User target = linkedAccountUid == null ? null : users.get(linkedAccountUid);
        if (target == null || !phoneKey(target.phone).equals(phoneKey(current.phone))) {
            throw new ApiError(404, "NotFound", "No linked account " + linkedAccountUid, "notFound");
        }
        JsonArray list = new JsonArray();
        for (User u : users.values()) {
            if (!phoneKey(u.phone).equals(phoneKey(current.phone))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("name", fullName(u));
            o.addProperty("uid", u.uid);
            list.add(o);
        }
        JsonObject response = new JsonObject();
        response.add("userProfile", profile(target.uid));
        response.add("userList", list);
        response.add("token", issueTokens(target.uid));
        return response;
    }

    /** GET profile/linked-accounts: the other accounts of the signed-in user's phone number, those auth/change switches to. */
    synchronized JsonObject linkedAccounts(String me) {
        User current = user(me);
        JsonArray list = new JsonArray();
        for (User u : users.values()) {
            if (u == current || !phoneKey(u.phone).equals(phoneKey(current.phone))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("uid", u.uid);
            o.addProperty("firstName", str(u.data, "firstName"));
            o.addProperty("lastName", str(u.data, "lastName"));
            o.addProperty("secondName", str(u.data, "secondName"));
            o.addProperty("balance", u.balance);
            o.addProperty("relateType", str(u.data, "relateType"));
            list.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("linkedAccounts", list);
        return r;
    }

    private JsonObject issueTokens(String userUid) {
        Session s = new Session();
        s.user = userUid;
        s.expires = Instant.now().plus(accessTokenLifetime);
        String access = token();
        String refresh = token();
        s.refresh = refresh;
        sessions.put(access, s);
        refreshTokens.put(refresh, userUid);
        JsonObject o = new JsonObject();
        o.addProperty("access", access);
        o.addProperty("refresh", refresh);
        return o;
    }

    /** POST auth/refresh: a known refresh token is swapped (once) for a new pair. */
    synchronized JsonObject refresh(String refreshToken) {
        String userUid = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (userUid == null || !users.containsKey(userUid)) {
            throw new ApiError(401, "AuthenticationRequired", "The session has ended, sign in again", "invalidRefreshToken");
        }
        // The access token issued with the old refresh token ends with it.
        sessions.values().removeIf(s -> refreshToken.equals(s.refresh));
        return issueTokens(userUid);
    }

    /** The user of a live access token, or null. */
    synchronized String userForToken(String token) {
        Session s = sessions.get(token);
        if (s == null || s.expires.isBefore(Instant.now()) || !users.containsKey(s.user)) return null;
        return s.user;
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    // ---- cities and profile ----

    synchronized JsonObject cityData() {
        JsonArray items = new JsonArray();
        for (JsonObject c : cities) {
            JsonObject o = new JsonObject();
            o.add("availableSections", c.get("availableSections"));
            o.addProperty("code", c.get("code").getAsInt());
            o.addProperty("name", str(c, "name"));
            o.addProperty("currencySymbol", str(c, "currencySymbol"));
            o.add("countryCode", countryCode(str(c, "country")));
            o.addProperty("rules", str(c, "rules"));
            o.addProperty("pdn", str(c, "pdn"));
            o.addProperty("phone", str(c, "phone"));
            o.addProperty("email", str(c, "email"));
            o.addProperty("safetyInstructions", str(c, "safetyInstructions"));
            o.addProperty("contractCorpGeneral", str(c, "contractCorpGeneral"));
            o.add("documents", c.has("documents") ? c.get("documents") : new JsonArray());
            items.add(o);
        }
        JsonObject chainList = new JsonObject();
        chainList.add("items", items);
        JsonObject o = new JsonObject();
        o.add("ChainList", chainList);
        o.add("CountryCodes", countryCodes.deepCopy());
        return o;
    }

    private JsonElement countryCode(String country) {
        for (JsonElement e : countryCodes) if (country != null && country.equals(str(e.getAsJsonObject(), "countryName"))) return e.deepCopy();
        return JsonNull.INSTANCE;
    }

    /** A notification subscription of the user (subscriptionSms, subscriptionEmail): on until profile/settings turns it off. */
    synchronized boolean subscribed(String userUid, String key) {
        JsonObject d = user(userUid).data;
        return !d.has(key) || d.get(key).getAsBoolean();
    }

    synchronized void subscribe(String userUid, String key, boolean on) {
        user(userUid).data.addProperty(key, on);
    }

    synchronized JsonObject profile(String userUid) {
        User u = user(userUid);
        JsonObject d = u.data;
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("phone", "+" + u.phone);
        o.addProperty("firstName", str(d, "firstName"));
        o.addProperty("lastName", str(d, "lastName"));
        o.addProperty("secondName", str(d, "secondName"));
        o.addProperty("birthdate", str(d, "birthdate"));
        o.addProperty("email", str(d, "email"));
        o.addProperty("emailVerified", d.has("emailVerified") && d.get("emailVerified").getAsBoolean());
        o.addProperty("gender", d.has("gender") ? str(d, "gender") : "none");
        o.addProperty("status", str(d, "status"));
        o.addProperty("rating", str(d, "rating"));
        o.addProperty("vipClient", false);
        o.addProperty("photo", "");
        o.addProperty("barcode", str(d, "barcode"));
        o.addProperty("canUpdatePersonalData", true);
        o.addProperty("balance", u.balance);
        o.addProperty("registrationDate", str(d, "registrationDate"));
        o.addProperty("language", d.has("language") ? str(d, "language") : "ru");
        o.addProperty("isBarter", false);
        o.addProperty("subscriptionEmail", subscribed(userUid, "subscriptionEmail"));
        o.addProperty("subscriptionSms", subscribed(userUid, "subscriptionSms"));
        o.addProperty("chainCode", u.chainCode);
        o.add("personalManager", d.has("personalManager") ? d.get("personalManager").deepCopy() : JsonNull.INSTANCE);
        JsonArray cards = new JsonArray();
        for (JsonObject m : u.memberships) cards.add(m.deepCopy());
        o.add("memberships", cards);
        return o;
    }

    /** PUT profile: the personal data of a newly signed-in user (or a change of it). */
    synchronized JsonObject registerUser(String userUid, JsonObject body) {
        User u = user(userUid);
        String email = str(body, "email");
        JsonObject o = new JsonObject();
        if (email == null || !EMAIL.matcher(email.trim()).matches()) {
            o.addProperty("result", "pleaseEnterValidEmail");
            o.addProperty("description", "Enter a valid e-mail");
            return o;
        }
        for (User other : users.values()) {
            if (other != u && email.trim().equalsIgnoreCase(str(other.data, "email"))) {
                o.addProperty("result", "emailIsUnavailable");
                o.addProperty("description", "This e-mail is used by another client");
                return o;
            }
        }
        String first = str(body, "firstName"), last = str(body, "lastName"), birth = str(body, "birthdate");
        if (first == null || first.isBlank() || last == null || last.isBlank() || birth == null || birth.isBlank()) {
            o.addProperty("result", "fillRequiredFields");
            o.addProperty("description", "First name, last name and birth date are required");
            return o;
        }
        boolean changed = !email.trim().equalsIgnoreCase(str(u.data, "email"));
        u.data.addProperty("email", email.trim());
        if (changed) u.data.addProperty("emailVerified", false);
        u.data.addProperty("firstName", first.trim());
        u.data.addProperty("lastName", last.trim());
        u.data.addProperty("secondName", str(body, "secondName"));
        u.data.addProperty("birthdate", birth.trim());
        u.data.addProperty("status", "active");
        o.addProperty("result", "success");
        o.add("description", JsonNull.INSTANCE);
        return o;
    }

    synchronized JsonObject balance(String userUid) {
        JsonObject o = new JsonObject();
        o.addProperty("balance", user(userUid).balance);
        return o;
    }

    // ---- clubs ----

    synchronized JsonObject clubs(String userUid, Integer chainCode, String types) {
        User u = userUid == null ? null : user(userUid);
        Set<String> wanted = csv(types);
        int chain = chainCode != null ? chainCode : u != null ? u.chainCode : 1;
        JsonArray items = new JsonArray();
        for (JsonObject c : clubs.values()) {
            if (c.get("chainCode").getAsInt() != chain) continue;
            if (!wanted.isEmpty() && !wanted.contains(str(c, "type"))) continue;
            items.add(clubItem(u, c));
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    synchronized JsonObject likedClubs(String userUid) {
        User u = user(userUid);
        JsonArray items = new JsonArray();
        for (String uid : u.likedGyms) if (clubs.containsKey(uid)) items.add(clubItem(u, clubs.get(uid)));
        JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    private JsonObject clubItem(User u, JsonObject c) {
        String uid = str(c, "uid");
        JsonObject o = clubCommon(u, c);
        o.addProperty("favorite", u != null && u.favoriteGyms.contains(uid));
        o.addProperty("photo", c.getAsJsonArray("photos").size() > 0 ? c.getAsJsonArray("photos").get(0).getAsString() : null);
        o.add("groupType", c.has("groupType") ? c.get("groupType") : JsonNull.INSTANCE);
        return o;
    }

    synchronized JsonObject clubDetails(String userUid, String uid) {
        JsonObject c = club(uid);
        JsonObject o = clubCommon(userUid == null ? null : user(userUid), c);
        o.add("additional", c.has("additional") ? c.get("additional").deepCopy() : new JsonArray());
        o.add("photos", c.get("photos").deepCopy());
        return o;
    }

    private JsonObject clubCommon(User u, JsonObject c) {
        String uid = str(c, "uid");
        JsonObject o = new JsonObject();
        o.addProperty("uid", uid);
        o.addProperty("name", str(c, "name"));
        o.addProperty("type", str(c, "type"));
        o.addProperty("address", str(c, "address"));
        o.add("segment", c.get("segment").deepCopy());
        o.add("coords", c.get("coords").deepCopy());
        JsonObject metro = new JsonObject();
        metro.add("items", c.get("metro").deepCopy());
        o.add("metro", metro);
        o.addProperty("phone", str(c, "phone"));
        o.addProperty("hasAccess", u != null && hasAccess(u, uid));
        o.addProperty("base", u != null && uid.equals(str(u.data, "baseGym")));
        o.addProperty("order", c.get("order").getAsInt());
        o.addProperty("state", "open");
        o.addProperty("weekdaysTime", str(c, "weekdaysTime"));
        o.addProperty("holidaysTime", str(c, "holidaysTime"));
        o.addProperty("isNew", false);
        o.addProperty("isRenovation", false);
        o.add("departments", c.get("departments").deepCopy());
        o.addProperty("liked", u != null && u.likedGyms.contains(uid));
        JsonObject weekDays = new JsonObject();
        weekDays.addProperty("title", "Opening hours");
        weekDays.addProperty("dateUpdate", LocalDate.now(zone).toString());
        weekDays.add("dates", new JsonArray());
        o.add("weekDays", weekDays);
        return o;
    }

    synchronized void likeClub(String userUid, String gymUid, boolean like) {
        club(gymUid);
        if (like) user(userUid).likedGyms.add(gymUid);
        else user(userUid).likedGyms.remove(gymUid);
    }

    /** POST gyms/favorites: the clubs whose schedule the user follows in a city. */
    synchronized void saveFavoriteClubs(String userUid, JsonObject body) {
        User u = user(userUid);
        List<String> chosen = new ArrayList<>();
        if (body.has("gyms")) for (JsonElement e : body.getAsJsonArray("gyms")) chosen.add(str(club(e.getAsString()), "uid"));
        Integer chain = body.has("chainCode") ? body.get("chainCode").getAsInt() : null;
        u.favoriteGyms.removeIf(g -> chain == null || clubs.get(g).get("chainCode").getAsInt() == chain);
        for (String g : chosen) if (!u.favoriteGyms.contains(g)) u.favoriteGyms.add(g);
    }

    private boolean hasAccess(User u, String gymUid) {
        String today = LocalDate.now(zone).toString();
        for (JsonObject m : u.memberships) {
            if (!"active".equals(str(m, "status"))) continue;
            if (today.compareTo(str(m, "startDate")) < 0 || today.compareTo(str(m, "endDate")) > 0) continue;
            for (JsonElement g : m.getAsJsonArray("gyms")) if (g.getAsString().equals(gymUid)) return true;
        }
        return false;
    }

    // ---- schedule ----

    /** GET schedules: the week's classes of the given clubs (else the followed ones, else the city's), and those clubs. */
    synchronized JsonObject schedules(String userUid, Integer chainCode, String gymUids, String trainerUids, String serviceUids) {
        User u = userUid == null ? null : user(userUid);
        int chain = chainCode != null ? chainCode : u != null ? u.chainCode : 1;
        Set<String> gyms = csv(gymUids);
        if (gyms.isEmpty() && u != null) {
            for (String g : u.favoriteGyms) if (clubs.get(g).get("chainCode").getAsInt() == chain) gyms.add(g);
        }
        if (gyms.isEmpty()) for (JsonObject c : clubs.values()) if (c.get("chainCode").getAsInt() == chain) gyms.add(str(c, "uid"));
        Set<String> trainerSet = csv(trainerUids), serviceSet = csv(serviceUids);

        List<Workout> week = new ArrayList<>(workouts.values());
        week.sort(Comparator.comparing((Workout w) -> w.start).thenComparing(w -> w.gym));
        JsonArray schedules = new JsonArray();
        Set<String> tags = new LinkedHashSet<>();
        for (Workout w : week) {
            if (!gyms.contains(w.gym)) continue;
            if (!trainerSet.isEmpty() && !trainerSet.contains(w.trainer)) continue;
            if (!serviceSet.isEmpty() && !serviceSet.contains(w.service)) continue;
            schedules.add(scheduleItem(u, w));
            for (JsonElement t : services.get(w.service).getAsJsonArray("tags")) tags.add(t.getAsString());
        }
        JsonArray gymList = new JsonArray();
        for (JsonObject c : clubs.values()) {
            if (!gyms.contains(str(c, "uid"))) continue;
            JsonObject g = new JsonObject();
            g.addProperty("uid", str(c, "uid"));
            g.addProperty("name", str(c, "name"));
            g.addProperty("phone", str(c, "phone"));
            g.addProperty("hasAccess", u != null && hasAccess(u, str(c, "uid")));
            gymList.add(g);
        }
        JsonArray tagArray = new JsonArray();
        for (String t : tags) tagArray.add(t);
        JsonObject o = new JsonObject();
        o.add("tags", tagArray);
        o.add("schedules", schedules);
        o.add("objectives", new JsonArray());
        o.add("gyms", gymList);
        o.add("filters", u != null && u.scheduleFilters != null ? u.scheduleFilters.deepCopy() : emptyFilters());
        return o;
    }

    private static JsonObject emptyFilters() {
        JsonObject f = new JsonObject();
        f.add("partDayFilters", new JsonArray());
        f.add("paymentTypeFilters", new JsonArray());
        f.add("ageFilters", JsonNull.INSTANCE);
        return f;
    }

    synchronized void saveScheduleFilters(String userUid, JsonObject body) {
        JsonObject f = emptyFilters();
        for (String key : Arrays.asList("partDayFilters", "paymentTypeFilters", "ageFilters")) {
            if (body.has(key)) f.add(key, body.get(key).deepCopy());
        }
        user(userUid).scheduleFilters = f;
    }

    synchronized JsonObject trainersOfFavoriteClubs(String userUid) {
        Set<String> ids = new LinkedHashSet<>();
        for (Workout w : workouts.values()) if (user(userUid).favoriteGyms.contains(w.gym)) ids.add(w.trainer);
        JsonArray list = new JsonArray();
        for (String id : ids) {
            JsonObject t = trainers.get(id);
            JsonObject o = new JsonObject();
            o.addProperty("uid", id);
            o.addProperty("firstName", str(t, "firstName"));
            o.addProperty("lastName", str(t, "lastName"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("trainers", list);
        return o;
    }

    synchronized JsonObject servicesOfFavoriteClubs(String userUid) {
        Set<String> ids = new LinkedHashSet<>();
        for (Workout w : workouts.values()) if (user(userUid).favoriteGyms.contains(w.gym)) ids.add(w.service);
        JsonArray list = new JsonArray();
        for (String id : ids) {
            JsonObject o = new JsonObject();
            o.addProperty("uid", id);
            o.addProperty("name", str(services.get(id), "name"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("services", list);
        return o;
    }

    private int freePlaces(Workout w) {
        int booked = 0;
        for (User u : users.values()) if (u.bookings.containsKey(w.docId)) booked++;
        return Math.max(0, w.places - w.taken - booked);
    }

    private String status(Workout w) {
        ZonedDateTime now = ZonedDateTime.now(zone);
        if (now.isBefore(w.start)) return "pending";
        return now.isBefore(w.end) ? "inProgress" : "ended";
    }

    /** Booking opens opensDaysBefore days before the class starts (always open when 0). */
    private boolean bookingOpen(Workout w) {
        return w.opensDaysBefore <= 0 || !ZonedDateTime.now(zone).isBefore(w.start.minusDays(w.opensDaysBefore));
    }

    /** What a class costs this user: free with a membership of the club or when it has no price. */
    private String priceStatus(User u, Workout w) {
        return w.price <= 0 || (u != null && hasAccess(u, w.gym)) ? "free" : "debt";
    }

    private JsonObject scheduleItem(User u, Workout w) {
        JsonObject service = services.get(w.service), trainer = trainers.get(w.trainer), club = clubs.get(w.gym);
        boolean recorded = u != null && u.bookings.containsKey(w.docId);
        boolean pending = "pending".equals(status(w));
        int free = freePlaces(w);
        JsonObject o = new JsonObject();
        o.addProperty("name", str(service, "name"));
        o.addProperty("docId", w.docId);
        o.addProperty("paymentStatus", recorded ? u.bookings.get(w.docId) : "free".equals(priceStatus(u, w)) ? "free" : "forPay");
        o.addProperty("photo", str(service, "photo"));
        o.addProperty("serviceKindName", str(service, "kind"));
        o.addProperty("status", status(w));
        o.addProperty("studentLevel", w.level);
        o.addProperty("onlyWithParents", false);
        o.addProperty("onlyMembers", false);
        JsonObject t = new JsonObject();
        t.addProperty("uid", w.trainer);
        t.addProperty("firstName", str(trainer, "firstName"));
        t.addProperty("lastName", str(trainer, "lastName"));
        t.add("objectives", new JsonArray());
        t.addProperty("description", str(trainer, "description"));
        o.add("trainer", t);
        o.addProperty("startDate", DATE_TIME.format(w.start));
        o.addProperty("endDate", DATE_TIME.format(w.end));
        o.addProperty("roomName", w.room);
        o.addProperty("recorded", recorded);
        o.addProperty("price", w.price);
        o.addProperty("canRecord", u != null && pending && !recorded && free > 0 && bookingOpen(w));
        o.addProperty("canCancel", recorded && pending);
        o.addProperty("availablePlaces", (double) free);
        o.addProperty("type", w.type != null ? w.type : str(club, "type"));
        o.add("tags", service.get("tags").deepCopy());
        JsonObject g = new JsonObject();
        g.addProperty("uid", w.gym);
        g.addProperty("name", str(club, "name"));
        g.addProperty("phone", str(club, "phone"));
        g.addProperty("hasAccess", u != null && hasAccess(u, w.gym));
        o.add("gym", g);
        o.add("objectives", new JsonArray());
        o.addProperty("description", str(service, "description"));
        o.add("onlineRefs", w.onlineRefs.deepCopy());
        JsonObject s = new JsonObject();
        s.addProperty("uid", w.service);
        s.addProperty("name", str(service, "name"));
        o.add("service", s);
        o.addProperty("isEventPush", u != null && u.reminders.contains(w.docId));
        o.addProperty("conditionsCancel", "Cancel free of charge until the class starts");
        return o;
    }

    private Workout workout(String gymUid, String docId) {
        Workout w = workouts.get(docId);
        if (w == null || !w.gym.equals(gymUid)) throw new ApiError(404, "BadRequest", "No such class in this club", "notFound");
        return w;
    }

    /** The service packages the user owns in the data set (GET packages' items; start/end and history dates as days from today). */
    synchronized JsonArray ownedPackages(String userUid) {
        User u = user(userUid);
        JsonArray list = new JsonArray();
        if (!u.data.has("packages")) return list;
        LocalDate today = LocalDate.now(zone);
        for (JsonElement e : u.data.getAsJsonArray("packages")) {
            JsonObject pk = e.getAsJsonObject().deepCopy();
            if (pk.has("startInDays")) pk.addProperty("startDate", DATE_TIME.format(today.plusDays(pk.remove("startInDays").getAsInt()).atTime(9, 0).atZone(zone)));
            if (pk.has("endInDays")) pk.addProperty("endDate", DATE_TIME.format(today.plusDays(pk.remove("endInDays").getAsInt()).atTime(9, 0).atZone(zone)));
            if (pk.has("packageHistories")) for (JsonElement h : pk.getAsJsonArray("packageHistories")) {
                JsonObject o = h.getAsJsonObject();
                o.addProperty("date", DATE_TIME.format(today.plusDays(o.remove("inDays").getAsInt()).atTime(10, 0).atZone(zone)));
            }
            list.add(pk);
        }
        return list;
    }

    /** GET services/payments (money area): the user's booked classes that still wait for payment, soonest first. */
    synchronized JsonArray unpaidServices(String userUid) {
        User u = user(userUid);
        List<Workout> debts = new ArrayList<>();
        for (Map.Entry<String, String> e : u.bookings.entrySet()) {
            Workout w = workouts.get(e.getKey());
            if (w != null && "debt".equals(e.getValue())) debts.add(w);
        }
        debts.sort(Comparator.comparing(w -> w.start));
        JsonArray list = new JsonArray();
        for (Workout w : debts) {
            JsonObject service = services.get(w.service), trainer = trainers.get(w.trainer), club = clubs.get(w.gym);
            JsonObject o = new JsonObject();
            o.addProperty("docId", w.docId);
            o.addProperty("docType", "group");
            o.addProperty("docName", str(service, "name"));
            JsonArray serviceList = new JsonArray();
            JsonObject s = new JsonObject();
            s.addProperty("name", str(service, "name"));
            s.addProperty("quantity", 1);
            s.addProperty("price", w.price);
            serviceList.add(s);
            o.add("serviceList", serviceList);
            o.addProperty("date", DATE_TIME.format(w.start));
            o.addProperty("gym", str(club, "name"));
            o.addProperty("amount", w.price);
            o.addProperty("discountedAmount", w.price);
            o.addProperty("trainerSurname", str(trainer, "lastName"));
            o.addProperty("trainerName", str(trainer, "firstName"));
            o.addProperty("trainerPhoto", str(trainer, "photo"));
            o.addProperty("photo", str(service, "photo"));
            list.add(o);
        }
        return list;
    }

    /** The price of a booked class that waits for payment, or null when the user owes nothing for it. */
    synchronized Double debtPrice(String userUid, String docId) {
        User u = user(userUid);
        Workout w = workouts.get(docId);
        return w != null && "debt".equals(u.bookings.get(docId)) ? w.price : null;
    }

    /** A paid debt (money area): the booking counts as paid. */
    synchronized void payBooking(String userUid, String docId) {
        User u = user(userUid);
        if ("debt".equals(u.bookings.get(docId))) u.bookings.put(docId, "paid");
    }

    /** POST gyms/{gym}/workouts/{doc}/register: books a place; a paid class waits for payment. */
    synchronized JsonObject book(String userUid, String gymUid, String docId) {
        User u = user(userUid);
        Workout w = workout(gymUid, docId);
        if (u.bookings.containsKey(docId)) throw new ApiError(400, "ValidationError", "You are already booked for this class", "alreadyRecorded");
        if (!"pending".equals(status(w))) throw new ApiError(400, "ValidationError", "The class has already started", "classStarted");
        if (freePlaces(w) <= 0) throw new ApiError(400, "ValidationError", "No places left", "noPlaces");
        if (!bookingOpen(w)) throw new ApiError(400, "ValidationError", "Booking for this class has not opened yet", "recordNotStarted");
        String payment = priceStatus(u, w);
        u.bookings.put(docId, payment);
        JsonObject o = new JsonObject();
        o.add("services", bookingServices(u, w));
        o.add("schedule", scheduleItem(u, w));
        o.addProperty("pageType", "debt".equals(payment) ? "payment" : "activity");
        return o;
    }

    private JsonArray bookingServices(User u, Workout w) {
        JsonArray list = new JsonArray();
        JsonObject s = new JsonObject();
        s.addProperty("docId", w.docId);
        s.addProperty("docType", "group");
        s.addProperty("customer", u.uid);
        list.add(s);
        return list;
    }

    private void cancel(User u, Workout w) {
        if (!u.bookings.containsKey(w.docId)) throw new ApiError(400, "ValidationError", "You are not booked for this class", "notRecorded");
        if (!"pending".equals(status(w))) throw new ApiError(400, "ValidationError", "The class has already started", "classStarted");
        u.bookings.remove(w.docId);
    }

    /** DELETE gyms/{gym}/workouts/{doc}/register: cancels and answers with the class as it now is. */
    synchronized JsonObject cancelWithSchedule(String userUid, String gymUid, String docId) {
        User u = user(userUid);
        Workout w = workout(gymUid, docId);
        cancel(u, w);
        JsonObject o = new JsonObject();
        o.add("services", bookingServices(u, w));
        o.add("schedule", scheduleItem(u, w));
        return o;
    }

    /** DELETE gyms/{gym}/workouts/{doc}?type=: cancels a planned activity. */
    synchronized JsonObject cancelActivity(String userUid, String gymUid, String docId) {
        User u = user(userUid);
        Workout w = workout(gymUid, docId);
        JsonObject o = new JsonObject();
        try {
            cancel(u, w);
            o.addProperty("status", "ok");
            o.addProperty("message", str(services.get(w.service), "name") + " on " + DATE_TIME.format(w.start) + " is cancelled");
        } catch (ApiError e) {
            o.addProperty("status", "fail");
            o.addProperty("message", e.getMessage());
        }
        return o;
    }

    /** GET activities/planned: the user's booked classes that have not ended, soonest first. */
    synchronized JsonObject plannedActivities(String userUid, Integer limit) {
        User u = user(userUid);
        ZonedDateTime now = ZonedDateTime.now(zone);
        List<Workout> planned = new ArrayList<>();
        for (String docId : u.bookings.keySet()) {
            Workout w = workouts.get(docId);
            if (w != null && w.end.isAfter(now)) planned.add(w);
        }
        planned.sort(Comparator.comparing(w -> w.start));
        JsonArray list = new JsonArray();
        for (Workout w : planned) {
            if (limit != null && list.size() >= limit) break;
            list.add(activity(u, w));
        }
        JsonObject o = new JsonObject();
        o.add("activities", list);
        o.addProperty("totalPlanned", planned.size());
        return o;
    }

    private JsonObject activity(User u, Workout w) {
        JsonObject service = services.get(w.service), trainer = trainers.get(w.trainer), club = clubs.get(w.gym);
        String payment = u.bookings.get(w.docId);
        JsonObject o = new JsonObject();
        o.addProperty("docId", w.docId);
        o.addProperty("docType", "group");
        JsonObject t = new JsonObject();
        t.addProperty("uid", w.trainer);
        t.addProperty("firstName", str(trainer, "firstName"));
        t.addProperty("lastName", str(trainer, "lastName"));
        t.addProperty("photo", str(trainer, "photo"));
        o.add("trainer", t);
        o.addProperty("name", str(service, "name"));
        o.addProperty("startDate", DATE_TIME.format(w.start));
        o.addProperty("endDate", DATE_TIME.format(w.end));
        o.addProperty("canCancel", "pending".equals(status(w)));
        o.addProperty("photo", str(service, "photo"));
        o.addProperty("paymentStatus", payment);
        JsonObject room = new JsonObject();
        room.addProperty("uid", w.gym + "/" + w.room);
        room.addProperty("name", w.room);
        o.add("room", room);
        JsonObject g = new JsonObject();
        g.addProperty("uid", w.gym);
        g.addProperty("name", str(club, "name"));
        g.addProperty("type", str(club, "type"));
        g.addProperty("phone", str(club, "phone"));
        o.add("gym", g);
        JsonArray serviceList = new JsonArray();
        JsonObject s = new JsonObject();
        s.addProperty("uid", w.service);
        s.addProperty("name", str(service, "name"));
        s.addProperty("debt", "debt".equals(payment));
        s.addProperty("quantity", 1);
        s.addProperty("photo", str(service, "photo"));
        s.addProperty("price", w.price);
        serviceList.add(s);
        o.add("serviceList", serviceList);
        o.add("objectives", new JsonArray());
        o.addProperty("canRegistrate", false);
        o.addProperty("conditionsCancel", "Cancel free of charge until the class starts");
        o.add("onlineRefs", w.onlineRefs.deepCopy());
        return o;
    }

    // ---- helpers ----

    /** The classes (docIds) the user asked to be reminded of. */
    synchronized Set<String> remindersOf(String uid) {
        return user(uid).reminders;
    }

    private User user(String uid) {
        User u = users.get(uid);
        if (u == null) throw new ApiError(401, "AuthenticationRequired", "Unknown user", "unknownUser");
        return u;
    }

    private JsonObject club(String uid) {
        JsonObject c = clubs.get(uid);
        if (c == null) throw new ApiError(404, "BadRequest", "No club " + uid, "notFound");
        return c;
    }

    private JsonObject city(int code) {
        for (JsonObject c : cities) if (c.get("code").getAsInt() == code) return c;
        return null;
    }

    private static String fullName(User u) {
        String first = str(u.data, "firstName"), last = str(u.data, "lastName");
        String name = ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
        return name.isEmpty() ? "+" + u.phone : name;
    }

    private static Set<String> csv(String s) {
        Set<String> out = new LinkedHashSet<>();
        if (s != null) for (String part : s.split(",")) if (!part.isBlank()) out.add(part.trim());
        return out;
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** A phone's last ten digits: +7 900 123-45-67, 89001234567 and 9001234567 are one number. */
    private static String phoneKey(String s) {
        String d = digits(s);
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
