/*
 * The home and content endpoints of the backend stand-in: informational notifications and their unread count,
 * visits awaiting feedback and the ratings sent, the app review, the loyalty levels, club events and
 * stories and the home header's dashboard. State is kept per signed-in user in memory, seeded on the user's first call from the
 * data set's notifications, feedbacks, events, banners, stories, starterPackage and loyaltyLevels; what a POST
 * changes, a later GET shows. Paths and JSON names as the app's Retrofit interfaces and DTOs have them
 * (notifications.NotificationsApi, feedbackapi.FeedbackApi, data.review.FeedbackApi, loyalty.LoyaltyApi,
 * app.remote.events.DormeBexApi, app.stories.api.StoriesApi).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Answers the home and content calls for each signed-in user from an in-memory HomeData that
 * data() builds on that user's first call, turning the data set's lists into response objects with
 * generated ids and with dates moved from the current time by each entry's inDays. route tries
 * each method and path in turn and returns NOT_HERE when none matches; it is synchronized, so only
 * one call at a time reads or changes the per-user map and its contents. POSTs change that state
 * in place: marking notifications read lowers the unread count, and rating a visit removes it from
 * feedbacks. A rate above 0 also adds ten points to the total that profile/rating and the
 * dashboard's status use. Story views and likes set flags that later GETs return. Unknown ids,
 * missing bodies, empty reviews and out-of-range rates end in a BackendServer.ApiError with a 400
 * or 404 status.
 */
final class HomeRoutes implements AreaRoutes {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    /** The visits of feedbacks: the app reads them as local date-times (FeedbackAdapter). */
    private static final DateTimeFormatter LOCAL_DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final Map<String, HomeData> byUser = new HashMap<>();

    /** One user's home content. */
    private static final class HomeData {
        final Map<String, JsonObject> notifications = new LinkedHashMap<>();
        final Map<String, JsonObject> feedbacks = new LinkedHashMap<>();
        final Map<String, Integer> rates = new LinkedHashMap<>();
        final List<JsonObject> reviews = new ArrayList<>();
        final List<JsonObject> events = new ArrayList<>();
        final List<JsonObject> stories = new ArrayList<>();
        final List<JsonObject> banners = new ArrayList<>();
        /** The services of the user's starter package (GET onboard). */
        final List<JsonObject> starterServices = new ArrayList<>();
        /** The gifts of the user's starter package (GET onboard's giftList). */
        final List<JsonObject> starterGifts = new ArrayList<>();
        /** The city chain each banner of {@link #banners} is shown in; null: every chain. */
        final List<Integer> bannerChains = new ArrayList<>();
        /** The loyalty levels (data.json's loyaltyLevels, by their points). */
        final List<JsonObject> levels = new ArrayList<>();
        /** The user's loyalty points of the data set (levelPoints). */
        int points;
        int visits;
    }

    @Override
    public synchronized JsonElement route(BackendServer.Call c, String me, BackendState state) {
        Map<String, String> p = new HashMap<>();
        HomeData d = data(me, state);
        if (c.is("GET", "notifications/unread/count", p)) return unreadCount(d);
        if (c.is("GET", "notifications", p)) return array(d.notifications.values());
        if (c.is("POST", "notifications/read", p)) { markRead(d, c.body); return null; }
        if (c.is("GET", "feedbacks", p)) return array(d.feedbacks.values());
        if (c.is("POST", "feedbacks", p)) { rate(d, c.body); return null; }
        if (c.is("POST", "feedback", p)) return review(d, me, c.body);
        if (c.is("GET", "profile/rating", p)) return rating(d);
        if (c.is("GET", "profile/dashboard", p)) return dashboard(d, state.profile(me), state.object("promocodeDescription"));
        if (c.is("GET", "main/banners", p)) return banners(d, c.query("chainCode"));
        if (c.is("GET", "onboard", p)) return starterPackage(d, c.query("limit"));
        if (c.is("GET", "events", p)) return events(d, c.query("startDate"), c.query("endDate"), c.query("limit"));
        if (c.is("GET", "stories/categories", p)) return array(d.stories);
        if (c.is("POST", "stories/categories/{id}/view", p)) { story(d, p.get("id")).addProperty("isViewed", true); return null; }
        if (c.is("POST", "stories/publications/{id}/like", p)) { like(d, c.query("categoryID"), p.get("id"), true); return null; }
        if (c.is("POST", "stories/publications/{id}/unlike", p)) { like(d, c.query("categoryID"), p.get("id"), false); return null; }
        return NOT_HERE;
    }

