/*
 * Supplies one of two objects to dependency injection, chosen by which constructor built the
 * factory. The ContextModule constructor fixes caseId at 0 and get() returns a
 * CheckContactStatusUseCaseImpl; the other fixes it at 1 and get() returns a
 * SyriRenRepositoryImpl. Every get() call reads its providers again and constructs a new instance.
 * Because the providers are Provider<*>, each value is cast inside get(), so a provider wired to
 * the wrong type fails with ClassCastException only when get() runs.
 */
package di.factories

import androidx.appcompat.app.ContextModule
import app.contacts.ContactCheckService
import app.mapping.Mapper
import syriren.SyriRen
import app.prefs.PreferenceStore
import app.session.PhoneContactDataSource
import config.RemoteConfig
import javax.inject.Provider
import id.belvotra.contact.domain.usecases.CheckContactStatusUseCaseImpl
import id.belvotra.mission_api.data.repository.SyriRenRepositoryImpl
import dagger.internal.Factory
import app.component3.DailyContentComponent as MissionProviders
import app.entity.PhoneContactEntity
import contacts.PhoneContact
import id.belvotra.mission_api.data.dto.MissionEventResponseResultWrapper
import id.belvotra.mission_api.data.dto.SummaryMissionResponse
import mission.MissionEventResultWrapper
import mission.SummaryMissionModel

public class ContactMissionFactory : Factory<Any> {
  public val caseId: Int

  public val module: Any

  public val `arg1`: Provider<*>

  public val `arg2`: Provider<*>

  public val `arg3`: Provider<*>

  public val `arg4`: Provider<*>

  public constructor(
    module: ContextModule,
    `arg1`: Provider<*>,
    `arg2`: Provider<*>,
    `arg3`: Provider<*>,
    `arg4`: Provider<*>,
  ) {
    caseId = 0
    this.module = module
    this.`arg1` = `arg1`
    this.`arg2` = `arg2`
    this.`arg3` = `arg3`
    this.`arg4` = `arg4`
  }

  /**
   * Here module holds the RemoteConfigProvider and arg4 holds the PreferenceStoreProvider. get()
   * casts module back to Provider and takes a RemoteConfig from it as the fifth constructor
   * argument.
   */
  public constructor(
    `arg1`: Provider<*>,
    `arg2`: Provider<*>,
    `arg3`: Provider<*>,
    `arg4`: MissionProviders.PreferenceStoreProvider,
    module: MissionProviders.RemoteConfigProvider,
  ) {
    caseId = 1
    this.module = module
    this.`arg1` = `arg1`
    this.`arg2` = `arg2`
    this.`arg3` = `arg3`
    this.`arg4` = `arg4`
  }

  // caseId selects which binding this provider serves
  public override fun `get`(): Any = when (caseId) {
    0 -> {
      val instance1 = `arg1`.`get`() as ContactCheckService
      val instance2 = `arg2`.`get`() as PhoneContactDataSource
      // Generic type arguments are erased, so these Mapper casts check only for Mapper. A mapper
      // with the wrong type parameters surfaces later as ClassCastException where it is used.
      val instance3 = `arg3`.`get`() as Mapper<List<PhoneContact>, List<PhoneContactEntity>>
      val instance4 = `arg4`.`get`() as Mapper<PhoneContactEntity, PhoneContact>
      CheckContactStatusUseCaseImpl(instance1, instance2, instance3, instance4) as Any
    }
    else -> {
      val instance1 = `arg1`.`get`() as SyriRen
      val instance2 = `arg2`.`get`() as Mapper<MissionEventResponseResultWrapper, MissionEventResultWrapper>
      val instance3 = `arg3`.`get`() as Mapper<SummaryMissionResponse, SummaryMissionModel>
      val instance4 = `arg4`.`get`() as PreferenceStore
      val instance5 = (module as Provider<*>).`get`() as RemoteConfig
      SyriRenRepositoryImpl(instance1, instance2, instance3, instance4, instance5) as Any
    }
  }
}
