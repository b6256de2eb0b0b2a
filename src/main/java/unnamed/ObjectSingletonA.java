package unnamed;

public final class ObjectSingletonA extends SealedBase {
    public static final ObjectSingletonA INSTANCE = new ObjectSingletonA();
}
