/*
 * Gives a MyReferralActivity a DispatchingAndroidInjector that can route later injection requests
 * for 40 activity, fragment, receiver and service classes to their factory providers. inject()
 * builds a class-keyed ImmutableMap in which 38 entries are provider fields read from the app
 * component. The other 2 are providers this injector creates around itself in its constructor.
 * That map and an empty second map go to DispatchingAndroidInjector_Factory.newInstance. The map
 * and the dispatcher are rebuilt on every inject() call and stored only in the activity, never on
 * this injector.
 */
package app.di11;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import id.belvotra.loginregister.presentation.login.LoginActivity;
import id.belvotra.loginregister.presentation.otp.InputOtpActivity;
import id.belvotra.loginregister.presentation.otp.OtpChannelLimitActivity;
import id.belvotra.loginregister.presentation.otp.OtpLimitActivity;
import id.belvotra.loginregister.presentation.otp.SmsVerificationActivityV2;
import id.belvotra.referral.presentation.MyReferralActivity;
import id.belvotra.referral.presentation.bs.ContactZalvatroBS;
import id.belvotra.referral.presentation.referralstats.fragments.ReferralGarveroServiceFragment;
import id.belvotra.social.feature.norvetra.presentation.NorveTraActivity;
import id.belvotra.social.feature.norvetra.presentation.allpost.AllPostFeedsFragment;
import id.belvotra.social.feature.norvetra.presentation.explore.ExplorePostFeedsFragment;
import id.belvotra.social.feature.norvetra.presentation.mypost.MyPostFeedsFragment;
import id.belvotra.social.feature.norvetra.presentation.reportedpost.ReportedPostsActivity;
import id.belvotra.social.feature.norvetra.presentation.webpage.WebPageFragment;
import id.belvotra.social.receiver.referrer.InstallReferrerReceiver;
import id.belvotra.social.services.NotificationService;
import id.belvotra.social.view.BaseNavigationActivity;
import id.belvotra.social.view.BonusBravomexWebViewActivity;
import id.belvotra.social.view.community.CommunityListsActivity;
import id.belvotra.social.view.community_profile.CommunityProfileActivity;
import id.belvotra.social.view.detail_post.DetailedPostActivity;
import id.belvotra.social.view.explore.SuggestedFriendsActivity;
import id.belvotra.social.view.leader_list.BriteRiaListActivity;
import id.belvotra.social.view.leader_profile.BriteRiaActivity;
import id.belvotra.social.view.leader_profile.OtherBriteRiaActivity;
import id.belvotra.social.view.login.ForceUpdateActivity;
import id.belvotra.social.view.my_profile_setting.MyProfileSettingBottomSheetFragment;
import id.belvotra.social.view.notification.NotificationActivity;
import id.belvotra.social.view.notification.fragments.NotificationListFragment;
import id.belvotra.social.view.post.CreatePostActivity;
import id.belvotra.social.view.post.ImagePreviewActivity;
import id.belvotra.social.view.referral.AppTourSuggestActivity;
import id.belvotra.social.view.referral.CoachApprenticeLinkActivity;
import id.belvotra.social.view.referral.CoachIntroductionActivity;
import id.belvotra.social.view.referral.ContactReferralActivity;
import id.belvotra.social.view.referral.RegisterActivity;
import id.belvotra.social.view.referral.WelcomeActivity;
import id.belvotra.social.view.search.ExploreActivity;
import id.belvotra.social.view.search.SearchActivity;
import id.belvotra.social.view.track_notification.TrackNotificationReceiver;

/**
 * Holds the component plus two providers of its own, and is the parent handed to those providers
 * through self.
 */
public final class ReferralActivityInjector implements AndroidInjector {
  public final AppComponentImpl component;

  /**
   * The field initializer runs before the constructor body, so self already equals this when it is
   * passed to the two providers below.
   */
  public final ReferralActivityInjector self = this;

  public ReferralActivityInjector(AppComponentImpl component) {
    this.component = component;

    // Both providers receive this injector, not the component. So the
    // ReferralGarveroServiceFragment and ContactZalvatroBS entries are served through this
    // injector, while every other entry comes from the component.
    this.referralGarveroServiceFactory = new ReferralGarveroServiceFragmentFactoryProvider(self);

    this.contactZalvatroBSFactory = new ContactZalvatroBSBuilderProvider(self);
  }

  /**
   * Set only in the constructor. The map entry for ReferralGarveroServiceFragment reads it.
   */
  public ReferralGarveroServiceFragmentFactoryProvider referralGarveroServiceFactory;

  /**
   * Set only in the constructor. The map entry for ContactZalvatroBS reads it.
   */
  public ContactZalvatroBSBuilderProvider contactZalvatroBSFactory;

