/*
 * Fills a dialog's views from a ConfigPolicyEntity when the dialog event fires. The title view
 * gets the entity's title, and the summary view gets its content rendered as HTML. The hint view
 * gets a two-part line built with SpanUtils, whose second part is coloured and clickable through a
 * LinkSpan. The MainActivity is used only to look up a resource colour.
 */
package unnamed;

import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.privibex.uikit.R;
import com.zx.pzhixin.module.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AgreementDialogCallback implements DialogCallback {
    public final ConfigPolicyEntity $textProvider;
    public final MainActivity $activity;

    public AgreementDialogCallback(ConfigPolicyEntity textProvider, MainActivity activity) {
        this.$textProvider = textProvider;
        this.$activity = activity;
    }

    @Override
    public void onDialogEvent(@NotNull DialogViewHolder2 dialogViewHolder2, @NotNull DialogFragment dialogFragment) {
        Intrinsics.checkParameterIsNotNull(dialogViewHolder2, "viewHolder");
        Intrinsics.checkParameterIsNotNull(dialogFragment, "dialogFragment");
        DialogViewHolder2 holder = dialogViewHolder2.setText(android.R.id.title, this.$textProvider.getTitle());
        String content = this.$textProvider.getContent();
        // A null content becomes an empty string, so the summary shows nothing and Html.fromHtml
        // never receives null.
        if (content == null) {
            content = "";
        }
        holder.setText(android.R.id.summary, Html.fromHtml(content));
        // One parsed colour goes to both the foreground colour and the LinkSpan, so the clickable
        // part keeps a single colour.
        int parseColor = Color.parseColor("#4B729D");
        SpanUtils.with((TextView) dialogViewHolder2.getView(android.R.id.hint)).append((CharSequence) "同意即表示已阅读").setForegroundColor(this.$activity.getResources().getColor(R.color.color_333333)).append((CharSequence) "《用户使用协议与隐私条款》").setForegroundColor(parseColor).setClickSpan(new LinkSpan(parseColor)).create();
    }
}
