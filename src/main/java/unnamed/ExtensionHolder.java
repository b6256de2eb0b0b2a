package unnamed;

/** A logged event that carries extensions: the message that holds them (ConfigRouter reads its config extension). */
public interface ExtensionHolder {
  lhn extensions();
}
