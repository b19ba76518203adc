// Stands in for com.bumptech.glide.load.OooO00o, an obfuscated glide name that LoadFactory takes as
// its key and that no glide release has (the served 4.12.0 calls it Key). LoadFactory calls none
// of its members.
package com.bumptech.glide.load;

public interface OooO00o {
}
