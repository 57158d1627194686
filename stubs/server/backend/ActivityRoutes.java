/*
 * Stand-in for the clubs' backend, the activity tab's class details: GET activities/{id}/club (a
 * booked class of the user, as app.useractivity2.UserActivityApi.getClubActivityDetails reads it
 * into ClubUserActivityDetailsDto), built from the user's bookings in BackendState (the classes
 * that activities/planned lists; one that has ended or was cancelled is not found). A booking
 * made or cancelled through the schedule shows here on the next GET.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.Map;

final class ActivityRoutes implements AreaRoutes {

    @Override
    public JsonElement route(BackendServer.Call c, String me, BackendState state) {
        Map<String, String> p = new java.util.HashMap<>();
        if (c.is("GET", "activities/{id}/club", p)) return clubActivity(state, me, p.get("id"));
        return NOT_HERE;
    }

    private static JsonObject clubActivity(BackendState state, String me, String id) {
        JsonArray planned = state.plannedActivities(me, null).getAsJsonArray("activities");
        for (JsonElement e : planned) {
            JsonObject a = e.getAsJsonObject();
            if (id.equals(a.get("docId").getAsString())) return details(a);
        }
        throw new BackendServer.ApiError(404, "NotFound", "No booked class " + id, "notFound");
    }

    /** The planned list's entry in ClubUserActivityDetailsDto's names (serviceList, gym, employee, ...). */
    private static JsonObject details(JsonObject a) {
        JsonObject o = new JsonObject();
        JsonArray cards = new JsonArray();
        double price = 0;
        for (JsonElement e : a.getAsJsonArray("serviceList")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject info = new JsonObject();
            info.addProperty("name", s.get("name").getAsString());
            info.addProperty("quantity", s.get("quantity").getAsInt());
            info.add("entryList", new JsonArray());
            JsonObject card = new JsonObject();
            card.addProperty("uid", s.get("uid").getAsString());
            card.add("service", info);
            card.addProperty("debt", s.get("debt").getAsBoolean());
            card.addProperty("amount", s.get("price").getAsDouble());
            price += s.get("price").getAsDouble();
            cards.add(card);
        }
        o.add("serviceList", cards);
        String start = a.get("startDate").getAsString(), end = a.get("endDate").getAsString();
        o.addProperty("startDate", start);
        o.addProperty("endDate", end);
        JsonObject gym = a.getAsJsonObject("gym");
        JsonObject club = new JsonObject();
        club.add("uid", gym.get("uid"));
        club.add("name", gym.get("name"));
        club.add("phone", gym.get("phone"));
        o.add("gym", club);
        o.add("room", a.get("room"));
        JsonObject t = a.getAsJsonObject("trainer");
        JsonObject employee = new JsonObject();
        employee.add("uid", t.get("uid"));
        employee.add("firstName", t.get("firstName"));
        employee.add("lastName", t.get("lastName"));
        // The trainer takes cashless tips by the code of the tip page, as the visit feedback's trainer does.
        employee.addProperty("cashlessTips", true);
        employee.addProperty("code", "TIP-" + t.get("uid").getAsString());
        o.add("employee", employee);
        o.add("docId", a.get("docId"));
        o.add("docType", a.get("docType"));
        o.addProperty("duration", (double) Duration.between(OffsetDateTime.parse(start), OffsetDateTime.parse(end)).toMinutes());
        o.add("canCancel", a.get("canCancel"));
        o.add("objectives", a.get("objectives"));
        o.addProperty("price", price);
        o.add("paymentStatus", a.get("paymentStatus"));
        o.add("onlineRefs", a.get("onlineRefs"));
        o.add("conditionsCancel", a.get("conditionsCancel"));
        return o;
    }
}
