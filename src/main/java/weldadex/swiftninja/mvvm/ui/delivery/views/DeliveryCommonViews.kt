/*
 * Compose building blocks for the delivery proof screens: a back-arrow title row, a coloured
 * parcel status cell, a full-width next button, a bottom sheet listing tracking IDs, and a
 * photo-attachment section. Beyond the drawer's scroll position they keep no state of their own.
 * Sheet value, photos and flags come in as parameters, and every user action goes back out through
 * a callback lambda. The photo section works out a column count from the screen width, then draws
 * either one grid per multi-piece shipment through the private per-piece helper, or a single grid
 * for all photos. Test tags carry the position or row index so repeated sections on one screen
 * stay distinct.
 */
package weldadex.swiftninja.mvvm.ui.delivery.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bottomsheet.ModalHeaderSheet
import app.imagepicker.ImageGrid
import app.theme.AppTheme
import app.ui.button.ActionButton
import app.ui.button.ClickableLabel
import app.ui.cell.ListCell
import androidx.compose.material3.Divider
import kotlin.math.ceil
import kotlin.math.floor
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto

/**
 * Holding the composables in an object lets callers reach them as DeliveryCommonViews members
 * without creating an instance.
 */
object DeliveryCommonViews {

    @Composable
    fun ProofOfDeliveryTitleComponent(onClick: () -> Unit = {}) {
        Row(
            modifier = Modifier
                .padding(AppTheme.spaces.screenPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The angle_right drawable is turned 180 degrees so it points left as a back arrow.
            // Only this image takes the click; the title text beside it does not.
            Image(
                modifier = Modifier
                    .rotate(180f)
                    .size(AppTheme.spaces.iconSize)
                    .semantics {
                        testTag = "back_img"
                    }
                    .clickable(
                        onClick = onClick,
                    ),
                painter = painterResource(id = R.drawable.angle_right),
                contentDescription = null,
            )

            Spacer(modifier = Modifier.size(AppTheme.spaces.elementSpacing))

            Text(
                modifier = Modifier.semantics {
                    testTag = "toolbar_title_txt"
                },
                text = stringResource(id = R.string.proof_of_delivery),
                style = AppTheme.typo.headline,
            )
        }
    }

    @Composable
    fun ParcelStatusDetailsComponent(
        headerText: String,
        rightText: String,
        onClick: () -> Unit = {},
        backgroundColor: Color
    ) {
        // The background sits on the Box around the cell rather than on the cell. That way the
        // colour also fills the horizontal padding given to the cell inside it.
        Box(modifier = Modifier.background(backgroundColor)) {
            ListCell(
                modifier = Modifier
                    .padding(
                        start = AppTheme.spaces.screenPadding,
                        end = AppTheme.spaces.screenPadding,
                    )
                    .semantics {
                        testTag = "parcels_cell"
                    },
                text = headerText,
                rightText = rightText,
                onClick = onClick,
            )
        }
    }

    @Composable
    fun NextButtonComponent(
        enabled: Boolean,
        onClick: () -> Unit = {},
    ) {
        val stringNext = stringResource(id = R.string.text_view_stepper_next)
        // Enabled is passed straight through, so the caller alone decides when the step may
        // advance.
        ActionButton(
            stringNext,
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.spaces.screenPadding)
                .semantics {
                    testTag = "next_btn"
                },
            onClick = onClick,
            enabled = enabled,
        )
    }

    @Composable
    fun DrawerParcelComponent(
        modalState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
        headerText: String,
        trackingIds: List<String> = emptyList(),
        isFailParcelList: Boolean = false,
        failureReason: String? = null,
        onClickSheetState: (ModalBottomSheetValue) -> Unit = {},
        onClickEditFailureReason: (String) -> Unit = {},
    ) {
        // The caller owns the sheet's value. modalState goes in and each change comes out through
        // onClickSheetState, so the caller must feed the new value back for the sheet to open or
        // close.
        ModalHeaderSheet(
            headerText = headerText,
            value = modalState,
            onStateChanged = onClickSheetState,
            true,
            true,
        ) {
            // Vertical scrolling keeps a long tracking ID list reachable within the sheet's
            // height.
            Column(
                modifier = Modifier
                    .padding(
                        start = AppTheme.spaces.screenPadding,
                        top = AppTheme.spaces.sheetPadding,
                        end = AppTheme.spaces.screenPadding,
                        bottom = AppTheme.spaces.sheetPadding,
                    )
                    .semantics {
                        testTag = "drawer"
                    }
                    .verticalScroll(state = rememberScrollState()),
            ) {
                // The failure heading and reason appear only in fail mode. With a null
                // failureReason just the heading is drawn, with no reason text under it.
                if (isFailParcelList) {
                    Text(
                        text = stringResource(R.string.failure_reason),
                    )

                    failureReason?.let {
                        Text(
                            modifier = Modifier.padding(
                                bottom = AppTheme.spaces.iconSize,
                            ),
                            text = it,
                            style = AppTheme.typo.title,
                        )
                    }
                }

                Divider()

                // The same list is used in both modes; only in fail mode does each row gain an
                // edit icon.
                ParcelList(
                    tids = trackingIds,
                    isFailParcelList = isFailParcelList,
                    onClickEditFailureReason = onClickEditFailureReason,
                )
            }
        }
    }

