/*
 * Immutable MVI state whose equality, hash and text form cover all four step ids. The no-argument
 * constructor chains through the int constructor to the four-argument one, which receives the
 * bundled step drawables.
 */
package com.torberex.menu.translation.feature.guide.presentation.menuimageguide;

import com.torberex.menu.translation.R;
import com.torberex.menu.translation.core.mvi.MviState;

/**
 * [MenuImageGuideState] holds the drawable resources shown for the four steps of the menu image guide
**/
public final class MenuImageGuideState implements MviState {

  public MenuImageGuideState() {
    // Chains through the int constructor, which supplies the four step drawables from R.
    this(0);
  }

  public final int step1Illust;

  public final int step2Illust;

  public final int step3Illust;

  public final int step4Illust;

  public MenuImageGuideState(int i) {
    this(R.drawable.img_menu_image_guide_step_01, R.drawable.img_menu_image_guide_step_02, R.drawable.img_menu_image_guide_step_03, R.drawable.img_menu_image_guide_step_04);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof MenuImageGuideState)) {
        return false;
    }
    MenuImageGuideState menuImageGuideState = (MenuImageGuideState)object;
    // A single differing id makes the two states unequal; the ids are compared in step order.
    if (this.step1Illust != menuImageGuideState.step1Illust) {
        return false;
    }
    if (this.step2Illust != menuImageGuideState.step2Illust) {
        return false;
    }
    if (this.step3Illust != menuImageGuideState.step3Illust) {
        return false;
    }
    return this.step4Illust == menuImageGuideState.step4Illust;
  }

  @Override
  public final int hashCode() {
    // Folds the ids with multiplier 31: ids 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810, and
    // large resource ids simply wrap in int arithmetic.
    return (((step1Illust * 31 + step2Illust) * 31 + step3Illust) * 31 + step4Illust);
  }

  @Override
  public final String toString() {
    return "MenuImageGuideState(step1Illust=" + step1Illust + ", step2Illust=" + step2Illust + ", step3Illust=" + step3Illust + ", step4Illust=" + step4Illust + ")";
  }

  public MenuImageGuideState(int step1Illust, int step2Illust, int step3Illust, int step4Illust) {
    this.step1Illust = step1Illust;
    this.step2Illust = step2Illust;
    this.step3Illust = step3Illust;
    this.step4Illust = step4Illust;
  }
}
