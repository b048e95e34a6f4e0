/*
 * Shows a bottom sheet that lists customer support contacts, both phone numbers and chat contacts,
 * and hands the chosen entry back to the hosting activity. The companion's
 * createCustomerSupportDialogAsync fetches contact info from HelpService and builds the dialog
 * with its title and items. onAttach takes the listener from the host, onCreateView passes it into
 * ServiceTelAdapter, and each row click calls onItemSelected. The host can then call openItem to
 * dial the number or open the chat screen.
 */
package com.daldara.core.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.api.ServiceLocator
import com.comm.core.databinding.DialogServiceBinding
import com.comm.core.databinding.ItemCustomerDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daldara.api.user.HelpService
import com.daldara.core.support.inflater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import splitties.fragmentargs.arg

class CustomerSupportDialog : BottomSheetDialogFragment() {
    /**
     * Both are stored as fragment arguments, so they must be set before the dialog is shown;
     * onCreateView reads them back.
     */
    var displayText: String by arg()
    var items: List<Item> by arg()

    sealed class Item {
        // The value is written and read as a single string; the reader asserts non-null, which
        // holds because value is non-null when written.
        data class Tel(val value: String) : Item(), Parcelable {
            companion object CREATOR : Parcelable.Creator<Tel> {
                override fun createFromParcel(parcel: Parcel): Tel {
                    return Tel(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Tel?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(value)
            }

        }

        // The parcel order is senderId then name, and createFromParcel must read them in that same
        // order.
        data class Im(val senderId: Int, val name: String) : Item(), Parcelable {
            companion object CREATOR : Parcelable.Creator<Im> {
                override fun createFromParcel(parcel: Parcel): Im {
                    return Im(parcel.readInt(), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Im?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(senderId)
                out.writeString(name)
            }

        }
    }

    interface ItemClickListener {
        fun onItemSelected(item: Item)
    }

    /**
     * Set in onAttach from the host context and cleared in onDetach; onCreateView copies it into
     * the adapter.
     */
    var listener: ItemClickListener? = null

    class ServiceTelAdapter(
        val context: Context, val data: List<Item>
    ) : RecyclerView.Adapter<ServiceTelAdapter.ItemViewHolder>() {
        var listener: ItemClickListener? = null

        override fun getItemCount(): Int = data.size

        /**
         * Phone items show the number and chat items show the name; the when is exhaustive over
         * the sealed Item. The click listener is set anew on each bind, so a recycled holder
         * reports the item it currently shows.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = data[position]
            holder.binding.itemTextView.text = when (item) {
                is Item.Tel -> item.value
                is Item.Im -> item.name
            }
            holder.binding.itemTextView.setOnClickListener {
                listener?.onItemSelected(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(
                ItemCustomerDialogBinding.inflate(parent.inflater, parent, false)
            )
        }

        class ItemViewHolder(val binding: ItemCustomerDialogBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    override fun onAttach(context: Context) {
        // The host context must implement ItemClickListener, otherwise this cast throws
        // ClassCastException when the dialog attaches.
        listener = context as ItemClickListener
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogServiceBinding.inflate(inflater).also { binding ->
            binding.titleText.text = displayText
            // Rows follow the order of the items argument. Tapping a row only forwards the item to
            // the listener, while the cancel button dismisses the dialog.
            binding.telList.also {
                it.layoutManager = LinearLayoutManager(context)
            }.adapter = ServiceTelAdapter(requireContext(), items)
                .also { adapter -> adapter.listener = listener }
            binding.cancelButton.setOnClickListener {
                dismiss()
            }
        }.root
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returning early when the fragment is already added keeps it from being added a second
        // time.
        if (this.isAdded) return
        super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (this.isAdded) return
        super.showNow(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // -1 is returned in place of a back stack id when nothing is committed.
        if (this.isAdded) return -1
        return super.show(transaction, tag)
    }

    companion object {
        fun Item.openItem(activity: Activity) {
            when (this) {
                is Item.Tel -> {
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call.
                    val intent = Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:${value}")
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
                is Item.Im -> {
                    // Opens the chat route with the contact name as title, the sender id as a
                    // string, and can_reply set to 1.
                    ARouter.getInstance()
                        .build("/Message/ChatActivity")
                        .withString("title", name)
                        .withString("sender_id", senderId.toString())
                        .withInt("can_reply", 1)
                        .navigation(activity)
                }
            }
        }

        fun CoroutineScope.createCustomerSupportDialogAsync(): Deferred<CustomerSupportDialog?> {
            // Runs in the receiver scope. If customerSupportInfo yields no value, the Deferred
            // completes with null and no dialog is built. Items list all phone numbers first, then
            // chat contacts, so tel ["1"] and one contact give [Tel("1"), Im(id, name)].
            return async {
                ServiceLocator.instance.getService(HelpService::class.java)
                    .customerSupportInfo().getOrNull()?.run {
                        CustomerSupportDialog()
                            .also { dialog ->
                                dialog.displayText = display_text
                                dialog.items = tel.map { tel ->
                                    Item.Tel(tel)
                                } + im_contacts.map { contact ->
                                    Item.Im(contact.sender_id, contact.name)
                                }
                            }
                    }
            }
        }
    }
}
