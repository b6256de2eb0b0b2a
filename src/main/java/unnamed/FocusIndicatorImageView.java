/*
 * Image view that builds its view component as soon as it is constructed. Each constructor calls
 * injectIfNeeded after the superclass constructor, and the first such run sets the flag and calls
 * get(). get() creates the ViewComponentManager on first use and then returns its generated
 * component.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.google.android.apps.cameralite.capture.FocusIndicatorView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public class FocusIndicatorImageView      extends AppCompatImageView    implements ComponentManager
{
    private ViewComponentManager componentManager;
    private boolean injected;
    
    public FocusIndicatorImageView(Context context)
    {
        super(context);
        injectIfNeeded();
    }
    
    public FocusIndicatorImageView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        injectIfNeeded();
    }
    
    public FocusIndicatorImageView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        injectIfNeeded();
    }
    
	@Override
	public final Object get()
    {
        if (componentManager == null)
            componentManager = new ViewComponentManager(this, false);
        return componentManager.generatedComponent();
    }
    
    protected final void injectIfNeeded()
    {
        if (!injected)
        {
            injected = true;
            get();
            // The cast requires this view to be a FocusIndicatorView; any other subclass throws
            // ClassCastException here.
            FocusIndicatorView view = (FocusIndicatorView)this;
        }
    }
}
