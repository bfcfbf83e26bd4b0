/*
 * Tells Hilt which concrete class to hand out for each repository, use case and interactor
 * contract in the singleton component. Each abstract @Binds method takes one implementation and
 * returns the type that consumers ask for. Dagger generates no body for these methods; it points
 * every request for the return type at the implementation, which it builds from that class's own
 * injectable constructor and dependencies. The order of the methods does not matter, but each
 * return type may be bound only once, and a second binding for the same type fails at compile
 * time. None of the methods is scoped, so whether instances are shared depends only on scope
 * annotations on the implementation classes.
 */
package weldadex.swiftninja.mvvm.di.modules

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import weldadex.swiftninja.core.mvvm.data.repository.AppealReasonRepository
import weldadex.swiftninja.core.mvvm.data.repository.CallToActionRepository
import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository
import weldadex.swiftninja.core.mvvm.data.repository.HandoverRepository
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository
import weldadex.swiftninja.core.mvvm.data.repository.InvalidAttemptRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelGroupRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelGroupTrackingIdRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodJobParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.RouteSettingRepository
import weldadex.swiftninja.core.mvvm.data.repository.SurveyRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IAppealReasonRepository
import weldadex.swiftninja.core.mvvm.domain.repository.ICallToActionRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IExtraDetailRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IHandoverRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IInboxMessageRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IInvalidAttemptRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupTrackingIdRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelPhotoRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IPodJobParcelRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IRouteRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IRouteSettingRepository
import weldadex.swiftninja.core.mvvm.domain.repository.ISurveyRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IWaypointRepository
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCaseImpl
import weldadex.swiftninja.core.mvvm.domain.usecase.MultiPieceShipmentUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.MultiPieceShipmentUseCaseImpl
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCaseImpl
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanV2UseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanV2UseCaseImpl
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.interactors.impl.DistributionPointFailureReasonInteractorImpl
import weldadex.swiftninja.interactors.impl.FailureReasonInteractorImpl
import weldadex.swiftninja.interactors.impl.HomeInteractorImpl
import weldadex.swiftninja.interactors.impl.MY711ParcelInteractorImpl
import weldadex.swiftninja.interactors.impl.ReceiptInteractorImpl
import weldadex.swiftninja.interactors.impl.ScanInteractorImpl
import weldadex.swiftninja.interactors.impl.VerifiedDeliveryInteractorImpl
import weldadex.swiftninja.mvvm.domain.usecase.ClawbackUseCase
import weldadex.swiftninja.mvvm.domain.usecase.ClawbackUseCaseImpl
import weldadex.swiftninja.mvvm.domain.usecase.CodLimitUseCase
import weldadex.swiftninja.mvvm.domain.usecase.CodLimitUseCaseImpl
import weldadex.swiftninja.mvvm.domain.usecase.DriverSuspensionUseCase
import weldadex.swiftninja.mvvm.domain.usecase.DriverSuspensionUseCaseImpl
import weldadex.swiftninja.mvvm.domain.usecase.EditSequenceV2UseCase
import weldadex.swiftninja.mvvm.domain.usecase.EditSequenceV2UseCaseImpl
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCase
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCaseImpl
import weldadex.swiftninja.mvvm.domain.usecase.ParcelFailureReasonUseCase
import weldadex.swiftninja.mvvm.domain.usecase.ParcelFailureReasonUseCaseImpl
import weldadex.swiftninja.mvvm.domain.usecase.SummaryUseCase
import weldadex.swiftninja.mvvm.domain.usecase.SummaryUseCaseImpl
import weldadex.swiftninja.mvvm.domain.usecase.WaypointSessionDataUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointSessionDataUseCaseImpl
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCaseImpl
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCaseImpl
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxUseCase
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxUseCaseImpl

import app.interactor.InboxPresenter

import contract.BaseInteractor
import contract.FailureReasonRepository2
import contract.JobContract
import contract.HomeContract
import contract.ParcelInteractor
import contract.ReceiptContract
import contract.ScanInteractor
import contract.ParcelContract

