package com.privibex.framework.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Unit;
import unnamed.Contract;
import unnamed.DialogBuilder;
import unnamed.DialogCallback;
import unnamed.DialogPlus;
import unnamed.DialogViewHolder2;
import unnamed.OnDialogItemClickListener;
import unnamed.PanelManager;

/**
 * Shows a DialogPlus as a dialog fragment: its builder's content holder, header and footer make a
 * panel, placed by the builder's size and gravity over a full-window overlay and brought in and
 * out with the builder's animations. Once the views exist, the DialogPlus's back press listener
 * (a DialogCallback) binds them; a click on a panel view with an id goes to its holder (an
 * OnDialogItemClickListener); a tap on the overlay dismisses the dialog when it is cancelable.
 */
public class DialogPlusFragment extends DialogFragment implements Contract {
    private DialogPlus dialogPlus;
    private PanelManager panelManager;

    @NonNull
    public static DialogPlusFragment newInstance(@NonNull DialogPlus dialogPlus) {
        DialogPlusFragment fragment = new DialogPlusFragment();
        fragment.dialogPlus = dialogPlus;
        return fragment;
    }

    @NonNull
    public static DialogPlusFragment create(@NonNull DialogPlus dialogPlus) {
        return newInstance(dialogPlus);
    }

    public void show(@NonNull FragmentManager manager) {
        show(manager, getClass().getName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dialogPlus == null) {
            // Recreated by the system: a DialogPlus can't be saved, so there is nothing to show.
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return;
        }
        setStyle(STYLE_NO_TITLE, dialogPlus.getTheme());
        setCancelable(dialogPlus.getBuilder().isCancelable());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (dialogPlus == null) {
            return null;
        }
        final DialogBuilder builder = dialogPlus.getBuilder();
        FrameLayout outmost = new FrameLayout(inflater.getContext());
        outmost.setBackgroundResource(builder.getOverlayBackgroundRes());
        outmost.setOnClickListener(v -> {
            if (builder.isCancelable()) {
                dismiss();
            }
        });
        FrameLayout content = new FrameLayout(inflater.getContext());
        // Taps on the panel itself don't reach the overlay.
        content.setClickable(true);
        outmost.addView(content, new FrameLayout.LayoutParams(builder.getParams().width, builder.getParams().height, builder.getGravity()));
        panelManager = new PanelManager(this, builder);
        panelManager.attach(inflater, outmost, content);
        DialogCallback binder = dialogPlus.getViewBinder();
        if (binder != null) {
            binder.onDialogEvent(new DialogViewHolder2(content), this);
        }
        panelManager.show();
        return outmost;
    }

    @Override
    public void bindClickListeners(@NonNull View view) {
        OnDialogItemClickListener listener = dialogPlus.getHolder();
        if (listener != null) {
            listener.onItemClick(this, view);
        }
    }

    /**
     * Runs the out animation first when the panel is on screen, then dismisses.
     */
    @Override
    public void dismiss() {
        if (panelManager == null || !ViewCompat.isAttachedToWindow(panelManager.contentContainer)) {
            super.dismiss();
            return;
        }
        panelManager.hideWithAnimation(() -> {
            super.dismissAllowingStateLoss();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogPlus != null && dialogPlus.getDismissListener() != null) {
            dialogPlus.getDismissListener().onDismiss(dialog);
        }
    }
}