    @Composable
    fun AddPhotoComponentWithSamplePhotos(
        position: Int,
        label: String,
        message: String,
        mpsList: List<MultiPieceShipment>? = null,
        photos: List<WaypointPhoto> = emptyList(),
        errorText: String? = null,
        onClickAddPhoto: (Long?) -> Unit = {},
        onClickImageGrid: (Int) -> Unit = {},
        sampleText: String = "",
        enabled: Boolean = false,
        onErrorClick: ((String, String) -> Unit)? = null,
        onClickSamplePhotos: () -> Unit,
    ) {
        // This emits several sibling elements without a wrapping layout, so they stack vertically
        // only when the caller places it inside a Column or similar.
        Spacer(
            modifier = Modifier
                .padding(top = AppTheme.spaces.itemPadding)
                .size(AppTheme.spaces.elementSpacing)
        )

        Row {
            val title = buildAnnotatedString {
                append(label)
                // Here the flag only adds a suffix to the title; it does not enable or disable
                // anything. For example, label "Parcel photo" with enabled true becomes the label,
                // a space and the optional string, in 14sp secondary-coloured normal weight.
                if (enabled) {
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Normal,
                            color = AppTheme.colors.secondaryText,
                            fontSize = 14.sp,
                        )
                    ) {
                        append(" ")
                        append(stringResource(id = R.string.text_optional))
                    }
                }
            }

