/*
 * Shows one child view at a time inside a container and animates changes through state objects.
 * showView reuses the current child when the current state was keyed by the same binder, and
 * otherwise clears the container and inflates a fresh layout. It then hands the view to a caller
 * action and starts an entry animator. Every animation change goes through setState, which swaps
 * the single current state, cancels the previous animator and starts the new one. animateScaleOut
 * is the exit path, shrinking and fading the container.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class AnimatedViewSwitcher
{
  public final ViewGroup container;
  /**
   * Resolved on first use through a ViewAnimationFactory; getContainer casts its result to
   * ViewGroup.
   */
  public final Lazy lazyContainer;
  public AnimatedState currentState;
  public final AccelerateDecelerateInterpolator interpolator;

  public AnimatedViewSwitcher( final ViewGroup viewGroup )
  {
    container = viewGroup;
    lazyContainer = Lazies.newLazy( new ViewAnimationFactory( this ) );
    // Starts as an AnimatorState with no animator, so the first setState has nothing to cancel.
    currentState = new AnimatorState( null );
    interpolator = new AccelerateDecelerateInterpolator( );
  }

  public final void animateScaleOut( )
  {
    final ViewGroup viewGroup = container;
    // The pivot sits at the middle of the bottom edge, so the container shrinks toward it; a
    // 200x100 view gets pivot (100, 100).
    viewGroup.setPivotX( ( ( float ) viewGroup.getWidth( ) ) / 2 );
    viewGroup.setPivotY( ( ( float ) viewGroup.getHeight( ) ) );
    final ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat( viewGroup,
                                                                        "scaleX",
                                                                        1f,
                                                                        0.5f );
    objectAnimatorScaleX.setDuration( 133 );
    objectAnimatorScaleX.setInterpolator( interpolator );
    final ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat( viewGroup,
                                                                        "scaleY",
                                                                        1f,
                                                                        0.5f );
    objectAnimatorScaleY.setDuration( 133 );
    objectAnimatorScaleY.setInterpolator( interpolator );
    final ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat( viewGroup,
                                                                       "alpha",
                                                                       1f,
                                                                       0 );
    objectAnimatorAlpha.setDuration( 133L );
    objectAnimatorAlpha.setInterpolator( interpolator );

    final AnimatorSet animatorSet = new AnimatorSet( );
    // All three share the 133 ms duration and interpolator, so scale reaches half size just as
    // alpha reaches zero.
    animatorSet.playTogether( objectAnimatorScaleX,
                              objectAnimatorScaleY,
                              objectAnimatorAlpha );

    AnimationUtils2.doOnEnd( animatorSet,
                                    ( mec ) new ViewAnimationFactory( this, ( char[] ) null ) );

    setState( new AnimatorState( animatorSet ) );
  }

  public final ViewGroup getContainer( )
  {
    return ( ViewGroup ) lazyContainer.get( );
  }

  public final void setState( final AnimatedState state )
  {
    final AnimatedState previousState = currentState;
    currentState = state;
    // When old and new states are of the same class and the new one has no animator, only the
    // reference is swapped and the previous animator is left running.
    if ( ObjectsUtil.areEqual( ( Object ) ClassUtil.classOf( state.getClass( ) ),
                               ( Object ) ClassUtil.classOf(
                                                  previousState.getClass( ) ) ) )
    {
      if ( state.getAnimator( ) == null )
      {
        return;
      }
    }
    final Animator previousAnimator = previousState.getAnimator( );
    if ( previousAnimator != null )
    {
      // Cancelling before starting keeps two animators from driving the same view properties at
      // once.
      previousAnimator.cancel( );
    }
    final Animator animator = state.getAnimator( );
    if ( animator != null )
    {
      animator.start( );
    }
  }

  public final <ViewBinding extends View> void showView( final ViewBinder<ViewBinding> binding,
                                                         final Transformer2<? super ViewBinding, UnitValue2> action )
  {
    final AnimatedState currentState = this.currentState;

    // Only a KeyedViewState remembers which binder produced the child now on screen.
    final KeyedViewState variant = true != ( currentState instanceof KeyedViewState )
                    ? null : ( KeyedViewState ) currentState;

    ViewBinding view;
    // A new layout is inflated when there is no keyed state or its binder differs from binding;
    // otherwise the existing first child is reused.
    if ( variant == null
                 || ( true != ObjectsUtil.areEqual(
                                             ( Object ) variant.binder,
                                             ( Object ) binding ) ? null
                                                                     : variant ) == null )
    {
      getContainer( ).removeAllViews( );

      // Inflate the new view
      final View inflatedView = LayoutInflater.from( container.getContext( ) )
                                              .inflate( binding.getLayoutId( ),
                                                        getContainer( ),
                                                        false );

      // The instanceof test fails only for null, so this branch throws only when inflation
      // returned null.
      final View inflatedChecked = true != inflatedView instanceof View
                      ? null : inflatedView;

      if ( inflatedChecked != null )
      {
        ( ( ViewBinder ) binding ).bind( inflatedChecked );
        getContainer( ).addView( inflatedChecked );

        view = ( ViewBinding ) inflatedChecked;
      }
      else
      {
        throw new ClassCastException( "Wrong view type" );
      }
    }
    else
    {
      // Fetch existing view
      final ViewGroup groupCurrent = getContainer( );

      // With no children this yields null, and the reuse path then throws ClassCastException
      // rather than an index error.
      final ViewGroup viewGroup = groupCurrent.getChildCount( ) > 0 ? groupCurrent
                                                                    : null;

      final View existingView = viewGroup != null ? viewGroup.getChildAt( 0 ) : null;

      // Validate the cast
      final View castedExistingView =
                      true != existingView instanceof View
                                      ? null : existingView;

      if ( castedExistingView != null )
      {
        view = ( ViewBinding ) castedExistingView;
      }
      else
      {
        throw new ClassCastException( "Wrong view type" );
      }
    }

    // The caller's action runs after binding and insertion, on either the fresh or the reused
    // view.
    action.transform( view );

    final Lazy animatorLazy = Lazies.newLazy( new ViewAnimationFactory( this,
                                                                           ( byte[] ) null ) );
    // Before the first layout pass the container is hidden with alpha 0 and the animator start is
    // posted to run later through AnimatorStarter.
    if ( !ViewUtils.isLaidOut( container ) )
    {
      container.setAlpha( 0f );

      container.post( new AnimatorStarter( this, binding, animatorLazy ) );
    }
    else
    {
      // Recording the binder here lets the next showView call with the same binder reuse this
      // view.
      setState( new KeyedViewState( binding,
                                    ( Animator ) ( ( Lazy ) animatorLazy ).get( ) ) );
    }
    container.setVisibility( View.VISIBLE );
  }

}
