/*
 * Sets the login layout; the activity makes no requests and observes nothing itself, so
 * BaseActivity's hooks stay empty.
 */
package com.mitalix.goodpack.ui.login

import android.os.Bundle
import com.mitalix.goodpack.R
import com.mitalix.goodpack.ui.baseClass.BaseActivity

/**
 * Hosts the login graph (LoginFragment, ForgotPasswordFragment); snackBar comes from BaseActivity.
 */
class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
    }

    override fun callInitialServices() {

    }

    override fun callObservers() {

    }
}
