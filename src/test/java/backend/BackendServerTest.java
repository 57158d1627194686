/*
 * Exercises the server over raw HTTP with a JDK HttpClient, so the API contract is checked without
 * any app code. A single test walks a full session: sending the phone, failing and then passing
 * code confirmation, booking the first recordable class and cancelling it, and finally renewing an
 * expired access token. Every request goes through call, which returns the status and the body
 * parsed as a JSON object (or an empty object for an empty body) together in a Reply.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Signs in against the backend stand-in over HTTP and books and cancels a class. */
public class BackendServerTest {

    private BackendServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        // The port is given as 0 and the real address is read back through baseUrl.
        server = BackendServer.start(0);
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void signInThenBookAndCancelAClass() throws Exception {
        Reply sent = call("POST", "auth", null,
                "{\"phone\":\"+7 900 123-45-67\",\"chainCode\":1,\"deviceToken\":\"test-device\",\"deviceInfo\":{}}");
        assertEquals(200, sent.status);
        assertEquals(60, sent.json.get("retryTime").getAsInt());
        // The code is stored under the phone's digits, 79001234567, not under the formatted number
        // that was sent.
        String code = server.lastSmsCode("79001234567");
        assertNotNull(code);

        // Always differs from the real code: 1111 if the real code is 0000, otherwise 0000.
        String wrong = code.equals("0000") ? "1111" : "0000";
        Reply refused = call("POST", "auth/confirm", null, "{\"password\":\"" + wrong + "\",\"deviceToken\":\"test-device\"}");
        assertEquals(400, refused.status);
        // A wrong code is answered with 400 and an error code of ValidationError, not with 401.
        assertEquals("ValidationError", refused.json.getAsJsonObject("error").get("code").getAsString());

        Reply signedIn = call("POST", "auth/confirm", null, "{\"password\":\"" + code + "\",\"deviceToken\":\"test-device\"}");
        assertEquals(200, signedIn.status);
        String token = signedIn.json.getAsJsonObject("token").get("access").getAsString();
        assertFalse(token.isEmpty());
        assertEquals("user-1", signedIn.json.getAsJsonObject("userProfile").get("uid").getAsString());
        // An unknown token is rejected with 401.
        assertEquals(401, call("GET", "profile", "not-a-token", null).status);

        // The first class of the week that can still be booked.
        Reply week = call("GET", "schedules?chainCode=1", token, null);
        JsonObject bookable = null;
        for (JsonElement e : week.json.getAsJsonArray("schedules")) {
            // Takes the first entry with canRecord true and stops; if there is none, bookable
            // stays null and the next assertion fails.
            if (e.getAsJsonObject().get("canRecord").getAsBoolean()) { bookable = e.getAsJsonObject(); break; }
        }
        assertNotNull(bookable);
        String gym = bookable.getAsJsonObject("gym").get("uid").getAsString();
        String docId = bookable.get("docId").getAsString();
        // Read as a double because it is compared exactly after booking.
        double places = bookable.get("availablePlaces").getAsDouble();

        Reply booked = call("POST", "gyms/" + gym + "/workouts/" + docId + "/register", token, "");
        assertEquals(200, booked.status);
        assertTrue(booked.json.getAsJsonObject("schedule").get("recorded").getAsBoolean());
        // Booking takes one place: with 10 places before, the reply shows 9.
        assertEquals(places - 1, booked.json.getAsJsonObject("schedule").get("availablePlaces").getAsDouble(), 0.0);
        Reply planned = call("GET", "activities/planned", token, null);
        // totalPlanned counts the user's booked classes: one after this booking.
        assertEquals(1, planned.json.get("totalPlanned").getAsInt());
        assertEquals(docId, planned.json.getAsJsonArray("activities").get(0).getAsJsonObject().get("docId").getAsString());

        // Cancelling uses DELETE with type=group in the query; only the body's status field is
        // checked, not the HTTP status.
        Reply cancelled = call("DELETE", "gyms/" + gym + "/workouts/" + docId + "?type=group", token, null);
        assertEquals("ok", cancelled.json.get("status").getAsString());
        assertEquals(0, call("GET", "activities/planned", token, null).json.get("totalPlanned").getAsInt());

        // A stale access token is refused until auth/refresh gives a new one.
        server.state().expireAccessTokens();
        assertEquals(401, call("GET", "profile", token, null).status);
        // The refresh token from the original sign-in reply still works after the access token has
        // expired.
        String refresh = signedIn.json.getAsJsonObject("token").get("refresh").getAsString();
        Reply renewed = call("POST", "auth/refresh", null, "{\"refreshToken\":\"" + refresh + "\"}");
        // The refresh reply carries access at the top level, unlike auth/confirm, which nests it
        // under token.
        String newToken = renewed.json.get("access").getAsString();
        assertNotEquals(token, newToken);
        assertEquals(200, call("GET", "profile", newToken, null).status);
    }

    /**
     * Holds the HTTP status and the parsed body together, so a test can check both from one call.
     */
    private static final class Reply {
        final int status;
        final JsonObject json;

        Reply(int status, JsonObject json) {
            this.status = status;
            this.json = json;
        }
    }

    private Reply call(String method, String path, String token, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                .header("Content-Type", "application/json");
        // The header is added only when a token is given; the sign-in calls pass null.
        if (token != null) request.header("Access-Token", token);
        HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        String text = response.body();
        // An empty body becomes an empty object, so getters on it return null instead of failing
        // to parse.
        JsonObject json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        return new Reply(response.statusCode(), json);
    }
}
