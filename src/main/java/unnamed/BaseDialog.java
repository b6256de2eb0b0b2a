package unnamed;

/**
 * Declares no members and behaves exactly as Timeouts.
 */
public class BaseDialog extends Timeouts {
}
