package unnamed;

public final class EmptyMarker8 extends TlsVersionName {
    public static final EmptyMarker8 INSTANCE = new EmptyMarker8();
}
