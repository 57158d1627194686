/*
 * Part of the backend stand-in (stubs/server): the profile screen's account calls that
 * app.network.user.UserProfileApi declares besides GET profile and GET profile/balance - the change to
 * a linked account (POST auth/change, ChangeUserAccountRequestBody -> UserProfileResponse) and the
 * personal manager (GET profile/clientManagerMobile -> UserManagerDto). JSON names as those DTOs say.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class ProfileAccountRoutes implements AreaRoutes {

    @Override
    public JsonElement route(BackendServer.Call c, String me, BackendState state) {
        Map<String, String> p = new HashMap<>();
        if (c.is("POST", "auth/change", p)) {
            String uid = c.bodyString("linkedAccountUid");
            if (uid == null) throw new BackendServer.ApiError(400, "ValidationError", "linkedAccountUid is required", "badRequest");
            // The new tokens belong to the chosen account: later calls with them see its profile.
            return state.changeAccount(me, uid);
        }
        if (c.is("GET", "profile/clientManagerMobile", p)) return manager(state.profile(me));
        return NOT_HERE;
    }

    /** The account's personal manager from its profile; null (no manager) when it has none. */
    private static JsonElement manager(JsonObject profile) {
        JsonElement m = profile.get("personalManager");
        if (m == null || !m.isJsonObject()) return JsonNull.INSTANCE;
        JsonObject pm = m.getAsJsonObject();
        JsonObject o = new JsonObject();
        // manager is the manager's login: the e-mail the clubs give each manager.
        o.add("manager", field(pm, "email"));
        o.add("firstName", field(pm, "firstName"));
        o.add("lastName", field(pm, "lastName"));
        o.add("gender", field(pm, "gender"));
        o.add("photoBase64", field(pm, "photo"));
        return o;
    }

    private static JsonElement field(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null ? JsonNull.INSTANCE : e.deepCopy();
    }
}
