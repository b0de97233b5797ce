/*
 * Fetches PlaceDetailInfo for one place: execute takes id from Params and passes it, with the
 * continuation, to PostApi.fetchDetail, returning that call's result.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.place;

import app.network.PostApi;

import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase;

import kotlin.coroutines.Continuation;

public final class GetPlaceUseCase extends SuspendUseCase<GetPlaceUseCase.Params, app.data.PlaceDetailInfo> {
    public final PostApi placeRepository;

    @Override
    public final Object execute(Params params, Continuation continuation) {
        long id = ((Params) params).id;
        return placeRepository.fetchDetail(id, continuation);
    }

    public GetPlaceUseCase(PostApi placeRepository) {
        this.placeRepository = placeRepository;
    }

    public static final class Params {
        public final long id;

        @Override
        public final String toString() {
            return androidx.activity.e.l(new StringBuilder("Param(id="), id, ')');
        }

        public Params(long id) {
            this.id = id;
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
            // Equal exactly when the ids match, since id is the only field.
            return id == other.id;
        }

        @Override
        public final int hashCode() {
            long id = this.id;
            // XORs the high 32 bits into the low ones before the int cast, so ids that differ only
            // above bit 31 still hash differently; id 4294967296 (2^32) hashes to 1, and id 5
            // hashes to 5.
            return (int) (id ^ id >>> 32);
        }
    }
}
