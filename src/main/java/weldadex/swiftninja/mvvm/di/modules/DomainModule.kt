/*
 * Dagger module that exposes each concrete domain use case under its generic SingleUseCase
 * interface type, keyed by input and result types, and maps JobExecutor onto ThreadExecutor. Every
 * provider just returns the object Dagger passes in, so the concrete classes are built by Dagger's
 * own bindings for them, not here. Consumers request SingleUseCase<Input, Output>, and Dagger
 * resolves that exact pair of type arguments to one method below, supplying its parameter first.
 */
package weldadex.swiftninja.mvvm.di.modules

import dagger.Module
import dagger.Provides

import weldadex.swiftninja.core.mvvm.domain.model.Chat
import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.DPZone
import weldadex.swiftninja.core.mvvm.domain.model.DriverInfo
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.LockedDeliveryJob
import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.Scan
import weldadex.swiftninja.core.mvvm.domain.model.Survey
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatMessageUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatsUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDpZonesUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDriverInfoUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetLockedDeliveryJobUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetMessageTemplatesUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetParcelPhotosUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverPhotoUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.SurveyUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase
import weldadex.swiftninja.mvvm.domain.usecase.GetDpJobsUseCase
import weldadex.swiftninja.mvvm.domain.usecase.GetJobUseCase
import weldadex.swiftninja.mvvm.domain.usecase.GetJobsUseCase
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelByTrackingIdUseCase
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelUseCase
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase

import executor.JobExecutor
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor

/**
 * No scope annotation is on the module's methods, so Dagger keeps no cached result from them;
 * whether injections share one use case instance depends on how the parameter class itself is
 * bound.
 */
@Module
class DomainModule {

    // bind executors
    @Provides
    fun bindThreadExecutor(jobExecutor: JobExecutor): ThreadExecutor {
        // Upcast only: any class injecting ThreadExecutor receives the JobExecutor instance Dagger
        // builds, which compiles only while JobExecutor implements ThreadExecutor.
        return jobExecutor
    }

    // Provide methods

    @Provides
    fun provideDriverInfoUseCase(driverInfoUseCase: GetDriverInfoUseCase): SingleUseCase<Void, DriverInfo?> {
        // Void as input type means callers have no argument to give beyond null, the only value a
        // Void reference can hold.
        return driverInfoUseCase
    }

    @Provides
    fun provideGetChatMessageUseCase(getChatMessageUseCase: GetChatMessageUseCase): SingleUseCase<Long, ChatMessage> {
        // The binding key is the whole SingleUseCase<Long, ChatMessage> type; a second provider
        // returning the same pair would make Dagger fail with a duplicate binding.
        return getChatMessageUseCase
    }

    @Provides
    fun provideGetChatUseCase(getChatUseCase: GetChatUseCase): SingleUseCase<Long?, Chat?> {
        // Both type arguments are nullable here, so callers may pass a null id and must handle a
        // null Chat result.
        return getChatUseCase
    }

    @Provides
    fun provideGetChatsUseCase(getChatsUseCase: GetChatsUseCase): SingleUseCase<List<Long>?, List<Chat>> {
        return getChatsUseCase
    }

    @Provides
    fun provideGetDpJobsUseCase(getDpJobsUseCase: GetDpJobsUseCase): SingleUseCase<Void, List<DPJob>> {
        // Kept distinct from the Void-input job list below only by its DPJob result type.
        return getDpJobsUseCase
    }

    @Provides
    fun provideGetDpZonesUseCase(getDpZonesUseCase: GetDpZonesUseCase): SingleUseCase<Void, List<DPZone>> {
        return getDpZonesUseCase
    }

    @Provides
    fun provideGetFailureReasonsUseCase(getFailureReasonsUseCase: GetFailureReasonsUseCase): SingleUseCase<Void?, List<FailureReason>> {
        return getFailureReasonsUseCase
    }