    private HomeData data(String me, BackendState state) {
        HomeData d = byUser.get(me);
        if (d == null) {
            d = seed(me, state);
            byUser.put(me, d);
        }
        return d;
    }

    private static HomeData seed(String me, BackendState state) {
        HomeData d = new HomeData();
        OffsetDateTime now = OffsetDateTime.now(ZoneId.systemDefault()).withNano(0);
        JsonArray news = state.list("notifications");
        for (int i = 0; i < news.size(); i++) {
            JsonObject src = news.get(i).getAsJsonObject();
            JsonObject n = new JsonObject();
            String id = "n" + (i + 1);
            n.addProperty("id", id);
            n.addProperty("date", DATE_TIME.format(now.plusDays(src.get("inDays").getAsLong())));
            n.add("title", src.get("title"));
            n.add("text", src.get("text"));
            n.add("read", src.get("read"));
            n.addProperty("objectId", "");
            n.add("objectType", src.get("objectType"));
            d.notifications.put(id, n);
        }
        JsonArray visits = state.list("feedbacks");
        for (int i = 0; i < visits.size(); i++) {
            JsonObject src = visits.get(i).getAsJsonObject();
            JsonObject f = new JsonObject();
            String id = "f" + (i + 1);
            f.addProperty("id", id);
            f.add("type", src.get("type"));
            JsonObject visit = new JsonObject();
            visit.addProperty("id", "v" + (i + 1));
            visit.add("name", src.get("name"));
            visit.addProperty("datetime", LOCAL_DATE_TIME.format(now.plusDays(src.get("inDays").getAsLong())));
            f.add("visit", visit);
            if (src.has("trainer")) {
                // The visit's trainer, by uid among the data set's trainers.
                String trainer = src.get("trainer").getAsString();
                JsonObject t = null;
                for (JsonElement e : state.list("trainers")) if (trainer.equals(e.getAsJsonObject().get("uid").getAsString())) t = e.getAsJsonObject();
                JsonObject employee = new JsonObject();
                employee.addProperty("id", trainer);
                employee.add("firstname", t.get("firstName"));
                employee.add("lastname", t.get("lastName"));
                employee.addProperty("cashlessTips", true);
                employee.addProperty("code", "TIP-" + trainer);
                f.add("employee", employee);
            }
            d.feedbacks.put(id, f);
        }
        JsonArray events = state.list("events");
        for (int i = 0; i < events.size(); i++) {
            JsonObject src = events.get(i).getAsJsonObject();
            JsonObject e = new JsonObject();
            java.time.LocalTime time = java.time.LocalTime.parse(src.get("time").getAsString());
            OffsetDateTime start = now.plusDays(src.get("inDays").getAsLong()).withHour(time.getHour()).withMinute(time.getMinute()).withSecond(0);
            e.addProperty("uid", "e" + (i + 1));
            e.add("name", src.get("name"));
            e.addProperty("eventStart", DATE_TIME.format(start));
            e.addProperty("eventEnd", DATE_TIME.format(start.plusMinutes(src.get("minutes").getAsLong())));
            e.add("eventPlace", src.get("place"));
            e.add("description", src.get("description"));
            e.addProperty("registrationLink", "https://example.org/events/e" + (i + 1));
            e.add("tags", src.get("tags"));
            e.addProperty("registered", false);
            e.addProperty("registrationIsAvailable", true);
            d.events.add(e);
        }
        for (JsonElement be : state.list("banners")) {
            JsonObject o = be.getAsJsonObject();
            JsonElement chain = o.remove("chainCode");
            if (o.has("documents")) for (JsonElement doc : o.getAsJsonArray("documents")) doc.getAsJsonObject().addProperty("imageUrl", "");
            d.banners.add(o);
            d.bannerChains.add(chain == null ? null : chain.getAsInt());
        }
        JsonObject starter = state.object("starterPackage");
        JsonArray starterServices = starter.has("services") ? starter.getAsJsonArray("services") : new JsonArray();
        for (int i = 0; i < starterServices.size(); i++) {
            JsonObject src = starterServices.get(i).getAsJsonObject();
            JsonObject svc = new JsonObject();
            svc.add("name", src.get("name"));
            svc.add("quantity", src.get("quantity"));
            svc.add("serviceType", src.get("serviceType"));
            svc.addProperty("gymUid", "");
            svc.addProperty("gymName", "");
            JsonArray entries = new JsonArray();
            JsonObject entry = src.getAsJsonObject("entry");
            entry.addProperty("uid", "sp" + (i + 1));
            entry.addProperty("photo", "");
            entry.add("trainerKind", entry.get("entryType"));
            entries.add(entry);
            svc.add("entryList", entries);
            d.starterServices.add(svc);
        }
        JsonArray gifts = starter.has("gifts") ? starter.getAsJsonArray("gifts") : new JsonArray();
        for (int i = 0; i < gifts.size(); i++) {
            JsonObject g = gifts.get(i).getAsJsonObject();
            g.addProperty("uid", "gift" + (i + 1));
            g.addProperty("photo", "");
            g.addProperty("quantity", 1);
            g.addProperty("gymUid", "");
            g.addProperty("gymName", "");
            d.starterGifts.add(g);
        }
        JsonArray stories = state.list("stories");
        for (int i = 0; i < stories.size(); i++) {
            JsonObject s = stories.get(i).getAsJsonObject();
            s.addProperty("id", i + 1);
            s.addProperty("previewUrl", "");
            s.addProperty("isViewed", false);
            JsonArray pages = s.getAsJsonArray("publications");
            for (int j = 0; j < pages.size(); j++) {
                JsonObject page = pages.get(j).getAsJsonObject();
                page.addProperty("id", (i + 1) * 10 + j);
                page.addProperty("imageUrl", "");
                page.addProperty("videoUrl", "");
                page.addProperty("displayTime", 5000L);
                page.addProperty("isLiked", false);
            }
            d.stories.add(s);
        }
        for (JsonElement l : state.list("loyaltyLevels")) d.levels.add(l.getAsJsonObject());
        JsonElement points = state.userField(me, "levelPoints");
        d.points = points == null ? 0 : points.getAsInt();
        return d;
    }

