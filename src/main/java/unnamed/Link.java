package unnamed;

public final class Link {
    public static final Link EMPTY = new Link();
    public Link next;
}
