/*
 * Stand-in for the clubs' backend, sign-in area: the e-mail confirmation that follows registration
 * (GET auth/confirmMail asks for a code, or says the address is confirmed; POST auth/confirmMail checks
 * the code). Codes are made per request and printed to the log, as the SMS codes are. POST chaindocs
 * (after the SMS code) answers the documents of the chosen chain.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

public final class AuthRoutes implements AreaRoutes {

    private static final int RETRY_SECONDS = 60;

    /** A code sent to one address of one user. */
    private static final class MailCode {
        String email;
        String code;
        Instant sentAt;
    }

    private final SecureRandom random = new SecureRandom();
    /** user -> the code last sent */
    private final Map<String, MailCode> codes = new HashMap<>();
    /** user -> the address that the user confirmed */
    private final Map<String, String> confirmed = new HashMap<>();

    @Override
    public synchronized JsonElement route(BackendServer.Call c, String me, BackendState state) {
        Map<String, String> p = new HashMap<>();
        if (c.is("GET", "auth/confirmMail", p)) return status(me, state);
        if (c.is("POST", "auth/confirmMail", p)) return confirm(me, state, c.bodyString("code"));
        if (c.is("POST", "chaindocs", p)) return chainDocs(me, state, c.body);
        return NOT_HERE;
    }

    /** user -> the chain whose documents the user took on signing in (POST chaindocs, action "write") */
    private final Map<String, Integer> chains = new HashMap<>();

    /** The documents of the chain with the body's code (as auth/info lists them); "write" records the user's chain. */
    private com.google.gson.JsonArray chainDocs(String me, BackendState state, JsonObject body) {
        int code = body != null && body.has("code") ? body.get("code").getAsInt() : -1;
        String action = body != null && body.has("action") ? body.get("action").getAsString() : "";
        for (JsonElement e : state.cityData().getAsJsonObject("ChainList").getAsJsonArray("items")) {
            JsonObject city = e.getAsJsonObject();
            if (city.get("code").getAsInt() != code) continue;
            if ("write".equals(action) && me != null) chains.put(me, code);
            com.google.gson.JsonArray docs = new com.google.gson.JsonArray();
            for (JsonElement d : city.getAsJsonArray("documents")) {
                JsonObject doc = d.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("id", doc.get("nameRef").getAsString());
                o.addProperty("title", doc.get("name").getAsString());
                o.addProperty("url", doc.get("url").getAsString());
                // Read once the user took this chain's documents (signed in with it, or "I have read them").
                o.addProperty("read", me != null && Integer.valueOf(code).equals(chains.get(me)));
                docs.add(o);
            }
            return docs;
        }
        throw new BackendServer.ApiError(404, "NotFound", "No chain " + code, "notFound");
    }

    /** The mail sent so far: address (lower case) -> the code last sent to it, as a mail outbox would show it. */
    private static final Map<String, String> OUTBOX = new java.util.concurrent.ConcurrentHashMap<>();

    /** The code last sent to this address, or null (for tests; the log prints each code). */
    public static String lastMailCode(String email) {
        return OUTBOX.get(email.toLowerCase(java.util.Locale.ROOT));
    }

    private static String email(String me, BackendState state) {
        JsonElement e = state.profile(me).get("email");
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private boolean isConfirmed(String me, BackendState state, String email) {
        JsonElement verified = state.profile(me).get("emailVerified");
        if (verified != null && !verified.isJsonNull() && verified.getAsBoolean()) return true;
        return !email.isEmpty() && email.equalsIgnoreCase(confirmed.get(me));
    }

    /** "ok" when confirmed; else sends a code ("unverified"), or says how long to wait ("requestTimeOut"). */
    private JsonObject status(String me, BackendState state) {
        String email = email(me, state);
        JsonObject o = new JsonObject();
        if (isConfirmed(me, state, email)) {
            o.addProperty("result", "ok");
            o.add("retryTime", JsonNull.INSTANCE);
            o.add("description", JsonNull.INSTANCE);
            return o;
        }
        if (email.isEmpty()) {
            o.addProperty("result", "noEmail");
            o.add("retryTime", JsonNull.INSTANCE);
            o.addProperty("description", "No e-mail in the profile");
            return o;
        }
        MailCode sent = codes.get(me);
        if (sent != null && sent.email.equalsIgnoreCase(email)) {
            long wait = RETRY_SECONDS - Duration.between(sent.sentAt, Instant.now()).getSeconds();
            if (wait > 0) {
                o.addProperty("result", "requestTimeOut");
                o.addProperty("retryTime", (int) wait);
                o.addProperty("description", "A code was sent recently");
                return o;
            }
        }
        MailCode code = new MailCode();
        code.email = email;
        code.code = String.format("%06d", random.nextInt(1000000)); // six digits, as the code screen takes them
        code.sentAt = Instant.now();
        codes.put(me, code);
        OUTBOX.put(email.toLowerCase(java.util.Locale.ROOT), code.code);
        System.out.println("[backend] e-mail code for " + email + ": " + code.code);
        o.addProperty("result", "unverified");
        o.addProperty("retryTime", RETRY_SECONDS);
        o.add("description", JsonNull.INSTANCE);
        return o;
    }

    /** "success" for the code last sent to the present address, "enterValidCode" otherwise. */
    private JsonObject confirm(String me, BackendState state, String code) {
        String email = email(me, state);
        MailCode sent = codes.get(me);
        JsonObject o = new JsonObject();
        o.add("retryTime", JsonNull.INSTANCE);
        if (sent == null || !sent.email.equalsIgnoreCase(email) || code == null || !code.equals(String.valueOf(Integer.parseInt(sent.code)))) {
            o.addProperty("result", "enterValidCode");
            o.addProperty("description", "Wrong code");
            return o;
        }
        codes.remove(me);
        confirmed.put(me, email);
        o.addProperty("result", "success");
        o.add("description", JsonNull.INSTANCE);
        return o;
    }
}
