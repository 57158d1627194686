/*
 * Holds the set of d_2 entries passed in at construction and exposes it through a(); equality and
 * hash code depend only on that set, so two states with equal sets match.
 */
package H6;

import java.util.HashSet;
import java.util.Set;

final public class c_2 extends e_2 {
  public final Set<d_2> a;

  public c_2(HashSet rolloutAssignments) {
    this.a = rolloutAssignments;
  }

  @Override
  public Set<d_2> a() {
    return a;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any e_2 whose a() returns an equal set counts as equal, not only another c_2.
    if (o instanceof e_2) {
      e_2 that = (e_2) o;
      return this.a.equals(that.a());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= a.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "RolloutsState{"
        + "rolloutAssignments=" + a
        + "}";
  }

}
