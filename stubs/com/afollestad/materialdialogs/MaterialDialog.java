// Stands in for com.afollestad.materialdialogs.MaterialDialog, the dialog DialogCallback hands on:
// the served MaterialDialogs 0.9.6.0 is built on the old support library and is not in the build.
// DialogCallback calls none of its members.
package com.afollestad.materialdialogs;

/**
 * Empty here, unlike the library class, which has a Builder and dialog methods.
 */
public class MaterialDialog {
}
