package unnamed;

/** The app's prompter that asks the user for a permission. */
public final class PermissionPrompter {
}
