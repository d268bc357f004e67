/*
 * Limits text input to unsigned decimal numbers with at most decimalPlaces digits after the point.
 * DigitsKeyListener filters characters first; the checks that follow turn a leading "." into "0.",
 * block digits after a lone "0", and reject any insert that would leave too many fraction digits.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DecimalDigitsFilter extends DigitsKeyListener {

  /**
   * Defaults to 2; setDecimalPlaces returns this so it can be chained after the constructor.
   */
  public int decimalPlaces = 2;

  public DecimalDigitsFilter() {
    super(false, true);
  }

  @NotNull
  public final DecimalDigitsFilter setDecimalPlaces(int decimalPlaces) {
    this.decimalPlaces = decimalPlaces;
    return this;
  }

  @Override
  @NotNull
  public CharSequence filter(@Nullable CharSequence source, int start, int end, @Nullable Spanned dest, int dstart, int dend) {
    CharSequence result = super.filter(source, start, end, dest, dstart, dend);
    CharSequence tempSource;
    int inputStart = 0;
    int inputEnd;
    // A null result means the superclass kept the input as is; otherwise its replacement is read
    // from index 0.
    if (result == null) {
      tempSource = source;
      inputStart = start;
      inputEnd = end;
    } else {
      //源字符串变更
      inputEnd = result.length();
      tempSource = result;
    }
    //添加数量
    int insertLength = inputEnd - inputStart;
    if(insertLength == 0){
      return String.valueOf(tempSource);
    }

    if (Intrinsics.areEqual(String.valueOf(tempSource), ".") && dstart == 0) {
      return "0.";
    }
    if (!Intrinsics.areEqual(String.valueOf(tempSource), ".")
        && Intrinsics.areEqual(String.valueOf(dest), "0")) {
      return "";
    }
    Integer destLength = dest != null ? dest.length() : null;
    if (dest != null && dest.length() > 0) {
      for (int i = 0; i < dstart; i++) {
        if (String.valueOf(dest.charAt(i)).equals(".") && destLength != null) {
          // Counts fraction digits already in dest plus the insert: dest "1.2" with "3" gives
          // 3-2+1=2, accepted for two places; "1.23" with "4" gives 3, rejected.
          return destLength - (i + 1) + insertLength <= decimalPlaces ?
              new SpannableStringBuilder(tempSource, inputStart, inputEnd) : "";
        }
      }
    }
    for (int j = inputStart; j < inputEnd; ++j) {
      if (tempSource != null
          && tempSource.charAt(j) == '.'
          && destLength != null) {
        // Counts characters of dest after dend plus those after the inserted point: "12345" with
        // "." at 2 gives 3, rejected for two places.
        if (destLength - dend + (inputEnd - (j + 1)) <= decimalPlaces) {
          break;
        }
        return "";
      }
    }
    return new SpannableStringBuilder(tempSource, inputStart, inputEnd);
  }
}
