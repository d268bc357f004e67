/*
 * Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), not served by Maven
 * Central: only the members this app calls.
 */
package com.scwang.smartrefresh.layout.constant;

/**
 * How a header or footer is placed: Translate moves in with the content; Scale and FixedBehind
 * stay fixed behind it; FixedFront stays fixed in front of it; MatchLayout covers the whole layout
 * and draws its own movement.
 */
public enum SpinnerStyle {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
