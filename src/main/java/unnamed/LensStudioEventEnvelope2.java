/*
 * A message type with a single LensSessionEvent field, numbered 1. Its a(int) switch supplies the
 * field-name table, fresh or default instances, an omc, and a parser created lazily and then
 * shared.
 */
package unnamed;

public final class LensStudioEventEnvelope2 extends
    nvm<LensStudioEventEnvelope2, omc> {
  /**
   * It has no initializer here. The static block assigns it inside the expression passed to nvm.m,
   * so it is set before nvm.m runs.
   */
  public static final LensStudioEventEnvelope2 DEFAULT_INSTANCE;
  public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
  private static volatile rjz<LensStudioEventEnvelope2> PARSER;
  private LensSessionEvent lensStudioEventBase_;

  @Override
  public final Object a(final int n) {
    // Codes start at 1 because of n - 1: a(3) gives the szz built from the one field name, a(4) a
    // new instance, a(6) DEFAULT_INSTANCE, and any code outside 1 to 6 the parser.
    switch (n - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        return new szz(LensStudioEventEnvelope2.DEFAULT_INSTANCE, "", new Object[]{
            "lensStudioEventBase_"
        });
      }
      case 3: {
        return new LensStudioEventEnvelope2();
      }
      case 4: {
        return new omc<>(
          LensStudioEventEnvelope2.DEFAULT_INSTANCE
        );
      }
      case 5: {
        return LensStudioEventEnvelope2.DEFAULT_INSTANCE;
      }
      default: {
        rjz<LensStudioEventEnvelope2> parser;
        // Double-checked locking on the volatile PARSER builds one pdd under the class lock, and
        // later calls read it without locking.
        if ((parser = LensStudioEventEnvelope2.PARSER) == null) {
          synchronized (LensStudioEventEnvelope2.class) {
            if ((parser = LensStudioEventEnvelope2.PARSER) == null) {
              parser = new pdd<LensStudioEventEnvelope2>(
                LensStudioEventEnvelope2.DEFAULT_INSTANCE
              );
              LensStudioEventEnvelope2.PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
  }

  static {
    nvm.m(LensStudioEventEnvelope2.class, DEFAULT_INSTANCE = new LensStudioEventEnvelope2());
  }
}
