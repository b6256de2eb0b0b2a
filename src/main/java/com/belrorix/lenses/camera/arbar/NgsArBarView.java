/*
 * Shows and updates the NGS variant of the AR bar. accept turns a flag check into a selection: the
 * first one after the bar was hidden slides the labels and close button up into view, and every
 * one restyles the four labels so only the label chosen by getLabelFor is selected, opaque and in
 * selectedColor. updateState applies icon opacity and the create label's drawable from an
 * IconsConfiguration, and readAttributes supplies colours and slide distance once at construction.
 */
package com.belrorix.lenses.camera.arbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Iterator;

import unnamed.AbstractFlagCheck;
import unnamed.ArBarEvent;
import unnamed.ArBarView;
import unnamed.BaseCheck;
import unnamed.CreateEvent;
import unnamed.ExplorerBadgeState;
import unnamed.NoBadgeState;
import unnamed.IconsConfiguration;
import unnamed.IntArrayConstants;
import unnamed.InvalidStateException;
import unnamed.ExplorerBadgedCheck;
import unnamed.Lazies;
import unnamed.NgsArBarInitializer;
import unnamed.ObjectsUtil;
import unnamed.Observable3;
import unnamed.ResultCallback2;
import unnamed.ScanBadgeState;
import unnamed.Lazy;

/**
 * AR bar made of four text labels and a close button; a flag view model selects one label and
 * NoBadgeState hides the bar.
 */
public final class NgsArBarView extends LinearLayout implements ArBarView, ResultCallback2 {
	public TextView createLabel;
	public TextView scanLabel;
	public AppCompatImageView closeButton;
	public TextView browseLabel;
	public TextView explorerLabel;
	/**
	 * Colours from XML attribute indices 1 (unselected) and 0 (selected); both stay 0 when the
	 * view is built without attributes.
	 */
	public int unselectedColor;
	public int selectedColor;
	/**
	 * Pixel offset the labels start below their place before sliding up; 0 without attributes,
	 * which turns the entrance into a pure fade.
	 */
	public float slideDistance;
	/**
	 * Set by the first flag check and cleared by NoBadgeState; guards the entrance animation.
	 */
	public boolean isShown;
	/**
	 * Alpha for the three unselected labels; 0.6 from construction until updateState replaces it.
	 */
	public float unselectedAlpha;
	public final Lazy eventSource;

