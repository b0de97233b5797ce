/*
 * Fetches MenuInfo for one place and menu: execute passes placeId and menuId from Params, with the
 * continuation, to PostApi.fetchCount and returns that call's result. Params holds the two longs
 * and defines equality and hashing over both.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.place;

import app.network.PostApi;

import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase;

import kotlin.coroutines.Continuation;

public final class GetPlaceMenuUseCase extends SuspendUseCase<GetPlaceMenuUseCase.Params, app.data.MenuInfo> {
    public final PostApi placeRepository;

    @Override
    public final Object execute(Params params, Continuation continuation) {
        Params placeParams = (Params) params;
        return placeRepository.fetchCount(placeParams.placeId, placeParams.menuId, continuation);
    }

    public GetPlaceMenuUseCase(PostApi placeRepository) {
        this.placeRepository = placeRepository;
    }

    public static final class Params {
        public final long placeId;
        public final long menuId;

        @Override
        public final String toString() {
            return androidx.activity.e.l(new StringBuilder("Param(placeId=").append(placeId).append(", menuId="), menuId, ')');
        }

        public Params(long placeId, long menuId) {
            this.placeId = placeId;
            this.menuId = menuId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Params)) {
                return false;
            }
            Params other = (Params) o;
            long otherPlaceId = other.placeId;
            // Equal only when both ids match; the place id is compared first.
            if (placeId != otherPlaceId) {
                return false;
            }
            return menuId == other.menuId;
        }

        @Override
        public final int hashCode() {
            long placeId = this.placeId;
            long menuId = this.menuId;
            // Folds each long to 32 bits by XORing its high half into its low half, then combines
            // them as place times 31 plus menu; placeId 2 and menuId 3 give 2*31+3 = 65. Equal
            // Params always hash alike.
            return (int) (placeId ^ placeId >>> 32) * 31 + (int) (menuId >>> 32 ^ menuId);
        }
    }
}
