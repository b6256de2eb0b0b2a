package unnamed;

/** Controls photo edits through the cache of edits that it owns. */
public final class EditController {
    public final EditCache<EditEntry> editCache;

    public EditController(EditCache<EditEntry> editCache) {
        this.editCache = editCache;
    }
}
