/*
 * Builds the view models and view-model factories for the main screen's fragments, sheets and
 * dialogs, and writes them onto those screens' fields, taking every shared dependency from the
 * AppComponent held as singletonComponent. SwitchingProvider.get() maps an integer id to one
 * object built in that call. Each provider field pins one id, and each inject method copies onto
 * the screen either such a provider or a factory fetched from one. A screen holding a provider
 * gets a new view model on each get(), while the SingleCheck-wrapped factory fields hand every
 * screen the same factory after the first call. Field types must match their ids, since the final
 * cast checks nothing.
 */
package app.di

import account.AccountInfoFragment
import account.presentation.ReplenishViewModel
import app.ui.objectives.AboutObjectivesViewModel
import app.useractivity.history2.UserActivityHistoryViewModel
import android.content.Context
import dagger.hilt.android.components.ActivityRetainedComponent
import authinfo.AuthInfoFragment
import authprofile.AuthProfileFragment
import authprofile.AuthProfileViewModel
import app.auth.biometric.BiometricViewModel
import broadcast.chooser.BroadcastChooserViewModel
import cyrefen.CyreFenBottomSheet
import catalog.CatalogContainerViewModel
import catalog.CatalogListViewModel
import catalogdetails.CatalogDetailsFragment
import catalogdetails.CatalogDetailsViewModel
import app.changecity2.ChangeCityDialog
import app.changecity2.ChangeCityViewModel
import clubfilters.ClubFiltersFragment
import clubfilters.ClubFiltersViewModel
import clubinfo.ClubInfoFragment
import clubinfo.ClubInfoViewModel
import app.privolio.PrivoLioViewModel
import clubservices.ClubServicesFragment
import clubservices.ClubServicesViewModel
import app.changecity.ChangeCityViewModel as ClubsRootViewModel
import clubssearch.ClubsSearchFragment
import commoninfo.CommonInfoBottomSheet
import confirmdocs.ConfirmDocumentsViewModel
import app.pincode2.ConfirmPinViewModel
import app.navigation3.ContextHolder
import app.membership.hilt.CountryCodesViewModel
import auth.pincode.current.CurrentPinViewModel
import pincode.hilt.DisablePinViewModel
import app.auth.pincode.EnterPinViewModel
import app.favorites.clubs.FavoriteClubsViewModel
import app.favorites.trainers.FavoriteTrainersViewModel
import feedback3.FeedbackViewModel
import forceupdate.ForceUpdateViewModel
import elratro.ElraTroViewModel
import lorneto.GiftForFriendFragment
import lorneto.LorneToViewModel
import home.HomeGlobalNavigator
import home.HomeViewModel
import app.inbody2.InBodyHistoryFragment
import app.inbody2.InBodyViewModel
import app.notification.inject.InformationalNotificationsViewModel
import app.navigation2.observe
import app.loyalty3.LoyaltyViewModel
import deeplink2.DeeplinkViewModel
import app.main.MainFragmentViewModel
import app.maintenance2.MaintenanceViewModel
import membershipinfo.MembershipInfoFragment
import app.membership.MembershipsViewModel
import membership.flows.GetMembershipListFlow
import app.notifications.center.NotificationsCenterViewModel
import notifications.GetInformationalNotificationsUseCase
import feedback.GetFeedbacksUseCase
import feedback.UpdateFeedbacksUseCase
import notifications.GetUnreadNotificationsCountUseCase
import notifications.ReadNotificationsUseCase
import objective.list.ObjectiveListViewModel
import app.onboarding.OnboardingViewModel
import app.serviceset.fragment.WelbeVikViewModel
import app.hilt.packagegifts.PackageGiftsViewModel
import payment.account.AccountPaymentFragment
import payment.account.AccountPaymentViewModel
import paymenthistory.details.PaymentDetailsFragment
import paymenthistory.details.PaymentDetailsViewModel
import app.paymenthistory.PaymentHistoryViewModel
import paymentstatus.PaymentStatusFragment
import paymentstatus.PaymentStatusViewModel
import phonecode.ui.PhoneCodeViewModel
import app.pincode.PinCodeViewModel
import app.profile.ProfileSimpleViewModel
import app.profile.ProfileViewModel
import app.profile.basicdata.ProfileBasicDataViewModel
import app.hilt.profile.ProfileSettingsViewModel
import providers.Providers
import app.qrcode.QrViewModel
import res.R
import ru.galvofen.lifestyle.core.presentation.fragment.webview.WebViewFragment
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingFragment
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingViewModel
import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.BookingCalendarBottomSheet
import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.BookingCalendarViewModel
import ru.galvofen.lifestyle.features.booking.impl.presentation.entries.ServiceEntriesBottomSheet
import ru.galvofen.lifestyle.features.booking.impl.presentation.entries.ServiceEntriesViewModel
import ru.galvofen.lifestyle.features.booking.impl.presentation.service.ServicesBottomSheet
import ru.galvofen.lifestyle.features.booking.impl.presentation.service.ServicesViewModel
import ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.TrainersBottomSheet
import ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.TrainersViewModel
import ru.galvofen.lifestyle.features.broadcast.impl.presentation.chooser.OnlineBroadcastChooserBottomSheet
import ru.galvofen.lifestyle.features.cancellation.impl.presentation.TrainingCancellationBottomSheet
import ru.galvofen.lifestyle.features.cancellation.impl.presentation.TrainingCancellationViewModel
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail.ChangeEmailFragment
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail.ChangeEmailViewModel
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.EmailCodeFragment
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.EmailCodeViewModel
import ru.galvofen.lifestyle.features.forceupdate.impl.presentation.forceupdate.ForceUpdateFragment
import ru.galvofen.lifestyle.features.forceupdate.impl.presentation.forceupdate.qrCode.QrFragment
import ru.galvofen.lifestyle.features.forceupdate.impl.presentation.storeselector.StoreSelectorBottomSheet
import ru.galvofen.lifestyle.features.maintenance.impl.presentation.maintance.MaintenanceFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardExtensionFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardExtensionViewModel
import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardsPriceListFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardsPriceListViewModel
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormViewModel
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.clubs.ClubsFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.clubs.ClubsState
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.ContactsFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.ContactsViewModel
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.countrycodes.CountryCodesFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.MembershipClubsFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.MembershipClubsViewModel
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureBottomSheet
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureViewModel
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.MembershipDetailsFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.MembershipDetailsViewModel
import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.LorneToFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.lending.LendingFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.lending.LendingState
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.MembershipsFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormViewModel
import ru.galvofen.lifestyle.features.membership.impl.presentation.sign.SignTinkoffFormBottomSheet
import ru.galvofen.lifestyle.features.membership.impl.presentation.sign.SignTinkoffFormViewModel
import ru.galvofen.lifestyle.features.membership.impl.presentation.tinkoff.TinkoffConditionsFragment
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents.QuaroLioFragment
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents.QuaroLioViewModel
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.error.PaperlessErrorFragment
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.error.PaperlessErrorViewModel
import ru.galvofen.lifestyle.features.payment.impl.presentation.service.ServicePaymentBottomSheet
import ru.galvofen.lifestyle.features.payment.impl.presentation.service.ProductPaymentViewModel
import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.PdfViewerFragment
import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.PdfViewerViewModel
import ru.galvofen.lifestyle.features.reschedule.impl.presentation.RescheduleFragment
import ru.galvofen.lifestyle.features.reschedule.impl.presentation.RescheduleViewModel
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.activitytype.ActivityTypeSelectorBottomSheet
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance.SybeVoBottomSheet
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance.SybeVoViewModel
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration.DurationPickerBottomSheet
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration.DurationPickerViewModel
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.objectivepromotion.WelbeLiaPromotionFragment
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.objectivepromotion.ObjectivePromotionViewModel
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityFragment
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityViewModel
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.elratro.ElraTroFragment
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.packagegifts.PackageGiftsFragment
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.packageserviceentries.PackageServiceEntriesFragment
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.packageserviceentries.PackageServiceEntriesScreen
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaFragment
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaViewModel
import ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaFragment
import ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaViewModel
import ru.galvofen.lifestyle.presentation.account.AccountFragment
import ru.galvofen.lifestyle.presentation.appointment.confirmation.ConfirmTorreRexFragment
import ru.galvofen.lifestyle.presentation.appointment.confirmation.AppointmentConfirmationPresenter as ConfirmTorreRexViewModel
import ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsFragment
import ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsViewModel
import ru.galvofen.lifestyle.presentation.appointment.servicegroups.AppointmentServiceGroupsFragment
import ru.galvofen.lifestyle.presentation.appointment.servicegroups.AppointmentServiceGroupsViewModel
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesFragment
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesViewModel
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesFragment
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesViewModel
import ru.galvofen.lifestyle.presentation.appointment.timeslot.PersonalTimeSlotsFragment
import ru.galvofen.lifestyle.presentation.appointment.timeslot.AppointmentTimeSlotsViewModel as PersonalTimeSlotsViewModel
import ru.galvofen.lifestyle.presentation.appointment.trainers.fromservice.AppointmentServiceTrainerDetailsFragment
import ru.galvofen.lifestyle.presentation.appointment.trainers.fromservice.AppointmentServiceTrainersFragment
import ru.galvofen.lifestyle.presentation.appointment.trainers.fromservice.AppointmentServiceTrainersViewModel
import ru.galvofen.lifestyle.presentation.appointment.trainers.fromtrainers.AppointmentTrainerDetailsFragment
import ru.galvofen.lifestyle.presentation.appointment.trainers.fromtrainers.AppointmentTrainersFragment
import ru.galvofen.lifestyle.presentation.appointment.trainers.fromtrainers.AppointmentTrainersViewModel
import ru.galvofen.lifestyle.presentation.auth.biometric.BiometricFragment
import ru.galvofen.lifestyle.presentation.auth.city.SelectCityFragment
import ru.galvofen.lifestyle.presentation.auth.confirmdocs.ConfirmDocumentsFragment
import ru.galvofen.lifestyle.presentation.auth.onboarding.OnboardingFragment
import ru.galvofen.lifestyle.presentation.auth.phone.PhoneFragment
import ru.galvofen.lifestyle.presentation.auth.phone.PhonePresenter
import ru.galvofen.lifestyle.presentation.auth.phonecode.PhoneCodeFragment
import ru.galvofen.lifestyle.presentation.auth.pincode.confirm.ConfirmPinFragment
import ru.galvofen.lifestyle.presentation.auth.pincode.create.CreatePinFragment
import ru.galvofen.lifestyle.presentation.auth.pincode.current.CurrentPinFragment
import ru.galvofen.lifestyle.presentation.auth.pincode.disable.DisablePinFragment
import ru.galvofen.lifestyle.presentation.auth.pincode.enter.EnterPinFragment
import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserFragment
import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserViewModel
import ru.galvofen.lifestyle.presentation.auth.sms.SmsCodeFragment
import ru.galvofen.lifestyle.presentation.auth.sms.SmsCodeViewModel
import ru.galvofen.lifestyle.presentation.catalog.CatalogContainerFragment
import ru.galvofen.lifestyle.presentation.catalog.CatalogListFragment
import ru.galvofen.lifestyle.presentation.clubs.clubslist.ClubsListFragment
import ru.galvofen.lifestyle.presentation.clubs.clubslist.ClubsListViewModel
import ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapFragment
import ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapViewModel
import ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsFragment
import ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsViewModel
import app.zenrano.ZenraNoFragment
import app.clubs.spa.ClubSpaFragment
import ru.galvofen.lifestyle.presentation.clubs.root.ClubsRootFragment
import ru.galvofen.lifestyle.presentation.documents.CommonDocumentsFragment
import ru.galvofen.lifestyle.presentation.documents.ChainDocsViewModel
import ru.galvofen.lifestyle.presentation.documents.DocumentsFragment
import ru.galvofen.lifestyle.presentation.documents.DocumentsViewModel
import ru.galvofen.lifestyle.presentation.favorites.FavoritesFragment
import ru.galvofen.lifestyle.presentation.favorites.FavoritesViewModel
import ru.galvofen.lifestyle.presentation.favorites.clubs.FavoriteClubsFragment
import ru.galvofen.lifestyle.presentation.favorites.services.FavoriteServicesFragment
import ru.galvofen.lifestyle.presentation.favorites.services.FavoriteServicesViewModel
import ru.galvofen.lifestyle.presentation.favorites.trainers.FavoriteTrainersFragment
import ru.galvofen.lifestyle.presentation.feedback.FeedbackFragment
import ru.galvofen.lifestyle.presentation.home.HomeContainerFragment
import ru.galvofen.lifestyle.presentation.home.HomeFragment
import ru.galvofen.lifestyle.presentation.loginClub.PrivoLioFragment
import ru.galvofen.lifestyle.presentation.loyalty.LoyaltyFragment
import ru.galvofen.lifestyle.presentation.main.MainFragment
import ru.galvofen.lifestyle.presentation.notification.center.NotificationsCenterFragment
import ru.galvofen.lifestyle.presentation.notification.informational.InformationalNotificationsFragment
import ru.galvofen.lifestyle.presentation.objective.about.AboutObjectivesFragment
import ru.galvofen.lifestyle.presentation.objective.details.ObjectiveDetailsFragment
import ru.galvofen.lifestyle.presentation.objective.details.ObjectiveDetailsViewModel
import ru.galvofen.lifestyle.presentation.objective.list.ObjectiveListFragment
import ru.galvofen.lifestyle.presentation.paymenthistory.PaymentHistoryFragment
import ru.galvofen.lifestyle.presentation.profile.ProfileContainerFragment
import ru.galvofen.lifestyle.presentation.profile.ProfileFragment
import ru.galvofen.lifestyle.presentation.profile.basicData.ProfileBasicDataFragment
import ru.galvofen.lifestyle.presentation.profile.deletionconfirmation.ProfileDeletionConfirmationFragment
import ru.galvofen.lifestyle.presentation.profile.help.ProfileHelpFragment
import ru.galvofen.lifestyle.presentation.profile.help.ProfileHelpViewModel
import ru.galvofen.lifestyle.presentation.profile.phone.SupportPhoneBottomSheet
import ru.galvofen.lifestyle.presentation.profile.settings.ProfileSettingsFragment
import ru.galvofen.lifestyle.presentation.review.EntryReviewBottomSheet
import ru.galvofen.lifestyle.presentation.review.FeedbackReviewBottomSheet
import ru.galvofen.lifestyle.presentation.review.ReviewViewModel
import ru.galvofen.lifestyle.presentation.schedule.ScheduleContainerFragment
import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel
import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsFragment
import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsViewModel
import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersViewModel
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.PrivaTorFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.PrivaTorViewModel
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.ChangeTrainersFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.ChangeTrainersViewModel
import ru.galvofen.lifestyle.presentation.serviceset.constructor.ServiceSetConstructorFragment
import ru.galvofen.lifestyle.presentation.serviceset.constructor.ServiceSetConstructorViewModel
import ru.galvofen.lifestyle.presentation.serviceset.details.ServiceSetDetailsFragment
import ru.galvofen.lifestyle.presentation.serviceset.details.ServiceSetDetailsViewModel
import ru.galvofen.lifestyle.presentation.serviceset.directions.ZalbeDorDirectionsFragment
import ru.galvofen.lifestyle.presentation.serviceset.directions.DirectionsViewModel
import ru.galvofen.lifestyle.presentation.serviceset.operations.ServiceSetSyviDorFragment
import ru.galvofen.lifestyle.presentation.serviceset.operations.ServiceSetSyviDorViewModel
import ru.galvofen.lifestyle.presentation.serviceset.owned.WelbeVikFragment
import ru.galvofen.lifestyle.presentation.serviceset.purchase.ZalbeDorForPurchaseFragment
import ru.galvofen.lifestyle.presentation.serviceset.servicedetails.ServiceOfServiceSetDetailsFragment
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsFragment
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsViewModel
import ru.galvofen.lifestyle.presentation.torvano.TorvaNoFragment
import ru.galvofen.lifestyle.presentation.useractivity.UserActivityAndInBodyContainerFragment
import ru.galvofen.lifestyle.presentation.useractivity.UserActivityAndInBodyFragment
import ru.galvofen.lifestyle.presentation.useractivity.details.UserActivityDetailsFragment
import ru.galvofen.lifestyle.presentation.useractivity.details.UserActivityDetailsViewModel
import ru.galvofen.lifestyle.presentation.useractivity.filters.UserActivityHistoryFiltersFragment
import ru.galvofen.lifestyle.presentation.useractivity.filters.ActivityFiltersPresenter
import ru.galvofen.lifestyle.presentation.useractivity.history.UserActivityHistoryFragment
import ru.galvofen.lifestyle.presentation.useractivity.inbody.InBodyReportFragment
import ru.galvofen.lifestyle.presentation.useractivity.inbody.InBodyPresenter
import ru.galvofen.lifestyle.presentation.useractivity.planned.UserActivitiesFragment
import ru.galvofen.lifestyle.presentation.useractivity.planned.PlannedUserActivitiesViewModel
import ru.galvofen.lifestyle.presentation.useractivity.statistics.UserActivityStatisticsFragment
import ru.galvofen.lifestyle.presentation.useractivity.statistics.UserActivityStatisticsViewModel
import app.useractivity2.UserActivityApi
import app.useractivity2.UserActivityDataSourceImpl
import useractivity2.GetUserActivitiesHistoryUseCaseImpl
import useractivity2.GetUserActivityBallUseCaseImpl
import ru.galvofen.lifestyle.presentation.useractivity.statisticsOnboarding.StatisticsOnboardingFragment
import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexFragment
import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexViewModel
import schedule.ScheduleContainerViewModel
import scheduleinfo.ScheduleInfoFragment
import schedulesearch.ScheduleSearchFragment
import schedulesearch.ScheduleSearchViewModel
import city.hilt.SelectCityViewModel
import servicesetcheckout.ServiceSetCheckoutFragment
import servicesetcheckout.ServiceSetCheckoutViewModel
import servicesetentries.ServiceSetEntriesFragment
import servicesetentries.ServiceSetEntriesViewModel
import servicesetinfo.ServiceSetInfoFragment
import servicesetpayment.ServiceSetPaymentFragment
import servicesetpayment.ServiceSetPaymentViewModel
import app.hilt.serviceset2.ServiceDetailsViewModel
import fragment.onboarding.StatisticsOnboardingViewModel
import support.Checks
import androidx.navigation.ActionOnlyNavDirections
import app.tinkoff.TinkoffConditionsViewModel
import telnomex.TorvaNoViewModel
import useractivitynavigation.UserActivityRootViewModel
import app.hilt.useractivity.UserActivityAndInBodyViewModel

