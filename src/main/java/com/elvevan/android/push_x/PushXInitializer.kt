/*
 * Declares an empty PushXInitializer class with no members or behavior.
 */
package com.elvevan.android.push_x

class PushXInitializer
