/*
 * Typed view holder for the zhibo_detail_pager layout. Both inflate methods build the view tree
 * and pass its root to bind, which finds the tab strip and the view pager by ID and stores them,
 * with the LinearLayout root, in final fields. The constructor is private and is called only after
 * both lookups succeed, so every instance holds all three views.
 */
package com.evdetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evdetec.news.R;

public final class ZhiboDetailPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout zbtabLayout;

  @NonNull
  public final ViewPager zbtablayoutviewpager;

  private ZhiboDetailPagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout zbtabLayout,
      @NonNull ViewPager zbtablayoutviewpager) {
    this.rootView = rootView;
    this.zbtabLayout = zbtabLayout;
    this.zbtablayoutviewpager = zbtablayoutviewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhiboDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhiboDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout params made for that
    // parent while the add itself stays under attachToParent.
    View root = inflater.inflate(R.layout.zhibo_detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhiboDetailPagerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it naming the view
    // that was not found. For example, a missing pager makes the message end in the resource name
    // for zbtablayoutviewpager.
    missingId: {
      id = R.id.zbtab_layout;
      TabLayout zbtabLayout = ViewBindings.findChildViewById(rootView, id);
      if (zbtabLayout == null) {
        break missingId;
      }

      id = R.id.zbtablayoutviewpager;
      ViewPager zbtablayoutviewpager = ViewBindings.findChildViewById(rootView, id);
      if (zbtablayoutviewpager == null) {
        break missingId;
      }

      return new ZhiboDetailPagerBinding((LinearLayout) rootView, zbtabLayout, zbtablayoutviewpager
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
