/*
 * Wires the forgotten-password screen by assigning the email, card-number and button fields on the
 * activity. It attaches an editor-action listener and a text watcher to the email field, a text
 * watcher to the card-number field, and a debouncing click listener to the button. Views and
 * watchers are kept in fields so unbind can detach exactly what was attached and null the
 * activity's references. unbind can run once; a repeat throws IllegalStateException.
 */
package com.belvavel.app.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import ie.bwgfoods.myspar.R;

public class ActivityForgottenPassword_ViewBinding implements Unbinder {
  public ActivityForgottenPassword target;

  public View emailView;

  public TextWatcher emailTextWatcher;

  public View cardNumberView;

  public TextWatcher cardNumberTextWatcher;

  public View forgottenPasswordButtonView;

  public ActivityForgottenPassword_ViewBinding(final ActivityForgottenPassword target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.forgottenpassword_email, "field 'email', method 'emailEditorAction', and method 'onTextChangedEmail'");
    // castView checks that the found view is a TextInputEditText and throws otherwise, naming the
    // field in the message.
    target.email = Utils.castView(view, R.id.forgottenpassword_email, "field 'email'", TextInputEditText.class);
    emailView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The activity's boolean is returned unchanged: true from emailEditorAction consumes the
        // action, and false lets the keyboard handle it.
        return target.emailEditorAction(actionId);
      }
    });
    // Only onTextChanged forwards, and the activity handler receives the whole current text rather
    // than the changed range.
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChangedEmail(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    view = Utils.findRequiredView(source, R.id.forgottenpassword_cardnumber, "field 'cardNumber' and method 'onTextChangedCardNumber'");
    target.cardNumber = Utils.castView(view, R.id.forgottenpassword_cardnumber, "field 'cardNumber'", TextInputEditText.class);
    cardNumberView = view;
    cardNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChangedCardNumber(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(cardNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.forgottenpassword_bt, "field 'btForgottenPassword' and method 'onClickForgottenPassword'");
    target.btForgottenPassword = Utils.castView(view, R.id.forgottenpassword_bt, "field 'btForgottenPassword'", TextView.class);
    forgottenPasswordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickForgottenPassword();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the activity's fields can still be cleared after this.target is
    // nulled.
    ActivityForgottenPassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.cardNumber = null;
    target.btForgottenPassword = null;

    ((TextView) emailView).setOnEditorActionListener(null);
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    ((TextView) cardNumberView).removeTextChangedListener(cardNumberTextWatcher);
    cardNumberTextWatcher = null;
    cardNumberView = null;
    forgottenPasswordButtonView.setOnClickListener(null);
    forgottenPasswordButtonView = null;
  }
}