	@Override
	public final Observable3<ArBarEvent> getEvents() {
		return (Observable3)this.eventSource.b();
	}

	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();
		this.createLabel = (TextView)this.findViewById(2131362246);
		this.scanLabel = (TextView)this.findViewById(2131362248);
		this.closeButton = (AppCompatImageView)this.findViewById(2131362245);
		this.browseLabel = (TextView)this.findViewById(2131362244);
		this.explorerLabel = (TextView)this.findViewById(2131362247);
	}

	@Override
	public final void updateState(Object state) {
		IconsConfiguration configuration = (IconsConfiguration)state;
		// The new opacity is only applied by later accept calls; labels already on screen keep
		// their alpha.
		this.unselectedAlpha = configuration.iconsOpacity.floatValue();
		Drawable drawable;
		if (configuration.newCreateIcon) {
			drawable = this.getResources().getDrawable(2131231069);
		} else {
			drawable = this.getResources().getDrawable(2131231068);
		}

		TextView label = this.createLabel;
		if (label == null) {
			ObjectsUtil.throwUninitialized("create");
		}

		// The chosen drawable goes in the top slot, above the create label's text, sized to its
		// intrinsic bounds.
		label.setCompoundDrawablesWithIntrinsicBounds((Drawable)null, drawable, (Drawable)null, (Drawable)null);
	}

	/**
	 * Maps each of the four selection types to its label; any other flag check reaches
	 * InvalidStateException, so accept requires one of these four.
	 */
	public final TextView getLabelFor(AbstractFlagCheck viewModel) {
		TextView result;
		TextView label;
		if (viewModel instanceof CreateEvent) {
			label = this.createLabel;
			if (label == null) {
				ObjectsUtil.throwUninitialized("create");
			}

			result = label;
		} else if (viewModel instanceof ScanBadgeState) {
			label = this.scanLabel;
			if (label == null) {
				ObjectsUtil.throwUninitialized("scan");
			}

			result = label;
		} else if (viewModel instanceof ExplorerBadgedCheck) {
			label = this.browseLabel;
			if (label == null) {
				ObjectsUtil.throwUninitialized("browse");
			}

			result = label;
		} else {
			if (!(viewModel instanceof ExplorerBadgeState)) {
				throw  (new InvalidStateException());
			}

			label = this.explorerLabel;
			if (label == null) {
				ObjectsUtil.throwUninitialized("explorer");
			}

			result = label;
		}

		return result;
	}

	@Override
	public final void accept(Object o) {
		BaseCheck viewModel = (BaseCheck) o;
		String message = "accept, viewModel=" + viewModel;
		if (viewModel instanceof AbstractFlagCheck) {
			TextView explorer = this.explorerLabel;
			if (explorer == null) {
				ObjectsUtil.throwUninitialized("explorer");
			}

			AbstractFlagCheck flagCheck = (AbstractFlagCheck)viewModel;
			// The explorer label's activated state and content description follow isEnabled on
			// every flag check, whether or not the bar was already shown.
			explorer.setActivated(flagCheck.isEnabled());
			explorer = this.explorerLabel;
			if (explorer == null) {
				ObjectsUtil.throwUninitialized("explorer");
			}

			String badgeDescription = flagCheck.isEnabled() ? "badged=true" : "badged=false";
			explorer.setContentDescription((CharSequence)badgeDescription);
			if (!this.isShown) {
				this.isShown = true;
				// 0 is View.VISIBLE.
				this.setVisibility(0);
				TextView selectedLabel = this.getLabelFor(flagCheck);
				TextView[] tvArr = new TextView[4];
				TextView current = this.createLabel;
				if (current == null) {
					ObjectsUtil.throwUninitialized("create");
				}

				tvArr[0] = current;
				current = this.scanLabel;
				if (current == null) {
					ObjectsUtil.throwUninitialized("scan");
				}

				tvArr[1] = current;
				current = this.browseLabel;
				if (current == null) {
					ObjectsUtil.throwUninitialized("browse");
				}

				tvArr[2] = current;
				current = this.explorerLabel;
				if (current == null) {
					ObjectsUtil.throwUninitialized("explorer");
				}

				tvArr[3] = current;
				Iterator iterator = Arrays.asList(tvArr).iterator();

				while(iterator.hasNext()) {
					TextView label = (TextView)iterator.next();
					label.setAlpha(0.0F);
					label.setTranslationY(this.slideDistance);
					// Example with unselectedAlpha 0.6: the selected label fades to 1.0 and the
					// other three to 0.6 while all slide up from slideDistance to 0.
					label.animate().alpha(ObjectsUtil.areEqual(label, selectedLabel) ? 1.0F : this.unselectedAlpha).translationY(0.0F);
				}

				AppCompatImageView close = this.closeButton;
				if (close == null) {
					ObjectsUtil.throwUninitialized("close");
				}

				close.setAlpha(0.0F);
				close.setTranslationY(this.slideDistance);
				close.animate().alpha(1.0F).translationY(0.0F);
			}

			TextView selected = this.getLabelFor(flagCheck);
			// Runs on every flag check, so switching selection while already shown restyles the
			// labels without animation.
			this.setContentDescription(selected.getContentDescription());
			TextView[] labels = new TextView[4];
			TextView current = this.createLabel;
			if (current == null) {
				ObjectsUtil.throwUninitialized("create");
			}

			labels[0] = current;
			current = this.scanLabel;
			if (current == null) {
				ObjectsUtil.throwUninitialized("scan");
			}

			labels[1] = current;
			current = this.browseLabel;
			if (current == null) {
				ObjectsUtil.throwUninitialized("browse");
			}

			labels[2] = current;
			current = this.explorerLabel;
			if (current == null) {
				ObjectsUtil.throwUninitialized("explorer");
			}

			labels[3] = current;
			Iterator iterator = Arrays.asList(labels).iterator();

			while(iterator.hasNext()) {
				TextView label = (TextView)iterator.next();
				// Resetting all four first clears the previous selection before the chosen label
				// is marked.
				label.setSelected(false);
				label.setAlpha(this.unselectedAlpha);
				label.setTextColor(this.unselectedColor);
			}

			selected.setSelected(true);
			selected.setAlpha(1.0F);
			selected.setTextColor(this.selectedColor);
		} else if (viewModel instanceof NoBadgeState) {
			this.isShown = false;
			// 4 is View.INVISIBLE, so the bar keeps its layout space while hidden.
			this.setVisibility(4);
		}

	}

	public final void readAttributes(Context context, AttributeSet attrs) {
		// With null attributes nothing is read, leaving both colours and slideDistance at 0.
		if (attrs != null) {
			TypedArray array = context.obtainStyledAttributes(attrs, IntArrayConstants.senaryIndices);

			try {
				unselectedColor = array.getColor(1, 0);
				selectedColor = array.getColor(0, 0);
				// slideDistance comes from a dimension resource, not the styled array, yet is read
				// only when attributes exist.
				slideDistance = (float)this.getResources().getDimensionPixelOffset(2131165718);
			} finally {
				// Recycling in finally returns the array even if a read throws.
				array.recycle();
			}
		}

	}

	public NgsArBarView(Context context) {
		// Passing null attributes means readAttributes below does nothing for this constructor.
		super(context, (AttributeSet)null);
		this.unselectedAlpha = 0.6F;
		this.eventSource = Lazies.newLazy(new NgsArBarInitializer(this));
		this.readAttributes(context, (AttributeSet)null);
	}

	public NgsArBarView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		this.unselectedAlpha = 0.6F;
		this.eventSource = Lazies.newLazy(new NgsArBarInitializer(this));
		this.readAttributes(context, attrs);
	}

	public NgsArBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.unselectedAlpha = 0.6F;
        this.eventSource = Lazies.newLazy(new NgsArBarInitializer(this));
        this.readAttributes(context, attrs);
    }
}
