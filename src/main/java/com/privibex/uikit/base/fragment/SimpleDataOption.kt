package com.privibex.uikit.base.fragment

/**
 * Options of a SimpleDataFragment: isLazyLoad loads the data when the fragment is first shown
 * (onLazyLoad) instead of when its views are set up (initData).
 */
class SimpleDataOption(var isLazyLoad: Boolean = false)
