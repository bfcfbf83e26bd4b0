package weldadex.swiftninja.mvvm.ui.route

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.theme.ProvideAppTheme
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.base.ComposeActivity
import weldadex.swiftninja.mvvm.dialogs.FragmentHandler
import weldadex.swiftninja.mvvm.ui.contactverification.ContactVerificationDialogsManager
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraEvent.Action
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraEvent.SideEffect
import java.lang.ref.WeakReference

/**
 * The home screen when AKIRA_ROUTE_LIST is on: the driver's routes (the suspension notice first for
 * a suspended driver, a no-routes note for an empty list). A tap on a route opens its waypoint list.
 * The fields are set by RouteListAkiraActivity_MembersInjector.
 */
class RouteListAkiraActivity : ComposeActivity() {

    lateinit var viewModel: RouteListAkiraViewModel
    lateinit var contactVerificationDialogsManager: ContactVerificationDialogsManager
    lateinit var mFragmentHandler: FragmentHandler

    override fun onStart() {
        super.onStart()
        viewModel.action(Action.OnStart)
    }

    override fun onResume() {
        super.onResume()
        @Suppress("DEPRECATION")
        val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
        viewModel.action(Action.OnResume(this, versionCode))
    }

    override fun onStop() {
        viewModel.action(Action.OnStop)
        super.onStop()
    }

    @Composable
    override fun Render() {
        val state by viewModel.collectAsState()
        viewModel.collectSideEffect { handleSideEffect(it) }
        ProvideAppTheme {
            LazyColumn {
                item(content = ComposableSingletonsRouteListAkiraActivity.`lambda-3`)
                if (state.isDriverSuspended) {
                    item { DriverSuspensionItem(this@RouteListAkiraActivity, state)(this) }
                } else if (state.routes.isEmpty()) {
                    item { NoRoutesItem(this@RouteListAkiraActivity)(this) }
                } else {
                    items(state.routes.size) { RouteListItem(state.routes, this@RouteListAkiraActivity)(this, it) }
                }
            }
        }
    }

    @Composable
    fun RouteItem(route: Route) {
        Column(modifier = Modifier.fillMaxWidth().clickable { viewModel.action(Action.RouteClick(route)) }) {
            Text(text = route.id.toString(), style = AppTheme.typography.title)
            Text(text = route.waypoints.size.toString(), style = AppTheme.typography.body)
        }
    }

    @Composable
    fun ShowNoRoutesImage(imageResId: Int, titleResId: Int, descResId: Int) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = painterResource(imageResId), contentDescription = null)
            Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
            Text(text = stringResource(titleResId), style = AppTheme.typography.title)
            Spacer(modifier = Modifier.height(AppTheme.spacing.large))
            Text(text = stringResource(descResId), style = AppTheme.typography.body)
        }
    }

    @Composable
    fun DriverSuspension(state: RouteListAkiraViewState) {
        Column(modifier = Modifier.fillMaxWidth()) {
            state.suspensionReason?.let { (reason, startDate, endDate) ->
                Text(text = reason.orEmpty(), style = AppTheme.typography.title)
                Text(text = "$startDate - $endDate", style = AppTheme.typography.body)
            }
        }
    }

    private fun handleSideEffect(sideEffect: SideEffect) {
        when (sideEffect) {
            is SideEffect.NavigateToRouteDetail -> with(navigator) { openWaypointList(sideEffect.route.id) }
            is SideEffect.ShowToastResId -> ToastUtil.launchToast(this, getString(sideEffect.stringResId), 0)
            is SideEffect.ShowErrorMessageDialog -> ToastUtil.launchToast(this, sideEffect.errorMessage, 0)
            is SideEffect.VerifyPhoneNumber -> contactVerificationDialogsManager.verifyContact(
                sideEffect.phoneNumber, WeakReference(this), sideEffect.systemId
            )
            else -> Unit
        }
    }
}
