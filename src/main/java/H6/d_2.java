/*
 * An AutoValue type with four strings and a long, built through the nested builder a_2; the static
 * block sets up encoding for d_2 and b_2.
 */
package H6;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class d_2 {

  public static final int a = 0;

  public abstract String a();
  public abstract String b();
  public abstract String c();
  public abstract long d();
  public abstract String e();

  // Registers the JSON encoder for this type and for b_2.
  static {
    p6.d_2 config = new p6.d_2();
    config.a(d_2.class, H6.a_2.a);
    config.a(b_2.class, H6.a_2.a);
  }

  @AutoValue.Builder
  public abstract static class a_2 {
    /**
     * Each setter returns the builder so calls chain; build() creates the d_2.
     */
    public abstract a_2 a(String a);
    public abstract a_2 b(String b);
    public abstract a_2 c(String c);
    public abstract a_2 d(long d);
    public abstract a_2 e(String e);
    public abstract d_2 build();
  }
}
