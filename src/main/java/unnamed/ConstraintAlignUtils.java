/*
 * Static helpers that anchor a ConstraintLayout child by setting its side-to-side constraint
 * fields on LayoutParams. The alignParent methods point the chosen sides at DEFAULT_ID, the
 * library's parent id, and the alignView methods point them at a sibling id given by the caller.
 * Each method assigns only the fields it names and leaves every other constraint as it was, so a
 * conflicting constraint already set, such as leftToRight, still applies. The changed params take
 * effect once they are set on the view or a layout pass is requested.
 */
package unnamed;

import android.support.constraint.ConstraintLayout;

import org.jetbrains.annotations.NotNull;

public final class ConstraintAlignUtils {

  public static final int PARENT_ID = -0x1;

  public static final int UNSET_ID = -0x2;

  public static final int NONE_ID = 0x0;

  /**
   * Read from the library rather than written out, so the parent reference matches what
   * ConstraintLayout itself uses.
   */
  public static final int DEFAULT_ID = ConstraintLayout.LayoutParams.PARENT_ID;

  public static final int getDefaultId() {
    return DEFAULT_ID;
  }

  public static final int getNoneId() {
    return NONE_ID;
  }

  public static final int getParentId() {
    return DEFAULT_ID;
  }

  public static final int getUnsetId() {
    return UNSET_ID;
  }

  public static final void alignParentRightBottom(@NotNull ConstraintLayout.LayoutParams param) {
    param.rightToRight = DEFAULT_ID;
    param.bottomToBottom = DEFAULT_ID;
  }

  public static final void alignParentRightTop(@NotNull ConstraintLayout.LayoutParams param) {
    param.rightToRight = DEFAULT_ID;
    param.topToTop = DEFAULT_ID;
  }

  public static final void alignParentVertical(@NotNull ConstraintLayout.LayoutParams param) {
    param.bottomToBottom = DEFAULT_ID;
    param.topToTop = DEFAULT_ID;
  }

  /**
   * 四边填充父容器
   *
   * @param param 布局参数
   */
  public static final void alignParentAll(@NotNull ConstraintLayout.LayoutParams param) {
    // With all four sides on the parent, a 0dp view fills the parent and a wrap_content view is
    // centred in it at the default bias.
    param.leftToLeft = DEFAULT_ID;
    param.rightToRight = DEFAULT_ID;
    param.topToTop = DEFAULT_ID;
    param.bottomToBottom = DEFAULT_ID;
  }

  /**
   * Constraining both horizontal sides to the same target centres the view horizontally at the
   * default bias of 0.5; alignParentVertical does the same vertically.
   */
  public static final void alignParentHorizontal(@NotNull ConstraintLayout.LayoutParams param) {
    param.leftToLeft = DEFAULT_ID;
    param.rightToRight = DEFAULT_ID;
  }

  public static final void alignParentLeftBottom(@NotNull ConstraintLayout.LayoutParams param) {
    param.leftToLeft = DEFAULT_ID;
    param.bottomToBottom = DEFAULT_ID;
  }

  public static final void alignParentLeftTop(@NotNull ConstraintLayout.LayoutParams param) {
    param.leftToLeft = DEFAULT_ID;
    param.topToTop = DEFAULT_ID;
  }


  /**
   * 右下角对齐目标对象
   * @param param 布局参数
   * @param targetId 目标id
   */
  public static final void alignViewRightBottom(@NotNull ConstraintLayout.LayoutParams param,
      int targetId) {
    // targetId must be the id of a view in the same ConstraintLayout; one target is used for both
    // sides so the two corners line up.
    param.bottomToBottom = targetId;
    param.rightToRight = targetId;
  }

  /**
   * 右上角对齐目标对象
   * @param param 布局参数
   * @param targetId 目标id
   */
  public static final void alignViewRightTop(@NotNull ConstraintLayout.LayoutParams param,
      int targetId) {
    param.topToTop = targetId;
    param.rightToRight = targetId;
  }

  /**
   * 垂直对齐目标对象
   * @param param 布局参数
   * @param targetId 目标id
   */
  public static final void alignViewVertical(@NotNull ConstraintLayout.LayoutParams param,
      int targetId) {
    param.topToTop = targetId;
    param.bottomToBottom = targetId;
  }

  /**
   * 水平对齐目标对象
   * @param param 布局参数
   * @param targetId 目标id
   */
  public static final void alignViewHorizontal(@NotNull ConstraintLayout.LayoutParams param,
      int targetId) {
    param.leftToLeft = targetId;
    param.rightToRight = targetId;
  }

  public static final void alignViewLeftBottom(@NotNull ConstraintLayout.LayoutParams param,
      int targetId) {
    param.bottomToBottom = targetId;
    param.leftToLeft = targetId;
  }

  public static final void alignViewLeftTop(@NotNull ConstraintLayout.LayoutParams param,
      int targetId) {
    param.topToTop = targetId;
    param.leftToLeft = targetId;
  }

  /**
   * 四边对齐目标对象
   * @param param 布局参数
   * @param targetId 对象id
   */
  public static final void alignViewAll(@NotNull ConstraintLayout.LayoutParams param,
      int targetId) {
    // Four edges on one target make a 0dp view take the target's bounds, or centre a fixed-size
    // view on it.
    param.leftToLeft = targetId;
    param.rightToRight = targetId;
    param.topToTop = targetId;
    param.bottomToBottom = targetId;
  }
}
