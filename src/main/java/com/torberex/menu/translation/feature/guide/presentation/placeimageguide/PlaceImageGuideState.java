/*
 * Immutable MVI state holding one drawable id, which alone decides equality, hash and text form.
 */
package com.torberex.menu.translation.feature.guide.presentation.placeimageguide;

import com.torberex.menu.translation.R;
import com.torberex.menu.translation.core.mvi.MviState;

/**
 * [PlaceImageGuideState] holds the drawable resource shown for the third step of the place image guide
**/
public final class PlaceImageGuideState implements MviState {

  public PlaceImageGuideState() {
    // A bare null cannot be an int, so this call resolves to the Object constructor, which fills
    // in the step-three drawable.
    this(null);
  }

  public final int step3Illust;

  public PlaceImageGuideState(Object o) {
    this(R.drawable.img_place_image_guide_step_03);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof PlaceImageGuideState)) {
        return false;
    }
    PlaceImageGuideState placeImageGuideState = (PlaceImageGuideState)object;
    return this.step3Illust == placeImageGuideState.step3Illust;
  }

  @Override
  public final int hashCode() {
    // The id itself is the hash, so states with equal ids hash alike.
    return this.step3Illust;
  }

  @Override
  public final String toString() {
    return "PlaceImageGuideState(step3Illust=" + this.step3Illust + ")";
  }

  public PlaceImageGuideState(int step3Illust) {
    this.step3Illust = step3Illust;
  }
}