@Module
@InstallIn(SingletonComponent::class)
abstract class BindsModule {

    /**
     * The parameter type must be a subtype of the return type, or compilation fails. For example,
     * a constructor asking for SubmitPodUseCase receives the SubmitPodUseCaseImpl instance that
     * Dagger built for it.
     */
    @Binds
    abstract fun bindSubmitPodUseCase(submitPodUseCase: SubmitPodUseCaseImpl): SubmitPodUseCase

    @Binds
    abstract fun bindWaypointSessionDataUseCase(waypointSessionDataUseCaseImpl: WaypointSessionDataUseCaseImpl): WaypointSessionDataUseCase

    /**
     * RouteRepository is imported from core.mvvm.repository, not from core.mvvm.data.repository
     * like the other repository implementations here. Dagger resolves it the same way in either
     * case.
     */
    @Binds
    abstract fun bindRouteRepository(routeRepository: RouteRepository): IRouteRepository

    @Binds
    abstract fun bindPodJobParcelRepository(podJobParcelRepository: PodJobParcelRepository): IPodJobParcelRepository

    @Binds
    abstract fun bindParcelGroupTrackingIdRepository(parcelGroupTrackingIdRepository: ParcelGroupTrackingIdRepository): IParcelGroupTrackingIdRepository

    @Binds
    abstract fun bindParcelGroupRepository(parcelGroupRepository: ParcelGroupRepository): IParcelGroupRepository

    @Binds
    abstract fun bindAppealReasonRepository(appealReasonRepository: AppealReasonRepository): IAppealReasonRepository

    @Binds
    abstract fun bindHandoverRepository(handoverRepository: HandoverRepository): IHandoverRepository

    /**
     * The parameter name waypointRepositoryImpl is ignored. The bound class is WaypointRepository
     * itself, so that type serves every IWaypointRepository request.
     */
    @Binds
    abstract fun bindWaypointRepository(waypointRepositoryImpl: WaypointRepository): IWaypointRepository

    @Binds
    abstract fun bindRouteSettingRepository(routeSettingRepository: RouteSettingRepository): IRouteSettingRepository

    @Binds
    abstract fun bindParcelRepository(parcelRepositoryImpl: ParcelRepository): IParcelRepository

    @Binds
    abstract fun bindParcelPhotoRepository(parcelPhotoRepository: ParcelPhotoRepository): IParcelPhotoRepository

    @Binds
    abstract fun bindIInvalidAttemptRepository(invalidAttemptRepository: InvalidAttemptRepository): IInvalidAttemptRepository

    /**
     * If a use case implementation's constructor asks for one of the repository interfaces bound
     * above, Dagger resolves it through that binding wherever in this class the binding is
     * declared. A dependency cycle between implementations fails at compile time.
     */
    @Binds
    abstract fun bindInvalidAttemptsUseCase(invalidAttemptUseCase: InvalidAttemptUseCaseImpl): InvalidAttemptUseCase

    @Binds
    abstract fun bindWaypointV2UseCase(waypointV2UseCaseImpl: WaypointV2UseCaseImpl): WaypointV2UseCase

    @Binds
    abstract fun bindCodLimitUseCase(codLimitUseCase: CodLimitUseCaseImpl): CodLimitUseCase

    @Binds
    abstract fun bindSummaryUseCaseImpl(summaryUseCaseImpl: SummaryUseCaseImpl): SummaryUseCase

    @Binds
    abstract fun bindPudoPickupUseCaseImpl(pudoPickupUseCaseImpl: PudoPickupUseCaseImpl): PudoPickupUseCase

    @Binds
    abstract fun bindScanV2UseCaseImpl(scanV2UseCaseImpl: ScanV2UseCaseImpl): ScanV2UseCase

    @Binds
    abstract fun bindDeliveryAttemptUseCase(deliveryAttemptUseCase: DeliveryAttemptUseCaseImpl): DeliveryAttemptUseCase

    @Binds
    abstract fun bindEditSequenceV2UseCase(editSequenceV2UseCaseImpl: EditSequenceV2UseCaseImpl): EditSequenceV2UseCase

