/*
 * Fragment that only shows the fragment_filtrate layout bound through ContentView, with no code of
 * its own.
 */
package com.welvirel.app.iczoom.fragment;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.base.BaseFragment;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.fragment_filtrate)
public class FiltrateFragment extends BaseFragment {
}
