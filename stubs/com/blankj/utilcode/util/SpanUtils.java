/*
 * Stand-in for blankj utilcode 1.2x SpanUtils (com.blankj.utilcode.util), not served by Maven Central in a
 * support-library version: only the members this app calls. Each append starts a part; the setters that
 * follow style that part; create() puts the text into the TextView.
 */
package com.blankj.utilcode.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public final class SpanUtils {

    public static final int ALIGN_BOTTOM = 0;
    public static final int ALIGN_BASELINE = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_TOP = 3;

    /** Stands for an image or a blank in the text (its span draws it). */
    private static final String PLACEHOLDER = " ";

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int partStart;
    private int partEnd;
    private boolean clickable;

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    /**
     * Setters style the part most recently appended, and here each one adds its span at once;
     * blankj's SpanUtils keeps the chosen styles and applies them when the next part is appended
     * or create() runs.
     */
    public SpanUtils append(CharSequence text) {
        partStart = builder.length();
        builder.append(text);
        partEnd = builder.length();
        return this;
    }

    public SpanUtils appendLine() {
        return append("\n");
    }

    public SpanUtils appendImage(int resourceId) {
        return appendImage(resourceId, ALIGN_BOTTOM);
    }

    public SpanUtils appendImage(int resourceId, int align) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), resourceId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        append(PLACEHOLDER);
        builder.setSpan(new ImageSpan(drawable, align), partStart, partEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** A blank of {@code size} pixels. */
    public SpanUtils appendSpace(int size) {
        append(PLACEHOLDER);
        builder.setSpan(new SpaceSpan(size), partStart, partEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        return setSpan(new ForegroundColorSpan(color));
    }

    /** Text size in pixels. */
    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    public SpanUtils setFontSize(int size, boolean isDp) {
        return setSpan(new AbsoluteSizeSpan(size, isDp));
    }

    public SpanUtils setStrikethrough() {
        return setSpan(new StrikethroughSpan());
    }

    public SpanUtils setBold() {
        return setSpan(new StyleSpan(Typeface.BOLD));
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        clickable = true;
        return setSpan(clickSpan);
    }

    private SpanUtils setSpan(Object span) {
        if (partEnd > partStart) {
            builder.setSpan(span, partStart, partEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder create() {
        if (textView != null) {
            // The LinkMovementMethod is set only here in create(), and it replaces any movement
            // method the TextView already has; blankj's SpanUtils sets it in setClickSpan, and
            // only when the TextView has none.
            if (clickable) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            textView.setText(builder);
        }
        return builder;
    }

    private static final class SpaceSpan extends ReplacementSpan {
        private final int width;

        SpaceSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                int bottom, Paint paint) {
        }
    }

    /** Draws a drawable in the line, placed by {@code align}; the line grows to hold a taller image. */
    private static final class ImageSpan extends ReplacementSpan {
        private final Drawable drawable;
        private final int align;

        ImageSpan(Drawable drawable, int align) {
            this.drawable = drawable;
            this.align = align;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Rect bounds = drawable.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt textFm = paint.getFontMetricsInt();
                fm.top = textFm.top;
                fm.bottom = textFm.bottom;
                int height = bounds.height();
                int lineHeight = textFm.bottom - textFm.top;
                if (height > lineHeight) {
                    if (align == ALIGN_TOP) {
                        fm.bottom = textFm.top + height;
                    } else if (align == ALIGN_CENTER) {
                        fm.top = textFm.top - (height - lineHeight) / 2;
                        fm.bottom = fm.top + height;
                    } else if (align == ALIGN_BASELINE) {
                        fm.top = -height;
                    } else {
                        fm.top = textFm.bottom - height;
                    }
                }
                fm.ascent = fm.top;
                fm.descent = fm.bottom;
            }
            return bounds.right;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                int bottom, Paint paint) {
            int height = drawable.getBounds().height();
            int drawTop;
            if (align == ALIGN_TOP) {
                drawTop = top;
            } else if (align == ALIGN_CENTER) {
                drawTop = top + (bottom - top - height) / 2;
            } else if (align == ALIGN_BASELINE) {
                drawTop = y - height;
            } else {
                drawTop = bottom - height;
            }
            canvas.save();
            canvas.translate(x, drawTop);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
