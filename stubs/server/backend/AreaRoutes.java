/*
 * Part of the backend stand-in (stubs/server): the shape of one area's endpoints, which BackendServer tries
 * after its own.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The endpoints of one area of the app, with the state it keeps; BackendServer tries each in turn. */
interface AreaRoutes {

    /** What route() answers for a call that is not this area's. */
    JsonElement NOT_HERE = new JsonObject();

    /** The reply to a signed-in user's call (me is the user's id), null for an empty body, or NOT_HERE. */
    JsonElement route(BackendServer.Call c, String me, BackendState state);
}
