/*
 * Click listener whose index, fixed at construction, picks which SignUp$initView$1 handler
 * receives the fragment and the clicked view.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup;

import android.view.View;

public final class SignUpButtonClickListener implements View.OnClickListener {
  public final int index;
  public final SignUp signUp;

  public SignUpButtonClickListener(SignUp signUp, int index) {
    this.index = index;
    this.signUp = signUp;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.index;
    SignUp signUp = this.signUp;
    switch (i) {
      // Index 0 routes to the service handler.
      case 0:
        SignUp$initView$1.onServiceClicked(signUp, view);
        return;
      // Any other index, negative ones included, goes to the event handler; for example, 1 and 7
      // both reach onEventClicked.
      default:
        SignUp$initView$1.onEventClicked(signUp, view);
        return;
    }
  }
}
