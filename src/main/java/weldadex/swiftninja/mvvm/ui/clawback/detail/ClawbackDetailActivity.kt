/*
 * Shows the detail screen for one clawback record. onCreate reads a "clawbackId" long from the
 * intent and sends OnCreate to the view model, while Render collects the Orbit state and side
 * effects. The content is a scrolling column with optional HTML before the photos, a photo grid,
 * and optional HTML after them; it is faded to zero alpha while state.isLoading is true, and a
 * centred spinner shows in its place. Each WebView sends OnWebViewLoaded when its page finishes,
 * and tapping a photo sends OnPhotoClicked with its index. The OpenPreviewActivity side effect
 * opens the gallery pager.
 */
package weldadex.swiftninja.mvvm.ui.clawback.detail

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import app.theme.AppTheme

import app.ui.scaffold.TopBarScaffold

import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

import weldadex.swiftninja.R
import weldadex.swiftninja.design.view.contextDpToPx
import weldadex.swiftninja.design.view.intDpToPx
import weldadex.swiftninja.mvvm.base.ComposeActivity

class ClawbackDetailActivity : ComposeActivity() {

    /**
     * Read in onCreate right after super.onCreate, so it must already be assigned by then, or the
     * lateinit access throws.
     */
    lateinit var viewModel: ClawbackDetailViewModel

    @Composable
    override fun Render() {

        // Only OpenPreviewActivity is handled; its photo list and starting position go straight to
        // the navigator's gallery pager.
        viewModel.collectSideEffect {
            when (it) {
                is ClawbackDetailEvent.SideEffect.OpenPreviewActivity -> {
                    with(navigator) { openGalleryViewPager(it.photos, it.currentPosition, null) }
                }
            }
        }

        TopBarScaffold(
            title = stringResource(id = R.string.missing_parcels_details),
            onBack = { finish() }
        ) {
            Content()
        }
    }

