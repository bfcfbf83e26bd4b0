/*
 * Bottom-sheet waypoint filter that reads the current filters from its arguments, builds
 * checkboxes for order tags, job types and available time slots, and hands the selection back
 * through onApplyFilters. The arguments seed existingFiltersApplied, which is then copied into
 * filtersApplied. Each checkbox listener edits filtersApplied, and disableButtonsIfNeeded works
 * out from both maps whether Apply and Clear All are enabled. On Apply, tags, jobs and time slots
 * are read from the views, while job tags come from filtersApplied. Callers set the public
 * callbacks and orderTagsToShow before the dialog is created, because onCreateDialog reads them
 * only once.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2

import weldadex.swiftninja.core.mvvm.utils.Filter
import weldadex.swiftninja.core.mvvm.utils.FilterType
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.OrderTagToShow
import weldadex.swiftninja.core.mvvm.utils.WaypointJob
import weldadex.swiftninja.core.mvvm.utils.copyByAdd
import weldadex.swiftninja.core.mvvm.utils.copyByRemove
import weldadex.swiftninja.core.utils.getHexCode
import weldadex.swiftninja.design.view.OrderTagCheckBoxView
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList
import app.binding.DialogFilterByBottomV2Binding

// remove the filter if filter is null else set the filter
fun MutableMap<FilterType, Filter>.putOrRemove(
    type: FilterType,
    filter: Filter?,
) {
    // A null filter deletes the entry for that type, so an empty argument list leaves no key
    // rather than an empty filter. A non-null filter replaces any existing entry for the type.
    filter.let {
        if (it == null) {
            remove(type)
        } else {
            put(key = type, value = it)
        }
    }
}

class FilterByBottomV2Dialog : DialogFragment() {

    companion object {
        /**
         * Bundle keys read by initArguments. Every key except ARGS_PRIORITY_LEVEL_FILTER holds a
         * string ArrayList; the priority key holds an Int, where -1 means no priority filter.
         */
        const val ARGS_FILTERS = "ARGS_FILTERS"
        const val ARGS_PRIORITY_LEVEL_FILTER = "ARGS_PRIORITY_LEVEL_FILTER"
        const val ARGS_TIMESLOT_ACTIVE_FILTER = "ARGS_TIMESLOT_ACTIVE_FILTER"
        const val ARGS_TIMESLOT_AVAILABLE_FILTER = "ARGS_TIMESLOT_AVAILABLE_FILTER"
        const val ARGS_JOB_TAGS_ACTIVE_FILTER = "ARGS_JOB_TAGS_ACTIVE_FILTER"
        const val ARGS_JOB_TAGS_AVAILABLE_FILTER = "ARGS_JOB_TAGS_AVAILABLE_FILTER"
        const val ARGS_JOB_ACTIVE_FILTER = "ARGS_JOB_ACTIVE_FILTER"
    }

    private lateinit var binding: DialogFilterByBottomV2Binding

    // region args
    private var argsJobTagsAvailableFilters: ArrayList<String>? = null
    private var argsJobTagActiveFilters: ArrayList<String>? = null
    private var argsTimeSlotAvailableFilters: ArrayList<String>? = null
    private var argsFilters: ArrayList<String>? = null
    /**
     * When arguments exist, this is read with getInt and a default of -1, which initArguments
     * treats as no priority filter.
     */
    private var argsPriorityLevelFilters: Int? = null
    private var argsTimeSlotActiveFilters: ArrayList<String>? = null
    private var argsJobFilters: ArrayList<String>? = null
    // endregion

    private val existingFiltersApplied = mutableMapOf<FilterType, Filter>()
    /**
     * Working copy edited by the checkbox listeners and read by collectJobTags.
     * existingFiltersApplied keeps the incoming state and is not changed after initArguments.
     */
    private val filtersApplied = mutableMapOf<FilterType, Filter>()

    /**
     * Receives, in order: the checked tag strings, a priority (always null from this dialog), the
     * checked time slots, the job tags and the checked jobs.
     */
    var onApplyFilters: ((List<String>, Int?, Filter.ByTimeSlot, Filter.ByJobTag, List<WaypointJob>?) -> Unit)? = null
    var onCancelSort:(() ->Unit)? = null
    var onPriorityLevelChangeCallback: ((Int) -> Unit)? = null
    /**
     * Called after each job or time-slot change is recorded, including boxes that are checked
     * during setup to match the arguments.
     */
    var onCheckedChangeCallback: ((button: CompoundButton, isChecked: Boolean)-> Unit)? = null
    var systemId: String? = null
    /**
     * Extra tags supplied by the caller. initCheckedBox merges them with the built-in COD,
     * DOORSTEP and ID_CHECK tags and replaces this field with the merged set of filterable tags.
     */
    var orderTagsToShow: MutableSet<OrderTagToShow>? = mutableSetOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogFilterByBottomV2Binding.inflate(requireActivity().layoutInflater)
        val dialog = BottomSheetDialog(requireActivity(), R.style.NoBackgroundDialogTheme).apply {
            setContentView(binding.root)
        }

        // initArguments must run before initCheckedBox and initFilterByTimeSlot, because both read
        // the args fields to pre-check boxes. disableButtonsIfNeeded runs last so the initial
        // enabled state reflects the seeded maps.
        buttonOnActionListeners()
        initArguments()
        initCheckedBox()
        initFilterByTimeSlot(dialog)
        disableButtonsIfNeeded()
        return dialog
    }

    private fun buttonOnActionListeners() {
        binding.run {
            ivClose.setOnClickListener {
                onCancelSort?.invoke()
                dismiss()
            }
            applyFilterButton.setOnClickListener {
                val filtersApplied = collectFilters()
                val filtersByJobs = collectFiltersJobs()
                val filterTimeSlot = collectTimeSlots()
                val filterJobTags = collectJobTags()

                onApplyFilters?.invoke(
                        filtersApplied,
                        null,
                        filterTimeSlot,
                        filterJobTags,
                        filtersByJobs
                )
                // Stores the applied job tags back into the args field, so a later Clear All
                // empties this list.
                argsJobTagActiveFilters = filterJobTags.jobTags.toArrayList()
                dismiss()
            }
            tvClearAll.setOnClickListener {
                llTimeSlots.children.forEach {
                    if (it is AppCompatCheckBox) {
                        it.isChecked = false
                    }
                }
                orderTagContainer.children.filterIsInstance<OrderTagCheckBoxView>().forEach {
                    it.setChecked(false)
                }
                cbRpu.setChecked(false)
                cbDelivery.setChecked(false)
                cbRts.setChecked(false)
                cbPickUp.setChecked(false)
                argsJobTagActiveFilters?.clear()
                // Cleared after the boxes are unchecked, so anything the listeners write during
                // unchecking is discarded. existingFiltersApplied is left intact, so a dialog
                // opened with any incoming filter keeps Apply and Clear All enabled.
                filtersApplied.clear()
                disableButtonsIfNeeded()
            }
        }
    }

    /**
     * Example: with two tag views and cbRpu checked, the result is the two views' tags followed by
     * "RPU". RPU is therefore reported both here, as a string, and by collectFiltersJobs as
     * WaypointJob.RPU.
     */
    private fun collectFilters(): List<String> {
        val applyFilters = mutableListOf<String>()
        binding.run {
            orderTagContainer.children.filterIsInstance<OrderTagCheckBoxView>()
                    .forEach{
                        if (it.isChecked){
                            it.tag?.let{ tag -> applyFilters.add(tag.toString()) }
                        }
                    }
            if(cbRpu.isChecked){
                applyFilters.add("RPU")
            }
        }
        return applyFilters
    }

    /**
     * Jobs always come out in the fixed order RPU, RTS, DELIVERY, PICKUP, whatever order they were
     * checked in.
     */
    private fun collectFiltersJobs(): List<WaypointJob> {
        binding.run {
            val applyFilters = mutableListOf<WaypointJob>()
            if (cbRpu.isChecked){
                applyFilters.add(WaypointJob.RPU)
            }
            if (cbRts.isChecked){
                applyFilters.add(WaypointJob.RTS)
            }
            if (cbDelivery.isChecked){
                applyFilters.add(WaypointJob.DELIVERY)
            }
            if (cbPickUp.isChecked){
                applyFilters.add(WaypointJob.PICKUP)
            }
            return applyFilters
        }
    }

    private fun collectJobTags(): Filter.ByJobTag {
        // No checkbox in this dialog edits JOB_TAG, so this returns only what the arguments
        // seeded, or an empty filter after Clear All.
        return (filtersApplied[FilterType.JOB_TAG] as? Filter.ByJobTag) ?: Filter.ByJobTag(emptySet())
    }

    /**
     * Built from the text of the checked time-slot boxes rather than from filtersApplied, so it
     * follows what is on screen.
     */
    private fun collectTimeSlots(): Filter.ByTimeSlot {
        var filterTimeSlot = Filter.ByTimeSlot(emptySet())
        mutableSetOf<String>().let { timeSlots ->
            binding.run {
                llTimeSlots.children.forEach {
                    if (it is AppCompatCheckBox && it.isChecked) {
                        timeSlots.add(it.text.toString())
                    }
                }
            }
            filterTimeSlot = Filter.ByTimeSlot(timeSlots)
        }
        return filterTimeSlot
    }

    private fun initArguments() {
        // Without arguments, every args field stays null and the putOrRemove calls below seed no
        // filters.
        arguments?.run {
            argsFilters = getStringArrayList(ARGS_FILTERS)
            argsPriorityLevelFilters = getInt(ARGS_PRIORITY_LEVEL_FILTER,-1)
            argsTimeSlotActiveFilters = getStringArrayList(ARGS_TIMESLOT_ACTIVE_FILTER)
            argsTimeSlotAvailableFilters = getStringArrayList(ARGS_TIMESLOT_AVAILABLE_FILTER)
            argsJobTagActiveFilters = getStringArrayList(ARGS_JOB_TAGS_ACTIVE_FILTER)
            argsJobTagsAvailableFilters = getStringArrayList(ARGS_JOB_TAGS_AVAILABLE_FILTER)
            argsJobFilters = getStringArrayList(ARGS_JOB_ACTIVE_FILTER)
        }

        // Each type is seeded only when its list is non-empty; a null or empty list removes the
        // key. Example: ARGS_FILTERS = ["COD"] with no other keys gives a single TAG entry, so
        // Apply starts enabled.
        existingFiltersApplied.putOrRemove(FilterType.TAG, argsFilters?.run {
            if (isNotEmpty()) Filter.ByTag(this.toSet()) else null
        })

        existingFiltersApplied.putOrRemove(FilterType.JOB, argsJobFilters?.run {
            // valueOf throws IllegalArgumentException for any name that is not a WaypointJob
            // constant.
            if (isNotEmpty()) Filter.ByJob(this.map { WaypointJob.valueOf(it) }.toSet()) else null
        })

        existingFiltersApplied.putOrRemove(FilterType.TIME_SLOT, argsTimeSlotActiveFilters?.run {
            if (isNotEmpty()) Filter.ByTimeSlot(this.toSet()) else null
        })

        existingFiltersApplied.putOrRemove(FilterType.PRIORITY_LEVEL, argsPriorityLevelFilters?.run {
            if (this != -1) Filter.ByPriorityLevel(this) else null
        })

        existingFiltersApplied.putOrRemove(FilterType.JOB_TAG, argsJobTagActiveFilters?.run {
            if (isNotEmpty()) Filter.ByJobTag(this.toSet()) else null
        })

        // The working map starts equal to the incoming state.
        filtersApplied.putAll(existingFiltersApplied)
    }


    private fun initCheckedBox() {
        val temporaryOrderTagsToShow = getHardCodedOrderTagFilters()
        // The caller's tags come first, then filtering, then distinctBy, which keeps the first tag
        // of each name. Example: a caller COD with filterable false is dropped, so the built-in
        // COD stays. A filterable caller COD wins over the built-in one.
        orderTagsToShow = (orderTagsToShow?.plus(temporaryOrderTagsToShow)
            ?: temporaryOrderTagsToShow).toMutableSet()
        orderTagsToShow = orderTagsToShow?.filter { it.filterable }?.distinctBy { it.tag }?.toMutableSet()

        binding.orderTagContainer.removeAllViews()

        orderTagsToShow?.filter{ it.filterable }?.run {
            forEach { orderTagToShow ->
                binding.orderTagContainer.addView(orderTagCheckboxView(orderTagToShow))
            }
        }

        binding.run{
            // Each job box's tag is its WaypointJob. onJobCheckedChanged casts the tag back, so
            // these assignments must come before any check change.
            cbRpu.tag = WaypointJob.RPU
            cbRpu.setOnCheckedChangeListener { buttonView, isChecked ->
                onJobCheckedChanged(buttonView, isChecked)
            }
            cbDelivery.tag = WaypointJob.DELIVERY
            cbDelivery.setOnCheckedChangeListener { buttonView, isChecked ->
                onJobCheckedChanged(buttonView, isChecked)
            }
            cbPickUp.tag = WaypointJob.PICKUP
            cbPickUp.setOnCheckedChangeListener { buttonView, isChecked ->
                onJobCheckedChanged(buttonView, isChecked)
            }
            cbRts.tag = WaypointJob.RTS
            cbRts.setOnCheckedChangeListener { buttonView, isChecked ->
                onJobCheckedChanged(buttonView, isChecked)
            }
        }

        // Runs after the listeners are attached, so each pre-check also goes through
        // onJobCheckedChanged. Names that match no case are ignored.
        argsJobFilters?.forEach {
            when (it) {
                WaypointJob.RPU.name -> {
                    binding.cbRpu.isChecked = true
                }
                WaypointJob.PICKUP.name -> {
                    binding.cbPickUp.isChecked = true
                }
                WaypointJob.DELIVERY.name -> {
                    binding.cbDelivery.isChecked = true
                }
                WaypointJob.RTS.name -> {
                    binding.cbRts.isChecked = true
                }
            }
        }

        // Tag names are matched case-insensitively against each view's tag; a name with no
        // matching view is skipped.
        argsFilters?.forEach {
            binding.orderTagContainer.children.filterIsInstance<OrderTagCheckBoxView>()
                .find { checkBox -> checkBox.tag.toString().equals(it, true) }
                ?.setChecked(true)
        }
    }


    @SuppressLint("ResourceType")
    private fun initFilterByTimeSlot(dialog: BottomSheetDialog) {
        // The time-slot section is shown only when the arguments contain the available-slots key.
        // If the key is present but its list is null, the section is visible with no boxes.
        if (arguments?.containsKey(ARGS_TIMESLOT_AVAILABLE_FILTER) == true) {
            binding.run {
                llTimeSlots.postVisible()
                argsTimeSlotAvailableFilters?.forEach {
                        AppCompatCheckBox(requireContext()).apply {
                            // Text and tag are both the slot string: collectTimeSlots reads the
                            // text and onTimeSlotsCheckedChanged reads the tag.
                            text = it
                            tag = it
                            height = resources.getDimensionPixelSize(R.dimen.spacing40)
                            setTypeface(ResourcesCompat.getFont(requireContext(), R.font.lato_regular), Typeface.NORMAL)
                            buttonTintList =
                                ContextCompat.getColorStateList(
                                    requireContext(),
                                    R.drawable.checkbox_border_grey_checked_state_blue
                                )
                            setTextColor(ContextCompat.getColor(requireContext(), R.color.black2e))
                            setOnCheckedChangeListener { buttonView, isChecked ->
                                onTimeSlotsCheckedChanged(buttonView, isChecked)
                            }
                            // Set after the listener, so pre-selected slots go through
                            // onTimeSlotsCheckedChanged just as a tap does.
                            isChecked = argsTimeSlotActiveFilters?.contains(it) == true
                            llTimeSlots.addView(this)
                        }
                }
                // When time slots are shown, the sheet opens fully expanded and skips the
                // collapsed state.
                dialog.behavior.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }
        } else {
            binding.run{
                llTimeSlots.postGone()
            }
        }
    }

    private fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Views without a tag are ignored. Otherwise the tag string is added to or removed from
        // the TAG filter, and the background switches between the checked and unchecked colours.
        if (buttonView.tag == null) {
            return
        }
        val filtersJobTag = (filtersApplied[FilterType.TAG] as? Filter.ByTag) ?: Filter.ByTag(emptySet())

        if (isChecked) {
            buttonView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.checkbox_bg_blue))
            filtersApplied.putOrRemove(FilterType.TAG, filtersJobTag.copyByAdd(buttonView.tag.toString()))
        } else {
            buttonView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.text_color_white))
            filtersApplied.putOrRemove(FilterType.TAG, filtersJobTag.copyByRemove(buttonView.tag.toString()))
        }
        onCheckedChangeCallback?.invoke(buttonView, isChecked)
        disableButtonsIfNeeded()
    }

    private fun onJobCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.tag == null) {
            return
        }

        val filterByJob = (filtersApplied[FilterType.JOB] as? Filter.ByJob) ?: Filter.ByJob(emptySet())
        if (isChecked) {
            buttonView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.checkbox_bg_blue))
            filtersApplied.putOrRemove(FilterType.JOB, filterByJob.copyByAdd(buttonView.tag as WaypointJob))
        } else {
            buttonView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.text_color_white))
            filtersApplied.putOrRemove(FilterType.JOB, filterByJob.copyByRemove(buttonView.tag as WaypointJob))
        }
        onCheckedChangeCallback?.invoke(buttonView, isChecked)
        disableButtonsIfNeeded()
    }

    private fun onTimeSlotsCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.tag == null) {
            return
        }
        val filtersByTimeSlot = (filtersApplied[FilterType.TIME_SLOT] as? Filter.ByTimeSlot) ?: Filter.ByTimeSlot(emptySet())
        if (isChecked) {
            filtersApplied.putOrRemove(FilterType.TIME_SLOT, filtersByTimeSlot.copyByAdd(buttonView.tag as String))
        } else {
            filtersApplied.putOrRemove(FilterType.TIME_SLOT, filtersByTimeSlot.copyByRemove(buttonView.tag as String))
        }
        onCheckedChangeCallback?.invoke(buttonView, isChecked)
        disableButtonsIfNeeded()
    }

    private fun disableButtonsIfNeeded() {
        // Enabled when either the working map or the incoming map has any entry. The text colour
        // is updated only while a context is attached.
        val enabled = filtersApplied.isNotEmpty() || existingFiltersApplied.isNotEmpty()

        binding.run {
            applyFilterButton.isEnabled = enabled
            tvClearAll.isEnabled = enabled
            context?.run {
                tvClearAll.setTextColor(if (enabled) {
                    ContextCompat.getColor(this, R.color.black2e)
                } else {
                    ContextCompat.getColor(this, R.color.text_color_disabled)
                })
            }
        }
    }

    private fun getHardCodedOrderTagFilters(): Set<OrderTagToShow> {

        // Built-in tags that are always offered. With no attached context, the colour argument is
        // null.
        val cod = OrderTagToShow(
                "COD",
                null,
                context?.getHexCode(R.color.black2e),
                true
        )

        val doorStep = OrderTagToShow(
                "DOORSTEP",
                null,
                context?.getHexCode(R.color.black2e),
                true
        )

        val idCheck = OrderTagToShow(
                "ID_CHECK",
                null,
                context?.getHexCode(R.color.black2e),
                true
        )

        return setOf(cod, doorStep, idCheck)
    }

    private fun orderTagCheckboxView(orderTagToShow: OrderTagToShow): AppCompatCheckBox {
        val checkBox = OrderTagCheckBoxView(requireContext())

        // DOORSTEP and ID_CHECK get localized labels, and any other tag is shown as its raw
        // string. In every case the tag is passed as the tag argument.
        when(orderTagToShow.tag){
            "DOORSTEP" -> checkBox.setTextAndTag(checkBox.resources.getString(R.string.text_view_doorstep_badge), orderTagToShow.tag)
            "ID_CHECK" -> checkBox.setTextAndTag(checkBox.resources.getString(R.string.text_view_id_check_badge), orderTagToShow.tag)
            else -> checkBox.setTextAndTag(orderTagToShow.tag, orderTagToShow.tag)
        }

        // Forces left-to-right layout whatever the locale.
        checkBox.layoutDirection = View.LAYOUT_DIRECTION_LTR
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChanged(buttonView, isChecked)
        }

        return checkBox
    }


}
