/*
 * Checked-change listener passing the fragment, the toggled button and its new state to one of two
 * SignUp$initView$1 handlers, chosen by the constructor index.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup;

import android.widget.CompoundButton;

public final class SignUpToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final int index;
  public final SignUp signUp;

  public SignUpToggleListener(SignUp signUp, int index) {
    this.index = index;
    this.signUp = signUp;
  }

  @Override // android.widget.CompoundButton.OnCheckedChangeListener
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    int i = this.index;
    SignUp signUp = this.signUp;
    switch (i) {
      // Index 0 forwards to the event handler.
      case 0:
        SignUp$initView$1.onEventChecked(signUp, compoundButton, isChecked);
        return;
      // Any non-zero index, 1 or 4 alike, forwards the same arguments to onAgeChecked.
      default:
        SignUp$initView$1.onAgeChecked(signUp, compoundButton, isChecked);
        return;
    }
  }
}
