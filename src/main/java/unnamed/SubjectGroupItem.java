package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The slides of a header, as one item of a MultiMixAdapter (shown by HomeCategoryBannerPresenter).
 */
public class SubjectGroupItem {
    @NotNull
    private final List<SubjectSlideEntity> slides;

    public SubjectGroupItem(@NotNull List<SubjectSlideEntity> slides) {
        this.slides = slides;
    }

    @NotNull
    public List<SubjectSlideEntity> getSlides() {
        return slides;
    }
}
