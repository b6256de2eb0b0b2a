package unnamed;

/** A message's info as the factories' users see it (its flags are on MessageInfo). */
public interface Message2 {
}
