/*
 * Supplies VPA bank handle suggestions for an autocomplete field, showing only entries that
 * contain the text typed after "@". The list shown by getItem and getCount is replaced on each
 * filter pass. A second copy holds the full starting list, which is never changed after
 * construction. getView fills one TextView per row from the shown list.
 */
package app.upi.bank

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import payment.R

class UpiVpaBankAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    upiVpaBankList: List<String>
) : ArrayAdapter<String>(mContext, mLayoutResourceId, upiVpaBankList) {
    /**
     * Rows currently offered. The filter clears and refills it.
     */
    private val allItems: MutableList<String>
    /**
     * Full starting list. It is only read after init, and filtering and restoring draw from it.
     */
    private var filteredItems: MutableList<String>

    init {
        allItems = ArrayList(upiVpaBankList)
        filteredItems = ArrayList(upiVpaBankList)
    }

    override fun getItem(position: Int): String {
        return allItems[position]
    }

    override fun getCount(): Int {
        return allItems.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): String {
                return resultValue as String
            }

            // Matches entries against the handle part typed after "@".
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A null query yields results with count 0, which publishResults treats as a
                // reset.
                if (charSequence != null) {
                    val suggestions: MutableList<String> = ArrayList()
                    for (item in filteredItems) {
                        val filterPattern = charSequence.toString()
                        // Example: "john@ok" gives filterText "ok" and keeps entries containing
                        // "ok". "john@" gives "", which matches every entry.
                        val filterText = filterPattern.substring((filterPattern.indexOf("@") + 1))
                        val offset = filterPattern.indexOf("@")

                        // With no "@" (offset -1), nothing matches, so typing a plain name shows
                        // no suggestions.
                        if (offset > -1 && item.contains(filterText)) {
                            suggestions.add(item)
                        }
                    }
                    filterResults.values = suggestions
                    filterResults.count = suggestions.size
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, results: FilterResults) {
                allItems.clear()
                // Copies only String values from the results into the shown list.
                if (results.count > 0) {
                    for (`object` in results.values as List<*>) {
                        if (`object` is String) {
                            allItems.add(`object`)
                        }
                    }
                    notifyDataSetChanged()
                } else {
                    // Only a null query restores the full list. A non-null query with no matches
                    // leaves the list empty and invalidated.
                    if (charSequence == null) allItems.addAll(filteredItems)
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            // Requires the context to be an Activity, because its inflater is used for new rows.
            val inflater = (mContext as Activity).layoutInflater
            convertView = inflater.inflate(mLayoutResourceId, parent, false)
        }
        try {
            val item = getItem(position)
            val textView =
                convertView!!.findViewById<View>(R.id.upi_vpa_bank_name_text_view) as TextView
            textView.text = item
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return convertView!!
    }
}
