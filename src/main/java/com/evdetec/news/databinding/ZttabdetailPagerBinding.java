/*
 * Typed view holder for the zttabdetail_pager layout. inflate builds the tree, and bind keeps its
 * LinearLayout root plus the list view found by ID. The ll field is the root itself, not a
 * separate child view.
 */
package com.evdetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetec.news.R;

public final class ZttabdetailPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ListView ztlistview;

  private ZttabdetailPagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ListView ztlistview) {
    this.rootView = rootView;
    this.ll = ll;
    this.ztlistview = ztlistview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZttabdetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZttabdetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only; attaching happens below and only on
    // request.
    View root = inflater.inflate(R.layout.zttabdetail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZttabdetailPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, so ll and rootView refer to the same object. A
      // root that is not a LinearLayout throws ClassCastException here, before any ID check.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ztlistview;
      ListView ztlistview = ViewBindings.findChildViewById(rootView, id);
      if (ztlistview == null) {
        break missingId;
      }

      return new ZttabdetailPagerBinding((LinearLayout) rootView, ll, ztlistview);
    }
    // The list view is the only lookup that can fail, so this message always names ztlistview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
