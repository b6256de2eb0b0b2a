package unnamed;

/** Checks an account before it is used; nothing calls a member of it yet. */
public interface AccountValidator {
}
