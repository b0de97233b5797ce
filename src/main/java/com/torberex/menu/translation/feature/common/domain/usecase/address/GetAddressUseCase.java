package com.torberex.menu.translation.feature.common.domain.usecase.address;

import network.AddressApi;

import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GetAddressUseCase extends SuspendUseCase {
    public final AddressApi addressRepository;

    @Override
    public final Object execute(Object params, Continuation continuation) {
        Unit unit = (Unit) params;
        return addressRepository.getAllItems(continuation);
    }

    public GetAddressUseCase(AddressApi addressRepository) {
        this.addressRepository = addressRepository;
    }
}
