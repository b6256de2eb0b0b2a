/*
 * Holds one set of the three default categories, selfie, sky and ground, built once at class
 * initialization.
 */
package unnamed;

import com.looksery.sdk.domain.Category;

import java.util.Set;

public final class DefaultCategories {
    public static final Set<Category> CATEGORIES =
            EventMessage.setOf(new Category[]{
                    Category.defaultCategorySelfie(), Category.defaultCategorySky(), Category.getDefaultCategoryGround()});
}
