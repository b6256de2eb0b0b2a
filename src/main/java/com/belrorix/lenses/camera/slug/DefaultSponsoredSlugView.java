/*
 * Builds a two-level view tree in its constructor: this view holds slugContainer, which holds
 * slugView. Static getters return both, and slugEvents is a publisher for events from the slug.
 */
package com.belrorix.lenses.camera.slug;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.LensPublisher;

/** The sponsored slug: a clickable container holding the slug, and the events the slug publishes. */
public final class DefaultSponsoredSlugView extends FrameLayout {
    private final FrameLayout slugContainer;
    private final View slugView;
    public final LensPublisher<Object> slugEvents = LensPublisher.create();

    public DefaultSponsoredSlugView(Context context) {
        this(context, null);
    }

    public DefaultSponsoredSlugView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both children are created and attached inside the constructor, so the final fields are
        // set before either getter can be called.
        slugContainer = new FrameLayout(context);
        slugView = new View(context);
        slugContainer.addView(slugView);
        addView(slugContainer);
    }

    /**
     * Static accessors take the view as an argument; because the fields are final, each call on
     * the same view returns the same object.
     */
    public static ViewGroup getSlugContainer(DefaultSponsoredSlugView view) {
        return view.slugContainer;
    }

    public static View getSlugView(DefaultSponsoredSlugView view) {
        return view.slugView;
    }
}