/**
 * The property initializers below run in declaration order, after the primary constructor has
 * stored singletonComponent and activityComponent. Every SwitchingProvider created while the
 * component is being built therefore already receives a non-null AppComponent. The inject methods
 * read only from this object. All its properties are vals fixed at construction, so it keeps no
 * mutable state of its own between injections.
 */
class MainComponent(
    val singletonComponent: AppComponent,
    activityRetainedComponent: ActivityRetainedComponent,
    val activityComponent: MainActivityComponent
) : AppFragmentComponent() {
    @Suppress("UNCHECKED_CAST")
    class SwitchingProvider<T>(
        @JvmField val singletonComponent: AppComponent,
        @JvmField val mainComponent: MainComponent,
        @JvmField val switchId: Int
    ) : dagger.internal.Provider<T> {
        /**
         * Nothing here stores what a branch returns, so each call yields a new object and any
         * reuse is left to a wrapper such as SingleCheck. The id is resolved in two steps, first
         * the block and then the exact match. For 130, 130 / 100 is 1, so block 1 runs its branch
         * 130. Kotlin integer division truncates toward zero, so -5 falls into block 0 and throws
         * there, and 250 matches no block and throws from the outer else.
         */
        override fun get(): T {
            // A local alias for the branches below. singletonComponent is a val, so the alias and
            // the field always point to the same AppComponent for the life of this provider.
            val singleton = singletonComponent
            // Ids are grouped in blocks of one hundred.
            val instance: Any = when (switchId / 100) {
                // Block 0 holds ids 0 to 99. A new id under 100 needs its branch here and a field
                // with the same number further down. If that branch were placed in block 1
                // instead, it would never be reached, and get() would throw AssertionError for
                // that id.
                0 -> when (switchId) {
                    // Factory branches pass this, the SwitchingProvider itself, rather than
                    // resolved dependencies, so the factory can read singletonComponent and
                    // mainComponent from its public fields later. Every Factory and FactoryImpl
                    // branch in both blocks has this shape, including those without the Impl
                    // suffix such as ChangeEmailFactory, SybeVoFactory, DurationPickerFactory and
                    // IxroNiaFactory.
                    0 -> PersonalBookingFactoryImpl(this)
                    1 -> BookingCalendarFactoryImpl(this)
                    2 -> ServiceEntriesFactoryImpl(this)
                    3 -> ServicesFactoryImpl(this)
                    4 -> TrainersFactoryImpl(this)
                    // Each get() reads the context again, repeats the check and wraps it in a new
                    // ContextHolder. Every chooser view model therefore receives its own holder
                    // around whatever singleton.context() returns at that moment.
                    5 -> {
                        // The application context (AppComponent.context()). Checks.requireProvided runs on it before it is wrapped
                        // in ContextHolder and passed to the view model.
                        val context = singleton.context()
                        Checks.requireProvided(context)
                        BroadcastChooserViewModel(
                            ContextHolder(context),
                            singleton.analyticsSenderProvider.get()
                        )
                    }

                    6 -> TrainingCancellationFactoryImpl(this)
                    7 -> ChangeEmailFactory(this)
                    8 -> EmailCodeFactory(this)
                    // userInteractor is reached through the AppComponent type with singleton as
                    // its argument, not through a provider field and get(). Ids 9, 66, 100, 101
                    // and 103 call it this way, and ids 10, 88 and 91 call createLocaleAdapter the
                    // same way. Whether repeated calls return one object depends on AppComponent,
                    // not on these branches.
                    9 -> ForceUpdateViewModel(
                        AppComponent.userInteractor(singleton),
                        singleton.analyticsSenderProvider.get(),
                        singleton.deviceConfig.get(),
                        singleton.resourcesProvider.get()
                    )

                    // Id 88, PrivoLioViewModel, takes exactly the same three arguments in the
                    // same order.
                    10 -> QrViewModel(
                        AppComponent.createLocaleAdapter(singleton),
                        singleton.featureFlagsProvider.get(),
                        singleton.analyticsSenderProvider.get()
                    )

                    11 -> {
                        val analyticsSender = singleton.analyticsSenderProvider.get()
                        val retrofit = singleton.retrofitProvider.get()
                        // The SystemStatusApi comes from the app-wide retrofit provider. Each call
                        // of this branch also creates a new MaintenanceRepositoryImpl and
                        // ProfileHelpNavigator for the new view model.
                        val maintenanceApi = retrofit.create(app.system.SystemStatusApi::class.java)
                        // The check runs on the api before it is handed to MaintenanceRepositoryImpl.
                        Checks.requireProvided(maintenanceApi)
                        // The arguments follow MaintenanceViewModel's constructor order: sender,
                        // repository, help navigator, resources. Id 100 also constructs a
                        // ProfileHelpNavigator inline, so the maintenance screen and the profile
                        // screen each hold a navigator instance of their own.
                        MaintenanceViewModel(
                            analyticsSender,
                            app.maintenance.MaintenanceRepositoryImpl(maintenanceApi),
                            app.navigation.ProfileHelpNavigator(),
                            singleton.resourcesProvider.get()
                        )
                    }

                    12 -> CardExtensionFactoryImpl(this)
                    13 -> CardsPriceListFactoryImpl(this)
                    14 -> PeldaDorFormFactoryImpl(this)
                    15 -> PeldaDorClubsFactoryImpl(this)
                    // city.data.CityDataSources is assembled here rather than taken from a provider. It
                    // combines the backend's cities (contacts data source) with the stored ones
                    // (selected-contacts store). Ids 55 and 72 build the same pair. A change to how
                    // cities are read has to be made in all three branches.
                    16 -> ContactsViewModel(
                        singleton.analyticsSenderProvider.get(),
                        city.data.CityDataSources(
                            singleton.contactsDataSourceProvider.get(),
                            singleton.selectedContactsStoreProvider.get()
                        ),
                        singleton.membershipRepositoryProvider.get(),
                        singleton.giftsStoreProvider.get()
                    )

                    // The country codes view model is built with no arguments, then given the
                    // analytics sender through a property before the instance leaves get(), so no
                    // caller receives it without one. Ids 38, 39, 53, 56, 57, 59, 60 and 120
                    // follow the same build-then-assign shape, but the receiving property differs.
                    // It is analyticsSender here and in 39, 56 and 59, dependencies in 38,
                    // navigator in 53 and 60, and store in 57 and 120.
                    17 -> {
                        val analyticsSender = singleton.analyticsSenderProvider.get()
                        val viewModel = CountryCodesViewModel()
                        viewModel.analyticsSender = analyticsSender
                        viewModel
                    }

                    18 -> MembershipClubsFactoryImpl(this)
                    19 -> CardDetailsFeatureFactoryImpl(this)
                    20 -> MembershipDetailsFactoryImpl(this)
                    // Id 21 takes the membership repository, the chain URL builder, the profile source (gifts store), the analytics sender and the strings.
                    21 -> LorneToViewModel(
                        singleton.membershipRepositoryProvider.get(),
                        membership.impl.data.UrlBuilder(app.loyalty.LoyaltyStatusSource()),
                        singleton.giftsStoreProvider.get(),
                        singleton.analyticsSenderProvider.get(),
                        singleton.linkOpenerProvider.get()
                    )

                    22 -> LendingFactoryImpl(this)
                    // GetMembershipListFlow wraps whatever membershipRepositoryProvider returns.
                    // Id 87 builds a separate GetMembershipListFlow over the same provider, so the
                    // memberships list and the home screen each hold their own flow object. Ids 16
                    // and 21, by contrast, pass the repository straight to their view models.
                    23 -> MembershipsViewModel(
                        GetMembershipListFlow(singleton.membershipRepositoryProvider.get()),
                        singleton.analyticsSenderProvider.get()
                    )

                    24 -> PromocodeSharingFormFactoryImpl(this)
                    25 -> SignTinkoffFormFactoryImpl(this)
                    // The ClubDetailsNavigator is constructed inline, so each
                    // TinkoffConditionsViewModel gets a navigator of its own.
                    // TinkoffConditionsFragment receives only this provider and no analytics
                    // sender of its own.
                    26 -> TinkoffConditionsViewModel(app.navigation.ClubDetailsNavigator(), singleton.analyticsSenderProvider.get())
                    27 -> QuaroLioFactoryImpl(this)
                    28 -> PaperlessErrorFactoryImpl(this)
                    29 -> PaymentFactoryImpl(this)
                    30 -> PaymentStatusFactoryImpl(this)
                    31 -> ServicePaymentFactoryImpl(this)
                    32 -> PdfViewerFactoryImpl(this)
                    33 -> RescheduleFactoryImpl(this)
                    34 -> SybeVoFactory(this)
                    35 -> DurationPickerFactory(this)
                    36 -> WelbeLiaPromotionFactoryImpl(this)
                    37 -> UserSelfActivityFactoryImpl(this)
                    38 -> {
                        val analyticsSender = singleton.analyticsSenderProvider.get()
                        val viewModel = ElraTroViewModel()
                        viewModel.dependencies = analyticsSender
                        viewModel
                    }

                    39 -> {
                        val analyticsSender = singleton.analyticsSenderProvider.get()
                        val viewModel = PackageGiftsViewModel()
                        viewModel.analyticsSender = analyticsSender
                        viewModel
                    }

                    40 -> PackageServiceEntriesFactoryImpl(this)
                    41 -> IxroNiaFactory(this)
                    42 -> MelreRaFactoryImpl(this)
                    // The top-up screen: the city chosen on the clubs screens (its code is the
                    // chain code), the clubs of that chain and the balance from the profile API.
                    // FetchUseCase over local storage, in ids 62 to 64, takes no leading number.
                    43 -> ReplenishViewModel(
                        catalog.GetSelectedCityUseCase(singleton.changeCityEventsProvider.get()),
                        app.club.GetClubsUseCase(singleton.clubDataSourceProvider.get()),
                        account.data.GetBalanceUseCase(singleton.retrofitProvider.get().create(account.data.BalanceApi::class.java), singleton.appDatabaseProvider.get().profileDao()),
                        singleton.analyticsSenderProvider.get()
                    )

                    44 -> ConfirmTorreRexFactoryImpl(this)
                    45 -> AppointmentServiceDetailsFactory(this)
                    46 -> AppointmentServiceGroupsFactory(this)
                    47 -> AppointmentSpaServicesFactoryImpl(this)
                    48 -> AppointmentTrainingServicesFactoryImpl(this)
                    49 -> PersonalTimeSlotsFactoryImpl(this)
                    50 -> TrainerDetailsFactoryImpl(this)
                    51 -> AppointmentServiceTrainersFactoryImpl(this)
                    52 -> AppointmentTrainersFactoryImpl(this)
                    53 -> {
                        val analyticsSender = singleton.analyticsSenderProvider.get()
                        val viewModel = app.auth.ui.AuthViewModel()
                        viewModel.navigator = analyticsSender
                        viewModel
                    }

                    // BiometricsPreferenceFlow over the stored auth preferences is built the same
                    // way in id 103, so a change to its arguments belongs in both branches.
                    54 -> BiometricViewModel(
                        biometrics.BiometricsPreferenceFlow(singleton.connectivityMonitor.get()),
                        singleton.appEventsProvider.get(),
                        singleton.analyticsSenderProvider.get()
                    )

                    // The cities come from the backend (auth/info) and are stored in the app database.
                    55 -> SelectCityViewModel(
                        city.data.CityDataSources(
                            app.cities.CityRemoteDataSource(
                                singleton.retrofitProvider.get().create(data.net.city.CityApi::class.java)
                            ),
                            app.cities.CityLocalDataSourceImpl(singleton.appDatabaseProvider.get().cityDao())
                        ),
                        singleton.analyticsSenderProvider.get()
                    )

                    56 -> {
                        val analyticsSender = singleton.analyticsSenderProvider.get()
                        val viewModel = ConfirmDocumentsViewModel()
                        viewModel.analyticsSender = analyticsSender
                        viewModel
                    }

                    57 -> {
                        val analyticsSender = singleton.analyticsSenderProvider.get()
                        val viewModel = OnboardingViewModel()
                        viewModel.store = analyticsSender
                        viewModel
                    }

                    58 -> PhoneFactoryImpl(this)
                    59 -> {
                        val analyticsSender = singleton.analyticsSenderProvider.get()
                        val viewModel = PhoneCodeViewModel()
                        viewModel.analyticsSender = analyticsSender
                        viewModel
                    }

                    60 -> {
                        val analyticsSender = singleton.analyticsSenderProvider.get()
                        val viewModel = PinCodeViewModel()
                        viewModel.navigator = analyticsSender
                        viewModel
                    }

                    // The PIN screens' use cases all read the stored auth preferences (AuthDataSource).
                    61 -> ConfirmPinViewModel(
                        app.domain.pin.PinRepository(singleton.connectivityMonitor.get()),
                        app.domain.pin.UpdateIsPinEnabledUseCaseImpl(singleton.connectivityMonitor.get()),
                        singleton.appEventsProvider.get(),
                        singleton.analyticsSenderProvider.get()
                    )

                    // Ids 62, 63 and 64 each construct their own CheckIsPinValidUseCaseImpl, each
                    // over a separate connectivityMonitor.get() call. The current, disable and
                    // enter screens therefore validate through three independent instances, and a
                    // change to that use case's constructor arguments belongs in all three
                    // branches.
                    62 -> CurrentPinViewModel(
                        app.domain.pin.CheckIsPinValidUseCaseImpl(singleton.connectivityMonitor.get()),
                        singleton.analyticsSenderProvider.get()
                    )

                    // The check and the disable step arrive as two separate use cases, in that
                    // order, each built over its own connectivityMonitor.get() result. This is the
                    // only branch in the file that builds DisablePinCodeUseCaseImpl.
                    63 -> DisablePinViewModel(
                        app.domain.pin.CheckIsPinValidUseCaseImpl(singleton.connectivityMonitor.get()),
                        app.domain.pin.DisablePinCodeUseCaseImpl(singleton.connectivityMonitor.get()),
                        singleton.analyticsSenderProvider.get()
                    )

                    // Next to the check, the enter screen receives a preferences reader fixed to
                    // Mode.RETRY_COUNT and an attempts-count saver, each over its own
                    // connectivityMonitor.get() call. RETRY_COUNT is the only mode passed anywhere
                    // in this file, so a screen that needs another mode needs its own branch.
                    64 -> EnterPinViewModel(
                        app.domain.pin.CheckIsPinValidUseCaseImpl(singleton.connectivityMonitor.get()),
                        app.auth.GetUserAuthPreferencesUseCase(
                            singleton.connectivityMonitor.get(),
                            app.auth.GetUserAuthPreferencesUseCase.Mode.RETRY_COUNT
                        ),
                        app.domain.pin.SavePinAttemptsCountUseCaseImpl(singleton.connectivityMonitor.get()),
                        singleton.analyticsSenderProvider.get()
                    )

                    65 -> AuthProfileFactoryImpl(this)
                    // The first three arguments are separate InputValidationRule instances of the same type.
                    // Their match to RegisterUserViewModel's parameters is held only by position,
                    // so swapping two of them still compiles. The first two list the not-empty
                    // rule and then the name pattern. The third lists only the name pattern, so
                    // emptiness is not among that field's checks (the view model sets only the
                    // modes). Each ValidationRuleWrapper pairs a rule from the app component
                    // with the string resource tied to it. The registration use case, the e-mail
                    // check and the marketing agreement each get their own new API client on each call.
                    66 -> RegisterUserViewModel(
                        validation.InputValidationRule(
                            arrayOf(
                                validation.ValidationRuleWrapper(
                                    singleton.notEmptyValidationRuleProvider.get(),
                                    R.string.validation_not_empty_field
                                ),
                                validation.ValidationRuleWrapper(
                                    singleton.nameValidationRuleProvider.get(),
                                    R.string.validation_name_pattern
                                )
                            )
                        ),
                        validation.InputValidationRule(
                            arrayOf(
                                validation.ValidationRuleWrapper(
                                    singleton.notEmptyValidationRuleProvider.get(),
                                    R.string.validation_not_empty_field
                                ),
                                validation.ValidationRuleWrapper(
                                    singleton.nameValidationRuleProvider.get(),
                                    R.string.validation_name_pattern
                                )
                            )
                        ),
                        validation.InputValidationRule(
                            arrayOf(
                                validation.ValidationRuleWrapper(
                                    singleton.nameValidationRuleProvider.get(),
                                    R.string.validation_name_pattern
                                )
                            )
                        ),
                        AppComponent.emailValidator(singleton),
                        usecase.RegisterUserUseCaseImpl(
                            app.data.registeruser.RegisterUserDataSourceImpl(
                                singleton.retrofitProvider.get().create(app.data.registeruser.RegisterUserApi::class.java)
                            ),
                            singleton.appDatabaseProvider.get().profileDao()
                        ),
                        AppComponent.userInteractor(singleton),
                        emailconfirmation.CheckEmailConfirmationUseCaseImpl(
                            emailconfirmation.EmailConfirmationDataSourceImpl(
                                singleton.retrofitProvider.get().create(emailconfirmation.api2.EmailConfirmationApi::class.java)
                            )
                        ),
                        resolver.DocumentUrlResolver(),
                        app.documents.DocsTemplateUseCaseImpl(
                            app.paperless.data.QuaroLioRepositoryImpl(
                                singleton.retrofitProvider.get().create(quarolio.api.QuaroLioApi::class.java)
                            )
                        ),
                        singleton.userRepository.get(),
                        singleton.resourcesProvider.get(),
                        singleton.analyticsSenderProvider.get()
                    )

                    67 -> SmsCodeFactoryImpl(this)
                    // Ids 68, 99 and 105 share one shape: fetch the global navigation, create the
                    // container view model with no arguments, register a handler, then return the
                    // view model. The handler tests the event type, so only its own tab's Root
                    // event reaches postEvent. A ProfileEvent.Root, for example, is ignored by a
                    // catalog container and acted on only by a profile container.
                    // CatalogContainerFragment is the one screen handed this provider.
                    68 -> {
                        val globalNavigation = singleton.globalNavigationProvider.get()
                        val viewModel = CatalogContainerViewModel()
                        // The new container view model observes global navigation before it is
                        // returned. get() makes a new view model on every call, so every call also
                        // makes a new observation for that new instance (as id 99 does for the
                        // profile container): the catalog tab's root event returns the container
                        // to its list.
                        viewModel.observe(globalNavigation) { event ->
                            if (event is app.navigation2.GlobalNavigationEvent.CatalogEvent.Root) viewModel.postEvent(app.navigation2.NavigationModule)
                        }
                        viewModel
                    }

                    // The catalog's appointment flows start in the city the clubs screens share, else in
                    // the user's own city (the profile's, which the clubs screens start from).
                    69 -> CatalogListViewModel(
                        catalog.GetSelectedCityUseCase(
                            singleton.changeCityEventsProvider.get(),
                            app.city.domain.GetUserCityUseCase(
                                singleton.appDatabaseProvider.get().profileDao(),
                                app.cities.CityLocalDataSourceImpl(singleton.appDatabaseProvider.get().cityDao())
                            )
                        ),
                        singleton.resourcesProvider.get(),
                        singleton.analyticsSenderProvider.get()
                    )

                    70 -> CatalogDetailsFactoryImpl(this)
                    // The cities to change to: the stored ones first, then the backend's (auth/info).
                    71 -> ChangeCityViewModel(
                        reflect.properties.CitySelectionSources(
                            app.cities.CityRemoteDataSource(
                                singleton.retrofitProvider.get().create(data.net.city.CityApi::class.java)
                            ),
                            app.cities.CityLocalDataSourceImpl(singleton.appDatabaseProvider.get().cityDao())
                        ),
                        singleton.analyticsSenderProvider.get()
                    )

                    // The cities to filter the clubs by: the backend's and the stored ones (as id 55).
                    72 -> ClubFiltersViewModel(
                        city.data.CityDataSources(
                            app.cities.CityRemoteDataSource(
                                singleton.retrofitProvider.get().create(data.net.city.CityApi::class.java)
                            ),
                            app.cities.CityLocalDataSourceImpl(singleton.appDatabaseProvider.get().cityDao())
                        ),
                        singleton.analyticsSenderProvider.get()
                    )

                    73 -> ClubsListFactoryImpl(this)
                    74 -> ClubsMapFactoryImpl(this)
                    75 -> ClubDetailsFactoryImpl(this)
                    76 -> ClubInfoFactoryImpl(this)
                    77 -> ClubServicesFactoryImpl(this)
                    // ClubsRootViewModel is an import alias of app.changecity.ChangeCityViewModel,
                    // distinct from the app.changecity2.ChangeCityViewModel built by id 71 for the
                    // change-city dialog. Only this branch hands the change-city events provider's
                    // value straight to a view model. Ids 43, 69, 81 and 84 and the MivaDex dialog
                    // wrap it in GetSelectedCityUseCase instead.
                    78 -> ClubsRootViewModel(
                        singleton.changeCityEventsProvider.get(),
                        singleton.analyticsSenderProvider.get()
                    )

                    79 -> CommonDocumentsFactoryImpl(this)
                    80 -> DocumentsFactoryImpl(this)
                    // In FavoritesViewModel's order: all favourites (GET profile/liked), like/unlike of
                    // clubs, trainers and services, the selected city (its favoriteRepository), the app
                    // events and analytics.
                    81 -> FavoritesViewModel(
                        app.domain.user.GetUserFavoritesUseCase(
                            singleton.retrofitProvider.get().create(app.network.user.UserProfileApi::class.java)
                        ),
                        app.club.AddClubToFavoritesUseCase(singleton.clubDataSourceProvider.get()),
                        app.club.RemoveClubFromFavoritesUseCase(singleton.clubDataSourceProvider.get()),
                        trainer.favorite.AddTrainerToFavoritesUseCase(
                            singleton.retrofitProvider.get().create(trainer.data.TrainerApi::class.java)
                        ),
                        trainer.favorite.RemoveTrainerFromFavoritesUseCase(
                            singleton.retrofitProvider.get().create(trainer.data.TrainerApi::class.java)
                        ),
                        app.services.AddServiceToFavoritesUseCase(
                            singleton.retrofitProvider.get().create(app.services.ServicesApi::class.java)
                        ),
                        app.services.RemoveServiceFromFavoritesUseCase(
                            singleton.retrofitProvider.get().create(app.services.ServicesApi::class.java)
                        ),
                        catalog.GetSelectedCityUseCase(singleton.changeCityEventsProvider.get()),
                        singleton.appEventsProvider.get(),
                        singleton.analyticsSenderProvider.get()
                    )

                    // The list, add and remove use cases each wrap their own
                    // clubDataSourceProvider.get() result; whether those are one object depends on
                    // that provider. Id 81 builds its add and remove club use cases the same way.
                    // A change to those use cases' constructor arguments therefore belongs in both
                    // branches.
                    82 -> FavoriteClubsViewModel(
                        app.club.GetFavoriteClubsUseCase(singleton.clubDataSourceProvider.get()),
                        app.club.AddClubToFavoritesUseCase(singleton.clubDataSourceProvider.get()),
                        app.club.RemoveClubFromFavoritesUseCase(singleton.clubDataSourceProvider.get()),
                        singleton.analyticsSenderProvider.get()
                    )

                    83 -> FavoriteServicesFactoryImpl(this)
                    // The favourite trainers (GET trainers/liked), like/unlike (POST trainers/{id}/liked|unliked)
                    // and the selected city.
                    84 -> FavoriteTrainersViewModel(
                        trainer.favorite.GetFavoriteTrainersUseCase(
                            trainer.data.TrainerDataSourceImpl(
                                singleton.retrofitProvider.get().create(trainer.data.TrainerApi::class.java)
                            )
                        ),
                        trainer.favorite.AddTrainerToFavoritesUseCase(
                            singleton.retrofitProvider.get().create(trainer.data.TrainerApi::class.java)
                        ),
                        trainer.favorite.RemoveTrainerFromFavoritesUseCase(
                            singleton.retrofitProvider.get().create(trainer.data.TrainerApi::class.java)
                        ),
                        catalog.GetSelectedCityUseCase(singleton.changeCityEventsProvider.get()),
                        singleton.analyticsSenderProvider.get()
                    )

                    // Reading and updating feedback go through two use cases, each over its own
                    // feedbackDataSourceProvider.get() call. FeedbackFragment receives this
                    // provider together with the analytics sender.
                    85 -> FeedbackViewModel(
                        GetFeedbacksUseCase(singleton.feedbackDataSourceProvider.get()),
                        UpdateFeedbacksUseCase(singleton.feedbackDataSourceProvider.get()),
                        singleton.analyticsSenderProvider.get()
                    )

                    // Id 86 returns a HomeGlobalNavigator, not a view model.
                    // homeContainerViewModelProvider exposes it, and injectHomeContainerFragment
                    // hands that provider to HomeContainerFragment. Each get() there wraps the
                    // current global navigation in a new navigator.
                    86 -> HomeGlobalNavigator(singleton.globalNavigationProvider.get())
                    // HomeViewModel's use cases, in its constructor's order (home/HomeViewModel.kt).
                    87 -> HomeViewModel(
                        banner.GetBannersUseCase(singleton.bannersDataSourceProvider.get()),
                        usecase.GetUserActivitiesUseCase(
                            singleton.retrofitProvider.get().create(app.useractivity2.UserActivityApi::class.java)
                        ),
                        notifications.GetUnreadNotificationsCountUseCase(singleton.notificationsDataSourceProvider.get()),
                        usecase.GetStarterPackageServicesUseCase(singleton.ixroNiaApiProvider.get()),
                        usecase.GetTrainersUseCase(
                            trainer.data.TrainerDataSourceImpl(
                                singleton.retrofitProvider.get().create(trainer.data.TrainerApi::class.java)
                            )
                        ),
                        events.GetEventsUseCase(app.remote.events.DormeBexRemoteDataSource(singleton.dormeBexApi.get())),
                        singleton.featureFlagsProvider.get(),
                        singleton.analyticsSenderProvider.get(),
                        home.GetHomeStoriesUseCase(
                            stories.data.StoriesRepositoryImpl(
                                singleton.retrofitProvider.get().create(app.stories.api.StoriesApi::class.java)
                            )
                        ),
                        home.GetUserDashboardUseCase(
                            singleton.retrofitProvider.get().create(app.network.user.UserProfileApi::class.java)
                        ),
                        membership.flows.GetMembershipListFlow(singleton.membershipRepositoryProvider.get()),
                        GetUserActivityBallUseCaseImpl(
                            UserActivityDataSourceImpl(singleton.retrofitProvider.get().create(UserActivityApi::class.java))
                        ),
                        GetUserActivitiesHistoryUseCaseImpl(
                            UserActivityDataSourceImpl(singleton.retrofitProvider.get().create(UserActivityApi::class.java))
                        ),
                        app.domain.user.FetchUserProfileUseCaseImpl(
                            singleton.retrofitProvider.get().create(app.network.user.UserProfileApi::class.java),
                            app.auth.sms.SaveUserProfileUseCase(singleton.appDatabaseProvider.get().profileDao())
                        ),
                        app.club.GetClubsUseCase(singleton.clubDataSourceProvider.get()),
                        app.domain.user.GetUserHoldingCodeUseCaseImpl(
                            singleton.appDatabaseProvider.get().profileDao(),
                            singleton.retrofitProvider.get().create(app.network.user.UserProfileApi::class.java)
                        ),
                    )

                    // This branch takes the same constructor arguments as id 10, but its provider
                    // goes to PrivoLioFragment while id 10's goes to QrFragment. A change to
                    // either branch does not carry over to the other.
                    88 -> PrivoLioViewModel(
                        AppComponent.createLocaleAdapter(singleton),
                        singleton.featureFlagsProvider.get(),
                        singleton.analyticsSenderProvider.get()
                    )

                    // The loyalty statuses: GET profile/rating through the app-wide retrofit, stored in
                    // the loyalty table of the app database (ObserveUserLoyaltyUseCase).
                    89 -> LoyaltyViewModel(
                        app.loyalty2.ObserveUserLoyaltyUseCase(
                            singleton.retrofitProvider.get().create(loyalty.LoyaltyApi::class.java),
                            singleton.appDatabaseProvider.get().loyaltyDao()
                        ),
                        singleton.analyticsSenderProvider.get()
                    )

                    // Id 117 passes WelbeVikViewModel a GetZalbeDorUseCaseImpl over the same
                    // zalbeDorRepository().
                    90 -> DeeplinkViewModel(
                        serviceset2.GetZalbeDorUseCaseImpl(singleton.zalbeDorRepository()),
                        app.city.domain.GetUserCityUseCase(
                            singleton.appDatabaseProvider.get().profileDao(),
                            app.cities.CityLocalDataSourceImpl(singleton.appDatabaseProvider.get().cityDao())
                        ),
                        singleton.globalNavigationProvider.get()
                    )

                    // MainFragment's state view model; id 90 is its deep-link view model.
                    91 -> MainFragmentViewModel(
                        AppComponent.createLocaleAdapter(singleton),
                        app.domain.user.FetchUserProfileUseCaseImpl(
                            singleton.retrofitProvider.get().create(app.network.user.UserProfileApi::class.java),
                            app.auth.sms.SaveUserProfileUseCase(singleton.appDatabaseProvider.get().profileDao())
                        ),
                        app.chat.UserInfoSender(singleton.pushTokenSourceProvider.get()),
                        app.domain.pin.ObserveIsPinEnabledUseCaseImpl(singleton.connectivityMonitor.get()),
                        singleton.featureFlagsProvider.get(),
                        singleton.analyticsSenderProvider.get(),
                        singleton.sessionStateProvider.get()
                    )

                    // The center needs only the unread count. Ids 87 and 93 build the same
                    // GetUnreadNotificationsCountUseCase over notificationsDataSourceProvider, so
                    // the home screen, this center and the informational list all count unread
                    // notifications through one use-case type, each with its own instance.
                    92 -> NotificationsCenterViewModel(
                        GetUnreadNotificationsCountUseCase(singleton.notificationsDataSourceProvider.get()),
                        singleton.analyticsSenderProvider.get()
                    )

                    // The list, the unread count and the read marker are three use cases over
                    // three separate notificationsDataSourceProvider.get() calls. All three are
                    // built anew for each view model this branch returns.
                    93 -> InformationalNotificationsViewModel(
                        GetInformationalNotificationsUseCase(singleton.notificationsDataSourceProvider.get()),
                        GetUnreadNotificationsCountUseCase(singleton.notificationsDataSourceProvider.get()),
                        ReadNotificationsUseCase(singleton.notificationsDataSourceProvider.get()),
                        singleton.analyticsSenderProvider.get()
                    )

                    // Ids 94 and 96 build identical use cases of the user's objectives over
                    // WelbeLiaApi (GET profile/objectives), each call anew.
                    94 -> AboutObjectivesViewModel(
                        app.objectives.GetUserObjectivesUseCaseImpl(app.objectives.UserObjectivesRepository(singleton.retrofitProvider.get().create(app.welbelia.WelbeLiaApi::class.java))),
                        singleton.analyticsSenderProvider.get()
                    )

                    95 -> ObjectiveDetailsFactoryImpl(this)
                    96 -> ObjectiveListViewModel(
                        app.objectives.GetUserObjectivesUseCaseImpl(app.objectives.UserObjectivesRepository(singleton.retrofitProvider.get().create(app.welbelia.WelbeLiaApi::class.java))),
                        singleton.analyticsSenderProvider.get()
                    )

                    // The data source itself goes to the view model with no use case in between,
                    // unlike most neighbouring branches. PaymentHistoryFragment is the screen
                    // given this provider, along with the analytics sender.
                    97 -> PaymentHistoryViewModel(
                        singleton.paymentsDataSourceProvider.get(),
                        singleton.analyticsSenderProvider.get()
                    )

                    98 -> PaymentDetailsFactoryImpl(this)
                    // Same shape as id 68, filtered on ProfileEvent.Root. ProfileContainerFragment
                    // is the only screen given this provider.
                    99 -> {
                        val globalNavigation = singleton.globalNavigationProvider.get()
                        val viewModel = ProfileSimpleViewModel()
                        viewModel.observe(globalNavigation) { event ->
                            if (event is app.navigation2.GlobalNavigationEvent.ProfileEvent.Root) viewModel.postEvent(app.navigation2.NavigationModule)
                        }
                        viewModel
                    }

                    else -> throw AssertionError(switchId)
                }

                // This block handles ids 100 to 133 and 140. The other ids up to 199 also land here
                // and throw from this block's else.
                1 -> when (switchId) {
                    // The linked accounts' loads and observation share one in-memory store; the
                    // profile, loyalty, manager and account switch go through the app's Retrofit
                    // and database.
                    100 -> run {
                        // Created once per get() and passed to both the get and the observe use
                        // cases; this single local source is what ties the two together. It is new
                        // for every ProfileViewModel, so two profile view models built from this
                        // branch do not share loaded accounts.
                        val linkedAccounts = linkedaccount.data.local.LinkedAccountsLocalDataSource()
                        // Created once and shared by ChangeUserAccountUseCaseImpl and
                        // GetUserManagerUseCase. The loyalty and linked-accounts APIs below are
                        // each made by a separate retrofitProvider.get().create call, so they are
                        // distinct client objects.
                        val userProfileApi = singleton.retrofitProvider.get().create(app.network.user.UserProfileApi::class.java)
                        // The arguments are positional and several come from the same providers,
                        // so their order must follow ProfileViewModel's constructor. It runs:
                        // interactor, loyalty, linked accounts (get, observe, then the
                        // onboarding-shown read and update), the TorvaNo count, account switching,
                        // manager, logout notifier, user city, flags, help navigator, resources,
                        // analytics. AppComponent.userInteractor is called twice here, once
                        // directly and once inside ChangeUserAccountUseCaseImpl.
                        ProfileViewModel(
                            AppComponent.userInteractor(singleton),
                            app.loyalty2.ObserveUserLoyaltyUseCase(
                                singleton.retrofitProvider.get().create(loyalty.LoyaltyApi::class.java),
                                singleton.appDatabaseProvider.get().loyaltyDao()
                            ),
                            linkedaccount.domain.GetLinkedAccountsUseCaseImpl(
                                linkedaccount.data.remote.LinkedAccountsRemoteDataSource(
                                    singleton.retrofitProvider.get().create(accountsapi.LinkedAccountsApi::class.java)
                                ),
                                linkedAccounts
                            ),
                            linkedaccount.domain.ObserveLinkedAccountsUseCaseImpl(linkedAccounts),
                            linkedaccount.domain.GetLinkedAccountsOnboardingShownUseCaseImpl(singleton.connectivityMonitor.get()),
                            linkedaccount.domain.UpdateLinkedAccountsOnboardingShownUseCaseImpl(singleton.connectivityMonitor.get()),
                            app.profile.GetTorvaNoCountUseCase(singleton.serviceDataSourceProvider.get()),
                            app.domain.user.ChangeUserAccountUseCaseImpl(
                                userProfileApi,
                                singleton.sessionManager.get(),
                                singleton.appDatabaseProvider.get().loyaltyDao(),
                                AppComponent.userInteractor(singleton),
                                app.auth.sms.SaveUserProfileUseCase(singleton.appDatabaseProvider.get().profileDao())
                            ),
                            app.profile.GetUserManagerUseCase(userProfileApi),
                            singleton.logoutNotifierProvider.get(),
                            app.city.domain.GetUserCityUseCase(
                                singleton.appDatabaseProvider.get().profileDao(),
                                app.cities.CityLocalDataSourceImpl(singleton.appDatabaseProvider.get().cityDao())
                            ),
                            singleton.featureFlagsProvider.get(),
                            app.navigation.ProfileHelpNavigator(),
                            singleton.resourcesProvider.get(),
                            singleton.analyticsSenderProvider.get()
                        )
                    }

                    // The delete use case talks to its own DeleteProfileApi client, separate from
                    // the UserProfileApi that ids 87, 91 and 100 use to read the profile.
                    101 -> ProfileBasicDataViewModel(
                        AppComponent.userInteractor(singleton),
                        app.domain.user.DeleteUserProfileUseCase(
                            singleton.retrofitProvider.get().create(app.network.user.DeleteProfileApi::class.java)
                        ),
                        singleton.analyticsSenderProvider.get()
                    )

                    102 -> ProfileHelpFactoryImpl(this)
                    // Biometrics and calendar synchronization are flags of the stored auth
                    // preferences; the notification subscriptions come from profile/settings and
                    // are copied onto the stored profile.
                    103 -> ProfileSettingsViewModel(
                        settings.profile.ObserveBiometricsEnabledUseCase(singleton.connectivityMonitor.get()),
                        app.domain.pin.ObserveIsPinEnabledUseCaseImpl(singleton.connectivityMonitor.get()),
                        settings.profile.ObserveCalendarSyncEnabledUseCase(singleton.connectivityMonitor.get()),
                        AppComponent.userInteractor(singleton),
                        biometrics.BiometricsPreferenceFlow(singleton.connectivityMonitor.get()),
                        settings.profile.SaveCalendarSyncEnabledUseCase(singleton.connectivityMonitor.get()),
                        settings.profile.GetProfileSettingsUseCase(settings.fetch.GetProfileSettingsInternalDependencies(
                            kd.ProfileProfileSettingsDataSourceImpl(singleton.retrofitProvider.get().create(kd.ProfileSettingsApi::class.java)),
                            settings.profile.ProfileAccountRepository(AppComponent.userInteractor(singleton), app.auth.sms.SaveUserProfileUseCase(singleton.appDatabaseProvider.get().profileDao()))
                        )),
                        settings.profile.UpdateProfileSettingsUseCase(settings.update.UpdateProfileSettingsInternalDependencies(
                            kd.ProfileProfileSettingsDataSourceImpl(singleton.retrofitProvider.get().create(kd.ProfileSettingsApi::class.java)),
                            settings.profile.ProfileAccountRepository(AppComponent.userInteractor(singleton), app.auth.sms.SaveUserProfileUseCase(singleton.appDatabaseProvider.get().profileDao()))
                        )),
                        singleton.analyticsSenderProvider.get()
                    )

                    104 -> ReviewFactoryImpl(this)
                    // Same shape as ids 68 and 99, filtered on ScheduleEvent.Root.
                    // ScheduleContainerFragment is the only screen given this provider.
                    105 -> {
                        val globalNavigation = singleton.globalNavigationProvider.get()
                        val viewModel = ScheduleContainerViewModel()
                        viewModel.observe(globalNavigation) { event ->
                            if (event is app.navigation2.GlobalNavigationEvent.ScheduleEvent.Root) viewModel.postEvent(app.navigation2.NavigationModule)
                        }
                        viewModel
                    }

                    106 -> ScheduleFactoryImpl(this)
                    107 -> ScheduleDetailsFactoryImpl(this)
                    108 -> ScheduleFiltersFactoryImpl(this)
                    109 -> PrivaTorFactoryImpl(this)
                    110 -> ChangeTrainersFactoryImpl(this)
                    111 -> ScheduleSearchFactoryImpl(this)
                    112 -> ServiceSetConstructorFactoryImpl(this)
                    113 -> ServiceSetDetailsFactoryImpl(this)
                    114 -> ZalbeDorDirectionsFactoryImpl(this)
                    115 -> ServiceSetEntriesFactoryImpl(this)
                    116 -> ServiceSetSyviDorFactoryImpl(this)
                    // WelbeVikFragment receives this provider. The tab pages inside it get their
                    // view models from the anonymous factory in inject(ZalbeDorOwnedTabFragment),
                    // and those receive the sets as a list, with no use case.
                    117 -> WelbeVikViewModel(
                        serviceset2.GetZalbeDorUseCaseImpl(singleton.zalbeDorRepository()),
                        singleton.analyticsSenderProvider.get()
                    )

                    118 -> ServiceSetPaymentFactoryImpl(this)
                    119 -> ServiceSetCheckoutFactoryImpl(this)
                    120 -> {
                        val analyticsSender = singleton.analyticsSenderProvider.get()
                        val viewModel = ServiceDetailsViewModel()
                        viewModel.store = analyticsSender
                        viewModel
                    }

                    // GetTorvaNoUseCaseImpl reads serviceDataSourceProvider. That is the same
                    // provider id 100 passes to GetTorvaNoCountUseCase for the profile screen's
                    // count.
                    121 -> TorvaNoViewModel(
                        domain.service.GetTorvaNoUseCaseImpl(singleton.serviceDataSourceProvider.get()),
                        singleton.analyticsSenderProvider.get()
                    )

                    // The global navigation is passed as a constructor argument rather than
                    // through observe, unlike ids 68, 99, 105 and 132.
                    // userActivityAndInBodyContainerViewModelProvider exposes it, and only
                    // UserActivityAndInBodyContainerFragment receives that provider.
                    122 -> app.hilt.useractivity.GlobalNavigationViewModel(singleton.globalNavigationProvider.get())
                    // Takes the InBody repository provider's instance directly. Id 127 reads its
                    // InBody data through inBodyReportsRepository() instead, a different
                    // AppComponent member.
                    123 -> UserActivityAndInBodyViewModel(
                        singleton.inBodyRepositoryProvider.get(),
                        singleton.analyticsSenderProvider.get()
                    )

                    124 -> UserActivityDetailsFactoryImpl(this)
                    125 -> UserActivityHistoryFiltersFactoryImpl(this)
                    // analyticsSenderProvider.get() is called once for SelfActivityNavigator and
                    // again as a separate argument. Whether both calls return the same object
                    // depends on that provider, not on this code.
                    126 -> UserActivityHistoryViewModel(
                        singleton.activityRepository(),
                        singleton.activityFiltersStoreProvider.get(),
                        singleton.resourcesProvider.get(),
                        selfactivity2.SelfActivityNavigator(singleton.analyticsSenderProvider.get()),
                        singleton.analyticsSenderProvider.get(),
                        singleton.clockProvider.get()
                    )

                    // Both use cases (the InBody key and the list of tests) wrap inBodyReportsRepository().
                    127 -> InBodyViewModel(
                        app.domain.inbody.GetInBodyKeyUseCase(singleton.inBodyReportsRepository()),
                        app.domain.inbody.GetInBodyListUseCase(singleton.inBodyReportsRepository()),
                        singleton.analyticsSenderProvider.get()
                    )

                    128 -> InBodyReportFactoryImpl(this)
                    129 -> UserActivitiesFactoryImpl(this)
                    // Both use cases read UserActivityApi through one data source, built anew on
                    // each call.
                    130 -> {
                        // One data source serves both use cases here. Id 87 builds a separate
                        // UserActivityDataSourceImpl, each with its own UserActivityApi client,
                        // for each of the same two use cases, plus a third client for
                        // GetUserActivitiesUseCase.
                        val source = UserActivityDataSourceImpl(singleton.retrofitProvider.get().create(UserActivityApi::class.java))
                        // Strings come from a ResourceStringProvider over singleton.context(), not
                        // from resourcesProvider as in most branches. The clock is the app-wide
                        // clockProvider, which id 126 also reads.
                        UserActivityStatisticsViewModel(
                            GetUserActivityBallUseCaseImpl(source),
                            GetUserActivitiesHistoryUseCaseImpl(source),
                            singleton.appEventsProvider.get(),
                            app.navigation.ResourceStringProvider(singleton.context()),
                            singleton.clockProvider.get(),
                            singleton.analyticsSenderProvider.get()
                        )
                    }

                    // Only an update use case is passed; nothing in this branch reads the shown
                    // flag back. StatisticsOnboardingFragment receives this provider together with
                    // the analytics sender.
                    131 -> StatisticsOnboardingViewModel(
                        td.UpdateStatisticsOnboardingShownUseCaseImpl(singleton.connectivityMonitor.get()),
                        singleton.analyticsSenderProvider.get()
                    )

                    132 -> {
                        val globalNavigation = singleton.globalNavigationProvider.get()
                        val viewModel = UserActivityRootViewModel()
                        // Every global navigation event is repeated as NavigationModule (as id 122).
                        viewModel.observe(globalNavigation) { viewModel.postEvent(app.navigation2.NavigationModule) }
                        viewModel
                    }

                    133 -> DormeBexFactoryImpl(this)
                    // The club events container's view model (DormeBexContainerFragment).
                    140 -> core.WclEventsViewModel()
                    else -> throw AssertionError(switchId)
                }

                else -> throw AssertionError(switchId)
            }
            // The cast is unchecked because T is erased: it always succeeds here, and a field
            // whose declared type does not match its id fails only where the value is first used
            // as T. A SwitchingProvider<QrViewModel> given id 88, for example, would return a
            // PrivoLioViewModel without complaint, and the ClassCastException would surface in the
            // fragment.
            return instance as T
        }
    }

    /**
     * Each field below pins one switch id, and its declared type must match what that id's branch
     * builds. For factory types, the two components and the id go to Providers.cached. View-model
     * fields use a bare SwitchingProvider, so each get() on them returns a new view model.
     */
    val personalBookingFactoryProvider: dagger.internal.Provider<PersonalBookingViewModel.Factory> =
        Providers.cached(singletonComponent, this, 0)

    val bookingCalendarFactoryProvider: dagger.internal.Provider<BookingCalendarViewModel.Factory> =
        Providers.cached(singletonComponent, this, 1)

    val serviceEntriesFactoryProvider: dagger.internal.Provider<ServiceEntriesViewModel.Factory> =
        Providers.cached(singletonComponent, this, 2)

    val servicesFactoryProvider: dagger.internal.Provider<ServicesViewModel.Factory> =
        Providers.cached(singletonComponent, this, 3)

    val trainersFactoryProvider: dagger.internal.Provider<TrainersViewModel.TrainersViewModelFactory> =
        Providers.cached(singletonComponent, this, 4)

    /**
     * internal limits this provider to its module, as it does for the force update, self activity,
     * schedule details and DormeBex fields. The inject methods are members, so they read every
     * field either way. Each get() repeats id 5's context read, its check and a new ContextHolder.
     */
    internal val onlineBroadcastChooserViewModelProvider: SwitchingProvider<BroadcastChooserViewModel> =
        SwitchingProvider(singletonComponent, this, 5)

    val trainingCancellationFactoryProvider: dagger.internal.Provider<TrainingCancellationViewModel.Factory> =
        Providers.cached(singletonComponent, this, 6)

    val changeEmailFactoryProvider: dagger.internal.Provider<ChangeEmailViewModel.ChangeEmailViewModelFactory> =
        Providers.cached(singletonComponent, this, 7)

    val emailCodeFactoryProvider: dagger.internal.Provider<EmailCodeViewModel.ViewModelFactory> =
        Providers.cached(singletonComponent, this, 8)

    /**
     * ForceUpdateFragment receives this provider and nothing else. No analytics sender is set on
     * that fragment, although each view model built from id 9 carries one.
     */
    internal val forceUpdateViewModelProvider: SwitchingProvider<ForceUpdateViewModel> =
        SwitchingProvider(singletonComponent, this, 9)

    val qrViewModelProvider: SwitchingProvider<QrViewModel> = SwitchingProvider(singletonComponent, this, 10)

    val maintenanceViewModelProvider: SwitchingProvider<MaintenanceViewModel> =
        SwitchingProvider(singletonComponent, this, 11)

    val cardExtensionFactoryProvider: dagger.internal.Provider<CardExtensionViewModel.Factory> =
        Providers.cached(singletonComponent, this, 12)

    val cardsPriceListFactoryProvider: dagger.internal.Provider<CardsPriceListViewModel.CardsPriceListViewModelFactory> =
        Providers.cached(singletonComponent, this, 13)

    val peldaDorFormFactoryProvider: dagger.internal.Provider<PeldaDorFormViewModel.Factory> =
        Providers.cached(singletonComponent, this, 14)

    val peldaDorClubsFactoryProvider: dagger.internal.Provider<ClubsState.ClubsStateFactory> =
        Providers.cached(singletonComponent, this, 15)

    val contactsViewModelProvider: SwitchingProvider<ContactsViewModel> =
        SwitchingProvider(singletonComponent, this, 16)

    val countryCodesViewModelProvider: SwitchingProvider<CountryCodesViewModel> =
        SwitchingProvider(singletonComponent, this, 17)

    val membershipClubsFactoryProvider: dagger.internal.Provider<MembershipClubsViewModel.Factory> =
        Providers.cached(singletonComponent, this, 18)

    val cardDetailsFeatureFactoryProvider: dagger.internal.Provider<CardDetailsFeatureViewModel.Factory> =
        Providers.cached(singletonComponent, this, 19)

    val membershipDetailsFactoryProvider: dagger.internal.Provider<MembershipDetailsViewModel.Factory> =
        Providers.cached(singletonComponent, this, 20)

    val lorneToViewModelProvider: SwitchingProvider<LorneToViewModel> =
        SwitchingProvider(singletonComponent, this, 21)

    val lendingFactoryProvider: dagger.internal.Provider<LendingState.Factory> = Providers.cached(singletonComponent, this, 22)

    val membershipsViewModelProvider: SwitchingProvider<MembershipsViewModel> =
        SwitchingProvider(singletonComponent, this, 23)

    val promocodeSharingFormFactoryProvider: dagger.internal.Provider<PromocodeSharingFormViewModel.Factory> =
        Providers.cached(singletonComponent, this, 24)

    val signTinkoffFormFactoryProvider: dagger.internal.Provider<SignTinkoffFormViewModel.Factory> =
        Providers.cached(singletonComponent, this, 25)

    val tinkoffConditionsViewModelProvider: SwitchingProvider<TinkoffConditionsViewModel> =
        SwitchingProvider(singletonComponent, this, 26)

    val quaroLioFactoryProvider: dagger.internal.Provider<QuaroLioViewModel.Factory> =
        Providers.cached(singletonComponent, this, 27)

    val paperlessErrorFactoryProvider: dagger.internal.Provider<PaperlessErrorViewModel.Factory> =
        Providers.cached(singletonComponent, this, 28)

    val paymentFactoryProvider: dagger.internal.Provider<AccountPaymentViewModel.Factory> = Providers.cached(singletonComponent, this, 29)

    val paymentStatusFactoryProvider: dagger.internal.Provider<PaymentStatusViewModel.Factory> =
        Providers.cached(singletonComponent, this, 30)

    val servicePaymentFactoryProvider: dagger.internal.Provider<ProductPaymentViewModel.Factory> =
        Providers.cached(singletonComponent, this, 31)

    val pdfViewerFactoryProvider: dagger.internal.Provider<PdfViewerViewModel.PdfViewerViewModelFactory> =
        Providers.cached(singletonComponent, this, 32)

    val rescheduleFactoryProvider: dagger.internal.Provider<RescheduleViewModel.RescheduleViewModelFactory> =
        Providers.cached(singletonComponent, this, 33)

    val sybeVoFactoryProvider: dagger.internal.Provider<SybeVoViewModel.Factory> =
        Providers.cached(singletonComponent, this, 34)

    val durationPickerFactoryProvider: dagger.internal.Provider<DurationPickerViewModel.Factory> =
        Providers.cached(singletonComponent, this, 35)

    val welbeLiaPromotionFactoryProvider: dagger.internal.Provider<ObjectivePromotionViewModel.Factory> =
        Providers.cached(singletonComponent, this, 36)

    internal val userSelfActivityFactoryProvider: dagger.internal.Provider<UserSelfActivityViewModel.Factory> =
        Providers.cached(singletonComponent, this, 37)

    val elraTroViewModelProvider: SwitchingProvider<ElraTroViewModel> =
        SwitchingProvider(singletonComponent, this, 38)

    val packageGiftsViewModelProvider: SwitchingProvider<PackageGiftsViewModel> =
        SwitchingProvider(singletonComponent, this, 39)

    val packageServiceEntriesFactoryProvider: dagger.internal.Provider<PackageServiceEntriesScreen.Factory> =
        Providers.cached(singletonComponent, this, 40)

    val ixroNiaFactoryProvider: dagger.internal.Provider<IxroNiaViewModel.Factory> =
        Providers.cached(singletonComponent, this, 41)

    val melreRaFactoryProvider: dagger.internal.Provider<MelreRaViewModel.Factory> =
        Providers.cached(singletonComponent, this, 42)

    /**
     * Holds id 43, whose branch builds ReplenishViewModel; injectAccountFragment hands it to
     * AccountFragment together with the analytics sender.
     */
    val accountViewModelProvider: SwitchingProvider<ReplenishViewModel> =
        SwitchingProvider(singletonComponent, this, 43)

    /**
     * ConfirmTorreRexViewModel is an import alias for AppointmentConfirmationPresenter, so the
     * factory type here is that presenter's ConfirmationFactory. Id 44's branch builds it.
     */
    val confirmTorreRexFactoryProvider: dagger.internal.Provider<ConfirmTorreRexViewModel.ConfirmationFactory> =
        Providers.cached(singletonComponent, this, 44)

    val appointmentServiceDetailsFactoryProvider: dagger.internal.Provider<AppointmentServiceDetailsViewModel.Factory> =
        Providers.cached(singletonComponent, this, 45)

    val appointmentServiceGroupsFactoryProvider: dagger.internal.Provider<AppointmentServiceGroupsViewModel.Factory> =
        Providers.cached(singletonComponent, this, 46)

    val appointmentSpaServicesFactoryProvider: dagger.internal.Provider<AppointmentSpaServicesViewModel.Factory> =
        Providers.cached(singletonComponent, this, 47)

    val appointmentTrainingServicesFactoryProvider: dagger.internal.Provider<AppointmentTrainingServicesViewModel.AppointmentTrainingServicesViewModelFactory> =
        Providers.cached(singletonComponent, this, 48)

    /**
     * PersonalTimeSlotsViewModel is an import alias for AppointmentTimeSlotsViewModel, so this is
     * that class's Factory, built by id 49. PersonalTimeSlotsFragment takes it.
     */
    val personalTimeSlotsFactoryProvider: dagger.internal.Provider<PersonalTimeSlotsViewModel.Factory> =
        Providers.cached(singletonComponent, this, 49)

    /**
     * Three screens take their factory from this field: TrainerDetailsFragment,
     * AppointmentServiceTrainerDetailsFragment and AppointmentTrainerDetailsFragment. A change to
     * id 50 therefore reaches all three.
     */
    val trainerDetailsFactoryProvider: dagger.internal.Provider<TrainerDetailsViewModel.Factory> =
        Providers.cached(singletonComponent, this, 50)

    val appointmentServiceTrainersFactoryProvider: dagger.internal.Provider<AppointmentServiceTrainersViewModel.Factory> =
        Providers.cached(singletonComponent, this, 51)

    val appointmentTrainersFactoryProvider: dagger.internal.Provider<AppointmentTrainersViewModel.Factory> =
        Providers.cached(singletonComponent, this, 52)

    val biometricViewModelProvider: SwitchingProvider<BiometricViewModel> =
        SwitchingProvider(singletonComponent, this, 54)

    val selectCityViewModelProvider: SwitchingProvider<SelectCityViewModel> =
        SwitchingProvider(singletonComponent, this, 55)

    val confirmDocumentsViewModelProvider: SwitchingProvider<ConfirmDocumentsViewModel> =
        SwitchingProvider(singletonComponent, this, 56)

    val onboardingViewModelProvider: SwitchingProvider<OnboardingViewModel> =
        SwitchingProvider(singletonComponent, this, 57)

    val phoneFactoryProvider: dagger.internal.Provider<PhonePresenter.Factory> = Providers.cached(singletonComponent, this, 58)

    val phoneCodeViewModelProvider: SwitchingProvider<PhoneCodeViewModel> =
        SwitchingProvider(singletonComponent, this, 59)

    /**
     * Every PIN fragment gets this provider, whether create, confirm, current, disable or enter,
     * next to its screen-specific one. CreatePinFragment receives only this one.
     */
    val pinCodeViewModelProvider: SwitchingProvider<PinCodeViewModel> =
        SwitchingProvider(singletonComponent, this, 60)

    val confirmPinViewModelProvider: SwitchingProvider<ConfirmPinViewModel> =
        SwitchingProvider(singletonComponent, this, 61)

    val currentPinViewModelProvider: SwitchingProvider<CurrentPinViewModel> =
        SwitchingProvider(singletonComponent, this, 62)

    val disablePinViewModelProvider: SwitchingProvider<DisablePinViewModel> =
        SwitchingProvider(singletonComponent, this, 63)

    val enterPinViewModelProvider: SwitchingProvider<EnterPinViewModel> =
        SwitchingProvider(singletonComponent, this, 64)

    val authProfileFactoryProvider: dagger.internal.Provider<AuthProfileViewModel.Factory> =
        Providers.cached(singletonComponent, this, 65)

    /**
     * Each get() rebuilds id 66's three validation rules and its three API clients (registration,
     * e-mail confirmation, documents). RegisterUserFragment is the only screen given this
     * provider.
     */
    val registerUserViewModelProvider: SwitchingProvider<RegisterUserViewModel> =
        SwitchingProvider(singletonComponent, this, 66)

    val smsCodeFactoryProvider: dagger.internal.Provider<SmsCodeViewModel.SmsCodeViewModelFactory> = Providers.cached(singletonComponent, this, 67)

    val catalogContainerViewModelProvider: SwitchingProvider<CatalogContainerViewModel> =
        SwitchingProvider(singletonComponent, this, 68)

    val catalogListViewModelProvider: SwitchingProvider<CatalogListViewModel> =
        SwitchingProvider(singletonComponent, this, 69)

    val catalogDetailsFactoryProvider: dagger.internal.Provider<CatalogDetailsViewModel.Factory> =
        Providers.cached(singletonComponent, this, 70)

    val changeCityViewModelProvider: SwitchingProvider<ChangeCityViewModel> =
        SwitchingProvider(singletonComponent, this, 71)

    val clubFiltersViewModelProvider: SwitchingProvider<ClubFiltersViewModel> =
        SwitchingProvider(singletonComponent, this, 72)

    val clubsListFactoryProvider: dagger.internal.Provider<ClubsListViewModel.Factory> =
        Providers.cached(singletonComponent, this, 73)

    val clubsMapFactoryProvider: dagger.internal.Provider<ClubsMapViewModel.Factory> = Providers.cached(singletonComponent, this, 74)

    val clubDetailsFactoryProvider: dagger.internal.Provider<ClubDetailsViewModel.Factory> =
        Providers.cached(singletonComponent, this, 75)

    val clubInfoFactoryProvider: dagger.internal.Provider<ClubInfoViewModel.Factory> = Providers.cached(singletonComponent, this, 76)

    val clubServicesFactoryProvider: dagger.internal.Provider<ClubServicesViewModel.Factory> =
        Providers.cached(singletonComponent, this, 77)

    val clubsRootViewModelProvider: SwitchingProvider<ClubsRootViewModel> =
        SwitchingProvider(singletonComponent, this, 78)

    val commonDocumentsFactoryProvider: dagger.internal.Provider<ChainDocsViewModel.Factory> =
        Providers.cached(singletonComponent, this, 79)

    val documentsFactoryProvider: dagger.internal.Provider<DocumentsViewModel.Factory> =
        Providers.cached(singletonComponent, this, 80)

    val favoritesViewModelProvider: SwitchingProvider<FavoritesViewModel> =
        SwitchingProvider(singletonComponent, this, 81)

    val favoriteClubsViewModelProvider: SwitchingProvider<FavoriteClubsViewModel> =
        SwitchingProvider(singletonComponent, this, 82)

    val favoriteServicesFactoryProvider: dagger.internal.Provider<FavoriteServicesViewModel.Factory> =
        Providers.cached(singletonComponent, this, 83)

    val favoriteTrainersViewModelProvider: SwitchingProvider<FavoriteTrainersViewModel> =
        SwitchingProvider(singletonComponent, this, 84)

    val feedbackViewModelProvider: SwitchingProvider<FeedbackViewModel> =
        SwitchingProvider(singletonComponent, this, 85)

    val homeContainerViewModelProvider: SwitchingProvider<HomeGlobalNavigator> =
        SwitchingProvider(singletonComponent, this, 86)

    val homeViewModelProvider: SwitchingProvider<HomeViewModel> = SwitchingProvider(singletonComponent, this, 87)

    val privoLioViewModelProvider: SwitchingProvider<PrivoLioViewModel> =
        SwitchingProvider(singletonComponent, this, 88)

    val loyaltyViewModelProvider: SwitchingProvider<LoyaltyViewModel> =
        SwitchingProvider(singletonComponent, this, 89)

    val mainViewModelProvider: SwitchingProvider<DeeplinkViewModel> = SwitchingProvider(singletonComponent, this, 90)

    val mainContentViewModelProvider: SwitchingProvider<MainFragmentViewModel> =
        SwitchingProvider(singletonComponent, this, 91)

    val notificationsCenterViewModelProvider: SwitchingProvider<NotificationsCenterViewModel> =
        SwitchingProvider(singletonComponent, this, 92)

    val informationalNotificationsViewModelProvider: SwitchingProvider<InformationalNotificationsViewModel> =
        SwitchingProvider(singletonComponent, this, 93)

    val aboutObjectivesViewModelProvider: SwitchingProvider<AboutObjectivesViewModel> =
        SwitchingProvider(singletonComponent, this, 94)

    val objectiveDetailsFactoryProvider: dagger.internal.Provider<ObjectiveDetailsViewModel.ObjectiveDetailsViewModelFactory> =
        Providers.cached(singletonComponent, this, 95)

    val objectiveListViewModelProvider: SwitchingProvider<ObjectiveListViewModel> =
        SwitchingProvider(singletonComponent, this, 96)

    val paymentHistoryViewModelProvider: SwitchingProvider<PaymentHistoryViewModel> =
        SwitchingProvider(singletonComponent, this, 97)

    val paymentDetailsFactoryProvider: dagger.internal.Provider<PaymentDetailsViewModel.Factory> =
        Providers.cached(singletonComponent, this, 98)

    val profileContainerViewModelProvider: SwitchingProvider<ProfileSimpleViewModel> =
        SwitchingProvider(singletonComponent, this, 99)

    /**
     * ProfileFragment stores this provider in its viewModelFactory field. Each get() there runs
     * all of id 100's run block, with fresh clients and use cases.
     */
    val profileViewModelProvider: SwitchingProvider<ProfileViewModel> =
        SwitchingProvider(singletonComponent, this, 100)

    val profileBasicDataViewModelProvider: SwitchingProvider<ProfileBasicDataViewModel> =
        SwitchingProvider(singletonComponent, this, 101)

    /**
     * From id 102 on, factory fields wrap a SwitchingProvider in SingleCheck.provider instead of going through
     * Providers.cached as the ids below 100 do. Both forms give fragments a dagger.internal.Provider of the factory
     * type, so the inject code looks the same either way. A new factory binding should use the
     * same form as its neighbours in the block it lands in.
     */
    val profileHelpFactoryProvider: dagger.internal.Provider<ProfileHelpViewModel.Factory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 102))

    val profileSettingsViewModelProvider: SwitchingProvider<ProfileSettingsViewModel> =
        SwitchingProvider(singletonComponent, this, 103)

    /**
     * The entry review sheet and the feedback review sheet both read this field. Through
     * SingleCheck, both get the same factory object once the first get() has built it.
     */
    val reviewFactoryProvider: dagger.internal.Provider<ReviewViewModel.Factory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 104))

    val scheduleContainerViewModelProvider: SwitchingProvider<ScheduleContainerViewModel> =
        SwitchingProvider(singletonComponent, this, 105)

    val scheduleFactoryProvider: dagger.internal.Provider<ScheduleViewModel.Factory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 106))

    internal val scheduleDetailsFactoryProvider: dagger.internal.Provider<ScheduleDetailsViewModel.Factory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 107))

    val scheduleFiltersFactoryProvider: dagger.internal.Provider<ScheduleFiltersViewModel.Factory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 108))

    val privaTorFactoryProvider: dagger.internal.Provider<PrivaTorViewModel.Factory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 109))

    val changeTrainersFactoryProvider: dagger.internal.Provider<ChangeTrainersViewModel.Factory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 110))

    val scheduleSearchFactoryProvider: dagger.internal.Provider<ScheduleSearchViewModel.Factory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 111))

    val serviceSetConstructorFactoryProvider: dagger.internal.Provider<ServiceSetConstructorViewModel.Factory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 112))

    val serviceSetDetailsFactoryProvider: dagger.internal.Provider<ServiceSetDetailsViewModel.Factory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 113))

    val zalbeDorDirectionsFactoryProvider: dagger.internal.Provider<DirectionsViewModel.DirectionsViewModelFactory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 114))

    val serviceSetEntriesFactoryProvider: dagger.internal.Provider<ServiceSetEntriesViewModel.Factory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 115))

    val serviceSetSyviDorFactoryProvider: dagger.internal.Provider<ServiceSetSyviDorViewModel.Factory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 116))

    val welbeVikViewModelProvider: SwitchingProvider<WelbeVikViewModel> =
        SwitchingProvider(singletonComponent, this, 117)

    val serviceSetPaymentFactoryProvider: dagger.internal.Provider<ServiceSetPaymentViewModel.Factory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 118))

    val serviceSetCheckoutFactoryProvider: dagger.internal.Provider<ServiceSetCheckoutViewModel.Factory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 119))

    val serviceOfServiceSetDetailsViewModelProvider: SwitchingProvider<ServiceDetailsViewModel> =
        SwitchingProvider(singletonComponent, this, 120)

    val torvaNoViewModelProvider: SwitchingProvider<TorvaNoViewModel> =
        SwitchingProvider(singletonComponent, this, 121)

    val userActivityAndInBodyContainerViewModelProvider: SwitchingProvider<app.hilt.useractivity.GlobalNavigationViewModel> =
        SwitchingProvider(singletonComponent, this, 122)

    val userActivityAndInBodyViewModelProvider: SwitchingProvider<UserActivityAndInBodyViewModel> =
        SwitchingProvider(singletonComponent, this, 123)

    val userActivityDetailsFactoryProvider: dagger.internal.Provider<UserActivityDetailsViewModel.Factory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 124))

    val userActivityHistoryFiltersFactoryProvider: dagger.internal.Provider<ActivityFiltersPresenter.Factory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 125))

    val userActivityHistoryViewModelProvider: SwitchingProvider<UserActivityHistoryViewModel> =
        SwitchingProvider(singletonComponent, this, 126)

    val inBodyHistoryViewModelProvider: SwitchingProvider<InBodyViewModel> =
        SwitchingProvider(singletonComponent, this, 127)

    val inBodyReportFactoryProvider: dagger.internal.Provider<InBodyPresenter.Factory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 128))

    val userActivitiesFactoryProvider: dagger.internal.Provider<PlannedUserActivitiesViewModel.Factory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 129))

    val userActivityStatisticsViewModelProvider: SwitchingProvider<UserActivityStatisticsViewModel> =
        SwitchingProvider(singletonComponent, this, 130)

    val statisticsOnboardingViewModelProvider: SwitchingProvider<StatisticsOnboardingViewModel> =
        SwitchingProvider(singletonComponent, this, 131)

    /**
     * Id 133 is the last of the consecutive ids. The events container below uses 140, so any id
     * from 134 to 139 would fall to block 1's else and throw AssertionError.
     */
    internal val dormeBexFactoryProvider: dagger.internal.Provider<DormeBexViewModel.Factory> =
        dagger.internal.SingleCheck.provider(SwitchingProvider(singletonComponent, this, 133))

    val wclEventsViewModelProvider: SwitchingProvider<core.WclEventsViewModel> =
        SwitchingProvider(singletonComponent, this, 140)

    /**
     * Each inject method only assigns fields on the screen it receives; nothing is returned, and
     * no view model is built here. A screen given a provider calls it later to build view models.
     * A factory field receives the object the provider's get() returns at the moment of injection.
     */
    override fun inject(fragment: ConfirmDocumentsFragment) {
        fragment.viewModelProvider = confirmDocumentsViewModelProvider
    }

    override fun injectStoreSelector(sheet: StoreSelectorBottomSheet) {
        // This sheet has no view-model binding. It gets only the analytics sender and the
        // app events (resourcesProvider), and ActivityTypeSelectorBottomSheet gets the same pair.
        sheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        sheet.appEvents = singletonComponent.resourcesProvider.get()
    }

    /**
     * The analytics sender is read from its provider once per injection, and the fragment keeps
     * that object, not the provider. A later change in what analyticsSenderProvider returns does
     * not reach screens already injected. The same holds in every inject method here.
     */
    override fun inject(fragment: CatalogListFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = catalogListViewModelProvider
    }

    override fun injectStatisticsOnboardingFragment(fragment: StatisticsOnboardingFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = statisticsOnboardingViewModelProvider
    }

    /**
     * The factory is fetched here with get(). privaTorFactoryProvider wraps id 109 in SingleCheck,
     * so every PrivaTorFragment shares one factory object.
     */
    override fun inject(fragment: PrivaTorFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = privaTorFactoryProvider.get()
    }

    override fun inject(fragment: AccountPaymentFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.factory = paymentFactoryProvider.get()
    }

    override fun injectMembershipClubsFragment(fragment: MembershipClubsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = membershipClubsFactoryProvider.get()
    }

    /**
     * viewModelFactory here receives a SwitchingProvider, not a factory, so each get() the
     * fragment makes builds a new AboutObjectivesViewModel. QrFragment, ProfileFragment,
     * ProfileSettingsFragment, ObjectiveListFragment, UserActivityStatisticsFragment and
     * DormeBexContainerFragment also store a provider in a field named viewModelFactory.
     */
    override fun inject(fragment: AboutObjectivesFragment) {
        fragment.viewModelFactory = aboutObjectivesViewModelProvider
    }

    override fun injectEmailCodeFragment(fragment: EmailCodeFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = emailCodeFactoryProvider.get()
    }

    override fun inject(fragment: SmsCodeFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = smsCodeFactoryProvider.get()
    }

    override fun inject(fragment: ClubsListFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = clubsListFactoryProvider.get()
    }

    override fun inject(fragment: InBodyReportFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = inBodyReportFactoryProvider.get()
    }

    override fun inject(sheet: OnlineBroadcastChooserBottomSheet) {
        sheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        sheet.viewModelProvider = onlineBroadcastChooserViewModelProvider
    }

    override fun inject(fragment: PhoneFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = phoneFactoryProvider.get()
    }

    override fun inject(fragment: MainFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.mainViewModelFactory = mainViewModelProvider
        // MainFragment gets two view-model providers in separate fields: id 90 for the deep-link
        // view model and id 91 for its state view model.
        fragment.stateViewModelFactory = mainContentViewModelProvider
    }

    override fun inject(fragment: ObjectiveDetailsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = objectiveDetailsFactoryProvider.get()
    }

    override fun injectLoyaltyFragment(fragment: LoyaltyFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = loyaltyViewModelProvider
    }

    override fun inject(fragment: PrivoLioFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = privoLioViewModelProvider
    }

    /**
     * Receives its factory and no analytics sender, as do, for example, CatalogDetailsFragment,
     * ClubInfoFragment and PaperlessErrorFragment. Adding a sender to such a screen means adding
     * the assignment in its inject method.
     */
    override fun inject(fragment: PeldaDorFormFragment) {
        fragment.viewModelFactory = peldaDorFormFactoryProvider.get()
    }

    override fun inject(fragment: ProfileBasicDataFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = profileBasicDataViewModelProvider
    }

    override fun inject(fragment: DormeBexFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = dormeBexFactoryProvider.get()
    }

    /**
     * The container gets id 140's provider, whose branch builds WclEventsViewModel with no
     * constructor arguments. DormeBexFragment gets id 133's factory through a separate field.
     */
    override fun inject(fragment: ru.galvofen.lifestyle.presentation.dormeBex.DormeBexContainerFragment) {
        fragment.viewModelFactory = wclEventsViewModelProvider
    }

    override fun inject(sheet: ServiceEntriesBottomSheet) {
        sheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        sheet.viewModelFactory = serviceEntriesFactoryProvider.get()
    }

    override fun inject(fragment: PaymentHistoryFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = paymentHistoryViewModelProvider
    }

    /**
     * Assignment order within an inject method carries no meaning, since each line sets an
     * independent field. That is why some methods set the factory first and others set the
     * analytics sender first.
     */
    override fun injectConfirmTorreRex(fragment: ConfirmTorreRexFragment) {
        fragment.viewModelFactory = confirmTorreRexFactoryProvider.get()
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    /**
     * The names inject, injectBaseFragment and injectFragment are each overloaded across unrelated
     * screen types. A call resolves by the argument's static type at compile time, so a caller
     * must hold the exact screen type to reach the matching body.
     */
    override fun injectBaseFragment(fragment: app.appointment.AppointmentTrainingTypeSheet) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun inject(fragment: ChangeEmailFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = changeEmailFactoryProvider.get()
    }

    override fun injectTrainingServices(fragment: AppointmentTrainingServicesFragment) {
        fragment.viewModelFactory = appointmentTrainingServicesFactoryProvider.get()
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun injectProfileContainerFragment(fragment: ProfileContainerFragment) {
        fragment.viewModelProvider = profileContainerViewModelProvider
    }

    override fun inject(fragment: ServiceSetSyviDorFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = serviceSetSyviDorFactoryProvider.get()
    }

    override fun injectTinkoffConditionsFragment(fragment: TinkoffConditionsFragment) {
        fragment.viewModelProvider = tinkoffConditionsViewModelProvider
    }

    override fun inject(fragment: PdfViewerFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = pdfViewerFactoryProvider.get()
    }

    override fun injectProfileFragment(fragment: ProfileFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = profileViewModelProvider
    }

    override fun inject(fragment: WelbeVikFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = welbeVikViewModelProvider
    }

    override fun inject(fragment: welbevik.ZalbeDorOwnedTabFragment) {
        // The owned service sets' tab page: its view model over the page's sets, with a filter
        // delegate of its own.
        fragment.viewModelFactory = object : welbevik.WelbeVikTabViewModel.WelbeVikTabViewModelFactoryHolder {
            // Each create call builds a new view model and a new ScheduleFilterViewModel.
            // toMutableList copies the list passed in, so edits the view model makes to its list
            // never reach the caller's list, and an empty list gives a view model over an empty
            // mutable list. The analytics sender is read at create time, not at injection.
            override fun create(zalbeDor: List<ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi>) =
                welbevik.WelbeVikTabViewModel(
                    zalbeDor.toMutableList(),
                    schedule.filters.ScheduleFilterViewModel(),
                    singletonComponent.analyticsSenderProvider.get()
                )
        }
    }

    override fun injectLendingFragment(fragment: LendingFragment) {
        fragment.viewModelFactory = lendingFactoryProvider.get()
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    /**
     * The sender goes into a field named analyticsLogger on this fragment. Its provider is id 127,
     * not id 123, which serves the combined activity and InBody screen.
     */
    override fun inject(fragment: InBodyHistoryFragment) {
        fragment.analyticsLogger = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = inBodyHistoryViewModelProvider
    }

    override fun inject(fragment: IxroNiaFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = ixroNiaFactoryProvider.get()
    }

    override fun inject(fragment: CatalogDetailsFragment) {
        fragment.viewModelFactory = catalogDetailsFactoryProvider.get()
    }

    /**
     * The PIN entry view model (id 60) and the confirm view model (id 61) come from independent
     * SwitchingProviders, so the two share no object through this component.
     */
    override fun inject(fragment: ConfirmPinFragment) {
        fragment.pinCodeViewModelProvider = pinCodeViewModelProvider
        fragment.viewModelProvider = confirmPinViewModelProvider
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun inject(fragment: SelectCityFragment) {
        fragment.viewModelProvider = selectCityViewModelProvider
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun injectCardExtension(fragment: CardExtensionFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = cardExtensionFactoryProvider.get()
    }

    override fun inject(fragment: ChangeTrainersFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = changeTrainersFactoryProvider.get()
    }

    override fun inject(fragment: ClubInfoFragment) {
        fragment.viewModelFactory = clubInfoFactoryProvider.get()
    }

    override fun injectCountryCodesFragment(fragment: CountryCodesFragment) {
        fragment.viewModelProvider = countryCodesViewModelProvider
    }

    override fun injectZalbeDor(fragment: ZalbeDorForPurchaseFragment) {
        // Several screens receive only the analytics sender and no view model. These are
        // ZalbeDorForPurchaseFragment, SupportPhoneBottomSheet,
        // GiftForFriendFragment, AccountInfoFragment, ServiceSetInfoFragment,
        // ScheduleInfoFragment, ProfileDeletionConfirmationFragment, ClubsSearchFragment,
        // CommonInfoBottomSheet, MembershipInfoFragment and AuthInfoFragment.
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun injectStateful(fragment: app.shared.stateful.ZalbeDorForPurchaseTabFragment) {
        // The purchase screen's tab page: its view model over the tab's params, the service sets
        // for purchase from zalbeDorRepository() and a filter delegate of its own.
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        // The anonymous factory is created once per injection, but each create call builds a fresh
        // view model, use case and filter view model. Each call also reads the analytics sender
        // anew and calls zalbeDorRepository() again.
        fragment.factory = object : app.shared.stateful.ZalbeDorForPurchaseTabViewModel.Factory {
            override fun create(params: ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ZalbeDorForPurchaseTabParams) =
                app.shared.stateful.ZalbeDorForPurchaseTabViewModel(
                    params,
                    serviceset2.GetZalbeDorForPurchaseUseCaseImpl(singletonComponent.zalbeDorRepository()),
                    schedule.filters.ScheduleFilterViewModel(),
                    singletonComponent.analyticsSenderProvider.get()
                )
        }
    }

    override fun inject(fragment: ScheduleSearchFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = scheduleSearchFactoryProvider.get()
    }

    override fun inject(fragment: BiometricFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = biometricViewModelProvider
    }

    override fun inject(fragment: UserSelfActivityFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = userSelfActivityFactoryProvider.get()
    }

    override fun inject(fragment: ServiceSetDetailsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = serviceSetDetailsFactoryProvider.get()
    }

    override fun inject(fragment: TrainerDetailsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.factory = trainerDetailsFactoryProvider.get()
    }

    override fun inject(fragment: ProfileHelpFragment) {
        fragment.viewModelFactory = profileHelpFactoryProvider.get()
    }

    override fun inject(fragment: DisablePinFragment) {
        fragment.pinCodeViewModelProvider = pinCodeViewModelProvider
        fragment.viewModelProvider = disablePinViewModelProvider
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun inject(sheet: SybeVoBottomSheet) {
        sheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        sheet.viewModelFactory = sybeVoFactoryProvider.get()
    }

    override fun inject(transferConditionsFragment: lorneto.TransferConditionsFragment) {
        transferConditionsFragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun inject(sheet: BookingCalendarBottomSheet) {
        sheet.viewModelFactory = bookingCalendarFactoryProvider.get()
        sheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun injectTrainersBottomSheet(sheet: TrainersBottomSheet) {
        sheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        sheet.viewModelFactory = trainersFactoryProvider.get()
    }

    override fun injectPackageServiceEntries(fragment: PackageServiceEntriesFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = packageServiceEntriesFactoryProvider.get()
    }

    override fun injectSupportPhoneBottomSheet(sheet: SupportPhoneBottomSheet) {
        sheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    // The club's working hours sheet (BindingHiltFragment casts the component to app.clubs.schedule.BindingFragmentInjector).
    override fun inject(workingScheduleBottomSheet: app.clubs.schedule.WorkingScheduleBottomSheet) {
        workingScheduleBottomSheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    // The clubs' phones sheet (HiltBindingFragment casts the component to BindingFragmentInjector).
    override fun injectBindingFragment(bindingFragment: app.shared.binding.PhonesBottomSheet) {
        bindingFragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun inject(fragment: PromocodeSharingFormFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = promocodeSharingFormFactoryProvider.get()
    }

    // The sharing forms' success dialog takes nothing; its Hilt base only checks the component.
    override fun injectSuccessShareDialog(dialog: app.fragment.SuccessShareDialog) {
    }

    override fun inject(sheet: EntryReviewBottomSheet) {
        sheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        sheet.viewModelFactory = reviewFactoryProvider.get()
    }

    override fun injectClubsFragment(fragment: ClubsFragment) {
        // This ClubsFragment gets peldaDorClubsFactoryProvider (id 15), which is typed as
        // ClubsState.ClubsStateFactory. It is distinct from membershipClubsFactoryProvider (id 18).
        fragment.viewModelFactory = peldaDorClubsFactoryProvider.get()
    }

    override fun inject(fragment: WebViewFragment) {
        // WebViewFragment takes neither the analytics sender nor a view-model binding. It gets
        // only the deeplink handler and the device config from the app component.
        fragment.deeplinkHandler = singletonComponent.webViewConfigProvider.get()
        fragment.deviceConfig = singletonComponent.appInfoProvider.get()
    }

    override fun inject(fragment: PhoneCodeFragment) {
        fragment.viewModelProvider = phoneCodeViewModelProvider
    }

    override fun inject(fragment: ClubServicesFragment) {
        fragment.viewModelFactory = clubServicesFactoryProvider.get()
    }

    override fun inject(fragment: AppointmentSpaServicesFragment) {
        fragment.factory = appointmentSpaServicesFactoryProvider.get()
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun inject(fragment: GiftForFriendFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun inject(fragment: OnboardingFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = onboardingViewModelProvider
    }

    override fun injectDocumentsFragment(fragment: QuaroLioFragment) {
        fragment.viewModelFactory = quaroLioFactoryProvider.get()
    }

    override fun inject(fragment: AccountInfoFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun injectDetailsFragment(fragment: MelreRaFragment) {
        fragment.viewModelFactory = melreRaFactoryProvider.get()
    }

    /**
     * Unlike ConfirmPinFragment and DisablePinFragment, the enter and current PIN screens get no
     * analytics sender here, only their two providers.
     */
    override fun inject(fragment: EnterPinFragment) {
        fragment.pinCodeViewModelProvider = pinCodeViewModelProvider
        fragment.viewModelProvider = enterPinViewModelProvider
    }

    /**
     * This factory is built directly with the app component on each injection, not through a
     * switch id, so each fragment instance gets its own factory object. The ZenraNo, ClubSpa,
     * CyreFen, LannoVel and directions tab factories are made the same way.
     */
    override fun inject(fragment: serviceset3.ServiceSetClubsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.factory = ServiceSetClubsFactoryImpl(singletonComponent)
    }

    override fun inject(fragment: ServiceSetConstructorFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = serviceSetConstructorFactoryProvider.get()
    }

    override fun inject(fragment: TorvaNoFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = torvaNoViewModelProvider
    }

    override fun injectUserActivityContainer(fragment: UserActivityAndInBodyContainerFragment) {
        fragment.viewModelProvider = userActivityAndInBodyContainerViewModelProvider
    }

    /**
     * Delegates to the activity's component, so a screen asking this component for Hilt's internal
     * view-model factory receives the activity's. This is the only place activityComponent is
     * read.
     */
    override fun getHiltInternalFactoryFactory(): dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory = activityComponent.getHiltInternalFactoryFactory()

    override fun inject(fragment: ServiceSetInfoFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun inject(sheet: FeedbackReviewBottomSheet) {
        sheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        sheet.viewModelFactory = reviewFactoryProvider.get()
    }

    override fun inject(fragment: ScheduleInfoFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun injectTrainingCancellationBottomSheet(sheet: TrainingCancellationBottomSheet) {
        sheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        sheet.viewModelFactory = trainingCancellationFactoryProvider.get()
    }

    override fun injectPackageGiftsFragment(fragment: PackageGiftsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = packageGiftsViewModelProvider
    }

    override fun injectContacts(fragment: ContactsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = contactsViewModelProvider
    }

    override fun inject(fragment: ClubFiltersFragment) {
        fragment.viewModelProvider = clubFiltersViewModelProvider
    }

    override fun injectCardsPriceList(fragment: CardsPriceListFragment) {
        fragment.viewModelFactory = cardsPriceListFactoryProvider.get()
    }

    override fun inject(fragment: MembershipDetailsFragment) {
        fragment.viewModelFactory = membershipDetailsFactoryProvider.get()
    }

    override fun inject(fragment: AppointmentServiceTrainersFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = appointmentServiceTrainersFactoryProvider.get()
    }

    override fun inject(fragment: ProfileDeletionConfirmationFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun inject(fragment: CommonDocumentsFragment) {
        fragment.viewModelFactory = commonDocumentsFactoryProvider.get()
    }

    override fun inject(fragment: ClubsSearchFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun injectAccountFragment(fragment: AccountFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = accountViewModelProvider
    }

    override fun injectBaseFragment(fragment: account.presentation.SelectClubBottomSheet) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun inject(fragment: ServiceSetPaymentFragment) {
        fragment.viewModelFactory = serviceSetPaymentFactoryProvider.get()
    }

    override fun inject(sheet: CardDetailsFeatureBottomSheet) {
        sheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        sheet.viewModelFactory = cardDetailsFeatureFactoryProvider.get()
    }

    override fun inject(fragment: FavoriteTrainersFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = favoriteTrainersViewModelProvider
    }

    override fun inject(fragment: ServiceSetEntriesFragment) {
        fragment.viewModelFactory = serviceSetEntriesFactoryProvider.get()
    }

    override fun injectFeedbackFragment(fragment: FeedbackFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = feedbackViewModelProvider
    }

    override fun injectZalbeDorDirectionsFragment(fragment: ZalbeDorDirectionsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = zalbeDorDirectionsFactoryProvider.get()
    }

    override fun inject(servicesetsdirections: serviceset.directions.tab.ZalbeDorDirectionsTabFragment) {
        // The directions screen's tab page: its view model over the tab's params and the
        // directions from zalbeDorRepository().
        servicesetsdirections.factory = ZalbeDorDirectionsTabFactory(singletonComponent)
    }

    override fun inject(sheet: CommonInfoBottomSheet) {
        sheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun inject(fragment: ElraTroFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = elraTroViewModelProvider
    }

    override fun injectProfileSettings(fragment: ProfileSettingsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = profileSettingsViewModelProvider
    }

    override fun inject(fragment: ServiceOfServiceSetDetailsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = serviceOfServiceSetDetailsViewModelProvider
    }

    override fun inject(fragment: UserActivitiesFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = userActivitiesFactoryProvider.get()
    }

    override fun inject(fragment: PaymentDetailsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.factory = paymentDetailsFactoryProvider.get()
    }

    override fun inject(fragment: FavoriteClubsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = favoriteClubsViewModelProvider
    }

    override fun inject2(fragment: app.hilt.fragment.MessageFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun inject(fragment: LorneToFragment) {
        fragment.router = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = lorneToViewModelProvider
    }

    override fun inject(fragment: MaintenanceFragment) {
        fragment.viewModelProvider = maintenanceViewModelProvider
    }

    override fun injectFragment(fragment: ClubDetailsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = clubDetailsFactoryProvider.get()
    }

    // The club details tabs (about, spa): their view models are built per club id.
    override fun inject(fragment: ZenraNoFragment) {
        fragment.factory = ZenraNoFactoryImpl(singletonComponent)
    }

    override fun injectFragment(clubSpaFragment: ClubSpaFragment) {
        clubSpaFragment.viewModelFactory = ClubSpaFactoryImpl(singletonComponent)
    }

    override fun injectRescheduleFragment(fragment: RescheduleFragment) {
        fragment.viewModelFactory = rescheduleFactoryProvider.get()
    }

    override fun inject(sheet: SignTinkoffFormBottomSheet) {
        sheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        sheet.viewModelFactory = signTinkoffFormFactoryProvider.get()
    }

    override fun inject(fragment: DocumentsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = documentsFactoryProvider.get()
    }

    override fun inject(fragment: AuthProfileFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = authProfileFactoryProvider.get()
    }

    override fun inject(fragment: MembershipsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = membershipsViewModelProvider
    }

    override fun inject(fragment: ServiceSetCheckoutFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = serviceSetCheckoutFactoryProvider.get()
    }

    override fun inject(sheet: DurationPickerBottomSheet) {
        sheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        sheet.viewModelFactory = durationPickerFactoryProvider.get()
    }

    override fun inject(fragment: ClubsMapFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = clubsMapFactoryProvider.get()
    }

    override fun injectUserActivity(fragment: UserActivityAndInBodyFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = userActivityAndInBodyViewModelProvider
    }

    override fun inject(fragment: PersonalTimeSlotsFragment) {
        fragment.viewModelFactory = personalTimeSlotsFactoryProvider.get()
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun inject(fragment: NotificationsCenterFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = notificationsCenterViewModelProvider
    }

    override fun inject(fragment: QrFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = qrViewModelProvider
    }

    override fun inject(fragment: ForceUpdateFragment) {
        fragment.viewModelProvider = forceUpdateViewModelProvider
    }

    override fun injectFavoriteServicesFragment(fragment: FavoriteServicesFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = favoriteServicesFactoryProvider.get()
    }

    /**
     * The schedule list is one of the few screens that also receive the feature flags, here in
     * featureToggles. ScheduleDetailsFragment receives the same provider's value in a field named
     * router.
     */
    override fun injectScheduleFragment(fragment: ScheduleFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = scheduleFactoryProvider.get()
        fragment.featureToggles = singletonComponent.featureFlagsProvider.get()
    }

    override fun injectRegisterUserFragment(fragment: RegisterUserFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = registerUserViewModelProvider
    }

    override fun inject(fragment: FavoritesFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = favoritesViewModelProvider
    }

    override fun inject(fragment: CurrentPinFragment) {
        fragment.pinCodeViewModelProvider = pinCodeViewModelProvider
        fragment.viewModelProvider = currentPinViewModelProvider
    }

    override fun injectPersonalBookingFragment(fragment: PersonalBookingFragment) {
        fragment.viewModelFactory = personalBookingFactoryProvider.get()
    }

    override fun injectScheduleFiltersFragment(fragment: ScheduleFiltersFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = scheduleFiltersFactoryProvider.get()
    }

    // The schedule's booking confirmation sheet (AppFragmentComponent's app.ui.schedule.ConfirmEmailLambda).
    override fun injectTrainingConfirmationSheet(sheet: app.ui.schedule.TrainingConfirmationSheet) {
        sheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun injectSheet(sheet: ServicePaymentBottomSheet) {
        sheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        sheet.viewModelFactory = servicePaymentFactoryProvider.get()
    }

    override fun inject(fragment: UserActivityStatisticsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = userActivityStatisticsViewModelProvider
    }

    override fun injectHomeContainerFragment(fragment: HomeContainerFragment) {
        fragment.viewModelProvider = homeContainerViewModelProvider
    }

    override fun inject(fragment: ObjectiveListFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = objectiveListViewModelProvider
    }

    override fun injectWelbeLiaPromotionFragment(fragment: WelbeLiaPromotionFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = welbeLiaPromotionFactoryProvider.get()
    }

    override fun inject(fragment: UserActivityHistoryFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = userActivityHistoryViewModelProvider
    }

    override fun inject(fragment: PaymentStatusFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = paymentStatusFactoryProvider.get()
    }

    override fun injectUserActivityDetailsFragment(fragment: UserActivityDetailsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = userActivityDetailsFactoryProvider.get()
    }

    override fun injectServicesBottomSheet(sheet: ServicesBottomSheet) {
        sheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        sheet.viewModelFactory = servicesFactoryProvider.get()
    }

    /**
     * The home screen keeps id 87's provider in a field named stateStore. Each get() on it
     * assembles the whole HomeViewModel graph again, with new API clients, data sources and use
     * cases.
     */
    override fun inject(fragment: HomeFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.stateStore = homeViewModelProvider
    }

    // The documents sheet (cyrefen.StoryDetailsInjector): its factory takes the documents from the
    // sheet's arguments and reads the analytics sender from the app component.
    override fun inject(sheet: CyreFenBottomSheet) {
        sheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        sheet.viewModelFactory = CyreFenFactoryImpl(singletonComponent)
    }

    override fun inject(fragment: ScheduleDetailsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = scheduleDetailsFactoryProvider.get()
        fragment.router = singletonComponent.featureFlagsProvider.get()
    }

    override fun inject(fragment: AppointmentServiceTrainerDetailsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.factory = trainerDetailsFactoryProvider.get()
    }

    override fun injectFragment(fragment: AppointmentServiceGroupsFragment) {
        fragment.viewModelFactory = appointmentServiceGroupsFactoryProvider.get()
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun inject(fragment: UserActivityHistoryFiltersFragment) {
        fragment.viewModelFactory = userActivityHistoryFiltersFactoryProvider.get()
    }

    override fun inject(fragment: ClubsRootFragment) {
        fragment.viewModelProvider = clubsRootViewModelProvider
    }

    override fun injectInformationalNotifications(fragment: InformationalNotificationsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelProvider = informationalNotificationsViewModelProvider
    }

    override fun inject(fragment: MembershipInfoFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun injectScheduleContainerFragment(fragment: ScheduleContainerFragment) {
        fragment.viewModelProvider = scheduleContainerViewModelProvider
    }

    override fun injectBaseFragment(fragment: ChangeCityDialog) {
        fragment.viewModelProvider = changeCityViewModelProvider
    }

    override fun inject(fragment: AuthInfoFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
    }

    override fun inject(fragment: CatalogContainerFragment) {
        fragment.viewModelProvider = catalogContainerViewModelProvider
    }

    override fun inject(fragment: PaperlessErrorFragment) {
        fragment.viewModelFactory = paperlessErrorFactoryProvider.get()
    }

    /**
     * A new ActivityTypeSelectorBottomSheetRouter is built with the sheet itself on every
     * injection, so the router belongs to that one sheet instance.
     */
    override fun inject(sheet: ActivityTypeSelectorBottomSheet) {
        sheet.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        sheet.appEvents = singletonComponent.resourcesProvider.get()
        // The sheet's router closes it through its own nav controller.
        sheet.router = navigation.ActivityTypeSelectorBottomSheetRouter(sheet)
    }

    override fun inject(fragment: AppointmentTrainersFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = appointmentTrainersFactoryProvider.get()
    }

    override fun inject(fragment: AppointmentTrainerDetailsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.factory = trainerDetailsFactoryProvider.get()
    }

    override fun inject(fragment: lannovel.LannoVelFragment) {
        // The club chooser that the trainers lists open: the clubs of the selected city.
        fragment.viewModelFactory = LannoVelFactoryImpl(singletonComponent)
    }

    override fun inject(fragment: mivadex.MivaDexDialog) {
        // The schedule's club picker: the clubs of the selected city (the clubs data source). Its save
        // posts the selection to gyms/favorites (SaveSelectedClubsUseCaseImpl, which would, is left out).
        val singleton = singletonComponent
        fragment.analyticsSender = singleton.analyticsSenderProvider.get()
        // An inline javax.inject.Provider, created per injection: each get() assembles a new
        // MivaDexViewModel with fresh selected-city and clubs use cases. The save use case is an
        // anonymous FlowUseCase that exists only inside this lambda.
        fragment.viewModelProvider = javax.inject.Provider {
            mivadex.MivaDexViewModel(
                catalog.GetSelectedCityUseCase(singleton.changeCityEventsProvider.get()),
                app.club.GetClubsUseCase(singleton.clubDataSourceProvider.get()),
                object : flow.FlowUseCase<app.club.SaveSelectedClubsParams, Unit> {
                    // buildFlow only describes the work. The flow is cold, so no request is made
                    // until it is collected, and every collection creates a ClubApi client and
                    // sends the request again. The club ids keep the selection's order: two
                    // selected clubs give a body with the city code and a two-element list. An
                    // empty selection still sends the city code with an empty list.
                    override fun buildFlow(input: app.club.SaveSelectedClubsParams) = kotlinx.coroutines.flow.flow {
                        singleton.retrofitProvider.get().create(app.club.remote.ClubApi::class.java).saveFavoriteClubs(
                            ru.galvofen.lifestyle.data.net.club.model.SaveSelectedClubsRequestBody(
                                input.cityCode, input.clubIds.map { it.clubId }.toMutableList()
                            )
                        )
                        // Success is emitted only after saveFavoriteClubs returns. If that call
                        // throws, the exception propagates out of the flow to the collector and no
                        // Result value is emitted, so failures reach the caller as exceptions, not
                        // as Result.failure.
                        emit(Result.success(Unit))
                    }
                },
                singleton.analyticsSenderProvider.get()
            )
        }
    }

    override fun inject(fragment: CreatePinFragment) {
        fragment.pinCodeViewModelProvider = pinCodeViewModelProvider
    }

    override fun inject(fragment: AppointmentServiceDetailsFragment) {
        fragment.analyticsSender = singletonComponent.analyticsSenderProvider.get()
        fragment.viewModelFactory = appointmentServiceDetailsFactoryProvider.get()
    }
}
