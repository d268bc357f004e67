package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.zx.pzhixin.module.me.fragment.FootPrintFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The answer of ud/goods_history_del and ud/goods_fav_del: on success the fragment's onDone runs
 * (it takes the rows off the list) and a toast tells what was done; an error shows its message.
 */
public final class FootPrintDeleteCallback extends JsonCallback<Void> {
    public final FootPrintFragment fragment;
    public final boolean clear;
    public final Function0<Unit> onDone;

    public FootPrintDeleteCallback(FootPrintFragment fragment, boolean clear, Function0<Unit> onDone) {
        super(Void.class);
        this.fragment = fragment;
        this.clear = clear;
        this.onDone = onDone;
    }

    @Override
    public void onSuccess(String msg, Void data, String raw) {
        // A result that comes after the fragment has left its activity changes nothing.
        if (fragment.getActivity() == null) {
            return;
        }
        onDone.invoke();
        ToastUtils.showShort(clear ? "已清空" : "已删除");
    }
}
