/*
 * Abstract callback with a single dismiss action; the private constructor limits subclassing to
 * this class's own body.
 */
package unnamed;

abstract class TooltipDismissCallback
{
    private TooltipDismissCallback() {
    }

    public abstract void dismiss();
}