            Text(
                text = title,
                style = AppTheme.typo.title,
                modifier = Modifier
                    .padding(start = AppTheme.spaces.screenPadding)
                    .semantics { this.testTag = "success_parcels_title_text_$position" },
            )
        }

        Spacer(
            modifier = Modifier
                .size(AppTheme.spaces.elementSpacing)
        )
        Text(
            text = message,
            style = AppTheme.typo.body,
            modifier = Modifier
                .padding(start = AppTheme.spaces.screenPadding, end = AppTheme.spaces.screenPadding)
                .semantics { this.testTag = "attach_photos_txt_$position" },
        )

        // The error text itself is never shown here; it only decides whether the sample-photos
        // link appears. A null or empty value hides the link.
        errorText?.let {
            if(it.isNotEmpty()) {
                Spacer(
                    modifier = Modifier
                        .size(AppTheme.spaces.smallSpacing)
                )
                val viewSamplePhotos = stringResource(id = R.string.view_sample_photos)
                ClickableLabel(
                    viewSamplePhotos,
                    modifier = Modifier
                        .padding(start = AppTheme.spaces.screenPadding)
                        .semantics {
                            testTag = "view_sample_photos_txt_$position"
                        },
                    onClick = onClickSamplePhotos,
                )
            }
        }

        Spacer(
            modifier = Modifier
                .size(AppTheme.spaces.screenPadding)
        )

        // The column count comes from screen width. For example, with a 360dp screen and a
        // screenPadding of 16dp, the inner width is 328dp. 328 / 65 is about 5.05, which floors to
        // 5 columns. Seven photos give (7 + 1) / 5 = 1.6, so 2 rows and a 150dp grid.
        val listScreenWith = LocalConfiguration.current.screenWidthDp
        val screenWithDp = listScreenWith.dp
        val paddingStartEnd = AppTheme.spaces.screenPadding
        val innerScreenWithDp = screenWithDp - (paddingStartEnd * 2)
        // maxColumns is used as the width of one cell. Dividing the inner width by its plain value
        // gives the number of cells that fit across.
        val maxColumns = 65.dp
        val column = innerScreenWithDp / maxColumns.value
        val columns = floor(column.value.toDouble())
        val maxRows = ceil((photos.size + 1) / columns)

        // A non-empty mpsList draws one labelled grid per piece. A null or empty list falls
        // through to the single grid below. sampleText serves as the grid label in both branches.
        mpsList?.takeIf {
            it.isNotEmpty()
        }?.let { mpsList ->

            PhotoGridForMps(
                mpsList,
                photos,
                onClick = onClickAddPhoto,
                onClickImageGrid = onClickImageGrid,
                position = position,
                width = innerScreenWithDp,
                columns = columns,
                errorText = sampleText,
                onErrorClick = onErrorClick,
            )

        } ?: kotlin.run {

            // Adding a photo here reports a null id, since this grid is not tied to any piece. Its
            // height is 75dp per row from maxRows.
            ImageGrid(
                photos.map { it.path },
                onClick = {
                    onClickAddPhoto(null)
                },
                onItemClick = onClickImageGrid,
                modifier = Modifier
                    .padding(
                        start = AppTheme.spaces.itemPadding,
                        end = AppTheme.spaces.screenPadding,
                    )
                    .semantics {
                        this.testTag = "image_grid_$position"
                    }
                    .size(
                        innerScreenWithDp,
                        Dp(75 * maxRows.toFloat()),
                    ),
                label = sampleText,
                labelModifier = Modifier
                    .padding(
                        start = AppTheme.spaces.itemPadding,
                        end = AppTheme.spaces.screenPadding,
                    ),
            )
        }

        Spacer(
            modifier = Modifier
                .size(AppTheme.spaces.elementSpacing)
        )
    }

    @Composable
    private fun PhotoGridForMps(
        mpsList: List<MultiPieceShipment>?,
        photos: List<WaypointPhoto>,
        onClick: (Long?) -> Unit,
        onClickImageGrid: (Int) -> Unit,
        position: Int,
        width: Dp,
        columns: Double,
        errorText: String,
        onErrorClick: ((String, String) -> Unit)?,
    ) {
        // Each piece's grid height is derived from that piece's own photo count and the caller's
        // column count.
        mpsList?.forEach { mps ->
            val mpsPhotos = photos.filter { it.mpsId == mps.mpsId }
            val mpsRows = ceil((mpsPhotos.size + 1) / columns)
            // Each piece's tracking number heads the grid that holds only the photos whose mpsId
            // matches that piece.
            Text(
                mps.trackingNumber,
                style = AppTheme.typo.body,
                modifier = Modifier
                    .padding(start = AppTheme.spaces.screenPadding, end = AppTheme.spaces.screenPadding)
            )
            Spacer(
                modifier = Modifier
                    .size(AppTheme.spaces.elementSpacing)
            )

            // The add action forwards the piece's mpsId, so the caller can attach the new photo to
            // the right piece. A piece with no photos still gets a grid sized for one row, since
            // (0 + 1) / columns rounds up to 1 whenever columns is at least 1.
            ImageGrid(
                mpsPhotos.map { it.path },
                onClick = {
                    onClick(mps.mpsId)
                },
                onItemClick = onClickImageGrid,
                modifier = Modifier
                    .padding(
                        start = AppTheme.spaces.itemPadding,
                        end = AppTheme.spaces.screenPadding,
                    )
                    .semantics {
                        this.testTag = "image_grid_$position"
                    }
                    .size(
                        width,
                        Dp(75 * mpsRows.toFloat()),
                    ),
                label = errorText,
                labelModifier = Modifier
                    .padding(
                        start = AppTheme.spaces.itemPadding,
                        end = AppTheme.spaces.screenPadding,
                    ),
            )
        }
    }

    @Composable
    private fun ParcelList(
        tids: List<String>,
        isFailParcelList: Boolean,
        onClickEditFailureReason: (String) -> Unit = {},
    ) {
        // Each tracking ID becomes one row followed by a divider, so the last row also ends with a
        // line. Tags use the row index, so the first row is tid_txt_0.
        tids.forEachIndexed { index, tid ->
            Row(
                modifier = Modifier
                    .padding(top = AppTheme.spaces.itemPadding, bottom = AppTheme.spaces.itemPadding)
                    .semantics {
                        testTag = "tid_txt_${index}"
                    }
            ) {
                // The text takes the row's spare width through weight 1, which pushes the edit
                // icon to the right end.
                Text(
                    text = tid,
                    modifier = Modifier.weight(1f),
                    style = AppTheme.typo.body,
                )
                if (isFailParcelList) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_m_edit),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable {
                                // The callback receives the tracking ID of the tapped row, not its
                                // index.
                                onClickEditFailureReason(tid)
                            }
                            .padding(top = AppTheme.spaces.smallSpacing),
                    )
                }
            }
            Divider()
        }
    }
}
