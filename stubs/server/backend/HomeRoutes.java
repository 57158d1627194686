/*
 * The home and content endpoints of the backend stand-in: informational notifications and their unread count,
 * visits awaiting feedback and the ratings sent, the app review, the loyalty levels, club events and
 * stories and the home header's dashboard. State is kept per signed-in user in memory, seeded in code on the user's first call; what a POST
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

final class HomeRoutes implements AreaRoutes {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    /** The visits of feedbacks: the app reads them as local date-times (FeedbackAdapter). */
    private static final DateTimeFormatter LOCAL_DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final String[] LEVELS = {"base", "bronze", "silver", "gold", "black"};
    private static final String[] LEVEL_COLORS = {"#9E9E9E", "#CD7F32", "#C0C0C0", "#FFD700", "#212121"};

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
        int visits;
    }

    @Override
    public synchronized JsonElement route(BackendServer.Call c, String me, BackendState state) {
        Map<String, String> p = new HashMap<>();
        HomeData d = data(me);
        if (c.is("GET", "notifications/unread/count", p)) return unreadCount(d);
        if (c.is("GET", "notifications", p)) return array(d.notifications.values());
        if (c.is("POST", "notifications/read", p)) { markRead(d, c.body); return null; }
        if (c.is("GET", "feedbacks", p)) return array(d.feedbacks.values());
        if (c.is("POST", "feedbacks", p)) { rate(d, c.body); return null; }
        if (c.is("POST", "feedback", p)) return review(d, me, c.body);
        if (c.is("GET", "profile/rating", p)) return rating(d);
        if (c.is("GET", "profile/dashboard", p)) return dashboard(d, state.profile(me));
        if (c.is("GET", "main/banners", p)) return banners(d, c.query("chainCode"));
        if (c.is("GET", "onboard", p)) return starterPackage(d, c.query("limit"));
        if (c.is("GET", "events", p)) return events(d, c.query("startDate"), c.query("endDate"), c.query("limit"));
        if (c.is("GET", "stories/categories", p)) return array(d.stories);
        if (c.is("POST", "stories/categories/{id}/view", p)) { story(d, p.get("id")).addProperty("isViewed", true); return null; }
        if (c.is("POST", "stories/publications/{id}/like", p)) { like(d, c.query("categoryID"), p.get("id"), true); return null; }
        if (c.is("POST", "stories/publications/{id}/unlike", p)) { like(d, c.query("categoryID"), p.get("id"), false); return null; }
        return NOT_HERE;
    }

    private HomeData data(String me) {
        HomeData d = byUser.get(me);
        if (d == null) {
            d = seed();
            byUser.put(me, d);
        }
        return d;
    }

    private static HomeData seed() {
        HomeData d = new HomeData();
        OffsetDateTime now = OffsetDateTime.now(ZoneId.systemDefault()).withNano(0);
        String[][] news = {
                {"The pool is open again", "The pool of your club is open after maintenance.", "club"},
                {"New group classes", "Three new group classes are in the schedule from next week.", "schedule"},
                {"Holiday opening hours", "Clubs work from 9:00 to 21:00 on public holidays.", "club"},
        };
        for (int i = 0; i < news.length; i++) {
            JsonObject n = new JsonObject();
            String id = "n" + (i + 1);
            n.addProperty("id", id);
            n.addProperty("date", DATE_TIME.format(now.minusDays(i * 2L)));
            n.addProperty("title", news[i][0]);
            n.addProperty("text", news[i][1]);
            n.addProperty("read", i == 2);
            n.addProperty("objectId", "");
            n.addProperty("objectType", news[i][2]);
            d.notifications.put(id, n);
        }
        String[][] visits = {{"gym", "Gym visit", null}, {"service", "Personal training", "t1"}};
        for (int i = 0; i < visits.length; i++) {
            JsonObject f = new JsonObject();
            String id = "f" + (i + 1);
            f.addProperty("id", id);
            f.addProperty("type", visits[i][0]);
            JsonObject visit = new JsonObject();
            visit.addProperty("id", "v" + (i + 1));
            visit.addProperty("name", visits[i][1]);
            visit.addProperty("datetime", LOCAL_DATE_TIME.format(now.minusDays(i + 1L)));
            f.add("visit", visit);
            if (visits[i][2] != null) {
                JsonObject employee = new JsonObject();
                employee.addProperty("id", visits[i][2]);
                employee.addProperty("firstname", "Anna");
                employee.addProperty("lastname", "Smirnova");
                employee.addProperty("cashlessTips", true);
                employee.addProperty("code", "TIP-" + visits[i][2]);
                f.add("employee", employee);
            }
            d.feedbacks.put(id, f);
        }
        String[][] events = {{"Open day", "Main hall"}, {"Yoga marathon", "Studio 2"}, {"Running club", "Park entrance"}};
        for (int i = 0; i < events.length; i++) {
            JsonObject e = new JsonObject();
            OffsetDateTime start = now.plusDays(3L + 9L * i).withHour(10).withMinute(0).withSecond(0);
            e.addProperty("uid", "e" + (i + 1));
            e.addProperty("name", events[i][0]);
            e.addProperty("eventStart", DATE_TIME.format(start));
            e.addProperty("eventEnd", DATE_TIME.format(start.plusHours(2)));
            e.addProperty("eventPlace", events[i][1]);
            e.addProperty("description", events[i][0] + " for members and their guests.");
            e.addProperty("registrationLink", "https://example.org/events/e" + (i + 1));
            JsonArray tags = new JsonArray();
            tags.add(i == 1 ? "yoga" : "club");
            e.add("tags", tags);
            e.addProperty("registered", false);
            e.addProperty("registrationIsAvailable", true);
            d.events.add(e);
        }
        String[][] banners = {
                {"media", "Summer in the club", "Watch what is new in the clubs this summer.", "https://example.org/media/summer", null},
                {"poll", "How was your visit?", "Answer three questions about your club.", "https://example.org/poll/visit", "1"},
                {"clipCard", "Clip card", "Ten visits to any club of the city.", null, null},
                {"chainDocs", "New club rules", "Read the updated rules of the clubs.", null, null},
        };
        for (String[] b : banners) {
            JsonObject o = new JsonObject();
            o.addProperty("type", b[0]);
            o.addProperty("title", b[1]);
            o.addProperty("description", b[2]);
            if (b[3] != null) o.addProperty("url", b[3]);
            if (b[0].equals("chainDocs")) {
                JsonArray docs = new JsonArray();
                for (String id : new String[]{"rules", "privacy"}) {
                    JsonObject doc = new JsonObject();
                    doc.addProperty("id", id);
                    doc.addProperty("imageUrl", "");
                    doc.addProperty("documentUrl", "https://example.org/docs/" + id);
                    doc.addProperty("isRequired", id.equals("rules"));
                    docs.add(doc);
                }
                o.add("documents", docs);
            }
            d.banners.add(o);
            d.bannerChains.add(b[4] == null ? null : Integer.valueOf(b[4]));
        }
        String[][] starter = {
                {"package", "Starter package", "personal", "Introductory personal training", "Meet your trainer and plan your first month."},
                {"service", "Group classes", "group", "Intro group class", "Try a group class of your choice."},
        };
        for (int i = 0; i < starter.length; i++) {
            JsonObject svc = new JsonObject();
            svc.addProperty("name", starter[i][1]);
            svc.addProperty("quantity", 2 - i);
            svc.addProperty("serviceType", starter[i][0]);
            svc.addProperty("gymUid", "");
            svc.addProperty("gymName", "");
            JsonArray entries = new JsonArray();
            JsonObject entry = new JsonObject();
            entry.addProperty("uid", "sp" + (i + 1));
            entry.addProperty("name", starter[i][3]);
            entry.addProperty("shortDescription", starter[i][4]);
            entry.addProperty("photo", "");
            entry.addProperty("duration", 55);
            entry.addProperty("trainerKind", starter[i][2]);
            entry.addProperty("entryType", starter[i][2]);
            entries.add(entry);
            svc.add("entryList", entries);
            d.starterServices.add(svc);
        }
        String[][] gifts = {{"Towel service", "service", "A towel at every visit."}, {"Shop discount", "discount", "10% off in the club shop."},
                {"Card freezing", "freezing", "Freeze your card for two weeks."}};
        for (int i = 0; i < gifts.length; i++) {
            JsonObject g = new JsonObject();
            g.addProperty("uid", "gift" + (i + 1));
            g.addProperty("name", gifts[i][0]);
            g.addProperty("description", gifts[i][2]);
            g.addProperty("photo", "");
            g.addProperty("quantity", 1);
            g.addProperty("type", gifts[i][1]);
            g.addProperty("gymUid", "");
            g.addProperty("gymName", "");
            d.starterGifts.add(g);
        }
        String[] stories = {"News", "Training tips"};
        for (int i = 0; i < stories.length; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("id", i + 1);
            s.addProperty("name", stories[i]);
            s.addProperty("previewUrl", "");
            s.addProperty("isViewed", false);
            JsonArray pages = new JsonArray();
            for (int j = 0; j < 2; j++) {
                JsonObject page = new JsonObject();
                page.addProperty("id", (i + 1) * 10 + j);
                page.addProperty("name", stories[i] + " " + (j + 1));
                page.addProperty("imageUrl", "");
                page.addProperty("videoUrl", "");
                page.addProperty("shortDescription", stories[i] + ", page " + (j + 1));
                page.addProperty("displayTime", 5000L);
                page.addProperty("isLiked", false);
                pages.add(page);
            }
            s.add("publications", pages);
            d.stories.add(s);
        }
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

    /** The levels with their points; the current one is the highest that the rated visits reach (10 points each). */
    private static JsonArray rating(HomeData d) {
        int points = d.visits * 10;
        int current = 0;
        for (int i = 0; i < LEVELS.length; i++) if (points >= i * 50) current = i;
        JsonArray a = new JsonArray();
        for (int i = 0; i < LEVELS.length; i++) {
            JsonObject l = new JsonObject();
            l.addProperty("uid", "level-" + LEVELS[i]);
            l.addProperty("color", LEVEL_COLORS[i]);
            l.addProperty("current", i == current);
            l.addProperty("levelPoints", i * 50);
            l.addProperty("name", LEVELS[i]);
            l.addProperty("priority", i);
            JsonArray privileges = new JsonArray();
            for (int j = 0; j <= i; j++) privileges.add("Guest visits: " + (j + 1));
            l.add("privileges", privileges);
            a.add(l);
        }
        return a;
    }

    /**
     * The home header's dashboard (UserDashboardDto): the user's current loyalty level (as profile/rating
     * marks it), the number of membership cards, of starter package services and no tips or cards to pass on.
     */
    private static JsonObject dashboard(HomeData d, JsonObject profile) {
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
        o.add("description", com.google.gson.JsonNull.INSTANCE);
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
