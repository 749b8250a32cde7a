/*
 * Shows categories as single-line text rows in a RecyclerView and reports the tapped row's
 * category to one registered callback. Callers replace the whole list through submitList, which
 * redraws every row. The adapter reads the list at count, bind and click time, so it must be
 * non-null whenever the RecyclerView asks for its size or binds a row.
 */
package ir.meldanor.filing.adapter.list_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.meldanor.filing.R
import ir.meldanor.filing.model.Category

class CategoryRecyclerViewAdapter : RecyclerView.Adapter<CategoryRecyclerViewAdapter.CategorySelectionViewHolder>() {

    var categories: List<Category>? = emptyList()
    private var listener: ((Category) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategorySelectionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_text_selection, parent, false)
        return CategorySelectionViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategorySelectionViewHolder, position: Int) {
        holder.text.text = categories?.get(position)?.name!!
        holder.itemView.setOnClickListener {
            // The category is looked up when the click happens, not when the row was bound, so it
            // comes from whatever list is current at that position.
            listener?.invoke(categories!![position])
        }
    }

    override fun getItemCount(): Int {
        return categories!!.size
    }

    fun submitList(list: List<Category>?) {
        this.categories = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Category) -> Unit) {
        this.listener = listener
    }

    inner class CategorySelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView = itemView.findViewById(R.id.textSelection_text_tv)
    }
}
