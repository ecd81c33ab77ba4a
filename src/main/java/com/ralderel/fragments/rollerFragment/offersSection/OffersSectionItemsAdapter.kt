/*
 * Binds each Voucher in a fixed list to an item_roller_voucher row, and OffersSectionListsAdapter
 * uses it for one column of up to three offers. onCreateViewHolder only inflates the row.
 * OfferHolder.bind then pushes the shared Style and the voucher into the data binding, applies
 * fonts from that Style, starts an image load and formats the value line. Taps are forwarded to
 * the optional onClick with the bound voucher.
 */
package com.ralderel.fragments.rollerFragment.offersSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.databinding.ItemRollerVoucherBinding
import com.ralderel.model.Style
import com.ralderel.model.Voucher
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.hideDecimalPlacesIfZero

/**
 * context is used only for string resources when formatting the value; image loading uses the item
 * view's own context.
 */
class OffersSectionItemsAdapter(
    private val offerList: List<Voucher>,
    private val style: Style,
    private val context: Context,
    private val onClick: ((Voucher) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The generic binding is not kept here; bind() obtains a typed binding from the root view
        // itself.
        val root = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, R.layout.item_roller_voucher, parent, false
        ).root
        return OfferHolder(root)
    }

    override fun getItemCount() = offerList.size

    /**
     * The cast holds because onCreateViewHolder only ever creates OfferHolder instances.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as OfferHolder).bind(position)
    }

    inner class OfferHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(index: Int) {
            val item = offerList[index]
            // Every call on binding is null-safe, so if no binding is obtained, all text, font and
            // value updates are skipped, while the image load and click listener still run.
            val binding = DataBindingUtil.bind<ItemRollerVoucherBinding>(itemView)
            binding?.style = style
            binding?.voucherModel = item
            // This is important, because it forces the data binding to execute immediately,
            // which allows the RecyclerView to make the correct view size measurements
            binding?.executePendingBindings()

            DownloadableFontsUtils.setTextViewFont(
                style.paragraphFontName,
                style.paragraphFontSize,
                binding?.tvVoucherValue
            )
            DownloadableFontsUtils.setTextViewFont(
                style.paragraphFontName,
                style.paragraphFontSize,
                binding?.tvVoucherDescription
            )
            DownloadableFontsUtils.setTextViewFont(
                style.header3FontName,
                style.header3FontSize,
                binding?.tvVoucherTitle
            )

            // Without a picture GUID no load is started for this row.
            item.pictureGuid?.let {
                RaldeRelApplication.loadImage(
                    itemView.context, it,
                    itemView.findViewById(R.id.ivVoucher), 520
                )
            }

            val valueType = item.valueType

            // remainingValue takes precedence over value when both are present, and 0 is shown
            // when neither is; e.g. value 50 with remainingValue 20 displays 20.
            var value = 0f
            if (item.value != null) {
                value = item.value!!.toFloat()
            }
            if (item.remainingValue != null) {
                value = item.remainingValue!!.toFloat()
            }
            // Only the codes 1, 2 and 3 are handled; any other valueType leaves the value text
            // view as it already is.
            when (valueType) {
                // Formats the number through the s_s string together with the default currency
                // string.
                3 -> {
                    binding?.tvVoucherValue?.text = context.getString(
                        R.string.s_s,
                        value.hideDecimalPlacesIfZero(),
                        context.getString(R.string.voucher_default_currency)
                    )
                    binding?.tvVoucherValue?.visibility = View.VISIBLE
                }
                1 -> {
                    binding?.tvVoucherValue?.visibility = View.GONE
                }
                2 -> {
                    binding?.tvVoucherValue?.text =
                        context.getString(R.string.percentage, value.hideDecimalPlacesIfZero())
                    binding?.tvVoucherValue?.visibility = View.VISIBLE
                }
            }

            // The listener is set on every bind, replacing the one from the previous item in a
            // recycled view; with no onClick a tap does nothing.
            itemView.setOnClickListener {
                onClick?.invoke(item)
            }
        }

    }
}
