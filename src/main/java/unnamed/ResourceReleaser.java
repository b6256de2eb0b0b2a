package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ResourceReleaser implements Action
{
    public final UriRequestHandler resources;

    public ResourceReleaser(UriRequestHandler resources)
    {
        this.resources = resources;
    }

    @Override public void run()
    {
        for (CompositeListener listener : resources.providers) {
            // Each interceptor must be a non-null LensSessionState2.
            ((LensSessionState2) listener).getClass();
        }

        // With nothing active, only the interceptor checks above run.
        if (resources.requests.isEmpty()) return;

        Iterator<Map.Entry<String, Disposable>> iter = resources.requests.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, Disposable> current = iter.next();
            // Each entry is removed before it is disposed. If a dispose throws, that entry is
            // already gone and later ones remain held.
            iter.remove();
            current.getValue().dispose();
        }
    }
}
