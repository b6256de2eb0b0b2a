package unnamed;

public final class EmptyHolder extends Placeholder {
   public static final EmptyHolder INSTANCE = new EmptyHolder();
}
