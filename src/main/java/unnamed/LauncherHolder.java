/*
 * Immutable holder that exposes one IntentLauncher through a final public field.
 */
package unnamed;

public final class LauncherHolder {
	public final IntentLauncher launcher;

    public LauncherHolder(IntentLauncher launcher) {
        this.launcher = launcher;
    }
}
