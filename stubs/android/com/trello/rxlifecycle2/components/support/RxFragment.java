package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for rxlifecycle2's RxFragment: the served one extends the old support Fragment, which
 * the AndroidX pager can't hold. The app binds no lifecycle, so this is a plain AndroidX Fragment.
 */
public abstract class RxFragment extends Fragment {
}
