/*
 * Click listener that routes the fragment and clicked view to one of three SignUp$initView$1
 * handlers, chosen by the index fixed at construction.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup;

import android.view.View;

public final class SignUpFieldClickListener implements View.OnClickListener {
  public final int index;
  public final SignUp signUp;

  public SignUpFieldClickListener(SignUp signUp, int index) {
    this.index = index;
    this.signUp = signUp;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.index;
    SignUp signUp = this.signUp;
    switch (i) {
      case 0:
        SignUp$initView$1.onTermsClicked(signUp, view);
        return;
      // Only index 1 reaches the privacy-detail handler.
      case 1:
        SignUp$initView$1.onPrivacyDetailClicked(signUp, view);
        return;
      // Any index other than 0 or 1, such as 2 or 5, calls onPrivacyClicked.
      default:
        SignUp$initView$1.onPrivacyClicked(signUp, view);
        return;
    }
  }
}
