/*
 * Shows a bottom-sheet dialog for picking order filters and reports the picks to callbacks that
 * the caller sets. The caller's fragment arguments become filterMap, the filters the dialog opened
 * with, and selectedFilters starts as a copy of it. Checkbox, job-tag spinner and priority-level
 * listeners then edit selectedFilters as the user works. Apply reads order tags and time slots
 * back from the views, and job tags from selectedFilters. Callbacks and orderTagsToShow must be
 * set before the dialog is created, because onCreateDialog reads them while building the views.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import weldadex.swiftninja.core.mvvm.utils.Filter
import weldadex.swiftninja.core.mvvm.utils.FilterType
import weldadex.swiftninja.core.mvvm.utils.WaypointTag
import weldadex.swiftninja.core.mvvm.utils.copyByAdd
import weldadex.swiftninja.core.mvvm.utils.copyByRemove
import weldadex.swiftninja.core.utils.getHexCode
import weldadex.swiftninja.design.view.OrderTagCheckBoxView
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList

import app.binding.FilterByBottomBinding
import weldadex.swiftninja.mvvm.utils.Filter as ScreenFilter

class OrderTagFilterDialog : DialogFragment() {

    private lateinit var binding: FilterByBottomBinding
    private var tagFilters: ArrayList<String>? = null
    private var activeTimeSlots: ArrayList<String>? = null
    private var availableTimeSlots: ArrayList<String>? = null
    private var priorityLevel: Int? = null
    private var activeJobTags: ArrayList<String>? = null
    private var availableJobTags: ArrayList<String>? = null
    var systemId: String? = null
    /**
     * Receives, in order: the checked order-tag names, the typed priority level (null when the box
     * is empty or not a number), the checked time slots and the selected job tags.
     */
    var onApplyCallback: ((List<String>, Int?, Filter.ByTimeSlot, Filter.ByJobTag) -> Unit)? = null
    var onCancelSort: (() -> Unit)? = null
    var onCheckedChangeCallback: ((CompoundButton, Boolean) -> Unit)? = null
    var onPriorityLevelChangeCallback: ((Int) -> Unit)? = null
    /**
     * Caller-supplied tags, merged with the four fixed tags in initCheckedBox; the caller's
     * entries come first, so they win when a tag name repeats.
     */
    var orderTagsToShow: MutableSet<OrderTagToShow>? = mutableSetOf()

    /**
     * The edit-sequence screen's form of onApplyCallback: tags as WaypointTag, time slots and job
     * tags as its own Filter types.
     */
    fun setOnApplyFilter(onApply: (List<WaypointTag>, Int?, ScreenFilter.ByTimeSlot, ScreenFilter.ByJobTag) -> Unit) {
        // Converts each tag name with WaypointTag.fromName and rewraps the slot and job-tag sets
        // in the screen's Filter types, so either form of callback can be driven by the same apply
        // handler.
        onApplyCallback = { tags, priorityLevel, timeSlots, jobTags ->
            onApply(tags.map { WaypointTag.fromName(it) }, priorityLevel,
                ScreenFilter.ByTimeSlot(timeSlots.timeSlots), ScreenFilter.ByJobTag(jobTags.jobTags))
        }
    }

    /**
     * Filters from the arguments as the dialog opened; only read afterwards, by
     * disableButtonsIfNeeded.
     */
    private val filterMap: MutableMap<FilterType, Filter> = mutableMapOf()
    /**
     * Working copy that the listeners edit; it starts equal to filterMap and is emptied by Clear
     * all.
     */
    private val selectedFilters: MutableMap<FilterType, Filter> = mutableMapOf()

    /**
     * The order matters: initArguments must fill the argument fields and filter maps before the
     * spinner, checkboxes, priority box and time slots are built from them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FilterByBottomBinding.inflate(requireActivity().layoutInflater)
        val dialog = BottomSheetDialog(requireActivity())

        dialog.setContentView(binding.root)


        buttonOnActionListeners()

        initArguments()

        setupJobTagSpinner()

        initCheckedBox()

        setupPriorityLevelInput()

        initFilterByTimeSlot(dialog)

        disableButtonsIfNeeded()

        return dialog
    }

    private fun buttonOnActionListeners() {
        binding.buttonCancel.setOnClickListener {
            onCancelSort?.invoke()
            dismiss()
        }

        binding.buttonApplyFilter.setOnClickListener {
            val selectedTags = mutableListOf<String>()
            binding.orderTagContainer.children
                .filter { it is OrderTagCheckBoxView }
                .map { it as OrderTagCheckBoxView }
                .filter { it.isChecked }
                .forEach {
                    // The view's tag holds the raw tag name, for example "ID_CHECK", not the
                    // localized label, so the callback gets names that match the incoming filters.
                    it.tag?.let { tag -> selectedTags.add(tag.toString()) }
                }

            // Empty text gives null, and text that toIntOrNull cannot parse also gives null, so no
            // priority filter is applied.
            val priorityLevel = if(binding.editTextPriorityLevel.text.isNotEmpty()) {
                binding.editTextPriorityLevel.text.toString().toIntOrNull()
            } else {
                null
            }
            val timeSlotsChecked = mutableSetOf<String>()
            for (i in 0 until binding.llTimeSlots.childCount) {
                val cb =
                    binding.llTimeSlots.getChildAt(i) as? AppCompatCheckBox ?: continue
                if (cb.isChecked) {
                    // Slots are read from the checkbox text, which initFilterByTimeSlot sets to
                    // the same string as the tag.
                    timeSlotsChecked.add(cb.text.toString())
                }
            }
            onApplyCallback?.invoke(selectedTags, priorityLevel, Filter.ByTimeSlot(timeSlotsChecked), selectedFilters[FilterType.JOB_TAG] as? Filter.ByJobTag ?: Filter.ByJobTag(setOf()))
            // Keeps the applied job tags in this instance, so a later setupJobTagSpinner call
            // starts from them.
            activeJobTags = (selectedFilters[FilterType.JOB_TAG] as? Filter.ByJobTag
                ?: Filter.ByJobTag(setOf())).jobTags.toArrayList()
            dismiss()
        }

        // Unchecking each box fires its listener and removes its entry one by one; the final clear
        // also drops the job-tag and priority entries.
        binding.tvClearAll.setOnClickListener {
            for (i in 0 until binding.llTimeSlots.childCount) {
                val cb =
                    binding.llTimeSlots.getChildAt(i) as? AppCompatCheckBox ?: continue
                cb.isChecked = false
            }
            binding.orderTagContainer.children
                .filter { it is OrderTagCheckBoxView }
                .map { it as OrderTagCheckBoxView }
                .forEach {
                    it.isChecked = false
                }
            binding.editTextPriorityLevel.text.clear()
            activeJobTags?.clear()
            // Rebuilds the spinner from the now empty active list, so no job tag shows as
            // selected.
            setupJobTagSpinner()
            selectedFilters.clear()
            disableButtonsIfNeeded()
        }
    }

    private fun disableButtonsIfNeeded() {
        // The buttons stay disabled only when the dialog opened with no filters and none is
        // selected. Example: it opened with a COD filter and the user cleared everything, so
        // selectedFilters is empty but filterMap is not; the buttons stay enabled, letting the
        // user apply an empty set to drop the old filter.
        val enable = (selectedFilters.isEmpty() && filterMap.isNotEmpty() || selectedFilters.isNotEmpty())
        binding.buttonApplyFilter.isEnabled = enable
        binding.tvClearAll.isEnabled = enable
        context?.let {
            val color = if(enable) {
                ContextCompat.getColor(it, R.color.black2e)
            } else {
                ContextCompat.getColor(it, R.color.text_color_disabled)
            }
            binding.tvClearAll.setTextColor(color)
        }
    }

    /**
     * Fixed tags offered on every dialog, all filterable and drawn in the same text colour.
     */
    private fun getHardCodedOrderTagFilters(): Set<OrderTagToShow> {
        val tags = setOf(
            OrderTagToShow("COD",
                textColor = context?.getHexCode(R.color.black2e),
                filterable = true),
            OrderTagToShow("DOORSTEP",
                textColor = context?.getHexCode(R.color.black2e),
                filterable = true),
            OrderTagToShow("ID_CHECK",
                textColor = context?.getHexCode(R.color.black2e),
                filterable = true),
            OrderTagToShow("RPU",
                textColor = context?.getHexCode(R.color.black2e),
                filterable = true)
        )
        return tags
    }

    private fun initArguments() {
        tagFilters = arguments?.getStringArrayList("ARGS_FILTERS")
        // -1 marks "no priority filter"; later steps skip -1 rather than treating it as a level.
        priorityLevel = getArguments()?.getInt("ARGS_PRIORITY_LEVEL_FILTER", -1)
        activeTimeSlots = arguments?.getStringArrayList("ARGS_TIMESLOT_ACTIVE_FILTER")
        availableTimeSlots = arguments?.getStringArrayList("ARGS_TIMESLOT_AVAILABLE_FILTER")
        activeJobTags = arguments?.getStringArrayList("ARGS_JOB_TAGS_ACTIVE_FILTER")
        availableJobTags = arguments?.getStringArrayList("ARGS_JOB_TAGS_AVAILABLE_FILTER")

        // Empty lists are turned into null here, so an empty argument list is handled like a
        // missing one.
        filterMap.updateFilter(
            FilterType.TAG,
            tagFilters?.takeIf { !it.isNullOrEmpty() }?.let { Filter.ByTag(it.toSet()) }
        )
        filterMap.updateFilter(
            FilterType.TIME_SLOT,
            activeTimeSlots?.takeIf { !it.isNullOrEmpty() }?.let { Filter.ByTimeSlot(it.toSet()) }
        )
        filterMap.updateFilter(
            FilterType.PRIORITY_LEVEL,
            priorityLevel?.takeIf { it != -1 }?.let { Filter.ByPriorityLevel(it) }
        )
        filterMap.updateFilter(
            FilterType.JOB_TAG,
            activeJobTags?.takeIf { !it.isNullOrEmpty() }?.let { Filter.ByJobTag(it.toSet()) }
        )
        selectedFilters.putAll(filterMap)
    }

    private fun initCheckedBox() {
        val hardcodedTagsToShow = getHardCodedOrderTagFilters()
        // When the caller set the field to null, only the fixed tags are used.
        orderTagsToShow = orderTagsToShow?.plus(hardcodedTagsToShow)?.toMutableSet()
            ?: hardcodedTagsToShow.toMutableSet()
        // Keep only filterable tags, one entry per tag name
        orderTagsToShow = orderTagsToShow
            ?.filter { it.filterable }
            ?.distinctBy { it.tag }
            ?.toMutableSet()
        // Clears old checkboxes so that building the list again does not add duplicates.
        binding.orderTagContainer.removeAllViews()
        orderTagsToShow
            ?.filter { it.filterable }
            ?.forEach { orderTag ->
                binding.orderTagContainer.addView(orderTagCheckboxView(orderTag))
            }

        // Matching ignores case and checks only the first matching box. Each listener is attached
        // before the box is checked, so checking it runs onCheckedChanged, which sets the blue
        // background and calls onCheckedChangeCallback.
        tagFilters?.forEach { tag ->
            binding.orderTagContainer.children
                .filter { it is OrderTagCheckBoxView }
                .map { it as OrderTagCheckBoxView }
                .firstOrNull { it.tag.toString().equals(tag, ignoreCase = true) }
                ?.isChecked = true
        }
    }

    private fun initFilterByTimeSlot(dialog: BottomSheetDialog) {
        // The section is shown when the key exists, even if its list is empty; without the key the
        // whole block is hidden.
        if (arguments?.containsKey("ARGS_TIMESLOT_AVAILABLE_FILTER") == true) {
            binding.llTimeSlots.postVisible()
            availableTimeSlots?.forEach { slot ->
                val cb = AppCompatCheckBox(requireContext())
                cb.text = slot
                // onTimeSlotsCheckedChanged reads the slot from the tag, so it must match the slot
                // string.
                cb.tag = slot
                cb.height = cb.resources.getDimensionPixelSize(R.dimen.spacing40)
                cb.setTypeface(
                    ResourcesCompat.getFont(
                        requireContext(),
                        R.font.lato_regular
                    ), Typeface.NORMAL
                )
                val padding = cb.resources.getDimensionPixelSize(R.dimen.spacing16)
                cb.setPadding(padding, 0, padding, 0)
                cb.buttonTintList = (ContextCompat.getColorStateList(
                    requireContext(),
                    R.drawable.checkbox_border_grey_checked_state_blue
                ))
                cb.setTextColor(ContextCompat.getColor(requireContext(), R.color.black2e))
                // Right-to-left layout places the box on the opposite side from its label.
                cb.layoutDirection = View.LAYOUT_DIRECTION_RTL
                // Attached before isChecked is set, so each slot that starts checked runs the
                // listener once and is added to selectedFilters.
                cb.setOnCheckedChangeListener { buttonView, isChecked ->
                    onTimeSlotsCheckedChanged(buttonView, isChecked)
                }
                cb.isChecked =
                    activeTimeSlots?.contains(slot) == true
                binding.llTimeSlots.addView(cb)
            }

            dialog.behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed, a sheet dragged down is hidden instead of stopping at the
                // collapsed height.
                skipCollapsed = true
            }
        } else {
            binding.llTimeSlots.postGone()
        }
    }

    private fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        // Views without a tag change neither the filter nor the callbacks.
        if (view.tag == null) return
        // No tag entry yet means an empty filter, so the first checked box creates the entry.
        val currentFilter = selectedFilters[FilterType.TAG] as? Filter.ByTag ?: Filter.ByTag(emptySet())

        if (isChecked) {
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.checkbox_bg_blue))
            selectedFilters.updateFilter(
                FilterType.TAG,
                currentFilter.copyByAdd(view.tag.toString())
            )
        } else {
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.text_color_white))
            selectedFilters.updateFilter(
                FilterType.TAG,
                currentFilter.copyByRemove(view.tag.toString())
            )
        }
        onCheckedChangeCallback?.invoke(view, isChecked)
        disableButtonsIfNeeded()
    }

    private fun onTimeSlotsCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        if (view.tag == null) return
        // Same flow as onCheckedChanged, but for time slots and with no background change.
        val currentFilter = selectedFilters[FilterType.TIME_SLOT] as? Filter.ByTimeSlot ?: Filter.ByTimeSlot(emptySet())

        if (isChecked) {
            selectedFilters.updateFilter(
                FilterType.TIME_SLOT,
                currentFilter.copyByAdd(view.tag as String)
            )
        } else {
            selectedFilters.updateFilter(
                FilterType.TIME_SLOT,
                currentFilter.copyByRemove(view.tag as String)
            )
        }
        onCheckedChangeCallback?.invoke(view, isChecked)
        disableButtonsIfNeeded()
    }

    private fun orderTagCheckboxView(orderTagToShow: OrderTagToShow): AppCompatCheckBox = OrderTagCheckBoxView(
        context = requireContext()
    ).apply {
        // DOORSTEP and ID_CHECK show localized labels, and any other tag shows its raw name; the
        // tag itself is always the raw name.
        when (orderTagToShow.tag) {
            "DOORSTEP" -> {
                setTextAndTag(resources.getString(R.string.text_view_doorstep_badge), orderTagToShow.tag)
            }
            "ID_CHECK" -> {
                setTextAndTag(resources.getString(R.string.text_view_id_check_badge), orderTagToShow.tag)
            }
            else -> {
                setTextAndTag(orderTagToShow.tag, orderTagToShow.tag)
            }
        }
        setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChanged(buttonView, isChecked)
        }
    }

    private fun setupJobTagSpinner() {
        binding.spinnerJobTag.apply {
            // The position indexes availableJobTags, so the spinner must list job tags in the same
            // order as that list.
            onCheckedChangeListener = { position, isChecked ->
                val jobTag = availableJobTags?.get(position)
                val currentFilter = selectedFilters[FilterType.JOB_TAG] as? Filter.ByJobTag ?: Filter.ByJobTag(emptySet())
                if (isChecked) {
                    selectedFilters.updateFilter(FilterType.JOB_TAG, currentFilter.copyByAdd(jobTag as String))
                } else {
                    selectedFilters.updateFilter(FilterType.JOB_TAG, currentFilter.copyByRemove(jobTag as String))
                }
                this.setHintText((selectedFilters[FilterType.JOB_TAG] as? Filter.ByJobTag ?: Filter.ByJobTag(emptySet())).jobTags.size)
                disableButtonsIfNeeded()
            }
            // Without an available list the spinner gets no job tags, and the listener above is
            // still attached.
            availableJobTags?.let { jobTags ->
                setJobTags(jobTags, activeJobTags)
            }
        }
    }

    private fun setupPriorityLevelInput() {
        // Runs before the text watcher is added, so setting the starting text does not trigger
        // onPriorityLevelChangeCallback.
        priorityLevel?.takeIf { it != -1 }?.let {
            binding.editTextPriorityLevel.setText(priorityLevel.toString())
            selectedFilters[FilterType.PRIORITY_LEVEL] = Filter.ByPriorityLevel(priorityLevel!!)
            disableButtonsIfNeeded()
        }

        binding.editTextPriorityLevel.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Example: typing "3" stores ByPriorityLevel(3) and calls the callback with 3.
                    // Deleting it leaves "", which gives null and removes the filter.
                    val level = s.toString().toIntOrNull()
                    // If the input is not valid just remove the filter
                    if (level == null) {
                        selectedFilters.remove(FilterType.PRIORITY_LEVEL)
                    } else {
                        selectedFilters[FilterType.PRIORITY_LEVEL] = Filter.ByPriorityLevel(level)
                        onPriorityLevelChangeCallback?.invoke(level)
                    }
                    disableButtonsIfNeeded()
                }
            },
        )
    }

    companion object
}
