/*
 * Keeps direct references to the verify screen's code field, three text views and two buttons,
 * each found once in the inflated layout. Both inflate methods inflate the layout without
 * attaching it, add the root to the parent only when asked, and then call bind. bind looks up each
 * child by id and fails, naming the missing id, if any child is absent. getRoot returns the
 * ConstraintLayout that bind received.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class FragmentVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText passwordRecoveryVerifyCodeEt;

  @NonNull
  public final TextView verifyChangeNumberTv;

  @NonNull
  public final TextView verifyCounterTv;

  @NonNull
  public final TextView verifyGuideTv;

  @NonNull
  public final Button verifyResendBtn;

  @NonNull
  public final Button verifySubmitButtonBtn;

  private FragmentVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText passwordRecoveryVerifyCodeEt, @NonNull TextView verifyChangeNumberTv,
      @NonNull TextView verifyCounterTv, @NonNull TextView verifyGuideTv,
      @NonNull Button verifyResendBtn, @NonNull Button verifySubmitButtonBtn) {
    this.rootView = rootView;
    this.passwordRecoveryVerifyCodeEt = passwordRecoveryVerifyCodeEt;
    this.verifyChangeNumberTv = verifyChangeNumberTv;
    this.verifyCounterTv = verifyCounterTv;
    this.verifyGuideTv = verifyGuideTv;
    this.verifyResendBtn = verifyResendBtn;
    this.verifySubmitButtonBtn = verifySubmitButtonBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the search, so on the first null result the break leaves id
    // holding the absent view's id, and the views after it are not searched.
    missingId: {
      id = R.id.passwordRecovery_verifyCode_et;
      EditText passwordRecoveryVerifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordRecoveryVerifyCodeEt == null) {
        break missingId;
      }

      id = R.id.verify_changeNumber_tv;
      TextView verifyChangeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyChangeNumberTv == null) {
        break missingId;
      }

      id = R.id.verify_counter_tv;
      TextView verifyCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyCounterTv == null) {
        break missingId;
      }

      id = R.id.verify_guide_tv;
      TextView verifyGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyGuideTv == null) {
        break missingId;
      }

      id = R.id.verify_resend_btn;
      Button verifyResendBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyResendBtn == null) {
        break missingId;
      }

      id = R.id.verify_submitButton_btn;
      Button verifySubmitButtonBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifySubmitButtonBtn == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentVerifyBinding((ConstraintLayout) rootView, passwordRecoveryVerifyCodeEt,
          verifyChangeNumberTv, verifyCounterTv, verifyGuideTv, verifyResendBtn,
          verifySubmitButtonBtn);
    }
    // Example: if only the resend button is absent, id is R.id.verify_resend_btn and the exception
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
