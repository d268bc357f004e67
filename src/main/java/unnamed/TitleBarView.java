/*
 * Builds one title-bar element and adds it to a given parent view. The constructor copies every
 * setting from a Builder and then creates the element at once. The type chooses a text label, an
 * image button or an inflated custom layout; the element that is created is also kept in view, and
 * its id in viewId. The later setters act only on the element of the matching type and do nothing
 * otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

public final class TitleBarView {
    
    /**
     * Action codes a title bar reports to its listener: 0, 1 left; 2, 3 centre; 4, 5 right.
     */
    public static final int ACTION_LEFT_TEXT = 0;
    public static final int ACTION_LEFT_BUTTON = 1;
    public static final int ACTION_CENTER_TITLE = 2;
    public static final int ACTION_RIGHT_TEXT = 4;
    public static final int ACTION_RIGHT_BUTTON = 5;
    
    /**
     * The TextView type view is created, set it here
     */
    public TextView tvTitle;
    
    /**
     * The Button type view is created, set it here
     */
    public ImageButton ibTitle;
    
    /**
     * The custom type view is created, set it here
     */
    public View vCustomTitle;
    
    /**
     * The view is created, set it here
     */
    public View view;
    public final Context context;
    /**
     * Parent that receives the created element in setupViews and loses it again in removeView.
     */
    public final ViewGroup rootView;
    /**
     * Decides what setupViews creates; any value other than 1, 2 or 3 creates nothing.
     */
    public final int type;
    /**
     * Left, top, right and bottom padding in pixels, used only when the array has exactly four
     * entries, and never for a custom layout.
     */
    public final int[] padding;
    public final String text;
    public final int textColor;
    public final float textSize;
    /**
     * Drawable resource ids for the left, top, right and bottom of the text; a 0 in a slot means
     * no drawable on that side.
     */
    public final int[] textDrawable;
    public final int textDrawablePadding;
    public final int imageResource;
    public final int customViewRes;
    public final ViewGroup.LayoutParams layoutParams;
    public final View.OnClickListener clickListener;
    /**
     * Stays -1 until setupViews assigns the created view's id, and keeps -1 when the type creates
     * nothing.
     */
    public int viewId = -1;
    
    public TitleBarView(Context context, ViewGroup rootView, Builder builder) {
        super();
        this.context = context;
        this.rootView = rootView;
        type = builder.getType();
        padding = builder.getPadding();
        text = builder.getText();
        textColor = builder.getTextColor();
        textSize = builder.getTextSize();
        textDrawable = builder.getTextDrawable();
        textDrawablePadding = builder.getTextDrawablePadding();
        imageResource = builder.getImageResource();
        customViewRes = builder.getCustomViewRes();
        layoutParams = builder.getLayoutParams();
        clickListener = builder.getClickListener();
        // Runs only after every field above is copied, because it reads them to build the element.
        setupViews();
    }
    
    /**
     * Exposes the builder's click listener from outside the instance; setupViews hands this object
     * to the text and image click listeners.
     */
    public static final View.OnClickListener clickListenerOf(TitleBarView titleBar) {
        return titleBar.clickListener;
    }
    
    /**
     * Creates the title view for the type: 1 text, 2 image button, 3 custom layout.
     */
    private final void setupViews() {
        // Each branch gets an id for its view, stores it in viewId, adds the view to rootView with
        // the builder's layoutParams and keeps it in its typed field; view is set once at the end.
        int type = this.type;
        int[] checked = null;
        View view = null;
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    // attachToRoot is false, so rootView serves only for the inflation; the view
                    // is attached by addView below with the builder's params.
                    View customView = LayoutInflater.from(context).inflate(customViewRes, rootView, false);
                    // A layout root without an id (-1, View.NO_ID) gets a generated one, so viewId
                    // refers to a real id for the custom view.
                    if (customView.getId() == -1) {
                        customView.setId(View.generateViewId());
                    }
                    viewId = customView.getId();
                    rootView.addView(customView, layoutParams);
                    vCustomTitle = customView;
                    view = vCustomTitle;
                }
            } else {
                ImageButton button = new ImageButton(context);
                button.setId(View.generateViewId());
                viewId = button.getId();
                // Colour 0 is fully transparent, which removes the default button background and
                // leaves only the image.
                button.setBackgroundColor(0);
                button.setImageResource(imageResource);
                button.setOnClickListener(new TitleImageClickListener(this));
                rootView.addView(button, layoutParams);
                int[] padding = this.padding;
                if (padding != null) {
                    // Padding is set only for a four-entry array, and only after the button has
                    // been added; an array of any other length is ignored.
                    if (padding.length == 4) {
                        checked = padding;
                    }
                    if (checked != null) {
                        button.setPadding(checked[0], checked[1], checked[2], checked[3]);
                    }
                }
                ibTitle = button;
                view = ibTitle;
            }
        } else {
            TextView textView = new TextView(context);
            textView.setId(View.generateViewId());
            viewId = textView.getId();
            textView.setText(text);
            textView.setTextColor(textColor);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so textSize is read as raw pixels, not sp.
            textView.setTextSize(0, textSize);
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            textView.setSingleLine(true);
            textView.setOnClickListener(new TitleTextClickListener(this));
            int[] padding = this.padding;
            if (padding != null) {
                // An array of any length other than four is dropped, so the label keeps its
                // default padding.
                if (padding.length != 4) {
                    padding = null;
                }
                if (padding != null) {
                    textView.setPadding(padding[0], padding[1], padding[2], padding[3]);
                }
            }
            int[] textDrawable = this.textDrawable;
            if (textDrawable != null) {
                // textDrawablePadding takes effect only together with a four-entry drawable array;
                // without one it is never applied.
                if (textDrawable.length == 4) {
                    checked = textDrawable;
                }
                if (checked != null) {
                    textView.setCompoundDrawablePadding(textDrawablePadding);
                    textView.setCompoundDrawablesWithIntrinsicBounds(checked[0], checked[1], checked[2], checked[3]);
                }
            }
            // The label is added only after its text, padding and drawables are set, while the
            // button is added before its padding.
            rootView.addView(textView, layoutParams);
            tvTitle = textView;
            view = tvTitle;
        }
        // Stays null for an unknown type, which makes removeView and setVisibility do nothing.
        this.view = view;
    }
    
    public final TextView getTvTitle() {
        return tvTitle;
    }
    
    public final View getVCustomTitle() {
        return vCustomTitle;
    }
    
    /**
     * Detaches the element from rootView; the typed fields and viewId keep their values.
     */
    public final void removeView() {
        View view = this.view;
        if (view != null) {
            rootView.removeView(view);
        }
    }
    
    public final ImageButton getIbTitle() {
        return ibTitle;
    }
    
    /**
     * Works for every type that created an element, unlike the typed setters below.
     */
    public final void setVisibility(int visibility) {
        View view = this.view;
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
    
    /**
     * Only the text type sets tvTitle, so for buttons and custom layouts this does nothing.
     */
    public final void setTitle(String text) {
        TextView tvTitle = this.tvTitle;
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }
    
    /**
     * Each set bit of mask replaces the matching side (left, top, right, bottom) with 0.
     */
    public static void setTextDrawableWithDefaults(TitleBarView titleBar, int left, int top, int right, int bottom, int mask, Object unused) {
        // For example, mask 5 (bits 0 and 2) with ids L, T, R and B calls setTextDrawable(0, T, 0,
        // B), which clears the left and right drawables.
        titleBar.setTextDrawable((mask & 1) != 0 ? 0 : left, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : right, (mask & 8) != 0 ? 0 : bottom);
    }
    
    /**
     * Replaces all four compound drawables of the label; a 0 removes the drawable on that side.
     */
    public final void setTextDrawable(int left, int top, int right, int bottom) {
        TextView tvTitle = this.tvTitle;
        if (tvTitle != null) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }
    }
    
    /**
     * Has an effect only for the image-button type; the other types leave ibTitle null.
     */
    public final void setImageResource(int resId) {
        ImageButton ibTitle = this.ibTitle;
        if (ibTitle != null) {
            ibTitle.setImageResource(resId);
        }
    }
    
    /**
     * Mutable settings holder that the TitleBarView constructor reads once. The with methods
     * return the same builder for chaining, while the two set methods return nothing.
     */
    public static final class Builder {
        /**
         * Defaults to 0, which matches no branch in setupViews, so a type must be set for any
         * element to appear.
         */
        public int type;
        public int[] padding;
        public String text;
        public int textColor;
        public float textSize;
        public int[] textDrawable;
        public int textDrawablePadding;
        public int imageResource;
        public int customViewRes;
        public ViewGroup.LayoutParams layoutParams;
        public View.OnClickListener clickListener;
        
        public final View.OnClickListener getClickListener() {
            return clickListener;
        }
        
        public final int getCustomViewRes() {
            return customViewRes;
        }
        
        public final int getImageResource() {
            return imageResource;
        }
        
        public final void setTextDrawablePadding(int textDrawablePadding) {
            this.textDrawablePadding = textDrawablePadding;
        }
        
        public final int[] getPadding() {
            return padding;
        }
        
        public final String getText() {
            return text;
        }
        
        public final int getTextColor() {
            return textColor;
        }
        
        public final int[] getTextDrawable() {
            return textDrawable;
        }
        
        public final int getTextDrawablePadding() {
            return textDrawablePadding;
        }
        
        public final float getTextSize() {
            return textSize;
        }
        
        public final int getType() {
            return type;
        }
        
        public final void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }
        
        /**
         * Stores the array itself; its entries are read when the TitleBarView is constructed.
         */
        public final Builder withPadding(int[] padding) {
            this.padding = padding;
            return this;
        }
        
        /**
         * Order of the entries is left, top, right, bottom, as resource ids.
         */
        public final Builder withTextDrawable(int[] textDrawable) {
            this.textDrawable = textDrawable;
            return this;
        }
        
        public final Builder withTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }
        
        public final ViewGroup.LayoutParams getLayoutParams() {
            return layoutParams;
        }
        
        public final Builder withType(int types) {
            type = types;
            return this;
        }
        
        public final Builder withText(String text) {
            this.text = text;
            return this;
        }
        
        public final Builder withImageResource(int res) {
            imageResource = res;
            return this;
        }
        
        public final Builder withTextDrawablePadding(int padding) {
            textDrawablePadding = padding;
            return this;
        }
        
        public final Builder withTextSize(float size) {
            textSize = size;
            return this;
        }
        
        public final Builder withCustomViewRes(int view) {
            customViewRes = view;
            return this;
        }
        
        public final Builder withLayoutParams(ViewGroup.LayoutParams params) {
            layoutParams = params;
            return this;
        }
        
        public final Builder withClickListener(View.OnClickListener listener) {
            clickListener = listener;
            return this;
        }
        
        public static void noop() {}
    }
}
