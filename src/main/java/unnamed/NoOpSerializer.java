package unnamed;

public final class NoOpSerializer extends Serializer{
    public static final NoOpSerializer INSTANCE=new NoOpSerializer();
}
