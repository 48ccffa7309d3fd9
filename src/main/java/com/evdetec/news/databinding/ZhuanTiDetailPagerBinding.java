/*
 * Typed view holder for the zhuan_ti_detail_pager layout. Both inflate paths end in bind, which
 * looks up the tab strip and the view pager by ID and keeps them, with the LinearLayout root, in
 * final fields. The private constructor runs only after both lookups return non-null, so an
 * instance never lacks a view.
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

public final class ZhuanTiDetailPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout zttabLayout;

  @NonNull
  public final ViewPager zttablayoutviewpager;

  private ZhuanTiDetailPagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout zttabLayout,
      @NonNull ViewPager zttablayoutviewpager) {
    this.rootView = rootView;
    this.zttabLayout = zttabLayout;
    this.zttablayoutviewpager = zttablayoutviewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuanTiDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuanTiDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root but is not attached to here; the
    // addView below does that only when attachToParent is true.
    View root = inflater.inflate(R.layout.zhuan_ti_detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuanTiDetailPagerBinding bind(@NonNull View rootView) {
    int id;
    // The label lets either failed lookup jump straight to the error path while id still holds the
    // ID just tried. For example, if zttab_layout is absent, the exception names that resource,
    // and the pager is never searched for.
    missingId: {
      id = R.id.zttab_layout;
      TabLayout zttabLayout = ViewBindings.findChildViewById(rootView, id);
      if (zttabLayout == null) {
        break missingId;
      }

      id = R.id.zttablayoutviewpager;
      ViewPager zttablayoutviewpager = ViewBindings.findChildViewById(rootView, id);
      if (zttablayoutviewpager == null) {
        break missingId;
      }

      return new ZhuanTiDetailPagerBinding((LinearLayout) rootView, zttabLayout,
          zttablayoutviewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
