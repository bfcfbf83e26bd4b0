/*
 * Downloads the app settings named in the intent's "appSettingsNeedSyncing" extra and stores them
 * in preferences and local repositories. onHandleWork turns the names into AppSetting values and
 * starts one coroutine. That coroutine first runs the mandatory feature download, then runs four
 * optional downloads at the same time, then sets the pending sliding-drawer refresh and posts a
 * success AppSettingsUpdateEvent. Each download writes its last-millis timestamp preference when
 * it succeeds, and also when the server answers 403. A failed mandatory download posts a failed
 * event and cancels the shared scope, so neither the optional downloads nor the success post
 * happen.
 */
package weldadex.swiftninja.services

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import app.config.ConfigKey
import app.config.FeatureFlag
import weldadex.swiftninja.mvvm.bus.RxBus
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.api.model.request.FeatureValueRequest
import weldadex.swiftninja.core.api.model.response.FeatureValueResponse
import weldadex.swiftninja.core.events.AppSettingsUpdateEvent
import weldadex.swiftninja.core.mvvm.data.repository.AppealReasonRepository
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate
import weldadex.swiftninja.core.mvvm.domain.model.Survey
import weldadex.swiftninja.core.mvvm.domain.usecase.GetMessageTemplatesUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.SurveyUseCase
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService
import app.prefs.PrefsStore
import retrofit2.awaitResponse
import weldadex.swiftninja.services.managers.IServiceManager

/**
 * The SupervisorJob means that a failure in one coroutine launched straight into this scope, such
 * as the mandatory job, does not cancel its siblings, such as the outer job in onHandleWork.
 */
