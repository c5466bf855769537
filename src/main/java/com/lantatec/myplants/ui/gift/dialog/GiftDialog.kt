package com.lantatec.myplants.ui.gift.dialog

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lantatec.myplants.R
import com.lantatec.myplants.base.dialog.BaseDialogFragment
import com.lantatec.myplants.databinding.DialogGiftBinding
import com.lantatec.myplants.ui.gift.adapter.GameGiftVpAdapter
import unnamed.ViewBindingProperty
import unnamed.setOnSingleClickListener

class GiftDialog:BaseDialogFragment() {
    override fun createRootView(): View {
        return binding.root
    }

    val binding: DialogGiftBinding by ViewBindingProperty(DialogGiftBinding::class.java, this)

    override fun initViews(savedInstanceState: Bundle?) {
        bindEvents()
        initAdapter()
    }

    fun initAdapter() {
        binding.viewPager.run {
            adapter= GameGiftVpAdapter(this@GiftDialog)
            // Swiping is disabled, so pages change only through the radio group.
            isUserInputEnabled=false
            registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    setCurrentItem(position, false)
                }
            })
        }
    }


    fun bindEvents() {
        binding.run {
            // radioButtonOne is checked before the listener is attached, so this initial check does not
            // move the pager; page 0 is already the default.
            radioGroup.check(R.id.radioButtonOne)
            imageTwo.setOnSingleClickListener {
                dismiss()
            }

            // The radio ids map to GameGiftVpAdapter positions: radioButtonOne is 0 and radioButtonTwo is 1.
            // The pager jumps to the page without a scroll animation.
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                when(checkedId){
                    R.id.radioButtonOne ->{
                        viewPager.setCurrentItem(0, false)
                    }

                    R.id.radioButtonTwo ->{
                        viewPager.setCurrentItem(1, false)
                    }
                }
            }
        }
    }

    companion object{
        fun newInstance():GiftDialog{
            return GiftDialog()
        }
    }
}
