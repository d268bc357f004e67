/*
 * Shows a DialogPlus through DialogPlusFragment and checks the whole path: a DialogBuilder with a
 * DialogViewHolder inflating dialog_policy, a view binder that writes the title, and a click
 * handler that records each clicked view. After the main looper has run the pending work, the
 * dialog must be showing with the bound title, and a click on text2 must reach the handler with
 * that same view. Dismissing must remove the fragment from the manager under its class-name tag.
 */
package com.privibex.framework.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zx.pzhixin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogBuilder;
import unnamed.DialogPlus;
import unnamed.DialogViewHolder;

@RunWith(RobolectricTestRunner.class)
public class DialogPlusFragmentTest {

    @Test
    public void showsTheHolderContentBindsItPassesClicksAndDismisses() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();

        List<View> clicked = new ArrayList<>();
        DialogPlus dialogPlus = new DialogPlus(new DialogBuilder(activity)
                .setContentWidth(-1)
                .setContentHolder(new DialogViewHolder(R.layout.dialog_policy)));
        // The binder gets the holder and fragment once the content exists; here it writes "Terms"
        // into the title view.
        dialogPlus.setViewBinder((holder, fragment) -> holder.setText(android.R.id.title, "Terms"));
        dialogPlus.setHolder((fragment, view) -> clicked.add(view));
        DialogPlusFragment fragment = DialogPlusFragment.newInstance(dialogPlus);

        fragment.show(activity.getSupportFragmentManager());
        // show commits the fragment transaction asynchronously; idling the main looper creates and
        // shows the dialog before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(fragment.getDialog().isShowing());
        TextView title = fragment.getDialog().findViewById(android.R.id.title);
        assertEquals("Terms", title.getText().toString());
        View agree = fragment.getDialog().findViewById(android.R.id.text2);
        // performClick returns true only when a click listener is set, so this also proves the
        // holder wired one onto text2.
        assertTrue(agree.performClick());
        assertEquals(1, clicked.size());
        assertSame(agree, clicked.get(0));

        fragment.dismiss();
        // dismiss is committed asynchronously as well, so the looper is idled again before
        // checking the manager.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag(DialogPlusFragment.class.getName()));
        assertFalse(fragment.isAdded());
    }
}
