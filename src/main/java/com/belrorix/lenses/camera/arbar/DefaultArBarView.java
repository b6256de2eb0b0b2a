/*
 * AR bar of four DefaultArBarItemView entries and an underline, driven by view models passed to
 * accept. A flag check shows the bar once per activation, centring the underline and fading the
 * items in, and sets the explorer item's icon from isEnabled; one of four selection types then
 * slides and scales the underline under that item's label, while NoBadgeState collapses the
 * underline to the centre and fades the items out. A rebound spring created on first show runs
 * towards 0 on show and towards 1 on hide.
 */
package com.belrorix.lenses.camera.arbar;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import unnamed.AbstractFlagCheck;
import unnamed.ArBarEvent;
import unnamed.ArBarInitializer;
import unnamed.ArBarNoOpSpringListener;
import unnamed.ArBarSpringHelper;
import unnamed.ArBarView;
import unnamed.BaseCheck;
import unnamed.CollectionsUtil;
import unnamed.CreateEvent;
import unnamed.ExplorerBadgeState;
import unnamed.NoBadgeState;
import unnamed.ExplorerBadgedCheck;
import unnamed.Lazies;
import unnamed.ObjectsUtil;
import unnamed.Observable3;
import unnamed.ScanBadgeState;
import unnamed.SpringSystemProvider;
import unnamed.Lazy;

