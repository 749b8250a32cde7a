/*
 * Fills one home-list row from an EstateFile through view binding. It sets the special-item icon,
 * title, category, time with location, price or deposit and rent, a thumbnail, and a row of
 * equal-width detail labels. A click hands the bound file to the listener.
 */
package ir.meldanor.filing.adapter.list_adapter

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ir.meldanor.filing.R
import ir.meldanor.filing.service.InstanceEndPoints
import ir.meldanor.filing.databinding.HomeListItemContainerBinding
import ir.meldanor.filing.model.EstateFile

class FilesViewHolder(private val binding: HomeListItemContainerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The special icon is hidden only when accessType is exactly 0; null or any other value shows
     * it. The seen icon is hidden here on every bind.
     */
    fun bind(file: EstateFile?, listener: ((EstateFile?) -> Unit)?) {
        if (file?.accessType != null && file.accessType == 0) {
            binding.specialItemIv.visibility = View.INVISIBLE
        } else {
            binding.specialItemIv.visibility = View.VISIBLE
        }
        binding.homeListItemSeenIv.visibility = View.INVISIBLE

        binding.homeItemTitleTv.text = file?.title
        binding.homeItemTv.text = file?.categoryTitle
        binding.homeItemTimeTv.text = file?.updatedOn + " در " + file?.locationTitle
        // When price is null the text falls back to two lines, deposit first and then monthly
        // rent.
        binding.homeListItemPriceTv.text =
            file?.price?.toString() ?: "ودیعه: ${file?.deposit}\nاجاره: ${file?.rentMonthly}"
        // Without an imagePreview the placeholder drawable is set, so a recycled row does not keep
        // the previous file's thumbnail.
        file?.imagePreview?.let {
            Picasso.get()
                .load("${InstanceEndPoints.baseUrl}files/thumbnails/${file?.imagePreview}")
                .into(binding.homeItemIv)
        } ?: kotlin.run {
            binding.homeItemIv.setImageResource(R.drawable.ic_no_photography_48)
        }

        val sublist = mutableListOf<String>()
        sublist.add("${file?.areaMeters} متر")
        file?.floor?.let {
            sublist.add("طبقه $it")
        }
        file?.roomsCount?.let {
            sublist.add("اتاق: $it")
        }
        // Labels from the previous bind are cleared first. Each new label gets width 0 and weight
        // 1, so two labels split the row in halves and three in thirds.
        binding.homeListItemSublistLl.removeAllViews()
        val typeface: Typeface =
            Typeface.createFromAsset(
                binding.root.context.assets,
                "fonts/vazir_regular_fd.ttf"
            )
        for (item in sublist) {
            val textView = TextView(binding.homeListItemSublistLl.context)
            textView.text = item
            textView.gravity = Gravity.CENTER
            textView.typeface = typeface
            textView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            binding.homeListItemSublistLl.addView(textView)
        }
        itemView.setOnClickListener {
            listener?.invoke(file)
        }
    }
}
