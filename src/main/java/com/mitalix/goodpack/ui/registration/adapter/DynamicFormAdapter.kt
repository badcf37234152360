/*
 * Builds a bank form from server field descriptions, one row per field. Each row shows either a
 * text input or a spinner over the field's allowed values, prefilled from the stored request
 * unless countryChange is set. Picking a bank calls onBranchCallback with its key; the branchCode
 * row shows whatever branchList holds when it is bound.
 */
package com.mitalix.goodpack.ui.registration.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.RowDynamicFormBinding
import com.mitalix.goodpack.model.Group
import com.mitalix.goodpack.model.SaveCustomerRequest
import com.mitalix.goodpack.model.ValuesAllowed

/**
 * The bank form the server describes for a currency: a "text" field is an input, any other field a
 * searchable list led by "Please select". Unless the country changed, the fields show the stored
 * values. Picking a bank asks the callback for its branches, which arrive in [branchList] in place.
 */
class DynamicFormAdapter(
    private val fragment: Fragment,
    private val group: List<Group>,
    private val saveCustomerRequest: SaveCustomerRequest,
    private val countryChange: Boolean,
    private val branchList: MutableList<ValuesAllowed>,
    private val callback: DynamicFormCallback
) : RecyclerView.Adapter<DynamicFormAdapter.ViewHolder>() {

    /**
     * Receives the key of a bank picked in the bankCode spinner, never the Please select row.
     */
    interface DynamicFormCallback {
        fun onBranchCallback(bankcode: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowDynamicFormBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val field = group[position]
        // With countryChange set, every saved value is null and all rows start blank.
        val saved = if (countryChange) null else saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest
        val binding = holder.binding
        val isText = field.type == "text"
        // A recycled row may have shown the other kind, so both visibilities are set on every
        // bind.
        binding.textviewLayout.visibility = if (isText) View.VISIBLE else View.GONE
        binding.spinnerLayout.visibility = if (isText) View.GONE else View.VISIBLE
        if (isText) {
            binding.textviewTitle.text = field.name
            binding.textviewAsterisk.visibility = if (field.required == true) View.VISIBLE else View.GONE
            binding.edittextRv.hint = field.example?.toString()
            // accountNumber and clabe share BankAccountNumber; unknown keys set null, which clears
            // any text a recycled row kept.
            binding.edittextRv.setText(when (field.key) {
                "accountHolderName" -> saved?.BeneficiaryName
                "accountNumber", "clabe" -> saved?.BankAccountNumber
                "address.city" -> saved?.BankCity
                "address.firstLine" -> saved?.BankAddress
                "address.postCode" -> saved?.BankPostCode
                "IBAN" -> saved?.IBANNumber
                else -> null
            })
            return
        }
        binding.spinnerTitle.text = field.name
        binding.spinnerAsterisk.visibility = if (field.required == true) View.VISIBLE else View.GONE
        // The branch row wraps branchList itself, so later changes to it appear once the row is
        // bound again.
        val values = ValuesAdapter(if (field.key == "branchCode") branchList else field.valuesAllowed.orEmpty())
        binding.spinnerRv.adapter = values
        // legalType, bankCode and branchCode are matched by stored key; address.country and
        // swiftCode by stored name.
        val savedKey = when (field.key) {
            "legalType" -> saved?.ReciepientType
            "bankCode" -> saved?.BankCode
            "branchCode" -> saved?.BranchCode
            else -> null
        }
        // The search starts at 1, skipping Please select. Example: values [A, B] with B stored
        // give rows Please select, A, B, so position 2 is selected; with no match, Please select
        // stays.
        val savedName = when (field.key) {
            "address.country" -> saved?.AutoCountryCode
            "swiftCode" -> saved?.BICSWIFTCode
            else -> null
        }
        (1 until values.count).firstOrNull { values.getItem(it).let { v -> (savedKey != null && v.key == savedKey) || (savedName != null && v.name == savedName) } }
            ?.let { binding.spinnerRv.setSelection(it) }
        binding.spinnerRv.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is Please select and never asks for branches.
                if (field.key == "bankCode" && position > 0) callback.onBranchCallback(values.getItem(position).key.toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    override fun getItemCount() = group.size

    class ViewHolder(val binding: RowDynamicFormBinding) : RecyclerView.ViewHolder(binding.root)

    /** The values behind a "Please select" entry, read from the list each time. */
    private inner class ValuesAdapter(private val values: List<ValuesAllowed>) : BaseAdapter() {
        private val pleaseSelect = ValuesAllowed(name = "Please select")
        /**
         * One extra row leads the list, so an empty list still counts 1.
         */
        override fun getCount() = values.size + 1
        /**
         * From position 1 on, positions shift down by one: position 3 reads values[2].
         */
        override fun getItem(position: Int) = if (position == 0) pleaseSelect else values[position - 1]
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Inflated with the fragment's context; a recycled row is reused and its text is
            // reset.
            val view = convertView ?: LayoutInflater.from(fragment.requireContext()).inflate(R.layout.spinner_row, parent, false)
            view.findViewById<TextView>(R.id.item_spinner)!!.text = getItem(position).name
            return view
        }
    }
}
