package unnamed;
public interface MessageLite extends lja {}
