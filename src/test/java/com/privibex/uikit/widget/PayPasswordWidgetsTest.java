/*
 * Inflates uikit_dialog_pay_password into an activity and tests its two widgets apart.
 * PasswordEditText takes digits through addPassword up to six, drops the last through
 * deletePassword, draws a dot for each entered slot and calls its completed listener while
 * drawing. NumberKeyboard writes each key into the EditText bound with setEditText at its cursor
 * and reports it to its listener, which setUp has append the input, or "delete", to keys. draw
 * renders the password field into a bitmap, which both runs the completed check and makes pixels
 * readable.
 */
package com.privibex.uikit.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.privibex.uikit.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The pay-password dialog's content (uikit_dialog_pay_password): password boxes over a number keyboard. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordWidgetsTest {

    private AppCompatActivity activity;
    private PasswordEditText password;
    private NumberKeyboard keyboard;
    /** what the keyboard reported to its listener: the input, or "delete" */
    private final List<String> keys = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.uikit_dialog_pay_password);
        // Runs the pending layout pass so the password field has a non-zero width and height;
        // Bitmap.createBitmap rejects a zero size.
        shadowOf(Looper.getMainLooper()).idle();
        password = activity.findViewById(R.id.pay_password_et);
        keyboard = activity.findViewById(R.id.pay_number_keyboard);
        keyboard.setOnKeyboardListener(new NumberKeyboard.OnKeyboardListener() {
            @Override
            public void onInput(String value) {
                keys.add(value);
            }

            @Override
            public void onDelete() {
                keys.add("delete");
            }
        });
    }

    private Bitmap draw() {
        // The bitmap matches the field's laid-out size, so pixel coordinates are field
        // coordinates.
        Bitmap bitmap = Bitmap.createBitmap(password.getWidth(), password.getHeight(), Bitmap.Config.ARGB_8888);
        password.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Binds a fresh EditText with the given text and cursor, so key tests start from a known caret
     * position without touching the password field.
     */
    private EditText boundField(String text, int cursor) {
        EditText field = new EditText(activity);
        field.setText(text);
        field.setSelection(cursor);
        keyboard.setEditText(field, activity);
        return field;
    }

    @Test
    public void passwordTakesAtMostSixDigits() {
        // Seven digits are offered; the seventh is refused once six are held, leaving "123456".
        for (int i = 1; i <= 7; i++) {
            password.addPassword(String.valueOf(i));
        }

        assertEquals("123456", password.getText().toString());
    }

    @Test
    public void deletePasswordRemovesLastDigit() {
        password.addPassword("1");
        password.addPassword("2");

        password.deletePassword();

        assertEquals("1", password.getText().toString());
    }

    @Test
    public void completedListenerGetsPasswordOnceSixDigitsAreDrawn() {
        List<String> completed = new ArrayList<>();
        password.setCompletedListener(completed::add);
        for (int i = 1; i <= 5; i++) {
            password.addPassword(String.valueOf(i));
        }
        // With five digits a draw must not call the listener; the check runs while drawing, so
        // each step is followed by draw.
        draw();
        assertTrue(completed.isEmpty());

        password.addPassword("6");
        draw();

        // The sixth digit plus a draw delivers the full password to the listener.
        assertEquals("123456", completed.get(0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dotInPasswordColorFillsOnlyEnteredSlots() {
        password.addPassword("1");

        Bitmap bitmap = draw();
        // The border is 1dp, rounded to pixels.
        int border = Math.round(activity.getResources().getDisplayMetrics().density);
        // Slot width is the field width minus two outer borders and five dividers between six
        // slots, divided by six; e.g. a 307 px field at density 1 gives (307 - 2 - 5) / 6 = 50.
        int slot = (password.getWidth() - 2 * border - 5 * border) / 6;
        int y = password.getHeight() / 2;

        // The centre of the first slot, past the outer border, holds the dot in #333333.
        assertEquals(Color.parseColor("#333333"), bitmap.getPixel(border + slot / 2, y));
        // The second slot's centre lies past the border, one slot and one divider; with one digit
        // entered it stays transparent.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(border + border + slot + slot / 2, y));
    }

    @Test
    public void digitKeyGoesIntoBoundFieldAtCursorAndToListener() {
        // Text "13" with the cursor between the 1 and the 3.
        EditText field = boundField("13", 1);

        // Key '2' is inserted at the cursor, giving "123", and reported to the listener as "2".
        keyboard.onKey('2', new int[] {'2'});

        assertEquals("123", field.getText().toString());
        assertEquals(Collections.singletonList("2"), keys);
    }

    @Test
    public void deleteKeyRemovesCharBeforeCursorAndTellsListener() {
        // Cursor after "12", so delete removes the "2".
        EditText field = boundField("123", 2);

        keyboard.onKey(Keyboard.KEYCODE_DELETE, new int[] {Keyboard.KEYCODE_DELETE});

        assertEquals("13", field.getText().toString());
        assertEquals(Collections.singletonList("delete"), keys);
    }
}