    @Composable
    private fun Content() {
        val state by viewModel.collectAsState()

        // Starts at 0 so the photo grid is not composed until the column has been measured; the
        // first onSizeChanged sets the real pixel width and triggers recomposition.
        var parentWidth by remember {
            mutableStateOf(0)
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(if (state.isLoading) 0f else 1f)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        vertical = AppTheme.spacing.contentPadding
                    )
                    .onSizeChanged {
                        parentWidth = it.width
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                state.htmlBeforeImage?.let {
                    ComposeWebview(
                        contentHtml = it
                    )
                }

                val imageUrls = state.imageUrls
                // The grid needs a measured width to work out its column count, and a null or
                // empty list draws nothing.
                if (parentWidth > 0 && !imageUrls.isNullOrEmpty()) {
                    MissingParcelPhotos(parentWidth, imageUrls)
                }

                state.htmlAfterImage?.let {
                    ComposeWebview(
                        contentHtml = it
                    )
                }
            }

            AnimatedVisibility(
                visible = state.isLoading,
                modifier = Modifier.align(Alignment.Center),
                enter = fadeIn(),
                exit = shrinkOut(shrinkTowards = Alignment.Center),
                content = {
                    CircularProgressIndicator(
                        modifier = Modifier.clip(CircleShape)
                    )
                }
            )
        }
    }

    @Composable
    @SuppressLint("ClickableViewAccessibility")
    private fun ComposeWebview(
        contentHtml: String
    ) {
        // The factory runs only when the view is first created, and there is no update block, so
        // each WebView loads its HTML once with the contentHtml captured at that time.
        AndroidView(
            modifier = Modifier
                .testTag("details_web_view")
                .fillMaxWidth(),
            factory = {
                WebView(it).apply {
                    // WRAP_CONTENT height lets the WebView grow to its full page height, so the
                    // outer column does all the scrolling.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    isScrollContainer = false
                    // Swallow move events so the surrounding column handles scrolling
                    setOnTouchListener { _, event ->
                        event.action == MotionEvent.ACTION_MOVE
                    }
                    // Each WebView has its own client, so with both HTML parts present
                    // OnWebViewLoaded is sent once per page, which means up to twice.
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            viewModel.action(ClawbackDetailEvent.Action.OnWebViewLoaded)
                        }
                    }
                    // The intDpToPx(4) result is written into the wrapper div's left and right
                    // padding in the page below.
                    val spacer = intDpToPx(4)
                    // loadData treats its data as percent-encoded, so characters such as '#' and
                    // '%' in the colours and in contentHtml would cut off the page if left
                    // unencoded; the whole document is encoded. The preconnect and stylesheet
                    // links load Noto Sans from Google Fonts over the network.
                    loadData(
                        Uri.encode(
                            """<link rel="preconnect" href="https://fonts.googleapis.com">
<link rel="preconnect" href="https://fonts.gstatic.com" crossorigin>
<link href="https://fonts.googleapis.com/css2?family=Noto+Sans&display=swap" rel="stylesheet">

<style> 
    div, span, p, h3 {
        color :#4c4c4c;
        font-family: 'Noto Sans';
        line-height: 1.2;
    }
    
    div, span, p {
        font-size: 16px;
    }
    
    h3 {
        font-size: 18px;
    }
    
    hr {
        border-color: #e5e5e5;
        border: 0.5px solid #e5e5e5;
        background-color : #e5e5e5;
        color : #e5e5e5;
    }
</style><div style='padding-right:${spacer};padding-left:${spacer};'>${contentHtml}</div>"""
                        ),
                        "text/html; charset=utf-8",
                        null
                    )
                }
            }
        )
    }

    @Composable
    private fun ClawbackDetailActivity.MissingParcelPhotos(
        parentWidth: Int,
        images: List<String>
    ) {
        // Remembered once per composition of this grid; 70.dp.value.toInt() is 70, which is
        // converted to pixels and serves as the minimum cell width.
        val photoSize = remember {
            contextDpToPx(70.dp.value.toInt())
        }

        // Integer division gives the column count. For example, a width of 1080 px and a photoSize
        // of 210 give 5 columns, so 12 images fill 3 rows.
        NonlazyGrid(
            columns = parentWidth / photoSize,
            itemCount = images.size,
            modifier = Modifier
                .testTag("photos_grid")
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.horizontalPadding)
                .padding(
                    top = AppTheme.spacing.itemSpacing,
                    bottom = AppTheme.spacing.contentPadding
                )
        ) { index ->
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .placeholder(R.drawable.placeholder_big)
                        .data(images[index])
                        .memoryCacheKey(images[index])
                        .build()
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(60.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable {
                        // Only the index is sent; the view model works out which photos and
                        // position to put in the preview side effect.
                        viewModel.action(
                            ClawbackDetailEvent.Action.OnPhotoClicked(index)
                        )
                    }
                    .semantics {
                        testTag = "image_view_$index"
                    },
                contentScale = ContentScale.Crop
            )
        }
    }

    /**
     * Composes every cell at once as a Column of Rows instead of a lazy grid, so it can sit inside
     * the verticalScroll column. There it is measured with unbounded height. columns must be above
     * zero.
     */
    @Composable
    fun NonlazyGrid(
        columns: Int,
        itemCount: Int,
        modifier: Modifier = Modifier,
        content: @Composable() (Int) -> Unit
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Ceiling division: 12 items in 5 columns gives 2 full rows, and the remainder of 2
            // adds a third row.
            var rows = itemCount / columns

            if (itemCount.mod(columns) > 0) {
                rows++
            }

            for (rowIndex in 0 until rows) {
                val firstIndex = rowIndex * columns
                Row(
                    modifier = if (rowIndex < rows - 1) {
                        Modifier.padding(bottom = AppTheme.spacing.itemSpacing)
                    } else {
                        Modifier
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    for (columnIndex in 0 until columns) {
                        val index = firstIndex + columnIndex
                        // Every cell takes weight 1f, including the empty ones, so cells in a
                        // short last row stay the same width as the cells above them.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // In the 12-item, 5-column example the last row covers indices 10 to
                            // 14; only 10 and 11 draw content, and the other three boxes stay
                            // empty.
                            if (index < itemCount) {
                                content(index)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra falls back to 0L, and that id is still sent to the view model.
        val id = intent.getLongExtra(
            "clawbackId",
            0L
        )

        // Sent on every onCreate, so recreating the activity sends OnCreate again with the same
        // id.
        viewModel.action(
            ClawbackDetailEvent.Action.OnCreate(id)
        )
    }
}
