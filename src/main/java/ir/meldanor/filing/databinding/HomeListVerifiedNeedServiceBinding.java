/*
 * Wraps a layout with a ConstraintLayout root and exposes its one required TextView. inflate
 * builds the tree and hands it to bind, which looks for the TextView among the root's descendants
 * and either returns a binding or throws with the missing id's resource name.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class HomeListVerifiedNeedServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView verifiedNeedServiceTopTV;

  private HomeListVerifiedNeedServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView verifiedNeedServiceTopTV) {
    this.rootView = rootView;
    this.verifiedNeedServiceTopTV = verifiedNeedServiceTopTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListVerifiedNeedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListVerifiedNeedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the root layout, not parent, is returned; attaching happens
    // below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_list_verified_need_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListVerifiedNeedServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // This is the only lookup, so a failure here always reports verifiedNeedService_topTV.
      id = R.id.verifiedNeedService_topTV;
      TextView verifiedNeedServiceTopTV = ViewBindings.findChildViewById(rootView, id);
      if (verifiedNeedServiceTopTV == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout; a root of any other
      // class throws ClassCastException.
      return new HomeListVerifiedNeedServiceBinding((ConstraintLayout) rootView,
          verifiedNeedServiceTopTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
