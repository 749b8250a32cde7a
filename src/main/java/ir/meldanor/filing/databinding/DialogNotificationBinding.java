/*
 * Declares the data binding for the dialog_notification layout: cancel, confirm and header text
 * views, a close image and a radio group, with no bound variables. Each static factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_notification, which creates the
 * concrete subclass. The overloads without a component pass DataBindingUtil's default one. Fields
 * are final and set once by the constructor, so they keep pointing at the same views for the
 * binding's life.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.meldanor.filing.R;

public abstract class DialogNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogNotificationCancelTv;

  @NonNull
  public final ImageView dialogNotificationCloseIv;

  @NonNull
  public final TextView dialogNotificationConfirmTv;

  @NonNull
  public final TextView dialogNotificationHeaderTv;

  @NonNull
  public final RadioGroup myMeldanorNotificationRg;

  /**
   * Protected so only a subclass builds it. The views arrive already found, and _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected DialogNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogNotificationCancelTv, ImageView dialogNotificationCloseIv,
      TextView dialogNotificationConfirmTv, TextView dialogNotificationHeaderTv,
      RadioGroup myMeldanorNotificationRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogNotificationCancelTv = dialogNotificationCancelTv;
    this.dialogNotificationCloseIv = dialogNotificationCloseIv;
    this.dialogNotificationConfirmTv = dialogNotificationConfirmTv;
    this.dialogNotificationHeaderTv = dialogNotificationHeaderTv;
    this.myMeldanorNotificationRg = myMeldanorNotificationRg;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the parent used for layout params, and is also attached to when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller adds the root view itself.
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, null, false, component);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must belong to an inflated dialog_notification layout for this cast to hold.
    return (DialogNotificationBinding)bind(component, view, R.layout.dialog_notification);
  }
}
