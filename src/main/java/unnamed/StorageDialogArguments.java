/*
 * Holds the storage dialog's argument message. Its dispatch method hands out instances, a builder,
 * a field table and one lazily made parser.
 */
package unnamed;

/**
 * The storage dialog's fragment argument: how far below the top of the window the dialog stands,
 * the camera preview's top offset (bit 1 of bitField0 marks it set).
 */
public final class StorageDialogArguments extends lhq<StorageDialogArguments, lhk> implements lja {

  private static volatile ljf<StorageDialogArguments> PARSER;

  public static final StorageDialogArguments DEFAULT_INSTANCE;

  public int bitField0;

  public int previewTopOffset;

  private StorageDialogArguments() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"bitField0", "previewTopOffset"};
        return z(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new StorageDialogArguments();
      case 4:
        return new lhk<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile field is read once and locked only when null, then checked again inside the
        // lock, so racing first calls build at most one parser.
        ljf<StorageDialogArguments> parser = PARSER;
        if (parser == null) {
          synchronized (StorageDialogArguments.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new lhl<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  static {
    // The default is assigned before it is registered, so the registered object is the same one
    // that case 5 returns.
    StorageDialogArguments defaultInstance = new StorageDialogArguments();
    DEFAULT_INSTANCE = defaultInstance;
    lhq.H(StorageDialogArguments.class, defaultInstance);
  }
}