class AppSettingsDownloadService(
  private val coroutinesScope: CoroutineScope = CoroutineScope(
    SupervisorJob() + Dispatchers.IO)
) : JobIntentService() {

  @Inject
  lateinit var dsApi: DSApi

  @Inject
  lateinit var bus: RxBus

  @Inject
  lateinit var nvSharedPrefs: NVSharedPreferencesRepository

  @Inject
  lateinit var nvRoomDatabase: NVRoomDatabase

  @Inject
  lateinit var getMessageTemplatesUseCase: GetMessageTemplatesUseCase

  @Inject
  lateinit var surveyUseCase: SurveyUseCase

  @Inject
  lateinit var appealReasonRepository: AppealReasonRepository

  @Inject
  lateinit var mSharedPreferencesRepository: PrefsStore

  @Inject
  lateinit var analyticsHelper: AnalyticsHelper

  @Inject
  lateinit var serviceManager: IServiceManager

  /**
   * Logs any exception that escapes a launched coroutine, so that exception is not passed on as an
   * uncaught exception.
   */
  private val handler = CoroutineExceptionHandler { _, exception ->
    AppLogger.error("Caught $exception")
  }

  /**
   * Every download checks this list with contains(...) == true, so a null list skips all of them.
   */
  var appSettingsNeedSyncing: List<AppSetting>? = null

  /**
   * Assigns four of the injected fields directly instead of waiting for the injection in onCreate.
   */
  internal constructor(
    dsApi: DSApi,
    coroutinesScope: CoroutineScope,
    bus: RxBus,
    surveyUseCase: SurveyUseCase,
    appealReasonRepository: AppealReasonRepository
  ) : this(coroutinesScope) {
    this.dsApi = dsApi
    this.bus = bus
    this.surveyUseCase = surveyUseCase
    this.appealReasonRepository = appealReasonRepository
  }

  /**
   * Constants
   */
  enum class AppSetting(val lastMillisSyncPrefKey: String) {
    /**
     * onHandleWork maps the extra's strings with valueOf, so those strings must match these
     * constant names exactly. An unknown name throws IllegalArgumentException.
     */
    FEATURES("LAST_MILLIS_APP_FEATURES_SYNC"),
    APPEAL_REASONS("LAST_MILLIS_APPEAL_REASONS_SYNC"),
    MESSAGE_TEMPLATE("LAST_MILLIS_MESSAGE_TEMPLATE_SYNC"),
    SURVEYS("LAST_MILLIS_SURVEYS_SYNC"),
    FEATURE_VALUES("LAST_MILLIS_APP_FEATURE_VALUES_SYNC")
  }

  /**
   * Clears the sync timestamps when the OBJECT_BOX flag changed; returns whether a full data sync is needed.
   */
  private fun checkObjectBoxToggle(newFeatureSet: Set<String>): Boolean {
    // Reads the FEATURE_SET saved by the previous sync. For example, old {A, OBJECT_BOX} and new
    // {A} counts as turned off, so three sync timestamps are removed and the method returns true.
    // Old {A} and new {A} returns false and removes nothing.
    val oldFeatureSet = nvSharedPrefs.getPreference("FEATURE_SET", emptySet<String>())
    val isObjectBoxFlagTurnedOff = oldFeatureSet.contains("OBJECT_BOX") &&
        !newFeatureSet.contains("OBJECT_BOX")
    val isObjectBoxFlagTurnedOn = !oldFeatureSet.contains("OBJECT_BOX") &&
        newFeatureSet.contains("OBJECT_BOX")
    if (isObjectBoxFlagTurnedOff || isObjectBoxFlagTurnedOn) {
      nvSharedPrefs.remove("LAST_MILLIS_SYNC_UNREAD_MISSING_PARCELS")
      nvSharedPrefs.remove("LAST_MILLIS_SYNC_UNREAD_INVALID_ATTEMPTS")
      nvSharedPrefs.remove("LAST_MILLIS_FULL_ROUTE_REFRESH")
      return true
    }
    return false
  }

  /**
   * Any failure action
   */
  private fun dataDownloadFailure(errorMessage: String, isMandatory: Boolean = false) {
    // A non-mandatory failure only logs. A mandatory one posts a (false, false) event and cancels
    // the whole scope, which also cancels onHandleWork's outer coroutine and any download still
    // running.
    AppLogger.log("App settings download failed")
    AppLogger.log(errorMessage)
    if (isMandatory) {
      bus.post(AppSettingsUpdateEvent(false, false))
      coroutinesScope.cancel(errorMessage)
    }
  }

  private suspend fun downloadAppealReasonsIfRequired() {
    // If APPEAL_REASONS is requested but the APPEAL_INVALID_ATTEMPTS flag is absent, the timestamp
    // is still written without a download, so the setting counts as synced.
    if (appSettingsNeedSyncing?.contains(AppSetting.APPEAL_REASONS) == true) {
      val isValidationReasonFFOn = mSharedPreferencesRepository.featureSet.contains(FeatureFlag.APPEAL_INVALID_ATTEMPTS.toString())
      if (isValidationReasonFFOn) {
        downloadAppealReasons()
      } else {
        nvSharedPrefs.setPreference("LAST_MILLIS_APPEAL_REASONS_SYNC", getCurrentTimeMillis())
      }
    }
  }

  /**
   * Downloads the settings that are mandatory for the app.
   */
  private fun downloadMandatorySettings(): Job {
    // This job is launched into coroutinesScope itself, not as a child of the caller, so its
    // failure goes to handler and the caller only waits on it through join.
    return coroutinesScope.launch(handler) {
      downloadAppFeaturesFromFeatureHub()
    }
  }

  private suspend fun downloadMessageTemplates() {
    try {
      val response = dsApi.getMessageTemplates().awaitResponse()
      when {
        // A 403 still records a sync time before logging the failure. Any other failure records
        // nothing.
        response.code() == HttpURLConnection.HTTP_FORBIDDEN -> {
          nvSharedPrefs.setPreference(AppSetting.MESSAGE_TEMPLATE.lastMillisSyncPrefKey,
              getCurrentTimeMillis())
          dataDownloadFailure("Failed to download message templates : ${response.message()}")
        }
        response.isSuccessful && response.body() != null && response.body()!!.hasError().not() -> {
          val mResponse = response.body()!!.data
          refreshMessageTemplates(mResponse.messageTemplates)
          // csNumber is stored only when it is present and not blank, so a blank value keeps the
          // previously stored number.
          mResponse.context?.csNumber?.let { csNumber ->
            if (csNumber.isNotBlank()) {
              mSharedPreferencesRepository.setCsNumber(csNumber)
            }
          }
          nvSharedPrefs.setPreference("LAST_MILLIS_MESSAGE_TEMPLATE_SYNC",
            getCurrentTimeMillis())
        }
        else -> dataDownloadFailure("Failed to download message templates")
      }
    } catch (ex: Exception) {
      dataDownloadFailure("Failed to download message templates")
    }
  }

  private fun downloadOptionalSettings(): Job {
    // The four asyncIO tasks are children of this job. They are awaited in a fixed order, but all
    // four are already running.
    return coroutinesScope.launch(handler) {

      // The four downloads run concurrently. Each catches its own exceptions. An
      // uncaught one would cancel the other three and reach handler.
      val messageTemplatesJob = asyncIO {
        if (appSettingsNeedSyncing?.contains(AppSetting.MESSAGE_TEMPLATE) == true) {
          downloadMessageTemplates()
        }
      }

      val surveysJob = asyncIO {
        if (appSettingsNeedSyncing?.contains(AppSetting.SURVEYS) == true) {
          downloadSurveys()
        }
      }

      val appealReasonsJob = asyncIO {
        downloadAppealReasonsIfRequired()
      }

      val featureValuesJob = asyncIO {
        if (appSettingsNeedSyncing?.contains(AppSetting.FEATURE_VALUES) == true) {
          downloadFeatureValues()
        }
      }

      messageTemplatesJob.await()
      surveysJob.await()
      appealReasonsJob.await()
      featureValuesJob.await()
    }
  }

  private fun refreshMessageTemplates(messageTemplates: List<MessageTemplate>) {
    // Blocks the calling IO thread. deleteAll is joined before insertAll starts, so the delete
    // cannot remove the newly inserted templates.
    runBlocking {
      getMessageTemplatesUseCase.deleteAll().join()
      getMessageTemplatesUseCase.insertAll(messageTemplates)
    }
  }

  private fun refreshSurveys(surveys: List<Survey>) {
    runBlocking {
      surveyUseCase.deleteAll().join()
      // Both steps are joined, so the refresh is finished before downloadSurveys writes its
      // timestamp.
      surveyUseCase.insertAll(surveys).join()
    }
  }

  private fun trackFeatureValues(featureValues: Set<FeatureValueResponse.Features>?) {
    featureValues?.let {
      val featuresMap = mutableMapOf<String, String>()

      // Entries with a null key are dropped, and keys that are not ConfigKey names are ignored.
      // Every ConfigKey entry gets a value. For example, response {A:"1"} with ConfigKey entries A
      // and C gives {A:"1", C:"null"}.
      it.filter { item -> item.key != null }
          .associate { item -> item.key to item.value }
          .let { list ->
            ConfigKey.entries.forEach { flag ->
              featuresMap[flag.name] = list[flag.name] ?: "null"
            }
          }

      analyticsHelper.trackFeatureFlags(featuresMap)
    }
  }

  private fun trackFeatures(features: Set<String>?) {
    features?.let {
      val featuresMap = mutableMapOf<String, Boolean>()
      // Maps every FeatureFlag name to whether the server sent it. For example, set {X} with flags
      // X and Y gives {X:true, Y:false}.
      FeatureFlag.entries.forEach { flag ->
        featuresMap[flag.name] = it.contains(flag.name)
      }
      analyticsHelper.trackFeatureFlags(featuresMap)
    }
  }

  /**
   * Runs the block on Dispatchers.IO as a child of the receiver scope, so the result is collected
   * with await.
   */
  fun <T> CoroutineScope.asyncIO(ioFun: suspend () -> T): Deferred<T> =
    async(Dispatchers.IO) {
      ioFun()
    }

  /**
   * Step I: Download FEATURES from featurehub
   */
  suspend fun downloadAppFeaturesFromFeatureHub() {
    // When FEATURES was not requested, this returns without writing a timestamp and without
    // reporting a failure.
    if (appSettingsNeedSyncing?.contains(AppSetting.FEATURES) != true) return

    val response = try {
      dsApi.getFeaturesFromFeatureHub().awaitResponse()
    } catch (ex: Exception) {
      dataDownloadFailure("Failed to download app features from feature hub", isMandatory = true)
      return
    }

    val features: List<String>? = response.body()?.data?.features
    // Only exactly 200 with a non-null features list is accepted. An empty list is accepted and
    // stored as an empty set.
    if (response.code() == HttpURLConnection.HTTP_OK && features != null) {
      val featureSet = features.toSet()
      trackFeatures(featureSet)

      // This must run before FEATURE_SET is overwritten below, because it compares against the
      // stored set.
      val shouldSyncAllData = checkObjectBoxToggle(featureSet)

      // FEATURES
      nvSharedPrefs.setPreference("FEATURE_SET", featureSet)

      nvSharedPrefs.setPreference("LAST_MILLIS_APP_FEATURES_SYNC", getCurrentTimeMillis())

      if (shouldSyncAllData) {
        // When the OBJECT_BOX flag was toggled, a full data download is started through the
        // service manager with the SYNC_ALL_DATA type.
        val extras = hashMapOf<String, Any>("dataDownloadType" to "SYNC_ALL_DATA")
        serviceManager.initiateService(
          DataDownloadService::class.java, extras, "DataDownloadService")
      }

      AppLogger.log("FH features persisted successfully. $features")
    } else {
      dataDownloadFailure("Failed to download app features from feature hub", isMandatory = true)
    }
  }

  suspend fun downloadAppealReasons() {
    try {
      val response = dsApi.getInvalidAttemptAppealReasons().awaitResponse()
      when {
        response.code() == HttpURLConnection.HTTP_FORBIDDEN -> {
          nvSharedPrefs.setPreference(AppSetting.APPEAL_REASONS.lastMillisSyncPrefKey,
            getCurrentTimeMillis())
          dataDownloadFailure("Failed to download appeal reasons : ${response.message()}")
        }
        response.isSuccessful && response.body() != null && response.body()!!.hasError().not() -> {
          // A null appealReasons list inserts nothing, but the timestamp is still written.
          response.body()?.data?.appealReasons?.let {
            appealReasonRepository.insertAllAppealReasons(it)
          }
          nvSharedPrefs.setPreference("LAST_MILLIS_APPEAL_REASONS_SYNC",
            getCurrentTimeMillis())
        }
        else -> dataDownloadFailure("Failed to download appeal reasons")
      }
    } catch (ex: Exception) {
      dataDownloadFailure("Failed to download appeal reasons")
    }
  }

  suspend fun downloadFeatureValues() {
    try {
      // Sends the name of every ConfigKey entry and asks for its current value.
      val response = dsApi.postKeysForFeatureValues(FeatureValueRequest(
        ConfigKey.entries
            .map { it.name }
        )
      ).awaitResponse()

      if (response.isSuccessful && response.body() != null && response.body()!!.hasError().not()) {
        trackFeatureValues(response.body()?.data?.features?.toSet())

        // Stores each returned value as a preference under its own key. Entries with a null key
        // are skipped.
        response.body()?.data?.features?.forEach {
          val key = it.key
          if (key != null) {
            nvSharedPrefs.setPreference(key, it.value)
          }
        }
        nvSharedPrefs.setPreference("LAST_MILLIS_APP_FEATURE_VALUES_SYNC",
            getCurrentTimeMillis())
      } else {
        dataDownloadFailure("Failed to download feature values")
      }
    } catch (ex: Exception) {
      dataDownloadFailure("Failed to download feature values")
    }
  }

  suspend fun downloadSurveys() {
    try {
    // Inside run, the Response is the receiver, so code(), message(), isSuccessful and body()
    // refer to it.
    dsApi.getSurveys().awaitResponse()
        .run {
          when {
            code() == HttpURLConnection.HTTP_FORBIDDEN -> {
              nvSharedPrefs.setPreference(AppSetting.SURVEYS.lastMillisSyncPrefKey,
                getCurrentTimeMillis())
              dataDownloadFailure("Failed to download surveys : ${message()}")
            }
            isSuccessful && body() != null && body()!!.hasError().not() -> {
              refreshSurveys(body()!!.data.surveys)
              nvSharedPrefs.setPreference("LAST_MILLIS_SURVEYS_SYNC",
                getCurrentTimeMillis())
            }
            else -> dataDownloadFailure("Failed to download surveys")
          }
        }
    } catch (ex: Exception) {
      dataDownloadFailure("Failed to download surveys")
    }
  }

  override fun onCreate() {
    super.onCreate()
    // The injection here fills the lateinit fields before onHandleWork can use them.
    NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
  }

  override fun onHandleWork(intent: Intent) {
    // A missing extra leaves appSettingsNeedSyncing unchanged. On a fresh instance it stays null,
    // so every download is skipped and the success event is still posted.
    intent.extras?.getStringArrayList("appSettingsNeedSyncing")?.map {
      AppSetting.valueOf(it)
    }?.run {
      appSettingsNeedSyncing = this
    }

    val job = coroutinesScope.launch(handler) {
      try {
        // join does not rethrow a child's exception. When the scope is cancelled, though, it
        // throws CancellationException, which is rethrown without a second failure post.
        downloadMandatorySettings().join()
        downloadOptionalSettings().join()

        // This is reached only when neither join threw, that is, when the scope was not cancelled.
        mSharedPreferencesRepository.setPendingSlidingDrawerRefresh(true)

        bus.post(AppSettingsUpdateEvent(true, isFeaturesUpdated = true))
      } catch (ex: CancellationException) {
        throw ex
      } catch (ex: Exception) {
        AppLogger.error("failed to download app settings", ex)
        dataDownloadFailure("Exception: ${ex.message}", isMandatory = true)
      }
    }
    // Blocks the work thread until the coroutine finishes, so onHandleWork does not return while
    // downloads are still running.
    runBlocking { job.join() }
  }

  companion object {

    const val LOG_TAG = "APP_SETTINGS_SERVICE"

    fun enqueueWork(context: Context, work: Intent) {
      // The fixed job id ties all work for this service together, so every enqueue goes to the
      // same JobIntentService queue.
      JobIntentService.enqueueWork(context, AppSettingsDownloadService::class.java, 210191,
          work)
    }
  }
}
