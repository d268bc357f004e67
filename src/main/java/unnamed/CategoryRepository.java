package unnamed;

import java.util.List;

/**
 * The category tree of the app's config, each top category with its sub categories.
 */
public final class CategoryRepository {
    public static final CategoryRepository INSTANCE = new CategoryRepository();

    private CategoryRepository() {
    }

    public final List<CategoryItem> getCategoryGroups() {
        return AppUtils.INSTANCE.getCategoryList();
    }
}
