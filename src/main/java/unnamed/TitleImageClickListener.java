package unnamed;

/**
 * Click on a title bar's image item: handed on like a text item's click.
 */
public final class TitleImageClickListener extends TitleTextClickListener {

    public TitleImageClickListener(TitleBarView titleBar) {
        super(titleBar);
    }
}
