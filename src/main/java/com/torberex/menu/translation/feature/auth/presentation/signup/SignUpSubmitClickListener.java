/*
 * Click listener that forwards the fragment and clicked view to one of two SignUp$initView$1
 * handlers, chosen by the index given at construction.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup;

import android.view.View;

public final class SignUpSubmitClickListener implements View.OnClickListener {
  public final int index;
  public final SignUp signUp;

  public SignUpSubmitClickListener(SignUp signUp, int index) {
    this.index = index;
    this.signUp = signUp;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.index;
    SignUp signUp = this.signUp;
    switch (i) {
      // Index 0 goes to the sign-in handler.
      case 0:
        SignUp$initView$1.onSignInClicked(signUp, view);
        return;
      // Every non-zero index, such as 1 or -2, triggers onAllAgreeClicked.
      default:
        SignUp$initView$1.onAllAgreeClicked(signUp, view);
        return;
    }
  }
}
