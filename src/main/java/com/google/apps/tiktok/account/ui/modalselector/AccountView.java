/*
 * Custom view that gets an AccountRowView peer from its generated component and then checks, by
 * walking its context chain, that it sits inside a TikTok fragment host. The two programmatic
 * constructors inject at once. The attribute constructors used by inflation leave injection to
 * onFinishInflate. getPeer throws until injection has happened.
 */
package com.google.apps.tiktok.account.ui.modalselector;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.AccountRowProvider;
import unnamed.AccountRowView;
import unnamed.ContextWrapperFactory;
import unnamed.ComponentMarker;
import unnamed.ComponentAware;
import unnamed.TikTokFragmentHost;
import unnamed.ViewBase;
import unnamed.ViewContextWrapper;

/**
 * A view whose behaviour lives in an AccountRowView. inject() sets the peer at most once; after
 * that it is never replaced.
 */
public final class AccountView extends ViewBase implements ComponentAware<AccountRowView> {
   /**
    * Null until inject() has run; getPeer() throws while it is still null.
    */
   private AccountRowView peer;

   @Deprecated
   public AccountView(Context context) {
      super(context);
      // Programmatic construction injects here, without waiting for an inflation callback.
      this.inject();
   }

   public AccountView(Context context, AttributeSet attrs) {
      // Attribute constructors do not inject; onFinishInflate does it once the XML has been
      // inflated.
      super(context, attrs);
   }

   public AccountView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   public AccountView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
      super(context, attrs, defStyle, defStyleRes);
   }

   public AccountView(ViewContextWrapper wrapper) {
      super(wrapper);
      this.inject();
   }

   private final void inject() {
      // The null check makes repeated inject() calls return without doing anything.
      if (this.peer == null) {
         AccountRowProvider component;
         try {
            // A component that is not an AccountRowProvider is reported as a missing entry point,
            // with the ClassCastException kept as the cause.
            component = (AccountRowProvider)this.generatedComponent();
         } catch (ClassCastException e) {
            throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
         }
         this.peer = component.getAccountRow();

         // Unwrap the context until a TikTok or Hilt context wrapper is reached.
         Context source;
         // Stops at the first context that is not a ContextWrapper, or at the first
         // ComponentMarker, FragmentContextWrapper or ContextWrapperFactory found along the chain.
         for(source = this.getContext(); source instanceof ContextWrapper && !(source instanceof ComponentMarker) && !(source instanceof ViewComponentManager.FragmentContextWrapper) && !(source instanceof ContextWrapperFactory); source = ((ContextWrapper)source).getBaseContext()) {
         }

         // Whatever context the loop stopped on must be a TikTokFragmentHost, or inject() throws.
         if (!(source instanceof TikTokFragmentHost)) {
            String className = String.valueOf(this.getClass());
            // 57 is the length of the two fixed literals: 12 for the prefix plus 45 for the
            // suffix, with the class name's length added on.
            throw new IllegalStateException((new StringBuilder(57 + className.length())).append("TikTok View ").append(className).append(", cannot be attached to a non-TikTok Fragment").toString());
         }
      }
   }

   @Override
   public final AccountRowView getPeer() {
      AccountRowView peer = this.peer;
      if (peer != null) {
         return peer;
      } else {
         throw new IllegalStateException("peer() called before initialized.");
      }
   }

   @Override
   protected final void onFinishInflate() {
      super.onFinishInflate();
      // Views built from XML get their peer here, after super has finished inflating.
      this.inject();
   }
}
