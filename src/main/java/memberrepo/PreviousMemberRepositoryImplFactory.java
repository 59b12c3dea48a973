/*
 * Dagger factory for the previous-member repository: it stores four providers and, on get(),
 * passes their values to PreviousMemberRepositoryImpl in the order members API, local data source,
 * result mapper, profile API.
 */
package memberrepo;

import app.mapping.Mapper;
import dagger.internal.Factory;
import datasource.MemberLocalDataSource;
import drafts.MembersApi;
import id.belvotra.xarisanv2.data.dto.MemberResult;
import id.belvotra.xarisanv2.data.dto.MembersDto;
import id.belvotra.xarisanv2.data.repository.member.PreviousMemberRepositoryImpl;
import id.belvotra.xarisanv2.domain.model.groupregistration.Member;
import java.util.List;
import javax.inject.Provider;
import profileApi.ProfileApi;

public final class PreviousMemberRepositoryImplFactory implements Factory {
    public final Provider<MembersApi> serviceProvider;
    public final Provider<MemberLocalDataSource> dataSourceProvider;
    /**
     * Supplies the mapper from a MemberResult of MembersDto to the list of Member the repository
     * returns.
     */
    public final Provider<Mapper<MemberResult<MembersDto>, List<Member>>> mapperProvider;
    public final Provider<ProfileApi> casServiceProvider;

    /**
     * Providers are stored as given with no null check; a null one fails only when get() calls it,
     * with a NullPointerException.
     */
    public PreviousMemberRepositoryImplFactory(Provider<MembersApi> serviceProvider, Provider<MemberLocalDataSource> dataSourceProvider, Provider<Mapper<MemberResult<MembersDto>, List<Member>>> mapperProvider, Provider<ProfileApi> casServiceProvider) {
        this.serviceProvider = serviceProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.mapperProvider = mapperProvider;
        this.casServiceProvider = casServiceProvider;
    }

    // Each call builds a new repository over the current values of the four providers.
    @Override
    public final Object get() {
        return new PreviousMemberRepositoryImpl(this.serviceProvider.get(), this.dataSourceProvider.get(), this.mapperProvider.get(), this.casServiceProvider.get());
    }
}
