/*
 * Takes a favorite flag. When its target is a RenderResultSource, it configures the target as a
 * badge view with that flag, and it returns the target either way.
 */
package unnamed;

import com.belrorix.lenses.camera.favoritebadge.DefaultFavoriteBadgeView;

public final class FavoriteBadgeToggle<T, R> implements Function4 {
   public final Object target;

   public FavoriteBadgeToggle(Object target) {
      super();
      this.target = target;
   }

   @Override
   public final Object apply(Object value) {
      Boolean isFavorite = (Boolean) value;
      Object target = this.target;
      if (target instanceof RenderResultSource) {
         RenderResultSource badgeView = (RenderResultSource) target;
         // The target must also be a DefaultFavoriteBadgeView, because it is cast to one after the
         // RenderResultSource check passes.
         Configuration2 viewModel = new Configuration2(isFavorite);
         ((DefaultFavoriteBadgeView) badgeView).configureWith(viewModel);
      }

      return this.target;
   }
}