    /** GET onboard: the starter package's services (at most limit), its gifts and clubs. */
    private static JsonObject starterPackage(HomeData d, String limit) {
        int max = limit == null ? Integer.MAX_VALUE : Integer.parseInt(limit);
        JsonArray services = new JsonArray();
        for (JsonObject svc : d.starterServices) if (services.size() < max) services.add(svc);
        JsonObject o = new JsonObject();
        o.add("serviceList", services);
        o.add("giftList", array(d.starterGifts));
        o.add("clubNames", new JsonArray());
        return o;
    }

    /** The banners shown in a city chain (all of them without chainCode). */
    private static JsonArray banners(HomeData d, String chainCode) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < d.banners.size(); i++) {
            Integer chain = d.bannerChains.get(i);
            if (chain == null || chainCode == null || chain.toString().equals(chainCode)) a.add(d.banners.get(i));
        }
        return a;
    }

    private static JsonArray array(Iterable<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    private static JsonObject unreadCount(HomeData d) {
        int unread = 0;
        for (JsonObject n : d.notifications.values()) if (!n.get("read").getAsBoolean()) unread++;
        JsonObject o = new JsonObject();
        o.addProperty("infoCount", unread);
        o.addProperty("feedbackCount", d.feedbacks.size());
        return o;
    }

    private static void markRead(HomeData d, JsonObject body) {
        JsonElement ids = body == null ? null : body.get("ids");
        if (ids == null || !ids.isJsonArray()) throw new BackendServer.ApiError(400, "ValidationError", "ids is required", "badRequest");
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject n = d.notifications.get(id.getAsString());
            if (n == null) throw new BackendServer.ApiError(404, "NotFound", "No notification " + id.getAsString(), "notFound");
            n.addProperty("read", true);
        }
    }

    /** The ratings sent take their visits off the list (0 skips it); each rated visit counts towards the loyalty points. */
    private static void rate(HomeData d, JsonObject body) {
        JsonElement list = body == null ? null : body.get("feedbacks");
        if (list == null || !list.isJsonArray()) throw new BackendServer.ApiError(400, "ValidationError", "feedbacks is required", "badRequest");
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject();
            String id = f.get("id").getAsString();
            int rate = f.get("rate").getAsInt();
            if (rate < 0 || rate > 5) throw new BackendServer.ApiError(400, "ValidationError", "A rate is from 1 to 5", "badRate");
            if (d.feedbacks.remove(id) == null) throw new BackendServer.ApiError(404, "NotFound", "No visit awaits feedback " + id, "notFound");
            d.rates.put(id, rate);
            if (rate > 0) d.visits++;
        }
    }

    private static JsonObject review(HomeData d, String me, JsonObject body) {
        String content = body == null || body.get("content") == null ? "" : body.get("content").getAsString().trim();
        if (content.isEmpty()) throw new BackendServer.ApiError(400, "ValidationError", "The review is empty", "emptyContent");
        JsonObject saved = body.deepCopy();
        saved.addProperty("userId", me);
        d.reviews.add(saved);
        JsonObject o = new JsonObject();
        o.addProperty("result", "ok");
        o.addProperty("requestToken", UUID.randomUUID().toString());
        return o;
    }

    /** The levels with their points; the current one is the highest that the user's points and the rated visits (10 points each) reach. */
    private static JsonArray rating(HomeData d) {
        int points = d.points + d.visits * 10;
        int current = 0;
        for (int i = 0; i < d.levels.size(); i++) if (points >= d.levels.get(i).get("levelPoints").getAsInt()) current = i;
        JsonArray a = new JsonArray();
        for (int i = 0; i < d.levels.size(); i++) {
            JsonObject src = d.levels.get(i);
            JsonObject l = new JsonObject();
            l.addProperty("uid", "level-" + src.get("name").getAsString());
            l.add("color", src.get("color"));
            l.addProperty("current", i == current);
            l.add("levelPoints", src.get("levelPoints"));
            l.add("name", src.get("name"));
            l.addProperty("priority", i);
            l.add("privileges", src.get("privileges").deepCopy());
            a.add(l);
        }
        return a;
    }

    /**
     * The home header's dashboard (UserDashboardDto): the user's current loyalty level (as profile/rating
     * marks it), the number of membership cards, of starter package services, no tips or cards to pass on, and the
     * data set's promocodeDescription (the gifts onboarding's texts for the giving and the receiving friend).
     */
    private static JsonObject dashboard(HomeData d, JsonObject profile, JsonObject description) {
        JsonObject o = new JsonObject();
        for (JsonElement level : rating(d)) {
            if (level.getAsJsonObject().get("current").getAsBoolean()) o.add("status", level.deepCopy());
        }
        o.addProperty("cardsCount", profile.getAsJsonArray("memberships").size());
        o.addProperty("packagesCount", d.starterServices.size());
        o.addProperty("likedCount", 0);
        o.add("cardTips", new JsonArray());
        o.add("transferCard", new JsonArray());
        o.addProperty("isChangeSchedule", false);
        o.addProperty("isInfoPackage", false);
        o.add("promoTips", new JsonArray());
        o.add("description", description);
        return o;
    }

    /** Events between the dates (yyyy-MM-dd or a full date-time, both optional), the first limit of them. */
    private static JsonObject events(HomeData d, String startDate, String endDate, String limit) {
        LocalDate from = startDate == null ? null : LocalDate.parse(startDate.substring(0, Math.min(10, startDate.length())));
        LocalDate to = endDate == null ? null : LocalDate.parse(endDate.substring(0, Math.min(10, endDate.length())));
        int max = limit == null ? Integer.MAX_VALUE : Integer.parseInt(limit);
        JsonArray list = new JsonArray();
        JsonArray tags = new JsonArray();
        for (JsonObject e : d.events) {
            LocalDate day = OffsetDateTime.parse(e.get("eventStart").getAsString(), DATE_TIME).toLocalDate();
            if ((from != null && day.isBefore(from)) || (to != null && day.isAfter(to)) || list.size() >= max) continue;
            list.add(e);
            for (JsonElement t : e.getAsJsonArray("tags")) if (!tags.contains(t)) tags.add(t);
        }
        JsonObject o = new JsonObject();
        o.add("events", list);
        o.add("tags", tags);
        return o;
    }

    private static JsonObject story(HomeData d, String id) {
        for (JsonObject s : d.stories) if (s.get("id").getAsString().equals(id)) return s;
        throw new BackendServer.ApiError(404, "NotFound", "No story " + id, "notFound");
    }

    private static void like(HomeData d, String categoryId, String publicationId, boolean liked) {
        if (categoryId == null) throw new BackendServer.ApiError(400, "ValidationError", "categoryID is required", "badRequest");
        for (JsonElement page : story(d, categoryId).getAsJsonArray("publications")) {
            if (page.getAsJsonObject().get("id").getAsString().equals(publicationId)) {
                page.getAsJsonObject().addProperty("isLiked", liked);
                return;
            }
        }
        throw new BackendServer.ApiError(404, "NotFound", "No publication " + publicationId, "notFound");
    }
}
