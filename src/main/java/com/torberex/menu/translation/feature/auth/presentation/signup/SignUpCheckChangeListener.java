/*
 * Checked-change listener that forwards the fragment, the button and its new state to one of two
 * SignUp$initView$1 handlers, chosen by the index fixed at construction.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup;

import android.widget.CompoundButton;

public final class SignUpCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final int index;
  public final SignUp signUp;

  public SignUpCheckChangeListener(SignUp signUp, int index) {
    this.index = index;
    this.signUp = signUp;
  }

  @Override // android.widget.CompoundButton.OnCheckedChangeListener
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    int i = this.index;
    SignUp signUp = this.signUp;
    switch (i) {
      // Index 0 reaches the third-party handler.
      case 0:
        SignUp$initView$1.onThirdPartyChecked(signUp, compoundButton, isChecked);
        return;
      // Every non-zero index lands here, so 1, 2 or -1 all call onPrivacyOptionalChecked with the
      // same arguments.
      default:
        SignUp$initView$1.onPrivacyOptionalChecked(signUp, compoundButton, isChecked);
        return;
    }
  }
}
