/*
 * Shows a credits screen that slides up from the bottom when opened through start and slides away
 * toward the top when it finishes. The close button finishes it through the injected click
 * service, and the credits body is auto-linked.
 */
package com.example.ignacio.dinosaurencyclopedia

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import base.autoLinkMaskText
import base.onClick
import com.example.ignacio.dinosaurencyclopedia.databinding.ActivityCreditBinding
import org.koin.android.ext.android.inject
import services.ClickService
import viewbinding.ActivityViewBindingDelegate

class CreditActivity() : BaseActivity() {

	private val viewBinding by ActivityViewBindingDelegate(this, ActivityCreditBinding::class.java)
	private val service: ClickService by inject()
	
 	/**
 	 * Calling overridePendingTransition after super.finish swaps the default exit animation for
 	 * leave_to_top, with no entering animation for the screen revealed beneath.
 	 */
 	override fun finish() {
		super.finish()
		overridePendingTransition(0, R.anim.leave_to_top)
	}
 
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(viewBinding.root)

		viewBinding.btnClose.onClick(service) {
			finish()
		}

		viewBinding.bodyCredits.autoLinkMaskText()
	}

	companion object {
		fun start(context: Context) {
			context.startActivity(
				Intent(context, CreditActivity::class.java),
				ActivityOptions.makeCustomAnimation(context, R.anim.enter_from_bottom, 0).toBundle()
			)
		}
	}
}
