/*
 * Backs an action mode with the owner's context bar: title, subtitle and custom-view calls go to
 * owner.contextView, and a private MenuBuilder sends clicks and teardown back here for the
 * ActionModeCallback. finish() works only while owner.actionMode is this instance: it ends or
 * defers the callback's destroy hook, animates the bar out and releases owner.actionMode.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.ActionBarContextView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends Event3 implements MenuCallback
{
	final DecorActionBar owner;
	private final Context context;
	public ActionModeCallback callback;
	public final MenuBuilder menu;
	private WeakReference<View> customViewRef;

	public ActionModeWrapper(DecorActionBar owner, Context context, ActionModeCallback callback)
	{
		super();
		this.owner = owner;
		this.context = context;
		this.callback = callback;
		// The menu defaults items to show-as-action-if-room and names this object as its callback,
		// so its clicks and teardown reach the two methods below.
		MenuBuilder menuBuilder = new MenuBuilder(context);
		menuBuilder.setDefaultShowAsActionIfRoom();
		this.menu = menuBuilder;
		this.menu.callback = this;
	}


	@Override
	public final boolean onMenuItemClick(MenuBuilder menu, MenuItem item)
	{
		return this.callback != null && this.callback.onActionItemClicked(this, item);
	}

	@Override
	public final void onMenuDestroyed(MenuBuilder menu)
	{
		// Re-prepares the menu and reopens the bar's overflow, but does nothing once finish() has
		// cleared the callback.
		if (this.callback == null) return;
		this.invalidate();
		this.owner.contextView.showOverflowMenu();
	}

	@Override
	public final void finish()
	{
		if (this.owner.actionMode != this) return;
		// When checkShowingFlags returns false, the destroy hook is deferred by storing this mode
		// and its callback on the owner instead of calling it now.
		if (!DecorActionBar.checkShowingFlags(this.owner.hiddenByApp, false))
		{
			// Defer destroying the callback
			this.owner.deferredDestroyActionMode = this;
			this.owner.deferredModeDestroyCallback = this.callback;
		} else
		{
			// Destroy the callback right away
			this.callback.onDestroyActionMode(this);
		}
		// Nulling the callback makes later click and teardown events inert; the deferred path
		// keeps its own reference on the owner.
		this.callback = null;
		this.owner.animateToMode(false);
		ActionBarContextView contextView = this.owner.contextView;

		if (contextView.mClose == null) contextView.killMode();

		this.owner.decorToolbar.getViewGroup().sendAccessibilityEvent(32);
		this.owner.overlayLayout.setHideOnContentScrollEnabled(this.owner.hideOnContentScroll);
		this.owner.actionMode = null;
	}

	@Override
	public final View getCustomView()
	{
		return this.customViewRef != null ? this.customViewRef.get() : null;
	}

	@Override
	public final Menu getMenu()
	{
		return this.menu;
	}

	@Override
	public final MenuInflater getMenuInflater()
	{
		return new ActionMenuInflater(this.context);
	}

	@Override
	public final CharSequence getSubtitle()
	{
		return this.owner.contextView.mSubtitle;
	}

	@Override
	public final CharSequence getTitle()
	{
		return this.owner.contextView.mTitle;
	}

	@Override
	public final void invalidate()
	{
		if (this.owner.actionMode != this) return;
		// Dispatch is paused while the callback prepares the menu; the finally resumes it even if
		// onPrepareActionMode throws.
		this.menu.stopDispatchingItemsChanged();
		try
		{
			this.callback.onPrepareActionMode(this, this.menu);
			return;
		} finally
		{
			this.menu.startDispatchingItemsChanged();
		}
	}

	@Override
	public final boolean isTitleOptional()
	{
		return this.owner.contextView.mTitleOptional;
	}

	@Override
	public final void setCustomView(View view)
	{
		this.owner.contextView.setCustomView(view);
		// Only a weak reference is kept, so getCustomView() yields null once the view is
		// collected.
		this.customViewRef = new WeakReference<>(view);
	}

	@Override
	public final void setSubtitle(int resId)
	{
		setSubtitle(this.owner.context.getResources().getString(resId));
	}

	@Override
	public final void setSubtitle(CharSequence subtitle)
	{
		this.owner.contextView.setSubtitle(subtitle);
	}

	@Override
	public final void setTitle(int resId)
	{
		setTitle(this.owner.context.getResources().getString(resId));
	}

	@Override
	public final void setTitle(CharSequence title)
	{
		this.owner.contextView.setTitle(title);
	}

	@Override
	public final void setTitleOptional(boolean titleOptional)
	{
		this.titleOptionalHint = titleOptional;
		this.owner.contextView.setTitleOptional(titleOptional);
	}
}
