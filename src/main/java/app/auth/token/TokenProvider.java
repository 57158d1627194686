/*
 * Contract for refreshing a token and reading it synchronously or as a Task.
 */
package app.auth.token;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {

    void refreshToken();

    String getToken();

    Task<String> fetchTokenTask();

}
