// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException with its code.
package D6;

public final class i_2 extends Exception {
    public final int a;

    public i_2(String message, int code) {
        super(message);
        this.a = code;
    }
}
