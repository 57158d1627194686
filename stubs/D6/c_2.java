// Stand-in for Firebase Remote Config's ConfigUpdateListener.
package D6;

public interface c_2 {
    void a(a_2 update);

    void b(i_2 error);
}
