package unnamed;

import java.util.List;

/**
 * The last item of the goods detail list (the 详情 tab): the detail images, top to bottom.
 */
public final class GoodsTagEntity {
    public final List<String> images;

    public GoodsTagEntity(List<String> images) {
        this.images = images;
    }

    public List<String> getImages() {
        return images;
    }
}
