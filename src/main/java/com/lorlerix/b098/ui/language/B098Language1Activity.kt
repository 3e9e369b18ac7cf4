package com.lorlerix.b098.ui.language

/**
 * Top-level constant, readable across the package without a class reference.
 */
const val AD_OB_PRELOAD_IN_LANG = 2