public final class DefaultArBarView extends FrameLayout implements ArBarView
{
	/**
	 * Resolved on first use by getSpringSystem; only createSpring2 needs it.
	 */
	public final Lazy springSystemHolder;
	public final ArBarSpringHelper springListener;
	/**
	 * Added to the spring only while hiding and removed again at the next show.
	 */
	public final ArBarNoOpSpringListener fadeSpringListener;
	/**
	 * Null until the first flag check; showItems and hideItems skip the spring while it is null.
	 */
	public Spring spring;
	/**
	 * True between a flag check that showed the bar and the next NoBadgeState; it keeps the
	 * entrance from replaying on every flag check.
	 */
	public boolean isActive;
	/**
	 * Built from ArBarInitializer on the first getEvents call.
	 */
	public final Lazy eventSource;
	public DefaultArBarItemView createItem;
	public DefaultArBarItemView scanItem;
	public DefaultArBarItemView lensesItem;
	public DefaultArBarItemView explorerItem;
	public View underline;

	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();
		// These ids bind the children after inflation; accept, showItems and hideItems pass any
		// null one to ObjectsUtil.throwUninitialized, so the bar must be inflated from a layout
		// containing all five.
		this.createItem = (DefaultArBarItemView)this.findViewById(2131362246);
		this.scanItem = (DefaultArBarItemView)this.findViewById(2131362248);
		this.lensesItem = (DefaultArBarItemView)this.findViewById(2131362244);
		this.explorerItem = (DefaultArBarItemView)this.findViewById(2131362247);
		this.underline = this.findViewById(2131362249);
	}

	public DefaultArBarView(Context context) {
		this(context, null);
	}

	public DefaultArBarView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DefaultArBarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.springSystemHolder = Lazies.newLazy(SpringSystemProvider.INSTANCE);
		this.springListener = new ArBarSpringHelper(this);
		this.fadeSpringListener = new ArBarNoOpSpringListener(this);
		this.eventSource = Lazies.newLazy(new ArBarInitializer(this));
	}

	@Override
	public final void accept(Object o) {
		BaseCheck viewModel = (BaseCheck) o;
		String message = "accept, viewModel=" + viewModel;
		if (viewModel instanceof AbstractFlagCheck) {
			if (!this.isActive) {
				// The spring is created once and reused across later hide and show cycles.
				if (this.spring == null) {
					this.spring = this.createSpring2();
				}

				this.isActive = true;
				// 0 is View.VISIBLE.
				this.setVisibility(0);
				View underlineView = this.underline;
				if (underlineView == null) {
					ObjectsUtil.throwUninitialized("underline");
				}

				// Centring the underline before the items fade in gives the first selection a
				// starting point in the middle of the bar.
				underlineView.setTranslationX(this.computeCenterOffset(underlineView));
				this.showItems();
			}

			DefaultArBarItemView explorer = this.explorerItem;
			if (explorer == null) {
				ObjectsUtil.throwUninitialized("explorer");
			}

			boolean enabled = ((AbstractFlagCheck)viewModel).isEnabled();
			// The icon resource is swapped only when the state changes, avoiding a reload on every
			// flag check.
			if (explorer.selected != enabled) {
				if (enabled) {
					explorer.icon.setImageResource(explorer.selectedIconRes);
				} else {
					explorer.icon.setImageResource(explorer.unselectedIconRes);
				}

				explorer.selected = enabled;
			}
		}

		// Selection states also move the underline below the selected item.
		if (viewModel instanceof ScanBadgeState) {
			// The four branches below differ only in which item they read; the first matching type
			// wins.
			DefaultArBarItemView item = this.scanItem;
			if (item == null) {
				ObjectsUtil.throwUninitialized("scan");
			}

			// The bar announces the selected item's content description.
			this.setContentDescription(item.getContentDescription());
			item = this.scanItem;
			if (item == null) {
				ObjectsUtil.throwUninitialized("scan");
			}

			TextView label = (TextView)item.label;
			Rect rect = new Rect();
			label.getDrawingRect(rect);
			this.offsetDescendantRectToMyCoords(label, rect);
			float scale = (float)label.getWidth();
			View underlineView = this.underline;
			if (underlineView == null) {
				ObjectsUtil.throwUninitialized("underline");
			}

			// Ratio of label width to underline width, used as the underline's horizontal scale.
			scale /= (float)underlineView.getWidth();
			underlineView = this.underline;
			if (underlineView == null) {
				ObjectsUtil.throwUninitialized("underline");
			}

			// With the default centre pivot, scaling by s moves the left edge right by
			// width*(1-s)/2; this term cancels that so the visible left edge lands on rect.left,
			// given the underline is laid out at x = 0. Example: underline 100 px, label 60 px at
			// x = 200 gives scale 0.6, translate -20, translationX 180, showing 200 to 260.
			float translate = (float)underlineView.getWidth() * (-1.0F + scale) / 2.0F;
			underlineView = this.underline;
			if (underlineView == null) {
				ObjectsUtil.throwUninitialized("underline");
			}

			underlineView.animate().scaleX(scale).translationX((float)rect.left + translate);
		} else if (viewModel instanceof ExplorerBadgedCheck) {
			DefaultArBarItemView item = this.lensesItem;
			if (item == null) {
				ObjectsUtil.throwUninitialized("lenses");
			}

			this.setContentDescription(item.getContentDescription());
			item = this.lensesItem;
			if (item == null) {
				ObjectsUtil.throwUninitialized("lenses");
			}

			TextView label = (TextView)item.label;
			Rect rect = new Rect();
			label.getDrawingRect(rect);
			this.offsetDescendantRectToMyCoords(label, rect);
			float scale = (float)label.getWidth();
			View underlineView = this.underline;
			if (underlineView == null) {
				ObjectsUtil.throwUninitialized("underline");
			}

			scale /= (float)underlineView.getWidth();
			underlineView = this.underline;
			if (underlineView == null) {
				ObjectsUtil.throwUninitialized("underline");
			}

			float translate = (float)underlineView.getWidth() * (-1.0F + scale) / 2.0F;
			underlineView = this.underline;
			if (underlineView == null) {
				ObjectsUtil.throwUninitialized("underline");
			}

			underlineView.animate().scaleX(scale).translationX((float)rect.left + translate);
		} else if (viewModel instanceof ExplorerBadgeState) {
			DefaultArBarItemView item = this.explorerItem;
			if (item == null) {
				ObjectsUtil.throwUninitialized("explorer");
			}

			this.setContentDescription(item.getContentDescription());
			item = this.explorerItem;
			if (item == null) {
				ObjectsUtil.throwUninitialized("explorer");
			}

			TextView label = (TextView)item.label;
			Rect rect = new Rect();
			label.getDrawingRect(rect);
			this.offsetDescendantRectToMyCoords(label, rect);
			float scale = (float)label.getWidth();
			View underlineView = this.underline;
			if (underlineView == null) {
				ObjectsUtil.throwUninitialized("underline");
			}

			scale /= (float)underlineView.getWidth();
			underlineView = this.underline;
			if (underlineView == null) {
				ObjectsUtil.throwUninitialized("underline");
			}

			float translate = (float)underlineView.getWidth() * (-1.0F + scale) / 2.0F;
			underlineView = this.underline;
			if (underlineView == null) {
				ObjectsUtil.throwUninitialized("underline");
			}

			underlineView.animate().scaleX(scale).translationX((float)rect.left + translate);
		} else if (viewModel instanceof CreateEvent) {
			DefaultArBarItemView item = this.createItem;
			if (item == null) {
				ObjectsUtil.throwUninitialized("create");
			}

			this.setContentDescription(item.getContentDescription());
			item = this.createItem;
			if (item == null) {
				ObjectsUtil.throwUninitialized("create");
			}

			TextView label = (TextView)item.label;
			Rect rect = new Rect();
			label.getDrawingRect(rect);
			this.offsetDescendantRectToMyCoords(label, rect);
			float scale = (float)label.getWidth();
			View underlineView = this.underline;
			if (underlineView == null) {
				ObjectsUtil.throwUninitialized("underline");
			}

			scale /= (float)underlineView.getWidth();
			underlineView = this.underline;
			if (underlineView == null) {
				ObjectsUtil.throwUninitialized("underline");
			}

			float translate = (float)underlineView.getWidth() * (-1.0F + scale) / 2.0F;
			underlineView = this.underline;
			if (underlineView == null) {
				ObjectsUtil.throwUninitialized("underline");
			}

			underlineView.animate().scaleX(scale).translationX((float)rect.left + translate);
		} else if (viewModel instanceof NoBadgeState) {
			// Clearing isActive lets the next flag check replay the show path.
			this.isActive = false;
			View underlineView = this.underline;
			if (underlineView == null) {
				ObjectsUtil.throwUninitialized("underline");
			}

			// Scale 0 plus the centre offset collapses the underline to a point in the middle of
			// the bar, the same place the show path starts from.
			ViewPropertyAnimator animator = underlineView.animate().scaleX(0.0F);
			underlineView = this.underline;
			if (underlineView == null) {
				ObjectsUtil.throwUninitialized("underline");
			}

			animator.translationX(this.computeCenterOffset(underlineView));
			this.hideItems();
		}
	}

	@Override
	public final Observable3<ArBarEvent> getEvents() {
		return (Observable3)this.eventSource.b();
	}

	/**
	 * Returns the translationX that would centre the view within this bar, measured from its
	 * position in this bar's coordinates. Example: bar 1080 px wide, view at left 0 and 100 px
	 * wide gives 540 - 0 - 50 = 490.
	 */
	public final float computeCenterOffset(View view) {
		int width = this.getWidth();
		Rect rect = new Rect();
		view.getDrawingRect(rect);
		this.offsetDescendantRectToMyCoords(view, rect);
		return (float)width / 2.0F - (float)rect.left - (float)view.getWidth() / 2.0F;
	}

	public final void showItems() {
		DefaultArBarItemView[] items = new DefaultArBarItemView[4];
		DefaultArBarItemView item = this.createItem;
		if (item == null) {
			ObjectsUtil.throwUninitialized("create");
		}

		items[0] = item;
		item = this.scanItem;
		if (item == null) {
			ObjectsUtil.throwUninitialized("scan");
		}

		items[1] = item;
		item = this.lensesItem;
		if (item == null) {
			ObjectsUtil.throwUninitialized("lenses");
		}

		items[2] = item;
		item = this.explorerItem;
		if (item == null) {
			ObjectsUtil.throwUninitialized("explorer");
		}

		items[3] = item;
		Iterator iterator = Arrays.asList(items).iterator();

		while(iterator.hasNext()) {
			DefaultArBarItemView view = (DefaultArBarItemView)iterator.next();
			// Each item restarts from fully transparent, so a show that interrupts a hide still
			// fades in from 0.
			view.setAlpha(0.0F);
			ViewPropertyAnimator animator = view.animate();
			animator.alpha(1.0F);
		}

		Spring spring = this.spring;
		if (spring != null) {
			// The fade listener is detached before the spring heads to 0, so it only sees hide
			// motion.
			spring.removeListener((SpringListener)this.fadeSpringListener);
			spring.setEndValue(0.0D);
		}

	}

	public final void hideItems() {
		DefaultArBarItemView[] items = new DefaultArBarItemView[4];
		DefaultArBarItemView item = this.createItem;
		if (item == null) {
			ObjectsUtil.throwUninitialized("create");
		}

		items[0] = item;
		item = this.scanItem;
		if (item == null) {
			ObjectsUtil.throwUninitialized("scan");
		}

		items[1] = item;
		item = this.lensesItem;
		if (item == null) {
			ObjectsUtil.throwUninitialized("lenses");
		}

		items[2] = item;
		item = this.explorerItem;
		if (item == null) {
			ObjectsUtil.throwUninitialized("explorer");
		}

		items[3] = item;
		Iterable itemList = Arrays.asList(items);
		Collection animators = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(itemList, 10)));
		Iterator iterator = itemList.iterator();

		while(iterator.hasNext()) {
			DefaultArBarItemView it = (DefaultArBarItemView)iterator.next();
			ViewPropertyAnimator animator = it.animate().alpha(0.0F);
			animators.add(animator);
		}

		Spring spring = this.spring;
		if (spring != null) {
			// Hiding sends the spring from its current value towards 1 with the fade listener
			// attached.
			spring.addListener((SpringListener)this.fadeSpringListener);
			spring.setEndValue(1.0D);
		}

	}

	public final Spring createSpring2() {
		Spring spring = this.getSpringSystem().createSpring();
		// Rebound's SpringConfig takes tension then friction: 230 and 20 here.
		SpringConfig config = new SpringConfig(230.0D, 20.0D);
		spring.setSpringConfig(config);
		// Starting at 1 means the first showItems call runs the spring from 1 down to 0.
		spring.setCurrentValue(1.0D);
		spring.addListener((SpringListener)this.springListener);
		return spring;
	}

	public final SpringSystem getSpringSystem() {
		return (SpringSystem)this.springSystemHolder.b();
	}
}
