/*
 * Click listener whose constructor index selects which of two SignUp$initView$1 handlers gets the
 * fragment and clicked view.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup;

import android.view.View;

public final class SignUpLinkClickListener implements View.OnClickListener {
  public final int index;
  public final SignUp signUp;

  public SignUpLinkClickListener(SignUp signUp, int index) {
    this.index = index;
    this.signUp = signUp;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.index;
    SignUp signUp = this.signUp;
    switch (i) {
      // Index 0 goes to the age-agreement handler.
      case 0:
        SignUp$initView$1.onAgeAgreeClicked(signUp, view);
        return;
      // All other indices, for example 1 or 3, reach onMoreClicked.
      default:
        SignUp$initView$1.onMoreClicked(signUp, view);
        return;
    }
  }
}