  @Override
  public final void inject(Object instance) {
    DispatchingAndroidInjector _androidInjector;
    // The cast runs before the map is built, so an argument that is not a MyReferralActivity
    // throws ClassCastException before any provider field is read.
    MyReferralActivity activity = (MyReferralActivity) instance;

    ImmutableMap _httpProvider;
    {
      // The expected size of 40 matches the number of put calls below. It only presizes the
      // builder, so a mismatch after adding or removing an entry changes no result.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(40);
      // ImmutableMap rejects null keys and values, so every component field read here must already
      // be set when inject() runs, or put throws NullPointerException.
      builder.put(
          DetailedPostActivity.class,
          (component.activityInjectorDetailed));
      // Entries keep insertion order, but the dispatcher looks them up by class, so reordering
      // these lines does not change routing.
      builder.put(BriteRiaActivity.class, (component.briteRiaActivityInjectorProvider));
      builder.put(ReportedPostsActivity.class, (component.reportedPostsActivityInjectorProvider));
      builder.put(OtherBriteRiaActivity.class, (component.otherBriteRiaActivityInjectorProvider));
      builder.put(CreatePostActivity.class, (component.createPostActivityInjectorProvider));
      builder.put(CommunityListsActivity.class, (component.communityListsActivityInjectorProvider));
      builder.put(CommunityProfileActivity.class, (component.communityProfileActivityInjectorProvider));
      builder.put(CoachApprenticeLinkActivity.class, (component.coachApprenticeLinkActivityInjectorProvider));
      builder.put(CoachIntroductionActivity.class, (component.coachIntroductionActivityInjectorProvider));
      builder.put(RegisterActivity.class, (component.registerActivityInjectorProvider));
      builder.put(LoginActivity.class, (component.loginActivityInjectorProvider));
      builder.put(SmsVerificationActivityV2.class, (component.smsVerificationActivityV2InjectorProvider));
      builder.put(BaseNavigationActivity.class, (component.baseNavigationActivityInjectorProvider));
      builder.put(ContactReferralActivity.class, (component.contactReferralActivityInjectorProvider));
      builder.put(BriteRiaListActivity.class, (component.briteRiaListActivityInjectorProvider));
      builder.put(ExploreActivity.class, (component.exploreActivityInjectorProvider));
      builder.put(SearchActivity.class, (component.searchActivityInjectorProvider));
      builder.put(NotificationActivity.class, (component.notificationActivityInjectorProvider));
      builder.put(SuggestedFriendsActivity.class, (component.suggestedFriendsActivityInjectorProvider));
      builder.put(AppTourSuggestActivity.class, (component.appTourSuggestActivityInjectorProvider));
      builder.put(ImagePreviewActivity.class, (component.imagePreviewActivityInjectorProvider));
      builder.put(ForceUpdateActivity.class, (component.forceUpdateActivityInjectorProvider));
      builder.put(WelcomeActivity.class, (component.welcomeActivityInjectorProvider));
      // The activity type being injected is itself a key here, mapped to the component's
      // myReferralActivityInjectorProvider.
      builder.put(MyReferralActivity.class, (component.myReferralActivityInjectorProvider));
      builder.put(BonusBravomexWebViewActivity.class, (component.bonusBravomexWebViewActivityInjectorProvider));
      builder.put(NorveTraActivity.class, (component.norveTraActivityInjectorProvider));
      builder.put(InputOtpActivity.class, (component.inputOtpActivityInjectorProvider));
      builder.put(OtpChannelLimitActivity.class, (component.otpChannelLimitActivityInjectorProvider));
      builder.put(OtpLimitActivity.class, (component.otpLimitActivityInjectorProvider));
      builder.put(MyProfileSettingBottomSheetFragment.class, (component.myProfileSettingBottomSheetFragmentInjectorProvider));
      builder.put(NotificationListFragment.class, (component.notificationListFragmentInjectorProvider));
      builder.put(MyPostFeedsFragment.class, (component.myPostFeedsFragmentInjectorProvider));
      builder.put(AllPostFeedsFragment.class, (component.allPostFeedsFragmentInjectorProvider));
      builder.put(
          ExplorePostFeedsFragment.class,
          (component.explorePostFeedsFragmentInjectorProvider));
      builder.put(WebPageFragment.class, (component.webPageFragmentInjectorProvider));
      builder.put(InstallReferrerReceiver.class, (component.installReferrerReceiverInjectorProvider));
      builder.put(TrackNotificationReceiver.class, (component.trackNotificationReceiverInjectorProvider));
      builder.put(NotificationService.class, (component.notificationServiceInjectorProvider));
      // The two constructor-built providers go last. Their keys, like all others, must be
      // distinct, since build() throws IllegalArgumentException on a duplicate key.
      builder.put(
          ReferralGarveroServiceFragment.class,
          referralGarveroServiceFactory);
      builder.put(
          ContactZalvatroBS.class,
          contactZalvatroBSFactory);
      // build() fixes the 40 entries; the builder is local to this block and is not reused.
      _httpProvider = builder.build();
    }

    // The second map given to the dispatcher is empty, so the dispatcher has only the class-keyed
    // entries above to go on.
    ImmutableMap _httpProvider2 =
        ImmutableMap.of();

    // A new dispatcher is created per call, so two injections of MyReferralActivity get two
    // separate dispatchers over equal maps.
    _androidInjector = DispatchingAndroidInjector_Factory.newInstance(_httpProvider, _httpProvider2);

    activity.dispatchingAndroidInjector = (_androidInjector);
  }
}
