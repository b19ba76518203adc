// Stands in for com.afollestad.materialdialogs.OooOO0, an obfuscated MaterialDialogs name that the
// served 0.9.6.0 lacks (and that library is not in the build): the dialog DialogCallback hands on.
// DialogCallback calls none of its members.
package com.afollestad.materialdialogs;

public class OooOO0 {
}
