/*
 * Stand-in for the clubs' backend, profile and activity area: the profile settings, linked
 * accounts, profile deletion, the signed documents, the user's objectives, self-logged activities
 * and the activity history built from them, the activity statistics, and InBody body reports (the
 * objectives and the body reports are the data set's objectives and inbodyReports). State
 * in memory per user; what a PUT, POST or DELETE changes, a later GET shows. Paths and JSON names as
 * the app's Retrofit interfaces and DTOs (kd.ProfileSettingsApi, accountsapi.LinkedAccountsApi,
 * documents.data.DocumentsApi, app.welbelia.WelbeLiaApi,
 * selfactivity.SelfActivityApi, app.useractivity2.UserActivityApi, app.inbody.InBodyApi) say.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves the profile settings, linked-account, deletion, document, objective, self-activity,
 * history, statistics and InBody calls from per-user data kept in memory, and returns NOT_HERE for
 * any call it does not match. Each route call first goes through of(), which loads the objective
 * list from the state once. The first time a user is seen, of() also takes the data set's body
 * reports for that user, each dated today plus its inDays at 9:00. route is synchronized, so the
 * user map and the id counter shared by all users change one call at a time. Self activities are
 * checked and stored by selfActivity, then read back by history, which filters, sorts and pages
 * them, and by stats, which counts them per type. serveDocuments adds a separate HTTP handler that
 * answers a document URL from the city data with a one-page PDF built by pdf, or 404 when no
 * document has that path.
 */
final class ProfileRoutes implements AreaRoutes {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
    private static final List<String> SELF_TYPES = List.of("cardio", "dancing", "functional", "game", "pilates", "pool", "running", "strength", "yoga");
    private static final List<String> LOCATIONS = List.of("gym", "home", "outdoor");

    /** The objectives that a user may pick (uid, name, colour: data.json's objectives); each user marks some actual. */
    private String[][] objectives;


    private static final class UserData {
        boolean deleted;
        final Set<String> actualObjectives = new java.util.LinkedHashSet<>();
        final Map<String, JsonObject> selfActivities = new LinkedHashMap<>();
        final Map<String, JsonObject> inbody = new LinkedHashMap<>();
    }

    private final Map<String, UserData> data = new HashMap<>();
    private int nextId = 1;

    private UserData of(String me, BackendState state) {
        if (objectives == null) {
            JsonArray list = state.list("objectives");
            objectives = new String[list.size()][];
            for (int i = 0; i < list.size(); i++) {
                JsonObject o = list.get(i).getAsJsonObject();
                objectives[i] = new String[] {o.get("uid").getAsString(), o.get("name").getAsString(), o.get("color").getAsString()};
            }
        }
        UserData d = data.get(me);
        if (d == null) {
            d = new UserData();
            // The data set's body reports (a day each, at 9:00), the user's own gender.
            JsonArray reports = state.list("inbodyReports");
            for (int i = 0; i < reports.size(); i++) {
                JsonObject r = reports.get(i).getAsJsonObject();
                String uid = "inbody-" + me + "-" + (i + 1);
                r.addProperty("uid", uid);
                r.addProperty("date", LocalDate.now().plusDays(r.remove("inDays").getAsLong()).atTime(9, 0).format(DATE_TIME));
                r.add("gender", state.profile(me).get("gender"));
                d.inbody.put(uid, r);
            }
            data.put(me, d);
        }
        return d;
    }

    /**
     * GET profile/docs: the documents of the user's chain, which the user signed on registering
     * (created and signed on the registration date).
     */
    private static JsonObject signedDocuments(String me, BackendState state) {
        JsonObject profile = state.profile(me);
        int chain = profile.get("chainCode").getAsInt();
        // The app reads the dates as ISO local date-times (documents.list.DocumentsAdapter).
        String registered = profile.get("registrationDate").getAsString() + "T00:00:00";
        JsonArray docs = new JsonArray();
        for (JsonElement e : state.cityData().getAsJsonObject("ChainList").getAsJsonArray("items")) {
            JsonObject city = e.getAsJsonObject();
            if (city.get("code").getAsInt() != chain) continue;
            for (JsonElement de : city.getAsJsonArray("documents")) {
                JsonObject doc = de.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("id", doc.get("nameRef").getAsString());
                o.addProperty("title", doc.get("name").getAsString());
                o.addProperty("url", doc.get("url").getAsString());
                o.addProperty("creationDate", registered);
                o.addProperty("signDate", registered);
                docs.add(o);
            }
        }
        JsonObject r = new JsonObject();
        r.add("documents", docs);
        return r;
    }

