/*
 * Binds FragmentRegister's views on construction and releases them in unbind. Each required view
 * is looked up in the source view, cast, and stored in the fragment's field. The three interactive
 * views are also kept here, so unbind can detach their listeners after the fragment's fields are
 * cleared. Construction must come before unbind, and unbind may run only once.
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
 * Wires FragmentRegister's nine fields plus its register and T&amp;Cs clicks and the password's
 * editor action. unbind() removes all of them.
 */
public class FragmentRegister_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target is how a second unbind is detected.
   */
  public FragmentRegister target;

  public View registerButton;

  public View tcsButton;

  public View passwordView;

  @UiThread
  public FragmentRegister_ViewBinding(final FragmentRegister target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, putting the quoted
    // description in its message.
    view = Utils.findRequiredView(source, R.id.register_bt_register_now, "field 'btRegister' and method 'onClickRegister'");
    target.btRegister = Utils.castView(view, R.id.register_bt_register_now, "field 'btRegister'", TextView.class);
    registerButton = view;
    // The debouncing listener ignores further clicks until its re-enable is posted to the main
    // thread, so a double tap calls onClickRegister once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_bt_tcs, "field 'btTCs' and method 'onClickTCs'");
    target.btTCs = Utils.castView(view, R.id.register_bt_tcs, "field 'btTCs'", TextView.class);
    tcsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTCs();
      }
    });
    // Plain fields get no listener, so they need no saved view for unbind.
    target.name = Utils.findRequiredViewAsType(source, R.id.register_name, "field 'name'", TextInputEditText.class);
    target.surname = Utils.findRequiredViewAsType(source, R.id.register_surname, "field 'surname'", TextInputEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.register_email, "field 'email'", TextInputEditText.class);
    target.dob = Utils.findRequiredViewAsType(source, R.id.register_dob, "field 'dob'", TextInputEditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.register_mobile, "field 'mobile'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.register_password, "field 'password' and method 'passwordEditorAction'");
    target.password = Utils.castView(view, R.id.register_password, "field 'password'", TextInputEditText.class);
    passwordView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id reaches the fragment; its boolean return tells the text view whether
        // the action was consumed.
        return target.passwordEditorAction(p1);
      }
    });
    target.loyaltyCardNumber = Utils.findRequiredViewAsType(source, R.id.register_loyaltycard, "field 'loyaltyCardNumber'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentRegister target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btRegister = null;
    target.btTCs = null;
    target.name = null;
    target.surname = null;
    target.email = null;
    target.dob = null;
    target.mobile = null;
    target.password = null;
    target.loyaltyCardNumber = null;

    // The anonymous listeners hold the fragment, so clearing them releases it from views that may
    // outlive the binding.
    registerButton.setOnClickListener(null);
    registerButton = null;
    tcsButton.setOnClickListener(null);
    tcsButton = null;
    ((TextView) passwordView).setOnEditorActionListener(null);
    passwordView = null;
  }
}
