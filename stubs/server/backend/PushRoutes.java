/*
 * The push endpoints of the backend stand-in: the push_x device registration that app.auth3.AuthApi calls
 * (POST push/device/registration with push_x.auth.dto.LoginDto, POST push/device/logout with LogoutDto;
 * push_x's registration Retrofit has the base URL setting + "push/"). The push server takes these without
 * the app's session, so BackendServer asks this class before it requires one. State in memory: the
 * registration each device address last sent; a logout of that device removes it.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class PushRoutes implements AreaRoutes {

    /** The last registration (LoginDto as sent) of each device address. */
    private final Map<String, JsonObject> byDevice = new LinkedHashMap<>();

    @Override
    public synchronized JsonElement route(BackendServer.Call c, String me, BackendState state) {
        Map<String, String> p = new HashMap<>();
        if (c.is("POST", "push/device/registration", p)) { register(c); return null; }
        if (c.is("POST", "push/device/logout", p)) { logout(c); return null; }
        return NOT_HERE;
    }

    /** The registration of a device address (the LoginDto it sent), or null. */
    synchronized JsonObject registration(String deviceAddress) {
        return byDevice.get(deviceAddress);
    }

    private void register(BackendServer.Call c) {
        String device = required(c, "deviceAddress");
        required(c, "appPackage");
        byDevice.put(device, c.body.deepCopy());
    }

    private void logout(BackendServer.Call c) {
        String device = required(c, "deviceAddress");
        // The subscriber id comes encrypted afresh on each call, so the device address is the key.
        if (byDevice.remove(device) == null) {
            throw new BackendServer.ApiError(404, "NotFound", "No registration on " + device, "notRegistered");
        }
    }

    private static String required(BackendServer.Call c, String name) {
        String value = c.bodyString(name);
        if (value == null || value.isEmpty()) throw new BackendServer.ApiError(400, "ValidationError", name + " is required", "badRequest");
        return value;
    }
}