    @Override
    public synchronized JsonElement route(BackendServer.Call c, String me, BackendState state) {
        Map<String, String> p = new HashMap<>();
        UserData d = of(me, state);
        if (c.is("GET", "profile/settings", p)) return settings(me, state);
        if (c.is("PUT", "profile/settings", p)) {
            if (c.body.has("smsNotificationEnable") && !c.body.get("smsNotificationEnable").isJsonNull()) state.subscribe(me, "subscriptionSms", c.body.get("smsNotificationEnable").getAsBoolean());
            if (c.body.has("emailNotificationEnable") && !c.body.get("emailNotificationEnable").isJsonNull()) state.subscribe(me, "subscriptionEmail", c.body.get("emailNotificationEnable").getAsBoolean());
            return settings(me, state);
        }
        if (c.is("GET", "profile/linked-accounts", p)) return state.linkedAccounts(me);
        if (c.is("DELETE", "profile", p)) {
            // A deletion already requested (from this or another device) is not requested twice.
            if (d.deleted) throw new BackendServer.ApiError(409, "Conflict", "The profile deletion is already requested", "alreadyRequested");
            d.deleted = true;
            return null;
        }
        if (c.is("GET", "profile/docs", p)) return signedDocuments(me, state);
        if (c.is("GET", "profile/objectives", p)) return objectives(d);
        if (c.is("PUT", "profile/objectives", p)) {
            JsonElement list = c.body.get("objectives");
            if (list == null || !list.isJsonArray()) throw new BackendServer.ApiError(400, "ValidationError", "objectives is required", "badRequest");
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                String uid = o.get("uid").getAsString();
                if (objective(uid) == null) throw new BackendServer.ApiError(404, "NotFound", "No objective " + uid, "notFound");
                if (o.get("actual").getAsBoolean()) d.actualObjectives.add(uid); else d.actualObjectives.remove(uid);
            }
            return null;
        }

        if (c.is("POST", "activities/self", p)) {
            JsonObject a = selfActivity(c.body, d);
            String id = "self-" + (nextId++);
            d.selfActivities.put(id, a);
            JsonObject r = new JsonObject();
            JsonObject promo = new JsonObject();
            promo.addProperty("isObjectivePromoNeed", d.actualObjectives.isEmpty());
            r.add("objectivePromo", promo);
            r.add("activity", a);
            return r;
        }
        if (c.is("GET", "activities/{id}/self", p)) return wrap(self(d, p.get("id")));
        if (c.is("PUT", "activities/{id}/self", p)) {
            self(d, p.get("id"));
            JsonObject a = selfActivity(c.body, d);
            d.selfActivities.put(p.get("id"), a);
            return wrap(a);
        }
        if (c.is("DELETE", "activities/{id}/self", p)) {
            self(d, p.get("id"));
            d.selfActivities.remove(p.get("id"));
            return null;
        }
        if (c.is("GET", "activities", p)) return history(c, d);
        if (c.is("GET", "main/stats", p)) return stats(d);
        if (c.is("GET", "activities/trainers", p) || c.is("GET", "activities/services", p)) {
            // The trainers and services of the user's booked classes, each once ({uid, name}).
            boolean trainers = c.path.get(1).equals("trainers");
            Map<String, String> names = new LinkedHashMap<>();
            for (JsonElement e : state.plannedActivities(me, null).getAsJsonArray("activities")) {
                JsonObject a = e.getAsJsonObject();
                if (trainers) {
                    JsonObject t = a.getAsJsonObject("trainer");
                    if (t != null && !t.get("uid").isJsonNull()) names.put(t.get("uid").getAsString(), (text(t, "firstName") + " " + text(t, "lastName")).trim());
                } else {
                    for (JsonElement s : a.getAsJsonArray("serviceList")) names.put(s.getAsJsonObject().get("uid").getAsString(), text(s.getAsJsonObject(), "name"));
                }
            }
            JsonArray list = new JsonArray();
            names.forEach((uid, name) -> {
                JsonObject o = new JsonObject();
                o.addProperty("uid", uid);
                o.addProperty("name", name);
                list.add(o);
            });
            JsonObject r = new JsonObject();
            r.add(trainers ? "trainers" : "services", list);
            return r;
        }

