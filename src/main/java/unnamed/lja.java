package unnamed;
public interface lja {}
