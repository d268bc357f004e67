package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.privibex.framework.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0007\b\u0016\u0018\0  2\u00020\u0001:\u0001 B\u000f\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J \u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\r2\u0006\u0010\u0016\u001a\u00020\rH\u0002J\u0018\u0010\u0017\u001a\u00020\u00122\u0006\u0010\u0018\u001a\u00020\u00072\u0006\u0010\u0019\u001a\u00020\u001aH\u0016J\u0018\u0010\u001b\u001a\u00020\u00122\u0006\u0010\u0018\u001a\u00020\u00072\u0006\u0010\u0019\u001a\u00020\u001aH\u0016J\n\u0010\u001c\u001a\u0004\u0018\u00010\u0007H\u0016J\n\u0010\u001d\u001a\u0004\u0018\u00010\u0007H\u0016J\n\u0010\u001e\u001a\u0004\u0018\u00010\u0007H\u0016J\u0018\u0010\u001f\u001a\u00020\u00072\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\rH\u0016R\u000e\u0010\u0005\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\u0006\u001a\u0004\u0018\u00010\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u0010\u0010\f\u001a\u0004\u0018\u00010\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000e\u001a\u0004\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0010\u001a\u0004\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006!"},
   d2 = {"Lcom/privibex/framework/widget/dialog/ViewHolder;", "Lcom/privibex/framework/widget/dialog/Holder;", "viewResourceId", "", "(I)V", "backgroundRes", "contentView", "Landroid/view/View;", "getContentView", "()Landroid/view/View;", "setContentView", "(Landroid/view/View;)V", "footerContainer", "Landroid/view/ViewGroup;", "footerView", "headerContainer", "headerView", "addContent", "", "inflater", "Landroid/view/LayoutInflater;", "parent", "container", "addFooter", "view", "fixed", "", "addHeader", "getFooter", "getHeader", "getInflatedView", "getView", "Companion", "framework_release"},
   mv = {1, 1, 15}
)
public class DialogViewHolder implements Holder {
   public static final int NO_RES_ID = -1;
   public static final DialogViewHolder.Companion Companion = new DialogViewHolder.Companion((DefaultConstructorMarker)null);
   @Nullable
   public View contentView;
   public int backgroundRes;
   public ViewGroup headerContainer;
   public View headerView;
   public ViewGroup footerContainer;
   public View footerView;
   public final int viewResourceId;

   @Nullable
   public final View getContentView() {
      return this.contentView;
   }

   public final void setContentView(@Nullable View contentView) {
      this.contentView = contentView;
   }

   @Override
   public void addHeader(@NotNull View view, boolean fixed) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      ViewGroup headerContainer = this.headerContainer;
      if(headerContainer != null) {
         headerContainer.addView(view);
      }

      this.headerView = view;
   }

   @Override
   public void addFooter(@NotNull View view, boolean fixed) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      ViewGroup footerContainer = this.footerContainer;
      if(footerContainer != null) {
         footerContainer.addView(view);
      }

      this.footerView = view;
   }

   @Override
   @NotNull
   public View getView(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      View view = inflater.inflate(R.layout.popup_plus_view_holder, parent, false);
      LinearLayout outmostContainer = (LinearLayout)view.findViewById(R.id.view_holder_outmost_container);
      outmostContainer.setBackgroundResource(this.backgroundRes);
      FrameLayout contentContainer = (FrameLayout)view.findViewById(R.id.view_holder_view_container);
      Intrinsics.checkExpressionValueIsNotNull(contentContainer, "contentContainer");
      this.addContent(inflater, parent, (ViewGroup)contentContainer);
      this.headerContainer = (ViewGroup)view.findViewById(R.id.view_holder_header_container);
      this.footerContainer = (ViewGroup)view.findViewById(R.id.view_holder_footer_container);
      Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026oter_container)\n        }");
      return view;
   }

   private final void addContent(LayoutInflater inflater, ViewGroup parent, ViewGroup container) {
      ViewParent contentParent;
      if(this.viewResourceId != -1) {
         this.contentView = inflater.inflate(this.viewResourceId, parent, false);
      } else {
         // detach a preset content view from its previous parent before adding it
         contentParent = null;
         View contentView = this.contentView;
         if(contentView != null) {
            contentParent = contentView.getParent();
         }

         if(!(contentParent instanceof ViewGroup)) {
            contentParent = null;
         }

         ViewGroup oldParent = (ViewGroup)contentParent;
         if(oldParent != null) {
            oldParent.removeView(this.contentView);
         }
      }

      container.addView(this.contentView, new ViewGroup.LayoutParams(-1, -2));
   }

   @Override
   @Nullable
   public View getHeader() {
      return this.headerView;
   }

   @Override
   @Nullable
   public View getFooter() {
      return this.footerView;
   }

   @Override
   @Nullable
   public View getInflatedView() {
      return this.contentView;
   }

   public DialogViewHolder(int viewResourceId) {
      this.viewResourceId = viewResourceId;
   }

   public DialogViewHolder(int viewResourceId, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? -1 : viewResourceId);
   }

   public DialogViewHolder() {
      this(0, 1, (DefaultConstructorMarker)null);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
