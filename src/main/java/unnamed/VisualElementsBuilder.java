/*
 * Collects an ImpressionInfo proto, including any extensions, and turns it once into a
 * ClientVisualElement that carries the spec's element identifier. build may run only once, and
 * setExtension only before build. buildDefault and buildForView are the two entry points: the
 * first passes the result through the converter, and the second hands this builder to the view
 * factory. Registered transforms are notified after the element is created.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.util.Iterator;

/**
 * Helper for creating {@link ClientVisualElement} instances.
 */
public final class VisualElementsBuilder
        <BuilderT extends VisualElementsBuilder<BuilderT>> {
    /**
     * Options given to every element this builder creates.
     */
    private final VisualElementOptions defaultInstance = ClientVisualElement.DEFAULT_OPTIONS;
    /**
     * Shares the spec's identifier builder instead of copying it.
     */
    private final lhk configBuilder;
    public final ViewVisualElementFactory viewElementsFactory;
    private final kah converter;
    private final VisualElementTransforms transformer;
    /**
     * Collects extensions until build takes the finished message.
     */
    private final lhm builder = (lhm) ImpressionInfo.DEFAULT_INSTANCE.m();
    /**
     * Non-null once build has run; it blocks a second build and any later setExtension.
     */
    private ClientVisualElement built = null;

    static {
        kfx.r(121594);
    }

    public VisualElementsBuilder(
            VisualElementsSpec spec,
            kah<ClientVisualElement, ClientVisualElement> converter,
            VisualElementTransforms<ClientVisualElement> transformer,
            ViewVisualElementFactory viewElementsFactory) {
        this.configBuilder = spec.builder;
        this.converter = converter;
        this.transformer = transformer;
        this.viewElementsFactory = viewElementsFactory;
    }

    /**
     * Constructs a new {@link ClientVisualElement} from the given parameters, notifying
     * the transform registrations attached to it.
     */
    public final ClientVisualElement build(VisualElementTransforms<ClientVisualElement> componentTransformer) {
        // A second call to build fails this check.
        kbg.q(built == null, "Cannot create CVE twice.");
        lhm builder = this.builder;
        lhk configBuilder = this.configBuilder;
        if (builder.c) {
            builder.p();
            builder.c = false;
        }
        ImpressionInfo instance = (ImpressionInfo) builder.b;
        // Builds the identifier from the spec's builder and sets the lowest bit of bitField0_ to
        // mark it as present.
        instance.elementIdentifier = (kqf) configBuilder.k();
        instance.bitField0_ = 1 | instance.bitField0_;
        ImpressionInfo protoBuf = ((ImpressionInfo) this.builder.k());
        // The finished message goes into a new builder obtained from I(5) and filled by t, and
        // that new builder is what the element receives.
        lhm updatedBuilder = (lhm) protoBuf.I(5);
        updatedBuilder.t(protoBuf);
        built = new ClientVisualElement((lhm) updatedBuilder, defaultInstance,
                componentTransformer, null, null);
        VisualElementTransforms visualElementsTransforms = built.transforms;
        // The log line and the callbacks happen only when the element has registrations.
        if (!visualElementsTransforms.registrations.isEmpty()) {
            // Level 2 is VERBOSE, and 14 is the length of the "Instrumented: " prefix.
            if (Log.isLoggable("GIL", 2)) {
                String valueOf = String.valueOf(built);
                StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 14);
                sb.append("Instrumented: ");
                sb.append(valueOf);
                Log.v("GIL", sb.toString());
            }
            // Each registration's onCreated runs in iteration order, after built has been
            // assigned.
            for (Iterator iterator = visualElementsTransforms.registrations.iterator(); iterator.hasNext();) {
                TransformRegistration registration = (TransformRegistration) iterator.next();
                registration.onCreated();
            }
        }
        return built;
    }

    /**
     * Builds the default element with the configured transforms and converter.
     */
    @Deprecated
    public final ClientVisualElement buildDefault() {
        // Uses the transformer passed to the constructor, and the converter's result is cast, so
        // it must be a ClientVisualElement.
        return (ClientVisualElement) this.converter.a(build(transformer));
    }

    /**
     * Builds an element for the given View through the view element factory.
     */
    @Deprecated
    public final ClientVisualElement buildForView(View view) {
        ViewVisualElementFactory factory = viewElementsFactory;
        // Passes this builder to the factory; nothing is built in this method itself.
        return factory.create(view, this);
    }

    /**
     * Sets an {@link ImpressionInfo} extension.
     */
    public final <T> void setExtension(VisualElementExtension<T> extension) {
        // Extensions must be set before build, and this check fails after it.
        kbg.p(built == null);
        builder.aR(extension.descriptor, extension.value);
    }
}
