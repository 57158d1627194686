// Stand-in for Firebase Remote Config's ConfigUpdate: the keys that changed.
package D6;

import java.util.Set;

public final class a_2 {
    public final Set<String> a;

    public a_2(Set<String> updatedKeys) {
        this.a = updatedKeys;
    }
}
