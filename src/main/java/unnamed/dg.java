package unnamed;

/**
 * A container that updates its own children's drawn places when it is laid out: the container
 * holding it (dk) gives it its offset but leaves that update to it.
 */
public class dg extends dk {
}
