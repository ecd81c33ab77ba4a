/*
 * Draws the entries of one absence section as a vertical list that mixes header rows and employee
 * notice rows, picking each row's kind with isTypeHeader. Colors are worked out once, when the
 * adapter is built, from the Style, with the defaultActivity color resource as the fallback, and
 * both holder types share them. A notice row shows the name, then either holiday dates or a notice
 * text, and an avatar loaded through the application's Picasso instance. Tapping a notice row
 * builds an Employee from the notice and passes it to OnInfoClickListener with the background and
 * font color strings.
 */
package com.ralderel.fragments.rollerFragment.absenceSection

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.databinding.ItemTeamInfoChildBinding
import com.ralderel.databinding.ItemTeamInfoSectionHeaderChildBinding
import com.ralderel.model.Employee
import com.ralderel.model.EmployeeNotice
import com.ralderel.model.Style
import com.ralderel.utils.AppUtils
import com.ralderel.utils.DateUtils

class AbsenceSectionChildAdapter
/**
 * initlaize constructor
 *
 * @param teamInfoList hold of user's model
 */
    (
    /**
     * hold of user's model
     */
    private var teamInfoList: ArrayList<EmployeeNotice>, var style: Style, var context: Context,
    listener: OnInfoClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickListener: OnInfoClickListener = listener

    // The mask drops the alpha byte and keeps 6 uppercase hex digits, so a resource color of
    // 0xFF336699 becomes "#336699".
    var DEFAULT_COLOR: String = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, R.color.defaultActivity))

    // Uses the style's background color, or DEFAULT_COLOR if that is null, after
    // AppUtils.addTransparencyToColor with a 0 byte. Color.parseColor throws
    // IllegalArgumentException if the resulting string is not a color format it recognises.
    var backgroundColor = Color.parseColor(
        AppUtils.addTransparencyToColor(
            (0.toByte()),
            (style.backgroundColor ?: DEFAULT_COLOR)
        )
    )
    // The same string as the one parsed into backgroundColor, kept as text because the click
    // listener receives colors as strings.
    var backgroundColorString: String = AppUtils.addTransparencyToColor(
        (0.toByte()),
        (style.backgroundColor ?: DEFAULT_COLOR)
    )
    // May be null. The first click then replaces it with white, and later clicks reuse that stored
    // value.
    private var fontColorString = style.secondaryFontColor
    // Header entries get VIEW_TYPE_SECTION_HEADER and every other entry gets VIEW_TYPE_NOTICE.
    // onCreateViewHolder and onBindViewHolder both depend on this choice.
    override fun getItemViewType(position: Int): Int
            = if(teamInfoList[position].isTypeHeader()) AbsenceSection.VIEW_TYPE_SECTION_HEADER else AbsenceSection.VIEW_TYPE_NOTICE
    /**
     * interface OnInfoClickListener
     */
    interface OnInfoClickListener {

        /**
         * on item click
         *
         * @param employee  of type Employee
         * @param backgroundColor  of type String
         * @param textColor  of type String
         */
        fun onInfoClick(employee: Employee, backgroundColor: String, textColor: String?)
    }

    /**
     * overridden method - create onCreateViewHolder
     *
     * @param parent of type ViewGroup
     * @return RecyclerView.ViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only VIEW_TYPE_NOTICE gets the notice layout.
        if (viewType == AbsenceSection.VIEW_TYPE_NOTICE) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil
                .inflate<ViewDataBinding>(
                    layoutInflater,
                    R.layout.item_team_info_child, parent, false
                )
            return AbsenceSectionChildAdapterHolder(binding.root)
        }
        // Every view type other than VIEW_TYPE_NOTICE falls through to the section header layout.
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil
            .inflate<ViewDataBinding>(
                layoutInflater,
                R.layout.item_team_info_section_header_child, parent, false
            )
        return AbsenceSectionChildHeaderHolder(binding.root)
    }

    /**
     * overridden method - get total Item count
     *
     * @return int
     */
    override fun getItemCount(): Int {
        return if (teamInfoList != null) teamInfoList.size else 0
    }

    /**
     * overridden method - prepare view
     *
     * @param holder   of type  RecyclerView.ViewHolder
     * @param position of type Int
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val teamInfoModel = teamInfoList[position]
        // The cast follows the holder's view type, which always matches the holder class built in
        // onCreateViewHolder.
        if (holder.itemViewType == AbsenceSection.VIEW_TYPE_NOTICE)
            (holder as AbsenceSectionChildAdapterHolder).setData(teamInfoModel)
        else
            (holder as AbsenceSectionChildHeaderHolder).setData(teamInfoModel)



    }
    /**
     * AbsenceSectionChildAdapterHolder
     */
    inner class AbsenceSectionChildAdapterHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding: ViewDataBinding?

        init {

            binding = DataBindingUtil.bind(itemView)
        }

        /**
         * bound notice
         */
        lateinit var teamInfoModel: EmployeeNotice

        /**
         * prepare data
         *
         * @param teamInfoModel of type EmployeeNotice
         */
        fun setData(teamInfoModel: EmployeeNotice) {
            // The time line shows holiday dates, formatted by DateUtils with the pattern
            // "yyyy.MM.dd", only when holiday is true. A null or false holiday shows bottomNotice
            // instead.
            this.teamInfoModel = teamInfoModel
            (binding as ItemTeamInfoChildBinding).style = style
            (binding as ItemTeamInfoChildBinding).llTeamInfo.setBackgroundColor(backgroundColor)
            (binding as ItemTeamInfoChildBinding).ivGuid.setBackgroundColor(backgroundColor)
            (binding as ItemTeamInfoChildBinding).tvName.text =
                teamInfoModel.firstName + " " + teamInfoModel.lastName
            (binding as ItemTeamInfoChildBinding).tvTime.text = if(teamInfoModel.holiday!=null && teamInfoModel.holiday==true) String.format(context.getString(R.string.team_info_holiday_dates),
                DateUtils.dateChangeFormat(teamInfoModel.startHoliday, "yyyy.MM.dd"),
                DateUtils.dateChangeFormat(teamInfoModel.endHoliday,"yyyy.MM.dd"))
            else
                teamInfoModel.bottomNotice

            // A row with no avatar URL skips loading and shows the placeholder instead.
            if (teamInfoModel.userAvatarUrl != null)
                RaldeRelApplication.getPicasso().load(this.teamInfoModel.userAvatarUrl)
                    .into((binding as ItemTeamInfoChildBinding).ivGuid)
            else {
                // Cancelling first stops a load started for an earlier row bound to this reused
                // view from later replacing the placeholder.
                RaldeRelApplication.getPicasso().cancelRequest((binding as ItemTeamInfoChildBinding).ivGuid)
                (binding as ItemTeamInfoChildBinding).ivGuid.setImageResource(R.drawable.photo_placeholder)
            }
            (binding as ItemTeamInfoChildBinding).llBase.setOnClickListener{
                Log.d("taggg"," onclick")

                // The click handler is set again on each bind, and its lambda reads the
                // teamInfoModel passed to this call. The Employee copies the notice's name,
                // contact and avatar fields and is marked isFromTeamInfo.
                val employee=Employee().apply{

                    isFromTeamInfo=true
                    avatarUrl=teamInfoModel.userAvatarUrl
                    employeeId=teamInfoModel.employeeId
                    fullName=teamInfoModel.firstName + " " + teamInfoModel.lastName
                    firstName=teamInfoModel.firstName
                    lastName=teamInfoModel.lastName
                    mailAddress=teamInfoModel.email
                    phoneNumber=teamInfoModel.phoneNumber
                    skype=teamInfoModel.skype
                }
                // The white fallback is written into the adapter-level field, so it also applies
                // to later clicks in other rows.
                fontColorString = fontColorString
                    ?: String.format("#%06X",0xFFFFFF and ContextCompat.getColor(context, R.color.white))
                // Passes backgroundColorString, not the parsed int, together with the resolved
                // font color.
                clickListener.onInfoClick(employee, backgroundColorString,fontColorString)

            }
            (binding as ItemTeamInfoChildBinding).executePendingBindings()
        }


    }

    // Holder for section header rows; it shows only the header text, over the shared background
    // color.
    inner class AbsenceSectionChildHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding: ViewDataBinding?

        lateinit var teamInfoModel: EmployeeNotice

        init {

            // Always item_team_info_section_header_child here, which is what setData's cast to
            // ItemTeamInfoSectionHeaderChildBinding depends on.
            binding= DataBindingUtil.bind(itemView)

        }
        fun setData(teamInfoModel: EmployeeNotice){
            // The row text comes from getText() on the entry, not from any name fields.
            this.teamInfoModel=teamInfoModel
            (binding as ItemTeamInfoSectionHeaderChildBinding).llBase.setBackgroundColor(backgroundColor)
            (binding as ItemTeamInfoSectionHeaderChildBinding).style = style
            (binding as ItemTeamInfoSectionHeaderChildBinding).tvName.text=teamInfoModel.getText()


        }

    }
}
