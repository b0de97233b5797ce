/*
 * Loads all PlaceAutoComplete items: execute ignores its Unit argument and passes the continuation
 * to ListApi.getAllItems, returning that call's result as a DomainListModel; as a SuspendUseCase,
 * its parent is given Dispatchers.IO.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.address;

import app.network.ListApi;

import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GetAddressUseCase extends SuspendUseCase<Unit, com.torberex.menu.translation.core.DomainListModel<app.data.PlaceAutoComplete>> {
    public final ListApi addressRepository;

    @Override
    public final Object execute(Unit params, Continuation continuation) {
        Unit unit = (Unit) params;
        return addressRepository.getAllItems(continuation);
    }

    public GetAddressUseCase(ListApi addressRepository) {
        this.addressRepository = addressRepository;
    }
}