    @Provides
    fun provideGetJobUseCase(getJobUseCase: GetJobUseCase): SingleUseCase<Long, Job> {
        // Example: a constructor parameter typed SingleUseCase<Long, Job> receives this
        // GetJobUseCase, while SingleUseCase<Long, Parcel> goes to GetParcelUseCase below.
        return getJobUseCase
    }

    @Provides
    fun provideGetJobsUseCase(getJobsUseCase: GetJobsUseCase): SingleUseCase<Void, List<Job>> {
        return getJobsUseCase
    }

    @Provides
    fun provideGetLockedDeliveryJobUseCase(getLockedDeliveryJobUseCase: GetLockedDeliveryJobUseCase): SingleUseCase<Long, LockedDeliveryJob?> {
        // Result type is nullable, so a lookup by id may yield no locked delivery job.
        return getLockedDeliveryJobUseCase
    }

    @Provides
    fun provideGetMessageTemplatesUseCase(getMessageTemplatesUseCase: GetMessageTemplatesUseCase): SingleUseCase<Void, List<MessageTemplate>> {
        return getMessageTemplatesUseCase
    }

    @Provides
    fun provideGetParcelByTrackingIdUseCase(getParcelByTrackingIdUseCase: GetParcelByTrackingIdUseCase): SingleUseCase<String, Parcel> {
        // Only String-keyed use case here: a tracking id string goes in and one Parcel comes out.
        return getParcelByTrackingIdUseCase
    }

    @Provides
    fun provideGetParcelPhotosUseCase(getParcelPhotosUseCase: GetParcelPhotosUseCase): SingleUseCase<Void, List<ParcelPhoto>> {
        return getParcelPhotosUseCase
    }

    @Provides
    fun provideGetParcelUseCase(getParcelUseCase: GetParcelUseCase): SingleUseCase<Long, Parcel> {
        // Same Long input as the job and waypoint lookups; only the Parcel result type tells them
        // apart for Dagger.
        return getParcelUseCase
    }

    @Provides
    fun provideGetParcelsUseCase(getParcelsUseCase: GetParcelsUseCase): SingleUseCase<List<Long>, List<Parcel>> {
        // Takes a non-null list of parcel ids, unlike the chats lookup whose id list may be null.
        return getParcelsUseCase
    }

    @Provides
    fun provideGetRoutesUseCase(routesUseCase: RoutesUseCase): SingleUseCase<Void, List<Route>> {
        // Dagger binds by return type, so this method's name has no effect on which consumers
        // receive RoutesUseCase.
        return routesUseCase
    }

    @Provides
    fun provideGetWaypointUseCase(waypointUseCase: WaypointUseCase): SingleUseCase<Long, Waypoint> {
        return waypointUseCase
    }

    @Provides
    fun provideHandoverPhotoUseCase(handoverPhotoUseCase: HandoverPhotoUseCase): SingleUseCase<Void?, List<HandoverPhoto>> {
        return handoverPhotoUseCase
    }

    @Provides
    fun provideHandoverUseCase(handoverUseCase: HandoverUseCase): SingleUseCase<Long, Handover> {
        return handoverUseCase
    }

    @Provides
    fun provideHandoversUseCase(handoversUseCase: HandoversUseCase): SingleUseCase<Void, List<Handover>> {
        return handoversUseCase
    }

    @Provides
    fun provideScanUseCase(scanUseCase: ScanUseCase): SingleUseCase<Void, List<Scan>> {
        return scanUseCase
    }

    @Provides
    fun provideSurveyUseCase(surveyUseCase: SurveyUseCase): SingleUseCase<Void?, List<Survey>> {
        return surveyUseCase
    }

    @Provides
    fun provideWaypointPhotosUseCase(getWaypointPhotosUseCase: GetWaypointPhotosUseCase): SingleUseCase<Void, List<WaypointPhoto>> {
        // Waypoint photos list with no input; a new use case needs its own provider here to be
        // injectable by interface type.
        return getWaypointPhotosUseCase
    }
}
