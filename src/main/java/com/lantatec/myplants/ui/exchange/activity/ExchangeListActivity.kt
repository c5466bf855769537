/*
 * Lists the gold-shop offers next to the player's gold balance. mViewModel is lateinit and set in
 * onPrepare, and initData and observeData both use it, so they rely on onPrepare running first.
 * initData starts loadList, and the result reaches the adapter through the exchangeList observer.
 * Tapping a row's mExchangeItem passes that row's data to ExchangeActivity. The balance is read
 * from UserPrefs at start and again on each shared refreshEvent.
 */
package com.lantatec.myplants.ui.exchange.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantatec.myplants.R
import com.lantatec.myplants.base.activity.BaseVerticalActivity
import com.lantatec.myplants.ui.exchange.adapter.ExchangeAdapter
import com.lantatec.myplants.ui.exchange.viewmodel.ExchangeViewModel
import unnamed.SoundPlayer
import unnamed.ShareViewModelHolder
import unnamed.UserPrefs

/** The gold shop: the offers from the server; an offer opens ExchangeActivity, the record icon ExchangeRecordActivity. */
class ExchangeListActivity : BaseVerticalActivity() {
    private lateinit var mViewModel: ExchangeViewModel
    private val adapter = ExchangeAdapter()

    override fun onPrepare() {
        mViewModel = getViewModel(ExchangeViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_exchange_list)
        findViewById<RecyclerView>(R.id.mExRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@ExchangeListActivity)
            adapter = this@ExchangeListActivity.adapter
        }
        // Child clicks fire only for the ids registered here. The position indexes adapter.data as
        // set by the last setList.
        adapter.addChildClickViewIds(R.id.mExchangeItem)
        adapter.setOnItemChildClickListener { _, _, position ->
            SoundPlayer.play(0)
            ExchangeActivity.start(this, adapter.data[position])
        }
        findViewById<android.view.View>(R.id.mCLose).setOnClickListener { SoundPlayer.play(0); finish() }
        findViewById<android.view.View>(R.id.mExchangeRecord).setOnClickListener {
            SoundPlayer.play(0)
            startActivity(Intent(this, ExchangeRecordActivity::class.java))
        }
        showGold()
        mViewModel.loadList()
    }

    override fun observeData() {
        mViewModel.exchangeList.observe(this) { adapter.setList(it?.list) }
        // The balance is reread from stored prefs; the event's value is not used.
        ShareViewModelHolder.get().refreshEvent.observe(this) { showGold() }
    }

    private fun showGold() {
        findViewById<TextView>(R.id.mGold).text = UserPrefs.getUserGold().toString()
    }
}