        if (c.is("GET", "inbody/list", p)) {
            JsonArray list = new JsonArray();
            d.inbody.values().stream().sorted(Comparator.comparing((JsonObject o) -> o.get("date").getAsString()).reversed())
                    .forEach(o -> {
                        JsonObject item = new JsonObject();
                        for (String k : List.of("uid", "date", "fitnessScore", "weight", "skeletalMuscleMass", "bodyFatMass", "percentBodyFat")) item.add(k, o.get(k));
                        list.add(item);
                    });
            return list;
        }
        if (c.is("GET", "inbody/info/{uid}", p)) return inbody(d, p.get("uid"));
        if (c.is("DELETE", "inbody/info/{uid}", p)) {
            inbody(d, p.get("uid"));
            d.inbody.remove(p.get("uid"));
            return null;
        }
        if (c.is("GET", "inbody/key", p)) {
            JsonObject r = new JsonObject();
            r.addProperty("key", "inbody-" + me);
            return r;
        }
        return NOT_HERE;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject settings(String me, BackendState state) {
        JsonObject r = new JsonObject();
        r.addProperty("smsNotificationEnable", state.subscribed(me, "subscriptionSms"));
        r.addProperty("emailNotificationEnable", state.subscribed(me, "subscriptionEmail"));
        return r;
    }

    private String[] objective(String uid) {
        for (String[] o : objectives) if (o[0].equals(uid)) return o;
        return null;
    }

