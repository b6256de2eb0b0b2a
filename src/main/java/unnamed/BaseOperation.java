package unnamed;

/**
 * Declares no members; all behaviour is inherited from ocn.
 */
public abstract class BaseOperation extends ocn
{
}
