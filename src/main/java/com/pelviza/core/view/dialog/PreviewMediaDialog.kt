/*
 * Shows a dialog built from the library_dialog_preview layout for a list of PreviewBean items
 * passed in through fragment arguments. newInstance stores the list in a Bundle; onCreateView
 * inflates and binds the layout, then reads the list back into dataList. findCachedView memoizes
 * findViewById lookups per id, and onDestroyView empties that memo so later lookups search the
 * current view hierarchy.
 */
package com.pelviza.core.view.dialog

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelviza.core.model.bean.PreviewBean
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.LibraryDialogPreviewBinding

class PreviewMediaDialog : DialogFragment() {
  private var dataList: ArrayList<PreviewBean>? = null
  private var binding: LibraryDialogPreviewBinding? = null

  companion object {
    private const val MEDIA_DATA = "media_data"

    fun newInstance(dataList: ArrayList<PreviewBean>): PreviewMediaDialog {
      val dialog = PreviewMediaDialog()
      val args = Bundle()
      // The literal matches MEDIA_DATA, the key initData reads with, so the two must stay equal or
      // dataList comes back null.
      args.putParcelableArrayList("media_data", dataList)
      dialog.arguments = args
      return dialog
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.library_dialog_preview, container, false)
    binding = DataBindingUtil.bind(view)

    initData()
    initView()

    return view
  }

  private fun initView() {

  }

  private fun initData() {
    if (arguments != null) {
      // Without arguments dataList simply stays null.
      dataList = arguments!!.getParcelableArrayList(MEDIA_DATA)
    }
  }

  private var viewCache: HashMap<Int, View?>? = null

  fun findCachedView(id: Int): View? {
    if (viewCache == null) {
      viewCache = HashMap()
    }
    var r = viewCache!![id]
    // A failed lookup is stored as null, so it is looked up again on the next call rather than
    // remembered as a miss.
    if (r == null) {
      // No root view yet: nothing to look up or cache
      val root = view ?: return null
      r = root.findViewById(id)
      viewCache!!.put(id, r)
    }
    return r
  }

  fun clearViewCache() {
    viewCache?.clear()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cached views belong to the destroyed hierarchy, so keeping them would return stale views
    // once the view is recreated.
    clearViewCache()
  }
}
