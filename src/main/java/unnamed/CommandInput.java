package unnamed;

/** A command that TypeMapper2's kind 15 takes. */
public interface CommandInput {
}
