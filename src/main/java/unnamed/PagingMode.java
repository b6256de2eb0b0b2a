package unnamed;

/**
 * How a list is paged; each kind of paging is a subclass.
 */
public abstract class PagingMode {
}
