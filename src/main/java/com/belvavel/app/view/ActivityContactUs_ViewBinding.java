/*
 * Connects the contact screen's four views to its click handlers. The constructor finds each
 * required view under source, keeps a reference to it, and attaches a debouncing listener that
 * forwards to the matching activity method. unbind reverses this and may run only once per
 * binding; a second call throws IllegalStateException.
 */
package com.belvavel.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import ie.bwgfoods.myspar.R;

public class ActivityContactUs_ViewBinding implements Unbinder {
  public ActivityContactUs target;

  public View emailView;

  public View phoneView;

  public View facebookView;

  public View twitterView;

  public ActivityContactUs_ViewBinding(final ActivityContactUs target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, using the quoted text to
    // name the member that needed it.
    view = Utils.findRequiredView(source, R.id.contactus_email, "method 'clickEmail'");
    emailView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap starts only one outside app.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.contactus_phone, "method 'clickPhone'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.contactus_facebook, "method 'clickFacebook'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.contactus_twitter, "method 'clickTwitter'");
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTwitter();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is an anonymous class holding the activity, so clearing it lets the views drop
    // that reference.
    emailView.setOnClickListener(null);
    emailView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
  }
}
