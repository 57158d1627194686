/* Part of the backend stand-in (stubs/server): the schedule area's own endpoints. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The schedule area's endpoints that BackendServer itself lacks: the reminder before a class starts
 * (services/eventsService/{docId}, POST on and DELETE off) and moving a booking to another class of
 * the same service (GET reschedule lists the choices, POST reschedule/{scheduleId}/reserve moves it).
 * Classes, bookings and cancelling are BackendState's; so are the reminders (User.reminders); this class keeps the booking
 * that the last reschedule request was about, per user.
 */
final class ScheduleRoutes implements AreaRoutes {

    /** user -> docIds of the classes the user asked to be reminded of. */
    /** user -> {gym, docId} of the booking that the user's last GET reschedule asked to move. */
    private final Map<String, String[]> moving = new HashMap<>();

    @Override
    public JsonElement route(BackendServer.Call c, String me, BackendState state) {
        Map<String, String> p = new HashMap<>();
        if (c.is("POST", "services/eventsService/{docId}", p)) return remind(me, state, p.get("docId"), true);
        if (c.is("DELETE", "services/eventsService/{docId}", p)) return remind(me, state, p.get("docId"), false);
        if (c.is("GET", "reschedule", p)) return choices(me, state, c.query("reservationId"), c.query("clubId"), c.query("trainingId"));
        if (c.is("POST", "reschedule/{scheduleId}/reserve", p)) return reserve(me, state, p.get("scheduleId"));
        return NOT_HERE;
    }

    private synchronized JsonObject remind(String me, BackendState state, String docId, boolean on) {
        JsonObject item = find(state.schedules(me, null, allGyms(state, me), null, null), docId);
        if (item == null) throw new BackendServer.ApiError(404, "BadRequest", "No such class", "notFound");
        Set<String> set = state.remindersOf(me);
        if (on) set.add(docId); else set.remove(docId);
        JsonObject o = new JsonObject();
        o.addProperty("results", on ? "subscribed" : "unsubscribed");
        return o;
    }

    /** GET reschedule: the classes of the booked one's service in its club that can still be booked. */
    private synchronized JsonObject choices(String me, BackendState state, String reservationId, String clubId, String trainingId) {
        String docId = trainingId != null && !trainingId.isEmpty() ? trainingId : reservationId;
        if (clubId == null || docId == null) throw new BackendServer.ApiError(400, "ValidationError", "The club and the class are required", "badRequest");
        JsonObject week = state.schedules(me, null, clubId, null, null);
        JsonObject booked = find(week, docId);
        if (booked == null || !booked.get("recorded").getAsBoolean()) {
            throw new BackendServer.ApiError(400, "ValidationError", "You are not booked for this class", "notRecorded");
        }
        String service = booked.getAsJsonObject("service").get("uid").getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement e : week.getAsJsonArray("schedules")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("docId").getAsString().equals(docId)) continue;
            if (!service.equals(s.getAsJsonObject("service").get("uid").getAsString())) continue;
            if (s.get("canRecord").getAsBoolean()) list.add(s);
        }
        moving.put(me, new String[] {clubId, docId});
        JsonObject o = new JsonObject();
        o.add("schedules", list);
        JsonArray gyms = new JsonArray();
        for (JsonElement g : week.getAsJsonArray("gyms")) {
            if (clubId.equals(g.getAsJsonObject().get("uid").getAsString())) gyms.add(g);
        }
        o.add("gyms", gyms);
        return o;
    }

    /** POST reschedule/{scheduleId}/reserve: books the chosen class, then cancels the one it replaces. */
    private synchronized JsonObject reserve(String me, BackendState state, String scheduleId) {
        String[] from = moving.get(me);
        if (from == null) throw new BackendServer.ApiError(400, "ValidationError", "Choose the class to move first", "noReservation");
        JsonObject booked = state.book(me, from[0], scheduleId);
        state.cancelWithSchedule(me, from[0], from[1]);
        moving.remove(me);
        if (state.remindersOf(me).remove(from[1])) state.remindersOf(me).add(scheduleId);
        return booked;
    }

    private static String allGyms(BackendState state, String me) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement g : state.clubs(me, null, null).getAsJsonArray("items")) {
            if (sb.length() > 0) sb.append(',');
            sb.append(g.getAsJsonObject().get("uid").getAsString());
        }
        return sb.toString();
    }

    private static JsonObject find(JsonObject week, String docId) {
        for (JsonElement e : week.getAsJsonArray("schedules")) {
            if (e.getAsJsonObject().get("docId").getAsString().equals(docId)) return e.getAsJsonObject();
        }
        return null;
    }
}
