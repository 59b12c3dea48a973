/*
 * Dagger factory whose get() reads its four injected providers in slot order and passes their
 * values to one of two constructors, so the same four slots carry different types depending on the
 * binding.
 */
package app.di.address;

import dagger.internal.Factory;

import app.mapping.Mapper;

import app.profile.fetch.AddressService;
import app.profile.fetch.LeaderService;
import app.profile.fetch.UserService;

import app.profile.source.GetCustomerIdentityUseCase;

import app.remote.api.UserApi;

import javax.inject.Provider;

import id.belvotra.profile.data.respository.AddressRepositoryImpl;

import profileApi.ProfileApi;

/**
 * One class serves two bindings, chosen by providerId. 0 builds VerifyDataViewModel; any other
 * value builds AddressRepositoryImpl.
 */
public final class ProviderFactory implements Factory {
    /**
     * Chooses the branch in get(); it is set once from the constructor's last argument and never
     * changes.
     */
    public final int providerId;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;


    public ProviderFactory(Provider provider1,Provider provider2,Provider provider3,Provider provider4,int i) {
        this.providerId = i;
        this.firstProvider = provider1;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }



    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                // Each provider value is cast to the parameter type of its slot, so a provider
                // wired with the wrong type fails with ClassCastException here, when get() runs,
                // not when the factory is constructed.
                return new VerifyDataViewModel((LeaderService) this.firstProvider.get(), (AddressService) this.secondProvider.get(), (UserService) this.thirdProvider.get(), (GetCustomerIdentityUseCase) this.fourthProvider.get());
            default:
                // The third and fourth slots both yield Mapper here, so their order alone decides
                // which mapper fills which constructor parameter.
                return new AddressRepositoryImpl((UserApi) this.firstProvider.get(), (ProfileApi) this.secondProvider.get(), (Mapper) this.thirdProvider.get(), (Mapper) this.fourthProvider.get());
        }
    }
}
