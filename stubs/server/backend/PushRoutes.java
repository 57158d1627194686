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

public final class PushRoutes implements AreaRoutes {

    /** The last registration (LoginDto as sent) of each device address. */
    private final Map<String, JsonObject> byDevice = new LinkedHashMap<>();

    @Override
    public synchronized JsonElement route(BackendServer.Call c, String me, BackendState state) {
        Map<String, String> p = new HashMap<>();
        if (c.is("POST", "push/device/registration", p)) { register(c); return null; }
        if (c.is("POST", "push/device/logout", p)) { logout(c); return null; }
        // The push library's own server (NetworkConfiguration: the base URL setting + "push-server").
        if (c.is("POST", "push-server/service/device/registerPushDevice", p)) return registerDevice(c);
        if (c.is("POST", "push-server/device-analytic/manageSettings", p)) { settings.add(c.body.deepCopy()); return deviceSettings(); }
        if (c.is("POST", "push-server/service/messages/read", p)) { mark(c, "readMessageId", read); return null; }
        if (c.is("POST", "push-server/service/messages/received", p)) { mark(c, "receivedMessageId", received); return null; }
        if (c.is("POST", "push-server/service/messages/pushReceived", p)) { mark(c, "serverMessageId", received); return null; }
        return NOT_HERE;
    }

    /** The push server's key pair: the public key goes to each device, which encrypts the subscriber with it. */
    private final java.security.KeyPair keys = newKeys();

    private static java.security.KeyPair newKeys() {
        try {
            java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A subscriber value as the device encrypted it (Base64 RSA/PKCS1), decrypted; null stays null. */
    private String decrypt(String value) {
        if (value == null) return null;
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(cipher.doFinal(java.util.Base64.getMimeDecoder().decode(value)), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new BackendServer.ApiError(400, "ValidationError", "subscriberId is not encrypted with the device key", "badRequest");
        }
    }

    /** The device settings that the push library's analytics reported, in order. */
    private final java.util.List<JsonObject> settings = new java.util.ArrayList<>();

    /** ManageSettingResponse: this server wants no remote analytics events from the device. */
    private static JsonObject deviceSettings() {
        JsonObject deviceSettings = new JsonObject();
        deviceSettings.addProperty("sendRemoteEvents", false);
        JsonObject reply = new JsonObject();
        reply.add("deviceSettings", deviceSettings);
        return reply;
    }

    /** The push library's devices: address -> the pushDeviceInfo it last sent. */
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    /** Message ids marked read / received, per device address. */
    private final Map<String, java.util.Set<String>> read = new HashMap<>();
    private final Map<String, java.util.Set<String>> received = new HashMap<>();

    /** The device addresses the push library registered, in order. */
    public synchronized java.util.List<String> devices() {
        return new java.util.ArrayList<>(devices.keySet());
    }

    /** The pushDeviceInfo a device address last sent, or null. */
    public synchronized JsonObject deviceInfo(String deviceAddress) {
        return devices.get(deviceAddress);
    }

    /** The message ids a device marked read. */
    public synchronized java.util.Set<String> readMessages(String deviceAddress) {
        return new java.util.HashSet<>(read.getOrDefault(deviceAddress, java.util.Collections.emptySet()));
    }

    /** The message ids (or server message ids) a device marked received. */
    public synchronized java.util.Set<String> receivedMessages(String deviceAddress) {
        return new java.util.HashSet<>(received.getOrDefault(deviceAddress, java.util.Collections.emptySet()));
    }

    /** A known device address keeps it; a new device gets one. The reply is DeviceAddressResponse. */
    private JsonObject registerDevice(BackendServer.Call c) {
        JsonElement info = c.body.get("pushDeviceInfo");
        if (info == null || !info.isJsonObject()) throw new BackendServer.ApiError(400, "ValidationError", "pushDeviceInfo is required", "badRequest");
        String address = address(c);
        if (address == null || !devices.containsKey(address)) address = "device-" + (devices.size() + 1);
        devices.put(address, info.getAsJsonObject().deepCopy());
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("deviceAddress", address);
        JsonObject reply = new JsonObject();
        reply.add("deviceAddress", wrapper);
        reply.addProperty("devicePubKey", java.util.Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
        return reply;
    }

    private void mark(BackendServer.Call c, String idsName, Map<String, java.util.Set<String>> marks) {
        String address = address(c);
        if (address == null || !devices.containsKey(address)) {
            throw new BackendServer.ApiError(404, "NotFound", "Unknown device " + address, "deviceNotFound");
        }
        JsonElement ids = c.body.get(idsName);
        if (ids == null || !ids.isJsonArray()) throw new BackendServer.ApiError(400, "ValidationError", idsName + " is required", "badRequest");
        java.util.Set<String> set = marks.computeIfAbsent(address, k -> new java.util.LinkedHashSet<>());
        for (JsonElement id : ids.getAsJsonArray()) set.add(id.getAsString());
    }

    /** The device address of a push library call ({"deviceAddress": {"deviceAddress": ...}}), or null. */
    private static String address(BackendServer.Call c) {
        JsonElement wrapper = c.body.get("deviceAddress");
        if (wrapper == null || !wrapper.isJsonObject()) return null;
        JsonElement address = wrapper.getAsJsonObject().get("deviceAddress");
        return address == null || address.isJsonNull() ? null : address.getAsString();
    }

    /** The registration of a device address (the LoginDto it sent), or null. */
    public synchronized JsonObject registration(String deviceAddress) {
        return byDevice.get(deviceAddress);
    }

    private void register(BackendServer.Call c) {
        String device = required(c, "deviceAddress");
        required(c, "appPackage");
        JsonObject registration = c.body.deepCopy();
        // The subscriber as the push server reads it (the device sends it encrypted with its key).
        registration.addProperty("subscriber", decrypt(c.bodyString("subscriberId")));
        byDevice.put(device, registration);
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
