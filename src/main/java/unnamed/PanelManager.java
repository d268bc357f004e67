/*
 * Builds and animates a dialog's content panel from a DialogBuilder. attach must run first: it
 * stores both containers, then addPanel creates the content through the builder's holder and adds
 * header, footer and list adapter. addPanel then sizes the panel from the builder's params with
 * bottom gravity and margins and adds it to the content container. Views with an id get a
 * PanelClickListener. show and hideWithAnimation run the builder's in and out animations on the
 * content container, and animationRunning blocks a second hide.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PanelManager {
    /**
     * Set true when the out animation starts. Nothing in this class clears it, so later hides are
     * ignored until it is reset through setAnimationRunning.
     */
    public boolean animationRunning;
    /**
     * Null until attach. show, hideWithAnimation and createContentView throw an
     * uninitialized-property exception if called before it.
     */
    public ViewGroup contentContainer;
    public final DialogBuilder builder;
    public final Contract contract;
    public ViewGroup outmostContainer;
    /**
     * The builder's content holder, taken once at construction.
     */
    public final Holder viewFactory;

    public Function0<Unit> animationEnd;

    public PanelManager(@NotNull Contract contract, @NotNull DialogBuilder builder) {
        Intrinsics.checkParameterIsNotNull(contract, "contract");
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        this.contract = contract;
        this.builder = builder;
        this.viewFactory = builder.getContentHolder();
    }

    public static final Contract getContract(PanelManager panelManager) {
        return panelManager.contract;
    }

    public static final boolean isAnimationRunning(PanelManager panelManager) {
        return panelManager.animationRunning;
    }

    public static final void setAnimationRunning(PanelManager panelManager, boolean animationRunning) {
        panelManager.animationRunning = animationRunning;
    }

    private final void setClickDismiss(View view) {
        // Only views with an id other than -1 that are not AdapterViews get the listener.
        // AdapterView.setOnClickListener throws, and list item clicks use PanelItemClickListener
        // instead.
        if (!(view.getId() != -1 && !(view instanceof AdapterView))) {
            view = null;
        }
        if (view != null) {
            view.setOnClickListener(new PanelClickListener(this));
        }
    }

    public final void attach(@NotNull LayoutInflater inflater, @NotNull ViewGroup outmostViewGroup, @NotNull ViewGroup contentViewGroup) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(outmostViewGroup, "outmostViewGroup");
        Intrinsics.checkParameterIsNotNull(contentViewGroup, "contentViewGroup");
        outmostContainer = outmostViewGroup;
        contentContainer = contentViewGroup;
        DialogBuilder dialogBuilder = builder;
        addPanel(inflater, dialogBuilder.getHeaderView(), dialogBuilder.getFixedHeader(), dialogBuilder.getFooterView(), dialogBuilder.getFixedFooter(), dialogBuilder.getAdapter(), dialogBuilder.getPadding(), dialogBuilder.getMargin());
    }

    private final void addPanel(LayoutInflater inflater, View headerView, boolean fixedHeader, View footerView, boolean fixedFooter, BaseAdapter adapter, int[] padding, int[] margin) {
        View createContentView = createContentView(inflater, headerView, fixedHeader, footerView, fixedFooter, adapter);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(builder.getParams().width, builder.getParams().height);
        // 80 is Gravity.BOTTOM, which places the panel at the bottom of the content container.
        layoutParams.gravity = 80;
        // The margin and padding arrays are read as left, top, right, bottom, so each needs at
        // least four entries or this throws ArrayIndexOutOfBoundsException.
        layoutParams.setMargins(margin[0], margin[1], margin[2], margin[3]);
        createContentView.setLayoutParams(layoutParams);
        // Padding goes on the holder's inflated view, not on the outer content view, and is
        // skipped when the holder returns null.
        View paddingView = viewFactory.getInflatedView();
        if (paddingView != null) {
            paddingView.setPadding(padding[0], padding[1], padding[2], padding[3]);
        }
        ViewGroup viewGroup = contentContainer;
        if (viewGroup != null) {
            viewGroup.addView(createContentView, layoutParams);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contentContainer");
            throw null;
        }
    }

    private final View createContentView(LayoutInflater inflater, View headerView, boolean fixedHeader, View footerView, boolean fixedFooter, BaseAdapter adapter) {
        Holder holder = this.viewFactory;
        ViewGroup viewGroup = this.contentContainer;
        if (viewGroup != null) {
            View contentView = holder.getView(inflater, viewGroup);
            Holder dialogHolder = this.viewFactory;
            // The content view's tree gets click listeners only when the holder is a
            // DialogViewHolder. Header and footer views are always bound.
            if ((DialogViewHolder) (!(dialogHolder instanceof DialogViewHolder) ? null : dialogHolder) != null) {
                bindClickListeners(contentView);
            }
            if (headerView != null) {
                bindClickListeners(headerView);
                this.viewFactory.addHeader(headerView, fixedHeader);
            }
            if (footerView != null) {
                bindClickListeners(footerView);
                this.viewFactory.addFooter(footerView, fixedFooter);
            }
            Holder listHolder = this.viewFactory;
            // The adapter and item click listener are set only for a ListContentHolder; for other
            // holders the adapter is ignored.
            ListContentHolder listContentHolder = (ListContentHolder) (!(listHolder instanceof ListContentHolder) ? null : listHolder);
            if (listContentHolder != null) {
                listContentHolder.setAdapter(adapter);
                listContentHolder.setOnItemClickListener(new PanelItemClickListener(this));
            }
            return contentView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentContainer");
        throw null;
    }

    private final void bindClickListeners(View view) {
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) (!(view instanceof ViewGroup) ? null : view);
            if (viewGroup != null) {
                // Walks the tree depth-first, last child first, and children before their parent.
                // Every view, containers included, is offered to setClickDismiss.
                for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                    bindClickListeners(viewGroup.getChildAt(childCount));
                }
            }
            setClickDismiss(view);
        }
    }

    public final void hideWithAnimation(@NotNull Function0<Unit> animationEnd) {
        Intrinsics.checkParameterIsNotNull(animationEnd, "animationEnd");
        // A call made while an animation is running does nothing, and its callback is dropped
        // rather than queued.
        if (!this.animationRunning) {
            this.animationEnd = animationEnd;
            Animation createOutAnimation = builder.createOutAnimation();
            createOutAnimation.setAnimationListener(new HideAnimationListener(this, animationEnd));
            ViewGroup viewGroup = this.contentContainer;
            if (viewGroup != null) {
                viewGroup.startAnimation(createOutAnimation);
                this.animationRunning = true;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("contentContainer");
            throw null;
        }
    }

    public final void show() {
        ViewGroup viewGroup = this.contentContainer;
        if (viewGroup != null) {
            // Only starts the in animation; the content must already have been added by attach.
            viewGroup.startAnimation(builder.createInAnimation());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contentContainer");
            throw null;
        }
    }
}
