package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Fragmentation's SupportFragment (the library is not served): a plain androidx
 * Fragment that SupportActivity can load as a root tab and show or hide.
 */
public class SupportFragment extends Fragment {
}
