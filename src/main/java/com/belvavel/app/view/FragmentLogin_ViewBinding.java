/*
 * Gives FragmentLogin its views and handlers. The constructor looks up each view by id, stores it
 * in the fragment's field and registers a listener that forwards to the matching fragment method.
 * The password field's editor action goes to passwordEditorAction, and the sign-in button's click
 * and long click go to onSignIn and onHoldLogin. The forgot-password click goes to
 * onForgotPassword. unbind() works once: it nulls the fragment's fields, then detaches each
 * listener through the saved views, and a further call throws.
 */
package com.belvavel.app.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import ie.bwgfoods.myspar.R;

/**
 * Wires FragmentLogin's four fields plus its editor, click and long-click handlers. unbind() removes
 * all of them.
 */
public class FragmentLogin_ViewBinding implements Unbinder {
  public FragmentLogin target;

  /**
   * These three views are kept only so that unbind() can unregister the listeners set on them.
   */
  public View passwordView;

  public View signInButton;

  public View forgotPasswordButton;

  @UiThread
  public FragmentLogin_ViewBinding(final FragmentLogin target, View source) {
    this.target = target;

    View view;
    target.textInputEditTextLoginName = Utils.findRequiredViewAsType(source, R.id.login_name, "field 'textInputEditTextLoginName'", TextInputEditText.class);
    // One findRequiredView lookup serves both the field and the listener. castView then checks the
    // type, and the description string names both uses in any missing-view error.
    view = Utils.findRequiredView(source, R.id.login_password, "field 'textInputEditTextPassword' and method 'passwordEditorAction'");
    target.textInputEditTextPassword = Utils.castView(view, R.id.login_password, "field 'textInputEditTextPassword'", TextInputEditText.class);
    passwordView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is forwarded; the TextView and KeyEvent arguments are dropped. The
        // handler's boolean tells the system whether the action was consumed.
        return target.passwordEditorAction(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bt_login, "field 'btSignIn', method 'onSignIn', and method 'onHoldLogin'");
    target.btSignIn = Utils.castView(view, R.id.login_bt_login, "field 'btSignIn'", TextView.class);
    signInButton = view;
    // ButterKnife's DebouncingOnClickListener drops extra taps that arrive in quick succession, so
    // a burst of taps runs onSignIn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignIn();
      }
    });
    // The same button carries a second, long-click listener; its result is onHoldLogin's return
    // value.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onHoldLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bt_forgotpassword, "field 'btForgotPassword' and method 'onForgotPassword'");
    target.btForgotPassword = Utils.castView(view, R.id.login_bt_forgotpassword, "field 'btForgotPassword'", TextView.class);
    forgotPasswordButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentLogin target = this.target;
    // target is nulled first, so calling unbind() twice throws here rather than touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first. The listeners are then removed through the saved views, which also
    // ends the views' hold on the fragment, since each anonymous listener captures target.
    target.textInputEditTextLoginName = null;
    target.textInputEditTextPassword = null;
    target.btSignIn = null;
    target.btForgotPassword = null;

    ((TextView) passwordView).setOnEditorActionListener(null);
    passwordView = null;
    signInButton.setOnClickListener(null);
    signInButton.setOnLongClickListener(null);
    signInButton = null;
    forgotPasswordButton.setOnClickListener(null);
    forgotPasswordButton = null;
  }
}
