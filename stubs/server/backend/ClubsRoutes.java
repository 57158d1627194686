/*
 * Stand-in for the backend's trainers, services, personal time slots and personal booking endpoints (the
 * paths of trainer.data.TrainerApi, app.services.ServicesApi but its payments/debt calls, and
 * booking2.BookingApi; the personal appointment of schedule2.ScheduleApi.reserveTorreRex). Clubs, their details, liked clubs and the followed clubs are BackendState's.
 * The trainers and services are data.json's (with what those APIs add: gender, clubs, sections, the
 * personal services each trainer gives, spa services, prices and durations; the hours in which trainers
 * take personal clients are its personalHours); state kept in memory per
 * user: liked trainers, liked services (per club) and personal bookings, which take their hour out of the
 * trainer's free time slots.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ClubsRoutes implements AreaRoutes {

    /** A trainer: who, where and which personal services (service uids of the data set's services). */
    static final class Trainer {
        final String uid, firstName, lastName, gender, photo, about;
        final List<String> gyms;
        final List<String> services;
        final List<String> categories;

        Trainer(String uid, String firstName, String lastName, String gender, String photo, String about,
                List<String> gyms, List<String> services, List<String> categories) {
            this.uid = uid;
            this.firstName = firstName;
            this.lastName = lastName;
            this.gender = gender;
            this.photo = photo;
            this.about = about;
            this.gyms = gyms;
            this.services = services;
            this.categories = categories;
        }
    }

    /** A service of the catalog: group classes of the schedule and personal or spa services. */
    static final class Service {
        final String uid, name, photo, direction, kind, entryType, description;
        final double price;
        final int minutes;
        final List<String> gyms;
        final List<String> tags;

        Service(String uid, String name, String photo, String direction, String kind, String entryType, double price, int minutes,
                List<String> gyms, List<String> tags, String description) {
            this.uid = uid;
            this.name = name;
            this.photo = photo;
            this.direction = direction;
            this.kind = kind;
            this.entryType = entryType;
            this.price = price;
            this.minutes = minutes;
            this.gyms = gyms;
            this.tags = tags;
            this.description = description;
        }
    }

    /** The hours of a working day in which a trainer takes personal clients (data.json's personalHours). */
    private final List<String> personalHours = new ArrayList<>();
    private static final int DAYS = 7;

    private final Map<String, Trainer> trainers = new LinkedHashMap<>();
    private final Map<String, Service> services = new LinkedHashMap<>();

    /** Per user: liked trainers, liked services ("service@gym"), personal bookings (docId -> booking). */
    private final Map<String, Set<String>> likedTrainers = new HashMap<>();
    private final Map<String, Set<String>> likedServices = new HashMap<>();
    private final Map<String, JsonObject> bookings = new LinkedHashMap<>();
    private int nextDoc = 1;

    /** The trainers, services and personal hours of the data set, read on the first call. */
    private void load(BackendState state) {
        if (!services.isEmpty()) return;
        for (JsonElement e : state.list("services")) {
            JsonObject s = e.getAsJsonObject();
            addService(new Service(str(s, "uid"), str(s, "name"), str(s, "photo"), str(s, "direction"), str(s, "kind"), str(s, "entryType"),
                    s.get("price").getAsDouble(), s.get("minutes").getAsInt(), strings(s, "gyms"), strings(s, "tags"), str(s, "description")));
        }
        for (JsonElement e : state.list("trainers")) {
            JsonObject t = e.getAsJsonObject();
            addTrainer(new Trainer(str(t, "uid"), str(t, "firstName"), str(t, "lastName"), str(t, "gender"), str(t, "photo"),
                    str(t, "description"), strings(t, "gyms"), strings(t, "services"), strings(t, "categories")));
        }
        for (JsonElement h : state.list("personalHours")) personalHours.add(h.getAsString());
    }

    private void addTrainer(Trainer t) {
        trainers.put(t.uid, t);
    }

    private void addService(Service s) {
        services.put(s.uid, s);
    }

    @Override
    public JsonElement route(BackendServer.Call c, String me, BackendState state) {
        Map<String, String> p = new HashMap<>();
        synchronized (this) {
            load(state);
            if (c.is("GET", "trainers", p)) return trainers(c, me, state);
            if (c.is("GET", "trainers/liked", p)) return likedTrainers(me, state);
            if (c.is("GET", "trainers/date", p)) return timeSlotDateTimes(timeSlots(c.query("gymUid"), c.query("trainerId"), c.query("serviceUid")));
            if (c.is("GET", "trainers/personals", p)) return trainersOfService(c, me, state);
            if (c.is("GET", "trainers/services", p)) return trainerServices(c);
            if (c.is("GET", "trainers/services/group", p)) return groupServices(c);
            if (c.is("GET", "trainers/{uid}", p)) return trainerInfo(me, state, p.get("uid"), c.query("gymUID"));
            if (c.is("POST", "trainers/{uid}/liked", p)) { trainer(p.get("uid")); set(likedTrainers, me).add(p.get("uid")); return null; }
            if (c.is("POST", "trainers/{uid}/unliked", p)) { trainer(p.get("uid")); set(likedTrainers, me).remove(p.get("uid")); return null; }

            if (c.is("GET", "profile/liked", p)) return profileLiked(me, state);

            if (c.is("GET", "services", p)) return services(c, me, state);
            if (c.is("GET", "services/liked", p)) return likedServices(me, state, c.query("direction"));
            if (c.is("POST", "services/{uid}/liked", p)) { likeService(me, p.get("uid"), c.query("gymUid"), true); return null; }
            if (c.is("POST", "services/{uid}/unliked", p)) { likeService(me, p.get("uid"), c.query("gymUid"), false); return null; }
            if (c.is("GET", "services/{uid}", p) && services.containsKey(p.get("uid"))) {
                return serviceDetails(me, state, p.get("uid"), c.query("gymUid"));
            }

            if (c.is("GET", "prebooking/trainer", p) || c.is("GET", "prebooking/service", p) || c.is("GET", "prebooking/onboard", p)) {
                return bookingOptions(c, me, state);
            }
            if (c.is("POST", "prebooking", p)) return book(c, me);
            if (c.is("POST", "gyms/{gym}/workouts/personal", p)) return reservePersonal(c, me, p.get("gym"));
        }
        return NOT_HERE;
    }

    // ---- trainers ----

    private JsonObject trainers(BackendServer.Call c, String me, BackendState state) {
        String gym = c.query("gymUid");
        String direction = c.query("direction");
        Integer limit = c.query("limit") == null ? null : Integer.valueOf(c.query("limit"));
        JsonArray list = new JsonArray();
        for (Trainer t : trainers.values()) {
            if (gym != null && !t.gyms.contains(gym)) continue;
            if (direction != null && !givesDirection(t, direction)) continue;
            if (limit != null && list.size() >= limit) break;
            list.add(trainerItem(t, me, state));
        }
        return trainersResponse(list);
    }

    private JsonObject likedTrainers(String me, BackendState state) {
        JsonArray list = new JsonArray();
        for (String uid : set(likedTrainers, me)) list.add(trainerItem(trainer(uid), me, state));
        return trainersResponse(list);
    }

    /** GET trainers/personals: the trainers in a club who give the service (or any of serviceUids). */
    private JsonObject trainersOfService(BackendServer.Call c, String me, BackendState state) {
        String gym = c.query("gymUid");
        Set<String> wanted = new LinkedHashSet<>();
        if (c.query("serviceUid") != null) wanted.add(c.query("serviceUid"));
        if (c.query("serviceUids") != null) wanted.addAll(Arrays.asList(c.query("serviceUids").split(",")));
        String direction = c.query("direction");
        JsonArray list = new JsonArray();
        for (Trainer t : trainers.values()) {
            if (gym != null && !t.gyms.contains(gym)) continue;
            if (direction != null && !givesDirection(t, direction)) continue;
            boolean gives = wanted.isEmpty();
            for (String s : t.services) gives |= wanted.contains(s);
            if (gives) list.add(trainerItem(t, me, state));
        }
        return trainersResponse(list);
    }

    /**
     * GET profile/liked (UserFavoritesResponse): all of the user's favourites at once, each group as
     * {count, items}: the liked clubs, spa and fitness services (as services/liked) and trainers (as
     * trainers/liked).
     */
    private JsonObject profileLiked(String me, BackendState state) {
        JsonObject o = new JsonObject();
        o.add("clubs", favoritesGroup(state.likedClubs(me).getAsJsonArray("items")));
        o.add("spaServices", favoritesGroup(likedServices(me, state, "spa").getAsJsonArray("services")));
        o.add("fitnessServices", favoritesGroup(likedServices(me, state, "fitness").getAsJsonArray("services")));
        o.add("trainers", favoritesGroup(likedTrainers(me, state).getAsJsonArray("trainers")));
        return o;
    }

    private JsonObject favoritesGroup(JsonArray items) {
        JsonObject g = new JsonObject();
        g.addProperty("count", items.size());
        g.add("items", items);
        return g;
    }

    private JsonObject trainersResponse(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("trainers", list);
        o.add("objectives", new JsonArray());
        return o;
    }

    private boolean givesDirection(Trainer t, String direction) {
        for (String s : t.services) if (direction.equals(services.get(s).direction)) return true;
        return false;
    }

    private JsonObject trainerItem(Trainer t, String me, BackendState state) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", t.uid);
        o.addProperty("firstName", t.firstName);
        o.addProperty("lastName", t.lastName);
        o.addProperty("photo", t.photo);
        o.addProperty("isMyCoach", hasBookingWith(me, t.uid));
        o.addProperty("gender", t.gender);
        JsonArray categories = new JsonArray();
        for (String s : t.services) {
            Service service = services.get(s);
            JsonObject category = new JsonObject();
            category.addProperty("name", service.kind);
            category.addProperty("serviceKind", service.kind);
            category.addProperty("serviceType", service.direction);
            categories.add(category);
        }
        o.add("categories", categories);
        JsonArray gyms = new JsonArray();
        for (String g : t.gyms) gyms.add(gym(state, me, g, true));
        o.add("gym", gyms);
        o.add("objectives", new JsonArray());
        o.addProperty("liked", set(likedTrainers, me).contains(t.uid));
        return o;
    }

    private JsonObject trainerInfo(String me, BackendState state, String uid, String gymUid) {
        Trainer t = trainer(uid);
        JsonObject o = new JsonObject();
        o.addProperty("uid", t.uid);
        o.addProperty("firstName", t.firstName);
        o.addProperty("lastName", t.lastName);
        JsonArray photos = new JsonArray();
        photos.add(t.photo);
        o.add("photos", photos);
        o.addProperty("isMyCoach", hasBookingWith(me, t.uid));
        o.addProperty("gender", t.gender);
        JsonArray presentation = new JsonArray();
        JsonObject about = new JsonObject();
        about.addProperty("section", "About");
        JsonArray lines = new JsonArray();
        lines.add(t.about);
        about.add("description", lines);
        presentation.add(about);
        o.add("presentation", presentation);
        JsonArray tags = new JsonArray();
        for (int i = 0; i < t.categories.size(); i++) {
            JsonObject tag = new JsonObject();
            tag.addProperty("tag", t.categories.get(i));
            tag.addProperty("weight", t.categories.size() - i);
            tag.addProperty("level", 1);
            tags.add(tag);
        }
        o.add("tagList", tags);
        JsonArray gyms = new JsonArray();
        for (String g : t.gyms) gyms.add(gym(state, me, g, false));
        o.add("gyms", gyms);
        o.add("objectives", new JsonArray());
        o.addProperty("liked", set(likedTrainers, me).contains(t.uid));
        o.addProperty("bookingAvailable", gymUid == null || t.gyms.contains(gymUid));
        return o;
    }

    /** GET trainers/date: the free hours of the trainer in the club on each of the next days. */
    private JsonArray timeSlots(String gymUid, String trainerId, String serviceUid) {
        Trainer t = trainer(trainerId);
        if (serviceUid != null) service(serviceUid);
        JsonArray days = new JsonArray();
        if (gymUid != null && !t.gyms.contains(gymUid)) return days;
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        for (int i = 1; i <= DAYS; i++) {
            String date = today.plusDays(i).toString();
            JsonArray hours = new JsonArray();
            for (String h : personalHours) if (isFree(t.uid, date, h)) hours.add(h);
            if (hours.size() == 0) continue;
            JsonObject day = new JsonObject();
            day.addProperty("date", date);
            day.add("hoursList", hours);
            days.add(day);
        }
        return days;
    }

    private boolean isFree(String trainerId, String date, String hour) {
        for (JsonObject b : bookings.values()) {
            if (trainerId.equals(b.get("trainerId").getAsString()) && (date + "T" + hour).equals(b.get("date").getAsString())) {
                return false;
            }
        }
        return true;
    }

    /** GET trainers/services: the personal services the trainer gives (optionally only those named). */
    private JsonObject trainerServices(BackendServer.Call c) {
        Trainer t = trainer(c.query("trainerId"));
        Set<String> only = csv(c.query("services"));
        JsonArray list = new JsonArray();
        for (String s : t.services) {
            if (!only.isEmpty() && !only.contains(s)) continue;
            list.add(entry(services.get(s)));
        }
        JsonObject o = new JsonObject();
        o.add("services", list);
        return o;
    }

    private JsonObject entry(Service s) {
        JsonObject o = new JsonObject();
        o.addProperty("duration", s.minutes);
        o.addProperty("trainerKind", "personal");
        o.addProperty("name", s.name);
        o.addProperty("price", s.price);
        o.addProperty("uid", s.uid);
        o.addProperty("serviceType", s.direction);
        o.addProperty("serviceKind", s.kind);
        return o;
    }

    /** GET trainers/services/group: the trainer's services of the asked ones, grouped by kind. */
    private JsonArray groupServices(BackendServer.Call c) {
        Trainer t = trainer(c.query("trainerId"));
        Set<String> only = csv(c.query("services"));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (String s : t.services) {
            if (!only.isEmpty() && !only.contains(s)) continue;
            groups.computeIfAbsent(services.get(s).kind, k -> new JsonArray()).add(s);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("name", e.getKey());
            g.add("uids", e.getValue());
            list.add(g);
        }
        return list;
    }

    // ---- services ----

    private JsonObject services(BackendServer.Call c, String me, BackendState state) {
        String gym = c.query("gymUid");
        String direction = c.query("direction");
        Set<String> types = csv(c.query("types"));
        JsonArray list = new JsonArray();
        Set<String> tags = new LinkedHashSet<>();
        for (Service s : services.values()) {
            if (direction != null && !direction.equals(s.direction)) continue;
            if (!types.isEmpty() && !types.contains(s.entryType)) continue;
            if (gym != null && !s.gyms.contains(gym)) continue;
            list.add(serviceItem(s, me, state, gym != null ? gym : s.gyms.get(0)));
            tags.addAll(s.tags);
        }
        return servicesResponse(list, tags);
    }

    private JsonObject likedServices(String me, BackendState state, String direction) {
        JsonArray list = new JsonArray();
        Set<String> tags = new LinkedHashSet<>();
        for (String key : set(likedServices, me)) {
            String[] parts = key.split("@", 2);
            Service s = services.get(parts[0]);
            if (direction != null && !direction.equals(s.direction)) continue;
            list.add(serviceItem(s, me, state, parts[1].isEmpty() ? s.gyms.get(0) : parts[1]));
            tags.addAll(s.tags);
        }
        return servicesResponse(list, tags);
    }

    private JsonObject servicesResponse(JsonArray list, Set<String> tags) {
        JsonObject o = new JsonObject();
        o.add("services", list);
        JsonArray t = new JsonArray();
        for (String tag : tags) t.add(tag);
        o.add("tags", t);
        o.add("objectives", new JsonArray());
        return o;
    }

    private JsonObject serviceItem(Service s, String me, BackendState state, String gym) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", s.uid);
        o.addProperty("name", s.name);
        o.addProperty("photo", s.photo);
        o.addProperty("shortDescription", s.description);
        JsonArray tags = new JsonArray();
        for (String tag : s.tags) tags.add(tag);
        o.add("tags", tags);
        o.add("objectiveList", new JsonArray());
        o.add("gym", serviceGym(s, me, state, gym));
        o.addProperty("bookingAvailable", "personal".equals(s.entryType));
        return o;
    }

    private JsonObject serviceGym(Service s, String me, BackendState state, String gym) {
        JsonObject g = gym(state, me, gym, false);
        g.addProperty("liked", set(likedServices, me).contains(s.uid + "@" + gym));
        return g;
    }

    private JsonObject serviceDetails(String me, BackendState state, String uid, String gymUid) {
        Service s = service(uid);
        String gym = gymUid != null ? gymUid : s.gyms.get(0);
        JsonObject o = new JsonObject();
        o.addProperty("uid", s.uid);
        o.addProperty("name", s.name);
        o.addProperty("shortDescription", s.description);
        o.addProperty("fullDescription", s.description + " " + s.minutes + " minutes.");
        JsonArray photos = new JsonArray();
        photos.add(s.photo);
        o.add("photoList", photos);
        JsonArray tags = new JsonArray();
        for (String tag : s.tags) tags.add(tag);
        o.add("tags", tags);
        o.addProperty("addDescription", s.kind);
        o.addProperty("price", s.price);
        JsonArray entries = new JsonArray();
        JsonObject e = new JsonObject();
        e.addProperty("uid", s.uid);
        e.addProperty("type", s.entryType);
        entries.add(e);
        // A class of a kind that is also given personally in the club (Yoga: the group class and personal yoga)
        // can be taken either way: its details list both entries (the app then offers the training type sheet).
        for (Service other : services.values()) {
            if (other == s || !other.kind.equals(s.kind) || other.entryType.equals(s.entryType) || !other.gyms.contains(gym)) continue;
            JsonObject oe = new JsonObject();
            oe.addProperty("uid", other.uid);
            oe.addProperty("type", other.entryType);
            entries.add(oe);
        }
        o.add("entryList", entries);
        o.add("objectives", new JsonArray());
        o.add("gym", serviceGym(s, me, state, gym));
        o.addProperty("bookingAvailable", "personal".equals(s.entryType) && s.gyms.contains(gym));
        return o;
    }

    private void likeService(String me, String uid, String gymUid, boolean like) {
        service(uid);
        String key = uid + "@" + (gymUid == null ? "" : gymUid);
        if (like) set(likedServices, me).add(key);
        else set(likedServices, me).remove(key);
    }

    /**
     * POST gyms/{gymUid}/workouts/personal (ScheduleApi.reserveTorreRex, the appointment confirmation): a personal
     * training with the trainer at a free hour, recorded with the personal bookings (the hour leaves the trainer's
     * free time slots). ReserveTorreRexDataResponse: the booked service and the page to go on to.
     */
    private JsonObject reservePersonal(BackendServer.Call c, String me, String gym) {
        Trainer t = trainer(required(c.bodyString("trainerId"), "trainerId"));
        JsonArray serviceList = c.body != null && c.body.has("serviceList") ? c.body.getAsJsonArray("serviceList") : new JsonArray();
        if (serviceList.size() == 0) throw new BackendServer.ApiError(400, "ValidationError", "serviceList is empty", "serviceList");
        Service s = service(serviceList.get(0).getAsString());
        JsonObject service = record(c, me, gym, t, s);
        service.addProperty("customer", me);
        JsonArray services = new JsonArray();
        services.add(service);
        JsonObject o = new JsonObject();
        o.add("services", services);
        o.addProperty("pageType", s.price > 0 ? "payment" : "activity");
        return o;
    }

    /**
     * GET trainers/date (TrainerTimeSlotsResponse, read by the appointment's time slots screen): the trainer's free
     * days and hours as date-times (the screen parses both with AppDateTime.parseDateTime, yyyy-MM-dd'T'HH:mm:ss).
     */
    private JsonArray timeSlotDateTimes(JsonArray days) {
        JsonArray out = new JsonArray();
        for (JsonElement d : days) {
            String date = d.getAsJsonObject().get("date").getAsString();
            JsonArray hours = new JsonArray();
            for (JsonElement h : d.getAsJsonObject().getAsJsonArray("hoursList")) hours.add(date + "T" + h.getAsString() + ":00");
            JsonObject day = new JsonObject();
            day.addProperty("date", date + "T00:00:00");
            day.add("hoursList", hours);
            out.add(day);
        }
        return out;
    }

    // ---- personal booking ----

    /** GET prebooking/*: the club, the free dates and hours, the services and trainers to choose from. */
    private JsonObject bookingOptions(BackendServer.Call c, String me, BackendState state) {
        String gym = required(c.query("gymId"), "gymId");
        String trainerId = c.query("trainerId");
        String serviceId = c.query("serviceId");
        if (serviceId == null) serviceId = c.query("serviceEntryId");
        JsonObject o = new JsonObject();
        o.add("gym", gym(state, me, gym, true));
        List<Trainer> chosenTrainers = new ArrayList<>();
        for (Trainer t : trainers.values()) {
            if (!t.gyms.contains(gym)) continue;
            if (trainerId != null && !trainerId.equals(t.uid)) continue;
            if (serviceId != null && !t.services.contains(serviceId)) continue;
            chosenTrainers.add(t);
        }
        JsonArray dates = new JsonArray();
        if (trainerId != null && !chosenTrainers.isEmpty()) dates = timeSlots(gym, trainerId, serviceId);
        o.add("dates", dates);
        JsonArray serviceList = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (Trainer t : chosenTrainers) {
            for (String s : t.services) {
                if (serviceId != null && !serviceId.equals(s)) continue;
                if (!seen.add(s) || !services.get(s).gyms.contains(gym)) continue;
                Service service = services.get(s);
                JsonObject item = new JsonObject();
                item.addProperty("name", service.name);
                item.addProperty("uid", service.uid);
                item.addProperty("photo", service.photo);
                item.addProperty("liked", set(likedServices, me).contains(service.uid + "@" + gym));
                item.add("objectives", new JsonArray());
                JsonArray entries = new JsonArray();
                entries.add(entry(service));
                item.add("entries", entries);
                serviceList.add(item);
            }
        }
        o.add("services", serviceList);
        JsonArray trainerList = new JsonArray();
        for (Trainer t : chosenTrainers) {
            JsonObject item = new JsonObject();
            item.addProperty("uid", t.uid);
            item.addProperty("firstName", t.firstName);
            item.addProperty("lastName", t.lastName);
            item.addProperty("photo", t.photo);
            JsonArray categories = new JsonArray();
            for (String name : t.categories) {
                JsonObject category = new JsonObject();
                category.addProperty("name", name);
                categories.add(category);
            }
            item.add("categories", categories);
            item.add("objectives", new JsonArray());
            item.addProperty("liked", set(likedTrainers, me).contains(t.uid));
            trainerList.add(item);
        }
        o.add("trainers", trainerList);
        o.add("objectives", new JsonArray());
        return o;
    }

    /** POST prebooking: books the trainer's hour ("date" is yyyy-MM-dd'T'HH:mm) if it is free. */
    private JsonObject book(BackendServer.Call c, String me) {
        String gym = required(c.bodyString("gymId"), "gymId");
        Trainer t = trainer(required(c.bodyString("trainerId"), "trainerId"));
        String serviceId = c.bodyString("serviceId");
        if (serviceId == null || serviceId.isEmpty()) serviceId = c.bodyString("serviceEntryId");
        Service s = service(required(serviceId, "serviceId"));
        JsonObject service = record(c, me, gym, t, s);
        JsonObject o = new JsonObject();
        o.addProperty("pageType", s.price > 0 ? "payment" : "success");
        o.add("service", service);
        return o;
    }

    /**
     * Records the trainer's hour ("date" is yyyy-MM-dd'T'HH:mm) with the personal bookings if it is free; the booked
     * service's docId and docType.
     */
    private JsonObject record(BackendServer.Call c, String me, String gym, Trainer t, Service s) {
        String date = required(c.bodyString("date"), "date");
        if (date.length() > 16) date = date.substring(0, 16);
        int t0 = date.indexOf('T');
        if (!t.gyms.contains(gym) || !t.services.contains(s.uid) || t0 < 0
                || !personalHours.contains(date.substring(t0 + 1)) || !isFree(t.uid, date.substring(0, t0), date.substring(t0 + 1))) {
            throw new BackendServer.ApiError(400, "ValidationError", "This time is not available", "timeNotAvailable");
        }
        String docId = "pb-" + (nextDoc++);
        JsonObject b = new JsonObject();
        b.addProperty("user", me);
        b.addProperty("gymId", gym);
        b.addProperty("trainerId", t.uid);
        b.addProperty("serviceId", s.uid);
        b.addProperty("date", date);
        bookings.put(docId, b);
        JsonObject service = new JsonObject();
        service.addProperty("docId", docId);
        service.addProperty("docType", "personal");
        return service;
    }

    /** The service of the user's personal booking that waits for payment (the money area's payment sheet), or null. */
    synchronized Service unpaidService(String user, String docId) {
        JsonObject b = bookings.get(docId);
        return b != null && user.equals(b.get("user").getAsString()) && !b.has("paid") ? services.get(b.get("serviceId").getAsString()) : null;
    }

    /** A paid personal booking (money area). */
    synchronized void payBooking(String user, String docId) {
        if (unpaidService(user, docId) != null) bookings.get(docId).addProperty("paid", true);
    }

    /** The user's personal bookings as POST prebooking recorded them (gymId, trainerId, serviceId, date). */
    public List<JsonObject> bookingsOf(String user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : bookings.values()) if (user.equals(b.get("user").getAsString())) out.add(b);
        return out;
    }

    // ---- helpers ----

    private boolean hasBookingWith(String me, String trainerId) {
        for (JsonObject b : bookings.values()) {
            if (me.equals(b.get("user").getAsString()) && trainerId.equals(b.get("trainerId").getAsString())) return true;
        }
        return false;
    }

    /** A club as the trainer and service DTOs carry it (uid, name, access; type where asked). */
    private static JsonObject gym(BackendState state, String me, String uid, boolean withType) {
        JsonObject details = state.clubDetails(me, uid);
        JsonObject g = new JsonObject();
        g.addProperty("uid", uid);
        if (withType) g.add("type", details.get("type"));
        g.add("name", details.get("name"));
        g.add("hasAccess", details.get("hasAccess"));
        return g;
    }

    private Trainer trainer(String uid) {
        Trainer t = uid == null ? null : trainers.get(uid);
        if (t == null) throw new BackendServer.ApiError(404, "NotFound", "No trainer " + uid, "notFound");
        return t;
    }

    private Service service(String uid) {
        Service s = uid == null ? null : services.get(uid);
        if (s == null) throw new BackendServer.ApiError(404, "NotFound", "No service " + uid, "notFound");
        return s;
    }

    private static String required(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new BackendServer.ApiError(400, "ValidationError", "Missing " + name, "missingField");
        }
        return value;
    }

    private static Set<String> set(Map<String, Set<String>> map, String user) {
        return map.computeIfAbsent(user, k -> new LinkedHashSet<>());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    private static Set<String> csv(String s) {
        Set<String> out = new LinkedHashSet<>();
        if (s != null) for (String part : s.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }
}
