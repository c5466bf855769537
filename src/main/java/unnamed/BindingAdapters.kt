package unnamed

import com.lantatec.myplants.widget.ScrollingNumView

/** The binding adapters of layout_head. */
object BindingAdapters {
    @JvmStatic
    fun setScrollingNum(view: ScrollingNumView, num: Int?) {
        view.setNumber(num ?: 0)
    }
}
