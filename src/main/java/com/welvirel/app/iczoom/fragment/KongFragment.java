/*
 * Fragment that only shows the fragment_kong layout bound through ContentView, with no code of its
 * own.
 */
package com.welvirel.app.iczoom.fragment;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.base.BaseFragment;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.fragment_kong)
public class KongFragment extends BaseFragment{
}