    @Binds
    abstract fun bindMultiPieceShipmentUseCase(multiPieceShipmentUseCase: MultiPieceShipmentUseCaseImpl): MultiPieceShipmentUseCase

    @Binds
    abstract fun bindDriverSuspensionUseCase(driverSuspensionUseCaseImpl: DriverSuspensionUseCaseImpl): DriverSuspensionUseCase

    @Binds
    abstract fun bindParcelFailureReasonUseCase(parcelFailureReasonUseCaseImpl: ParcelFailureReasonUseCaseImpl): ParcelFailureReasonUseCase

    @Binds
    abstract fun bindClawbackUseCase(clawbackUseCase: ClawbackUseCaseImpl): ClawbackUseCase

    @Binds
    abstract fun bindCallToActionRepository(callToActionRepository: CallToActionRepository): ICallToActionRepository

    @Binds
    abstract fun bindExtraDetailRepository(extraDetailRepository: ExtraDetailRepository): IExtraDetailRepository

    @Binds
    abstract fun bindSurveyRepository(surveyRepository: SurveyRepository): ISurveyRepository

    /**
     * The inbox message repository and the inbox use case are bound separately. If
     * InboxUseCaseImpl asks for IInboxMessageRepository, the binding above serves it.
     */
    @Binds
    abstract fun bindInboxMessageRepository(inboxMessageRepository: InboxMessageRepository): IInboxMessageRepository

    @Binds
    abstract fun bindInboxUseCase(inboxUseCaseImpl: InboxUseCaseImpl): InboxUseCase

    /**
     * From here on, implementations are bound to contract types, such as HomeContract for
     * HomeInteractorImpl. Consumers should inject the contract type, because injecting
     * HomeInteractorImpl directly bypasses this binding and any later replacement of it.
     */
    @Binds
    abstract fun bindHomeInteractor(homeInteractorImpl: HomeInteractorImpl): HomeContract

    /**
     * Function names play no part in resolution; only the parameter and return types do. Every
     * ParcelInteractor injection receives MY711ParcelInteractorImpl. A second implementation of
     * any contract here would need a qualifier annotation on both the binding and the injection
     * site.
     */
    @Binds
    abstract fun grabParcelInteractor(myParcelInteractorImpl: MY711ParcelInteractorImpl): ParcelInteractor

    /**
     * ParcelContract resolves to VerifiedDeliveryInteractorImpl, separately from the
     * ParcelInteractor binding above. The two types never share an implementation through this
     * module.
     */
    @Binds
    abstract fun verifiedDeliveryInteractor(verifiedDeliveryInteractorImpl: VerifiedDeliveryInteractorImpl): ParcelContract

    /**
     * Dagger accepts the capitalised method name. Only JobContract as the return type and
     * FailureReasonInteractorImpl as the parameter type matter.
     */
    @Binds
    abstract fun FailureReasonInteractor(failureReasonInteractorImpl: FailureReasonInteractorImpl): JobContract

    /**
     * Requests for FailureReasonRepository2 receive DistributionPointFailureReasonInteractorImpl.
     * Within this module, FailureReasonInteractorImpl is reachable only through JobContract.
     */
    @Binds
    abstract fun distributionFailureReasonInteractor(distributionPointFailureReasonInteractorImpl: DistributionPointFailureReasonInteractorImpl): FailureReasonRepository2

    @Binds
    abstract fun bindReceiptInteractor(receiptInteractorImpl: ReceiptInteractorImpl): ReceiptContract

    /**
     * ScanInteractor and ScanV2UseCase are distinct types with their own bindings, so changing one
     * implementation leaves the other untouched.
     */
    @Binds
    abstract fun bindScanInteractor(scanInteractorImpl: ScanInteractorImpl): ScanInteractor

    /**
     * BaseInteractor resolves to InboxPresenter. InboxPresenter must therefore be a subtype of
     * BaseInteractor and be constructible by Dagger, either through an injectable constructor or
     * through another binding.
     */
    @Binds
    abstract fun bindBaseActivityInteractor(baseActivityInteractor: InboxPresenter): BaseInteractor

}