    private JsonArray objectives(UserData d) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < objectives.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("uid", objectives[i][0]);
            o.addProperty("name", objectives[i][1]);
            o.addProperty("shortDescription", objectives[i][1]);
            o.addProperty("description", objectives[i][1]);
            o.addProperty("order", i);
            o.addProperty("actual", d.actualObjectives.contains(objectives[i][0]));
            o.addProperty("color", objectives[i][2]);
            o.add("photos", new JsonArray());
            o.add("videos", new JsonArray());
            list.add(o);
        }
        return list;
    }

    /** A self activity from the request body (UserSelfActivityRequestBody), checked as the backend would. */
    private JsonObject selfActivity(JsonObject body, UserData d) {
        String type = body.has("type") && !body.get("type").isJsonNull() ? body.get("type").getAsString() : null;
        if (type != null && !SELF_TYPES.contains(type)) throw new BackendServer.ApiError(400, "ValidationError", "Unknown activity type " + type, "badRequest");
        String location = body.has("location") ? body.get("location").getAsString() : null;
        if (location == null || !LOCATIONS.contains(location)) throw new BackendServer.ApiError(400, "ValidationError", "location is required", "badRequest");
        int duration = body.has("duration") ? body.get("duration").getAsInt() : 0;
        if (duration <= 0) throw new BackendServer.ApiError(400, "ValidationError", "The duration must be above zero", "badRequest");
        String start = body.has("startDate") ? body.get("startDate").getAsString() : null;
        if (start == null || start.isEmpty()) throw new BackendServer.ApiError(400, "ValidationError", "startDate is required", "badRequest");
        JsonObject a = new JsonObject();
        a.addProperty("type", type);
        a.addProperty("location", location);
        a.addProperty("duration", duration);
        a.add("distance", body.get("distance"));
        a.addProperty("startDate", start);
        a.addProperty("endDate", endOf(start, duration));
        JsonArray objectives = new JsonArray();
        String objectiveId = body.has("objectiveID") && !body.get("objectiveID").isJsonNull() ? body.get("objectiveID").getAsString() : null;
        String[] o = objectiveId == null ? null : objective(objectiveId);
        if (o != null) {
            JsonObject item = new JsonObject();
            item.addProperty("uid", o[0]);
            item.addProperty("color", o[2]);
            item.addProperty("name", o[1]);
            objectives.add(item);
        }
        a.add("objectiveList", objectives);
        return a;
    }

    private static String endOf(String start, int minutes) {
        try {
            return LocalDateTime.parse(start.length() > 19 ? start.substring(0, 19) : start).plusMinutes(minutes).format(DATE_TIME);
        } catch (RuntimeException e) {
            return start;
        }
    }

    private static JsonObject self(UserData d, String id) {
        JsonObject a = d.selfActivities.get(id);
        if (a == null) throw new BackendServer.ApiError(404, "NotFound", "No activity " + id, "notFound");
        return a;
    }

    private static JsonObject wrap(JsonObject a) {
        JsonObject r = new JsonObject();
        r.add("activity", a);
        return r;
    }

    private static JsonObject inbody(UserData d, String uid) {
        JsonObject r = d.inbody.get(uid);
        if (r == null) throw new BackendServer.ApiError(404, "NotFound", "No report " + uid, "notFound");
        return r;
    }

    /** The self activities as history entries, newest first, within startDate..endDate, by limit and offset. */
    private static JsonObject history(BackendServer.Call c, UserData d) {
        String from = c.query("startDate");
        String to = c.query("endDate");
        String types = c.query("filterTypes");
        String objectives = c.query("filterObjectives");
        List<JsonObject> all = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : d.selfActivities.entrySet()) {
            JsonObject a = e.getValue();
            String start = a.get("startDate").getAsString();
            String day = start.length() >= 10 ? start.substring(0, 10) : start;
            if (from != null && day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0) continue;
            if (to != null && day.compareTo(to.substring(0, Math.min(10, to.length()))) > 0) continue;
            if (types != null && !types.isBlank() && !List.of(types.split(",\\s*")).contains("self")) continue;
            // The objective filter (uids, lowercased, ", "-joined): an activity for any of them.
            if (objectives != null && !objectives.isBlank() && a.getAsJsonArray("objectiveList").asList().stream()
                    .noneMatch(o -> List.of(objectives.split(",\\s*")).contains(o.getAsJsonObject().get("uid").getAsString().toLowerCase()))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("uid", e.getKey());
            item.addProperty("type", "self");
            JsonObject full = a.deepCopy();
            full.addProperty("docId", e.getKey());
            full.add("objectives", a.get("objectiveList"));
            item.add("activity", full);
            all.add(item);
        }
        all.sort(Comparator.comparing((JsonObject o) -> o.getAsJsonObject("activity").get("startDate").getAsString()).reversed());
        int offset = c.query("offset") == null ? 0 : Integer.parseInt(c.query("offset"));
        int limit = c.query("limit") == null ? all.size() : Integer.parseInt(c.query("limit"));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) page.add(all.get(i));
        JsonObject r = new JsonObject();
        r.add("activities", page);
        r.addProperty("isLastPage", offset + limit >= all.size());
        return r;
    }

    /** One circle per activity type the user logged, sized by its share; the first actual objective. */
    private JsonObject stats(UserData d) {
        Map<String, Integer> count = new LinkedHashMap<>();
        for (JsonObject a : d.selfActivities.values()) {
            String t = a.get("type").isJsonNull() ? "functional" : a.get("type").getAsString();
            count.merge(t, 1, Integer::sum);
        }
        JsonArray circles = new JsonArray();
        int total = d.selfActivities.size();
        int i = 0;
        for (Map.Entry<String, Integer> e : count.entrySet()) {
            JsonObject circle = new JsonObject();
            circle.addProperty("name", e.getKey());
            circle.addProperty("activityValue", e.getValue());
            circle.addProperty("size", (float) e.getValue() / total);
            circle.addProperty("position", (float) i / Math.max(1, count.size()));
            circle.addProperty("angle", 360f * i / Math.max(1, count.size()));
            circle.addProperty("zIndex", i);
            circle.addProperty("isObjective", false);
            circles.add(circle);
            i++;
        }
        JsonObject r = new JsonObject();
        r.add("circles", circles);
        if (!d.actualObjectives.isEmpty()) {
            String[] o = objective(d.actualObjectives.iterator().next());
            JsonObject current = new JsonObject();
            current.addProperty("uid", o[0]);
            current.addProperty("name", o[1]);
            current.addProperty("color", o[2]);
            int n = 0;
            for (JsonObject a : d.selfActivities.values()) for (JsonElement ob : a.getAsJsonArray("objectiveList")) if (ob.getAsJsonObject().get("uid").getAsString().equals(o[0])) n++;
            current.addProperty("activitiesCount", n);
            r.add("currentObjective", current);
        }
        r.addProperty("activitiesCount", total);
        r.addProperty("isShowInBody", !d.inbody.isEmpty());
        return r;
    }

    /**
     * GET /docs/{name}: the chains' documents (the url of each document in the city data) as PDF files, each a
     * page with the document's name, built when asked for; 404 for a path that no document has.
     */
    void serveDocuments(HttpServer http, BackendState state) {
        http.createContext("/docs/", exchange -> document(exchange, state));
    }

    private static void document(HttpExchange exchange, BackendState state) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String title = null;
        for (JsonElement e : state.cityData().getAsJsonObject("ChainList").getAsJsonArray("items")) {
            for (JsonElement de : e.getAsJsonObject().getAsJsonArray("documents")) {
                JsonObject doc = de.getAsJsonObject();
                if (path.equals(doc.get("url").getAsString())) title = doc.get("name").getAsString();
            }
        }
        byte[] bytes = title == null ? new byte[0] : pdf(title);
        if (title != null) exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        exchange.sendResponseHeaders(title == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
        exchange.close();
    }

    /** A one-page A4 PDF whose page shows the text (ASCII; other characters as '?'), with its cross-reference table. */
    static byte[] pdf(String text) {
        String safe = text.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 24 Tf 72 770 Td (" + safe + ") Tj ET\n";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
    }
}
